/*
 * Data binding base for the activity_snap_detail_modal layout, exposing its back button and the
 * container that holds the modal's content. Every inflate and bind helper reaches ViewDataBinding
 * with this layout's id; the forms without a component use DataBindingUtil's default one. An
 * instance comes from inflateInternal or bind, which pass the layout's views to the protected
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
 * Base class for layout activity_snap_detail_modal.
 */
public abstract class ActivitySnapDetailModalBinding extends ViewDataBinding {
  /**
   * The back button of the modal's navigation bar, never null once bound.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNavBack;

  @NonNull
  public final android.widget.FrameLayout snapDetailModalContainer;

  /**
   * Receives the views found in the inflated layout and keeps them in the final fields.
   */
  protected ActivitySnapDetailModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivNavBack,
      android.widget.FrameLayout snapDetailModalContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNavBack = ivNavBack;
    this.snapDetailModalContainer = snapDetailModalContainer;
  }

  @NonNull
  public static ActivitySnapDetailModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot the new views are added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySnapDetailModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by id and returns its binding, cast to this type.
    return ViewDataBinding.<ActivitySnapDetailModalBinding>inflateInternal(inflater, R.layout.activity_snap_detail_modal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySnapDetailModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySnapDetailModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the views are not attached and no parent's layout parameters
    // apply.
    return ViewDataBinding.<ActivitySnapDetailModalBinding>inflateInternal(inflater, R.layout.activity_snap_detail_modal, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivitySnapDetailModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySnapDetailModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns a ViewDataBinding, so the result is cast to this layout's binding.
    return (ActivitySnapDetailModalBinding)bind(component, view, R.layout.activity_snap_detail_modal);
  }
}
