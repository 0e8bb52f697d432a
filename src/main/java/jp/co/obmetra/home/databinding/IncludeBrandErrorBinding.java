/*
 * Exposes the reload button of include_brand_error and a bindable click listener for it. Callers
 * set the listener through the abstract setter, which the subclass turns into a dirty bit and a
 * rebind request; the rebind pass then puts the listener on the button. The getter returns the
 * stored field, so it shows the last value set even before that pass has run. Inflate and bind
 * follow the same overloads as the other bindings, keyed by R.layout.include_brand_error.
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
 * Base for the include_brand_error layout: an error message with a reload button, which calls the reload listener.
 */
public abstract class IncludeBrandErrorBinding extends ViewDataBinding {
  /**
   * The button that receives the reload listener during executeBindings.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton reloadButton;

  @Bindable
  protected View.OnClickListener mOnReloadClickListener;

  protected IncludeBrandErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton reloadButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reloadButton = reloadButton;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind; assigning the field alone
   * would leave the button with its old listener.
   */
  public abstract void setOnReloadClickListener(@Nullable View.OnClickListener onReloadClickListener);

  /**
   * Null until a listener is set, and null again after null is set.
   */
  @Nullable
  public View.OnClickListener getOnReloadClickListener() {
    return mOnReloadClickListener;
  }

  @NonNull
  public static IncludeBrandErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBrandErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag decides whether the new tree is added to root.
    return ViewDataBinding.<IncludeBrandErrorBinding>inflateInternal(inflater, R.layout.include_brand_error, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeBrandErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeBrandErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the returned root.
    return ViewDataBinding.<IncludeBrandErrorBinding>inflateInternal(inflater, R.layout.include_brand_error, null, false, component);
  }

  public static IncludeBrandErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeBrandErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeBrandErrorBinding)bind(component, view, R.layout.include_brand_error);
  }
}
