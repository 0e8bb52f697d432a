/*
 * Exposes the campaign row's seven views as typed fields and provides the inflate and bind entry
 * points for item_campaign_recyc. Inflate overloads end in inflateInternal with that layout id,
 * and bind overloads end in the library's bind. Overloads with no component pass
 * DataBindingUtil.getDefaultComponent(), and a subclass supplies the views through the protected
 * constructor.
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
 * Base for the item_campaign_recyc layout: one campaign or coupon row.
 */
public abstract class ItemCampaignRecycBinding extends ViewDataBinding {
  /**
   * Public final fields, each set once in the constructor from the subclass's arguments.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clItemCampaign;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCampaign;

  @NonNull
  public final android.widget.LinearLayout llUsableFlag;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvArea;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTerm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvUseFlag;

  /**
   * Parameters follow alphabetical field order, so a subclass must pass its views in this order,
   * not by slot.
   */
  protected ItemCampaignRecycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clItemCampaign,
      androidx.appcompat.widget.AppCompatImageView ivCampaign,
      android.widget.LinearLayout llUsableFlag,
      androidx.appcompat.widget.AppCompatTextView tvArea,
      androidx.appcompat.widget.AppCompatTextView tvTerm,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatTextView tvUseFlag) {
    // _localFieldCount goes to the base class, which sizes its tracking of observed fields by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemCampaign = clItemCampaign;
    this.ivCampaign = ivCampaign;
    this.llUsableFlag = llUsableFlag;
    this.tvArea = tvArea;
    this.tvTerm = tvTerm;
    this.tvTitle = tvTitle;
    this.tvUseFlag = tvUseFlag;
  }

  @NonNull
  public static ItemCampaignRecycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the row its layout params from the parent
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCampaignRecycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCampaignRecycBinding>inflateInternal(inflater, R.layout.item_campaign_recyc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCampaignRecycBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCampaignRecycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row's layout_ attributes are not applied.
    return ViewDataBinding.<ItemCampaignRecycBinding>inflateInternal(inflater, R.layout.item_campaign_recyc, null, false, component);
  }

  public static ItemCampaignRecycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCampaignRecycBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_campaign_recyc.
    return (ItemCampaignRecycBinding)bind(component, view, R.layout.item_campaign_recyc);
  }
}
