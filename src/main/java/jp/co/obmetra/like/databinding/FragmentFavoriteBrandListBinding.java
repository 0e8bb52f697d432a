/*
 * Abstract binding for the fragment_favorite_brand_list layout. It holds six non-null view
 * references, which a subclass constructor supplies. The static inflate overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(), and every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. bind goes through ViewDataBinding.bind,
 * which relies on the mapper recognising the view's tag for this layout.
 */
package jp.co.obmetra.like.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import jp.co.obmetra.like.R;

public abstract class FragmentFavoriteBrandListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView addButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView ivEmptyView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Takes the views already found in the inflated tree and only stores them. _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  protected FragmentFavoriteBrandListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView addButton, CoordinatorLayout coordinatorLayout, TextView ivEmptyView,
      RecyclerView list, ProgressBar progressCircular, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.coordinatorLayout = coordinatorLayout;
    this.ivEmptyView = ivEmptyView;
    this.list = list;
    this.progressCircular = progressCircular;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * root may be null. In that case LayoutInflater ignores attachToRoot and the layout is inflated
   * without a parent.
   */
  @NonNull
  public static FragmentFavoriteBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteBrandListBinding>inflateInternal(inflater, R.layout.fragment_favorite_brand_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavoriteBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates without a parent and never attaches, which is the same as
    // calling inflate(inflater, null, false, component).
    return ViewDataBinding.<FragmentFavoriteBrandListBinding>inflateInternal(inflater, R.layout.fragment_favorite_brand_list, null, false, component);
  }

  public static FragmentFavoriteBrandListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteBrandListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the mapper builds a FragmentFavoriteBrandListBindingImpl. A view
    // whose tag is not "layout/fragment_favorite_brand_list_0" makes the mapper throw instead of
    // returning a binding.
    return (FragmentFavoriteBrandListBinding)bind(component, view, R.layout.fragment_favorite_brand_list);
  }
}
