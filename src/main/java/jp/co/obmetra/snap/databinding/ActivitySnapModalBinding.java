/*
 * Holds typed references to two views of the activity_snap_modal layout and offers static ways to
 * get a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_snap_modal. The bind overloads wrap a view tree that already exists. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * finds the two views in the tree and hands them to the protected constructor.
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
 * Base class for layout activity_snap_modal.
 */
public abstract class ActivitySnapModalBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNavBack;

  @NonNull
  public final android.widget.FrameLayout snapModalContainer;

  /**
   * Stores the views that the subclass located; _localFieldCount is passed unchanged to
   * ViewDataBinding as the number of observed fields.
   */
  protected ActivitySnapModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivNavBack,
      android.widget.FrameLayout snapModalContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNavBack = ivNavBack;
    this.snapModalContainer = snapModalContainer;
  }

  @NonNull
  public static ActivitySnapModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, root supplies layout parameters for the new view, and when
    // attachToRoot is true the view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySnapModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySnapModalBinding>inflateInternal(inflater, R.layout.activity_snap_modal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySnapModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySnapModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the view is not attached and no parent-dependent layout
    // parameters are applied.
    return ViewDataBinding.<ActivitySnapModalBinding>inflateInternal(inflater, R.layout.activity_snap_modal, null, false, component);
  }

  public static ActivitySnapModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySnapModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which layout's binding to build for view; the result
    // is cast to this type.
    return (ActivitySnapModalBinding)bind(component, view, R.layout.activity_snap_modal);
  }
}
