/*
 * Gives typed access to the two views of fragment_new: a TabLayout and a FrameLayout. The inflate
 * overloads differ only in parent, attach flag and component, and every one of them reaches
 * inflateInternal with R.layout.fragment_new. bind wraps a view tree that was inflated earlier
 * from the same layout. The fields are final and set once by the subclass constructor.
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
 * Base for the fragment_new layout: gender tabs over the container of the result screen.
 */
public abstract class FragmentNewBinding extends ViewDataBinding {
  /**
   * Container view; no binding logic in this document touches it.
   */
  @NonNull
  public final android.widget.FrameLayout fgContainer;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlSearchGender;

  /**
   * The container comes before the tab row here, and the subclass passes its array slots in that
   * order.
   */
  protected FragmentNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fgContainer,
      com.google.android.material.tabs.TabLayout tlSearchGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgContainer = fgContainer;
    this.tlSearchGender = tlSearchGender;
  }

  /**
   * The returned root is added to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewBinding>inflateInternal(inflater, R.layout.fragment_new, root, attachToRoot, component);
  }

  /**
   * Passes a null parent, so the caller must attach the returned root to a parent.
   */
  @NonNull
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewBinding>inflateInternal(inflater, R.layout.fragment_new, null, false, component);
  }

  public static FragmentNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_new; the cast relies on the base returning this layout's
    // binding.
    return (FragmentNewBinding)bind(component, view, R.layout.fragment_new);
  }
}
