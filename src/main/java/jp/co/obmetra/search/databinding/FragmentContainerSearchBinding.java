/*
 * Exposes the fragment_container_search layout's root ConstraintLayout and a FragmentContainerView
 * as final fields. The inflate overloads without a component use DataBindingUtil's default one and
 * delegate to deprecated overloads that pass it to inflateInternal, while bind wraps a view that
 * is already inflated.
 */
package jp.co.obmetra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.co.obmetra.search.R;

public abstract class FragmentContainerSearchBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView navContainerSearch;

  /**
   * Holds the layout's root view, the same view passed as the root to the base constructor.
   */
  @NonNull
  public final ConstraintLayout searchContainerView;

  protected FragmentContainerSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navContainerSearch,
      ConstraintLayout searchContainerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navContainerSearch = navContainerSearch;
    this.searchContainerView = searchContainerView;
  }

  @NonNull
  public static FragmentContainerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; in either case the result is
    // the binding, not the view.
    return ViewDataBinding.<FragmentContainerSearchBinding>inflateInternal(inflater, R.layout.fragment_container_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContainerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout parameters are not applied until the
    // view is added to a parent.
    return ViewDataBinding.<FragmentContainerSearchBinding>inflateInternal(inflater, R.layout.fragment_container_search, null, false, component);
  }

  public static FragmentContainerSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContainerSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view's tag must be the one for fragment_container_search, otherwise the mapper throws
    // before the cast is reached.
    return (FragmentContainerSearchBinding)bind(component, view, R.layout.fragment_container_search);
  }
}
