/*
 * Gives typed access to the MaterialButton of the item_brand_name layout. The inflate overloads
 * build the tree from R.layout.item_brand_name, with or without a parent. bind wraps a tree that
 * was inflated earlier from that layout. Both return the subclass that the ViewDataBinding base
 * selects. The button field is final and set once in the constructor.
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
 * Base for the item_brand_name layout: one brand name button of the brand row.
 */
public abstract class ItemBrandNameBinding extends ViewDataBinding {
  /**
   * Final, so it names the same button for the life of the binding.
   */
  @NonNull
  public final com.google.android.material.button.MaterialButton brandNameButton;

  protected ItemBrandNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton brandNameButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandNameButton = brandNameButton;
  }

  /**
   * attachToRoot decides whether the button's tree is added to root.
   */
  @NonNull
  public static ItemBrandNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandNameBinding>inflateInternal(inflater, R.layout.item_brand_name, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the caller attaches the returned root.
   */
  @NonNull
  public static ItemBrandNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrandNameBinding>inflateInternal(inflater, R.layout.item_brand_name, null, false, component);
  }

  /**
   * The view must come from item_brand_name, because the layout id is used to pick the binding.
   */
  public static ItemBrandNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base returning the binding registered for R.layout.item_brand_name.
    return (ItemBrandNameBinding)bind(component, view, R.layout.item_brand_name);
  }
}
