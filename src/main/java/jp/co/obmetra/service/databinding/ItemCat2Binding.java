/*
 * Maps the foreground container, check image and title text of the item_cat2 layout to public
 * fields, and builds the binding by inflation or from an existing view. The factory overloads form
 * a chain that ends in ViewDataBinding.inflateInternal or bind, called with R.layout.item_cat2 and
 * a data binding component.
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

public abstract class ItemCat2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clForeground;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final TextView tvCat2Title;

  /**
   * The constructor is protected, so only subclasses create instances; the static factories return
   * one obtained through ViewDataBinding.
   */
  protected ItemCat2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clForeground, AppCompatImageView ivCheck, TextView tvCat2Title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clForeground = clForeground;
    this.ivCheck = ivCheck;
    this.tvCat2Title = tvCat2Title;
  }

  @NonNull
  public static ItemCat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is already a child of root on return. Adding it
    // to a parent again would fail, because an Android view can have only one parent.
    return ViewDataBinding.<ItemCat2Binding>inflateInternal(inflater, R.layout.item_cat2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCat2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCat2Binding>inflateInternal(inflater, R.layout.item_cat2, null, false, component);
  }

  /**
   * Uses the default component. The view must come from item_cat2 for the cast in the two-argument
   * form to succeed.
   */
  public static ItemCat2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCat2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCat2Binding)bind(component, view, R.layout.item_cat2);
  }
}
