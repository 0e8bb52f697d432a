/*
 * Gives typed access to the four views of the home container layout: a constraint layout root, a
 * title header, a tab row and a ViewPager2. The static inflate methods build the view tree from
 * R.layout.fragment_home_container, and bind wraps a tree that was inflated earlier. Both paths go
 * through ViewDataBinding, which returns the subclass for this layout. The view fields are final
 * and set once in the constructor, so callers read them directly once inflate or bind returns.
 */
package jp.co.obmetra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.home.R;

/**
 * Base for the fragment_home_container layout: the header and the top tabs over the page pager.
 */
public abstract class FragmentHomeContainerBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass fills it from slot 0 of its binding array.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clHomeContainer;

  @NonNull
  public final jp.co.obmetra.service.widget.TitleHeaderView tbHome;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlCategoryFirst;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp2Home;

  /**
   * Only subclasses call this, passing views that were already located in the inflated tree.
   */
  protected FragmentHomeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clHomeContainer,
      jp.co.obmetra.service.widget.TitleHeaderView tbHome,
      com.google.android.material.tabs.TabLayout tlCategoryFirst,
      androidx.viewpager2.widget.ViewPager2 vp2Home) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeContainer = clHomeContainer;
    this.tbHome = tbHome;
    this.tlCategoryFirst = tlCategoryFirst;
    this.vp2Home = vp2Home;
  }

  /**
   * Uses the default binding component; root supplies the layout parameters and attachToRoot
   * decides whether the new tree is added to it.
   */
  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeContainerBinding>inflateInternal(inflater, R.layout.fragment_home_container, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and false, so the caller must add the returned root view to a
   * parent itself.
   */
  @NonNull
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeContainerBinding>inflateInternal(inflater, R.layout.fragment_home_container, null, false, component);
  }

  /**
   * The view must be the root of a fragment_home_container tree, because the base resolves the
   * binding by that layout id.
   */
  public static FragmentHomeContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base creates the binding class registered for
    // R.layout.fragment_home_container.
    return (FragmentHomeContainerBinding)bind(component, view, R.layout.fragment_home_container);
  }
}
