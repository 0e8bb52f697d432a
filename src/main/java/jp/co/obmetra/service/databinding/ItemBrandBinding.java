/*
 * Exposes the foreground layout, check image and title text of the item_brand layout as public
 * final fields, and provides the inflate and bind entry points for that layout. The two-argument
 * and one-argument inflate forms differ only in whether a parent ViewGroup is supplied.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public abstract class ItemBrandBinding extends ViewDataBinding {
  /**
   * The field is final, so the reference is set once in the constructor and never reassigned; the
   * same holds for ivCheck and tvBrandTitle.
   */
  @NonNull
  public final ConstraintLayout clForeground;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final TextView tvBrandTitle;

  protected ItemBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clForeground, AppCompatImageView ivCheck, TextView tvBrandTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clForeground = clForeground;
    this.ivCheck = ivCheck;
    this.tvBrandTitle = tvBrandTitle;
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is whatever was registered with
    // DataBindingUtil.setDefaultComponent and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ItemBrandBinding>inflateInternal(inflater, R.layout.item_brand, null, false, component);
  }

  public static ItemBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrandBinding)bind(component, view, R.layout.item_brand);
  }
}
