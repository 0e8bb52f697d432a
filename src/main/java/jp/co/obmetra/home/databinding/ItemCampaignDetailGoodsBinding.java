/*
 * Wraps the goods item's single description text view and provides the inflate and bind entry
 * points for item_campaign_detail_goods. Inflating overloads end in inflateInternal with that
 * layout id, and binding overloads end in the library's bind. The component-free ones pass
 * DataBindingUtil.getDefaultComponent(), and ItemCampaignDetailGoodsBindingImpl calls the
 * constructor with the view it mapped.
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
 * Base for the item_campaign_detail_goods layout: the description of the goods a campaign covers.
 */
public abstract class ItemCampaignDetailGoodsBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor; public so callers reach it directly.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGoodsDescription;

  protected ItemCampaignDetailGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView tvGoodsDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoodsDescription = tvGoodsDescription;
  }

  @NonNull
  public static ItemCampaignDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only lends layout params to the new root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCampaignDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCampaignDetailGoodsBinding>inflateInternal(inflater, R.layout.item_campaign_detail_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCampaignDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is null unless the app has set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCampaignDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root's layout_ attributes are not applied.
    return ViewDataBinding.<ItemCampaignDetailGoodsBinding>inflateInternal(inflater, R.layout.item_campaign_detail_goods, null, false, component);
  }

  public static ItemCampaignDetailGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCampaignDetailGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from this layout.
    return (ItemCampaignDetailGoodsBinding)bind(component, view, R.layout.item_campaign_detail_goods);
  }
}
