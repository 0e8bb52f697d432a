/*
 * Binds the five views of the item_cat1 layout (a foreground container, two images and two text
 * views) to named fields. It creates the binding from a LayoutInflater or from an existing view.
 * The non-deprecated overloads add DataBindingUtil.getDefaultComponent() and call the deprecated
 * ones, which call ViewDataBinding.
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

public abstract class ItemCat1Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clForeground;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivNail;

  @NonNull
  public final TextView tvCat1Title;

  @NonNull
  public final TextView tvCatVal;

  /**
   * The five views arrive in field order; ViewDataBinding receives only the component, the root
   * and the local field count.
   */
  protected ItemCat1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clForeground, AppCompatImageView ivMore, AppCompatImageView ivNail,
      TextView tvCat1Title, TextView tvCatVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clForeground = clForeground;
    this.ivMore = ivMore;
    this.ivNail = ivNail;
    this.tvCat1Title = tvCat1Title;
    this.tvCatVal = tvCatVal;
  }

  @NonNull
  public static ItemCat1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding, not the view. Call getRoot() on it to get the inflated view, which is
    // attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCat1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCat1Binding>inflateInternal(inflater, R.layout.item_cat1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCat1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and forwards the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCat1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCat1Binding>inflateInternal(inflater, R.layout.item_cat1, null, false, component);
  }

  public static ItemCat1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCat1Binding bind(@NonNull View view, @Nullable Object component) {
    // Uses R.layout.item_cat1 to choose which binding DataBindingUtil builds for the view before
    // the cast.
    return (ItemCat1Binding)bind(component, view, R.layout.item_cat1);
  }
}
