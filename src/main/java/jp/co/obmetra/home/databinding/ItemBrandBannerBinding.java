/*
 * Wraps the item_brand_banner layout, whose root is an AppCompatImageView exposed as
 * brandBannerImage. The inflate overloads build the tree from R.layout.item_brand_banner, and bind
 * wraps a tree that was inflated earlier. Both hand back the subclass that the ViewDataBinding
 * base selects for that layout. The field is final and set once by the constructor.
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
 * Base for the item_brand_banner layout: one banner image of the brand pager.
 */
public abstract class ItemBrandBannerBinding extends ViewDataBinding {
  /**
   * The same view as getRoot; the subclass passes slot 0, the root, for it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView brandBannerImage;

  protected ItemBrandBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView brandBannerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandBannerImage = brandBannerImage;
  }

  /**
   * attachToRoot decides whether the image is added to root.
   */
  @NonNull
  public static ItemBrandBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBrandBannerBinding>inflateInternal(inflater, R.layout.item_brand_banner, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and false, so the caller attaches the returned view.
   */
  @NonNull
  public static ItemBrandBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBrandBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBrandBannerBinding>inflateInternal(inflater, R.layout.item_brand_banner, null, false, component);
  }

  /**
   * The view must come from item_brand_banner for the cast below to hold.
   */
  public static ItemBrandBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBrandBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBrandBannerBinding)bind(component, view, R.layout.item_brand_banner);
  }
}
