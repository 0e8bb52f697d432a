/*
 * Gives typed access to the single FragmentContainerView in the fragment_container_mine layout and
 * builds instances through static inflate and bind factories. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin gives
 * the layout id to ViewDataBinding, which creates the concrete binding. The class declares no data
 * variables.
 */
package jp.co.obmetra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.co.obmetra.mine.R;

public abstract class FragmentContainerMineBinding extends ViewDataBinding {
  /**
   * Set once in the constructor. The Impl fills it from slot 1 of the view tree.
   */
  @NonNull
  public final FragmentContainerView navContainerMine;

  /**
   * The three leading arguments go unchanged to ViewDataBinding. The Impl passes 0 for the local
   * field count because no observable values are watched.
   */
  protected FragmentContainerMineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView navContainerMine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navContainerMine = navContainerMine;
  }

  @NonNull
  public static FragmentContainerMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as the default in DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentContainerMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_container_mine, attaching it to root only when
    // attachToRoot is true, and returns the binding cast to this type.
    return ViewDataBinding.<FragmentContainerMineBinding>inflateInternal(inflater, R.layout.fragment_container_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContainerMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentContainerMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root is detached and gets no layout params from a parent.
    return ViewDataBinding.<FragmentContainerMineBinding>inflateInternal(inflater, R.layout.fragment_container_mine, null, false, component);
  }

  @NonNull
  public static FragmentContainerMineBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentContainerMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.fragment_container_mine. The binding the base class
    // returns is cast to this type.
    return (FragmentContainerMineBinding)bind(component, view, R.layout.fragment_container_mine);
  }
}
