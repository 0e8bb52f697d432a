/*
 * Gives typed access to an inflated item_banner_slide tree, whose content is reached only through
 * getRoot because the class declares no view fields. Each inflate and bind overload ends in the
 * data binding library with R.layout.item_banner_slide. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package jp.co.obmetra.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.detail.R;

/**
 * Root of item_banner_slide; nothing in it is looked up.
 */
public abstract class ItemBannerSlideBinding extends ViewDataBinding {
  /**
   * The concrete binding passes zero as the local field count, since this layout has no observable
   * field to track.
   */
  protected ItemBannerSlideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBannerSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBannerSlideBinding>inflateInternal(inflater, R.layout.item_banner_slide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBannerSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so no parent layout parameters are applied; the caller sets them when it
    // adds the view somewhere.
    return ViewDataBinding.<ItemBannerSlideBinding>inflateInternal(inflater, R.layout.item_banner_slide, null, false, component);
  }

  public static ItemBannerSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an item_banner_slide inflation.
    return (ItemBannerSlideBinding)bind(component, view, R.layout.item_banner_slide);
  }
}
