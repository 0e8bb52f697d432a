/*
 * Wraps the fragment_container_filter layout, exposing one ConstraintLayout, bottomRoot, plus the
 * usual static inflate and bind factories. Each inflate overload ends in inflateInternal with
 * R.layout.fragment_container_filter. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), and bind casts the binding the library builds for an
 * existing view.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public abstract class FragmentContainerFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomRoot;

  /**
   * bottomRoot comes from the subclass that located it in the inflated tree; because the field is
   * final, it stays fixed for the life of the binding.
   */
  protected FragmentContainerFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bottomRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomRoot = bottomRoot;
  }

  @NonNull
  public static FragmentContainerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot true adds the inflated view to that parent; with false,
    // the parent only shapes the layout parameters.
    return ViewDataBinding.<FragmentContainerFilterBinding>inflateInternal(inflater, R.layout.fragment_container_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContainerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContainerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContainerFilterBinding>inflateInternal(inflater, R.layout.fragment_container_filter, null, false, component);
  }

  public static FragmentContainerFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContainerFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type holds only when view was inflated from fragment_container_filter.
    return (FragmentContainerFilterBinding)bind(component, view, R.layout.fragment_container_filter);
  }
}
