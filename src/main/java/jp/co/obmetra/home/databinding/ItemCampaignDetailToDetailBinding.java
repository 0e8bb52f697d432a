/*
 * Wraps the to-detail item's single text view and supplies the inflate and bind entry points for
 * item_campaign_detail_to_detail. Inflate overloads end in inflateInternal with that layout id,
 * and bind overloads end in the library's bind. DataBindingUtil.getDefaultComponent() is filled in
 * where no component is given, and ItemCampaignDetailToDetailBindingImpl calls the constructor
 * with the view it mapped.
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
 * Base for the item_campaign_detail_to_detail layout: the link to the campaign's page.
 */
public abstract class ItemCampaignDetailToDetailBinding extends ViewDataBinding {
  /**
   * Final and public; assigned once in the constructor.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvToDetail;

  protected ItemCampaignDetailToDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvToDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvToDetail = tvToDetail;
  }

  @NonNull
  public static ItemCampaignDetailToDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true also adds the root to the parent; false only takes layout params from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCampaignDetailToDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCampaignDetailToDetailBinding>inflateInternal(inflater, R.layout.item_campaign_detail_to_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCampaignDetailToDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCampaignDetailToDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's layout_ attributes are not applied.
    return ViewDataBinding.<ItemCampaignDetailToDetailBinding>inflateInternal(inflater, R.layout.item_campaign_detail_to_detail, null, false, component);
  }

  public static ItemCampaignDetailToDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCampaignDetailToDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Holds only for a view inflated from this layout.
    return (ItemCampaignDetailToDetailBinding)bind(component, view, R.layout.item_campaign_detail_to_detail);
  }
}
