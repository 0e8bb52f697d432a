/*
 * Exposes the barcode item's three views as typed fields and offers the ways to create or find its
 * binding. Each inflate overload ends in inflateInternal with
 * R.layout.item_campaign_detail_barcode. Each bind overload ends in the library's bind for the
 * same layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent(),
 * and ItemCampaignDetailBarcodeBindingImpl calls the constructor with the views it has mapped.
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
 * Base for the item_campaign_detail_barcode layout: the coupon barcode and its number.
 */
public abstract class ItemCampaignDetailBarcodeBinding extends ViewDataBinding {
  /**
   * Public and final: set once by the constructor and read directly by callers.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMemberBarcode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMemberBarcode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMemberNum;

  /**
   * _localFieldCount tells the base class how many observed fields to track;
   * ItemCampaignDetailBarcodeBindingImpl passes 0.
   */
  protected ItemCampaignDetailBarcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivMemberBarcode,
      androidx.appcompat.widget.AppCompatTextView tvMemberBarcode,
      androidx.appcompat.widget.AppCompatTextView tvMemberNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMemberBarcode = ivMemberBarcode;
    this.tvMemberBarcode = tvMemberBarcode;
    this.tvMemberNum = tvMemberNum;
  }

  @NonNull
  public static ItemCampaignDetailBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null until the app sets a default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCampaignDetailBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params; with true the new root is
    // also added to it.
    return ViewDataBinding.<ItemCampaignDetailBarcodeBinding>inflateInternal(inflater, R.layout.item_campaign_detail_barcode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCampaignDetailBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCampaignDetailBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have nothing to resolve against.
    return ViewDataBinding.<ItemCampaignDetailBarcodeBinding>inflateInternal(inflater, R.layout.item_campaign_detail_barcode, null, false, component);
  }

  public static ItemCampaignDetailBarcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCampaignDetailBarcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ItemCampaignDetailBarcodeBinding)bind(component, view, R.layout.item_campaign_detail_barcode);
  }
}
