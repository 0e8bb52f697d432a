/*
 * Gives typed access to the FragmentContainerView of the fragment_container_snapfilter layout. It
 * also provides the static factories that inflate or bind that layout. The three-argument and
 * one-argument inflate overloads forward to their deprecated partners with
 * DataBindingUtil.getDefaultComponent(). Those partners call ViewDataBinding.inflateInternal with
 * R.layout.fragment_container_snapfilter. The bind pair works the same way on a view tree that
 * already exists. A subclass finds the container in the tree and passes it to the protected
 * constructor.
 */
package jp.co.obmetra.snap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.obmetra.snap.R;

/**
 * Base class for layout fragment_container_snapfilter.
 */
public abstract class FragmentContainerSnapfilterBinding extends ViewDataBinding {
  @NonNull
  public final androidx.fragment.app.FragmentContainerView navContainerFilter;

  /**
   * Stores the container view the subclass located; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected FragmentContainerSnapfilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.fragment.app.FragmentContainerView navContainerFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navContainerFilter = navContainerFilter;
  }

  @NonNull
  public static FragmentContainerSnapfilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout parameters, and attachToRoot true also adds the
    // new view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContainerSnapfilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContainerSnapfilterBinding>inflateInternal(inflater, R.layout.fragment_container_snapfilter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContainerSnapfilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentContainerSnapfilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the view comes back detached, without parent-based layout
    // parameters.
    return ViewDataBinding.<FragmentContainerSnapfilterBinding>inflateInternal(inflater, R.layout.fragment_container_snapfilter, null, false, component);
  }

  public static FragmentContainerSnapfilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContainerSnapfilterBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.fragment_container_snapfilter picks the binding to create for view; the result is
    // cast to this class.
    return (FragmentContainerSnapfilterBinding)bind(component, view, R.layout.fragment_container_snapfilter);
  }
}
