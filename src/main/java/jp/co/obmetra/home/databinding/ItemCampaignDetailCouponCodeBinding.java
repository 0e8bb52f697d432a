/*
 * Holds the coupon-code item's three text views and offers the ways to inflate or look up its
 * binding. Each inflate overload reaches inflateInternal with
 * R.layout.item_campaign_detail_coupon_code, and each bind overload reaches the library's bind for
 * that layout id. The component-free overloads pass DataBindingUtil.getDefaultComponent().
 * ItemCampaignDetailCouponCodeBindingImpl supplies the mapped views to the constructor.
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
 * Base for the item_campaign_detail_coupon_code layout: the coupon code and its copy button.
 */
public abstract class ItemCampaignDetailCouponCodeBinding extends ViewDataBinding {
  /**
   * Final and public, assigned only in the constructor from the subclass's mapped slots.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView etCouponCode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCouponCodeCopy;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvMemberBarcode;

  /**
   * Parameters arrive in alphabetical field order, not slot order, so the subclass passes
   * bindings[2], bindings[3], bindings[1].
   */
  protected ItemCampaignDetailCouponCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView etCouponCode,
      androidx.appcompat.widget.AppCompatTextView tvCouponCodeCopy,
      androidx.appcompat.widget.AppCompatTextView tvMemberBarcode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCouponCode = etCouponCode;
    this.tvCouponCodeCopy = tvCouponCodeCopy;
    this.tvMemberBarcode = tvMemberBarcode;
  }

  @NonNull
  public static ItemCampaignDetailCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false lets the root take layout params from it without
    // being added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCampaignDetailCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCampaignDetailCouponCodeBinding>inflateInternal(inflater, R.layout.item_campaign_detail_coupon_code, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCampaignDetailCouponCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which stays null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCampaignDetailCouponCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root is returned unattached.
    return ViewDataBinding.<ItemCampaignDetailCouponCodeBinding>inflateInternal(inflater, R.layout.item_campaign_detail_coupon_code, null, false, component);
  }

  public static ItemCampaignDetailCouponCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCampaignDetailCouponCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from this layout.
    return (ItemCampaignDetailCouponCodeBinding)bind(component, view, R.layout.item_campaign_detail_coupon_code);
  }
}
