/*
 * Abstract binding for the fragment_favorite_container layout. It holds six non-null view
 * references: a header, a tab strip, a ViewPager2 and the layouts around them. A subclass
 * constructor fills these fields. The static inflate overloads pass the default component when
 * none is given and end in ViewDataBinding.inflateInternal with this layout id. bind casts the
 * binding that the mapper builds for that id.
 */
package jp.co.obmetra.like.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import jp.co.obmetra.like.R;
import jp.co.obmetra.service.widget.TitleHeaderView;

public abstract class FragmentFavoriteContainerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clFavoriteContainer;

  @NonNull
  public final ConstraintLayout favoriteContainerView;

  @NonNull
  public final LinearLayout llCategoryFirst;

  @NonNull
  public final TitleHeaderView tbFavorite;

  @NonNull
  public final TabLayout tlCategoryFirst;

  @NonNull
  public final ViewPager2 vp2Favorite;

  /**
   * Only stores the views it is given. favoriteContainerView receives the root view itself, so it
   * is the same object that the binding's root refers to.
   */
  protected FragmentFavoriteContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFavoriteContainer,
      ConstraintLayout favoriteContainerView, LinearLayout llCategoryFirst,
      TitleHeaderView tbFavorite, TabLayout tlCategoryFirst, ViewPager2 vp2Favorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFavoriteContainer = clFavoriteContainer;
    this.favoriteContainerView = favoriteContainerView;
    this.llCategoryFirst = llCategoryFirst;
    this.tbFavorite = tbFavorite;
    this.tlCategoryFirst = tlCategoryFirst;
    this.vp2Favorite = vp2Favorite;
  }

  @NonNull
  public static FragmentFavoriteContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root makes LayoutInflater ignore attachToRoot, so the layout is inflated without a
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteContainerBinding>inflateInternal(inflater, R.layout.fragment_favorite_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and then the overload below, which never attaches to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteContainerBinding>inflateInternal(inflater, R.layout.fragment_favorite_container, null, false, component);
  }

  public static FragmentFavoriteContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view's tag is "layout/fragment_favorite_container_0". With
    // any other tag, the mapper throws before returning a binding.
    return (FragmentFavoriteContainerBinding)bind(component, view, R.layout.fragment_favorite_container);
  }
}
