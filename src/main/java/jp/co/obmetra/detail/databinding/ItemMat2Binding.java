/*
 * Exposes the views of item_mat2: a title, three value labels and three dot views. Callers fill
 * the row themselves, because no data variable is declared. The concrete binding supplies the
 * views once through the protected constructor. The static inflate and bind overloads create or
 * recover the binding through the data binding library.
 */
package jp.co.obmetra.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.detail.R;

/**
 * Views of item_mat2: one material scale row (title, three labels and their dots).
 */
public abstract class ItemMat2Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvMat2Title;

  @NonNull
  public final TextView tvMat2Val1;

  @NonNull
  public final TextView tvMat2Val2;

  @NonNull
  public final TextView tvMat2Val3;

  /**
   * The dots are typed as plain View, so only View methods such as visibility or background are
   * available without a cast.
   */
  @NonNull
  public final View vMat2Dot1;

  @NonNull
  public final View vMat2Dot2;

  @NonNull
  public final View vMat2Dot3;

  /**
   * The three labels come before the three dots. A subclass must keep this order even though the
   * slot numbers in its table interleave labels and dots.
   */
  protected ItemMat2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMat2Title,
      TextView tvMat2Val1,
      TextView tvMat2Val2,
      TextView tvMat2Val3,
      View vMat2Dot1,
      View vMat2Dot2,
      View vMat2Dot3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMat2Title = tvMat2Title;
    this.tvMat2Val1 = tvMat2Val1;
    this.tvMat2Val2 = tvMat2Val2;
    this.tvMat2Val3 = tvMat2Val3;
    this.vMat2Dot1 = vMat2Dot1;
    this.vMat2Dot2 = vMat2Dot2;
    this.vMat2Dot3 = vMat2Dot3;
  }

  @NonNull
  public static ItemMat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMat2Binding>inflateInternal(inflater, R.layout.item_mat2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMat2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so no parent layout parameters are applied to the inflated row.
    return ViewDataBinding.<ItemMat2Binding>inflateInternal(inflater, R.layout.item_mat2, null, false, component);
  }

  public static ItemMat2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMat2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an item_mat2 inflation.
    return (ItemMat2Binding)bind(component, view, R.layout.item_mat2);
  }
}
