/*
 * Holds the title item's image view and three text views and supplies the inflate and bind entry
 * points for item_campaign_detail_title. All inflate overloads end in inflateInternal with that
 * layout id, and both bind overloads end in the library's bind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and ItemCampaignDetailTitleBindingImpl calls the
 * constructor with its mapped views.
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
 * Base for the item_campaign_detail_title layout: the campaign image, area, title and period.
 */
public abstract class ItemCampaignDetailTitleBinding extends ViewDataBinding {
  /**
   * Final fields, each assigned once in the constructor and read directly by callers.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvArea;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTerm;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * Views arrive in alphabetical field order, so tvTerm comes before tvTitle although tv_title has
   * the lower slot.
   */
  protected ItemCampaignDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivIcon,
      androidx.appcompat.widget.AppCompatTextView tvArea,
      androidx.appcompat.widget.AppCompatTextView tvTerm,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvArea = tvArea;
    this.tvTerm = tvTerm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCampaignDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent with attachToRoot false gives the root its layout params without adding
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCampaignDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCampaignDetailTitleBinding>inflateInternal(inflater, R.layout.item_campaign_detail_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCampaignDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, null unless one has been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCampaignDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<ItemCampaignDetailTitleBinding>inflateInternal(inflater, R.layout.item_campaign_detail_title, null, false, component);
  }

  public static ItemCampaignDetailTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCampaignDetailTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this layout.
    return (ItemCampaignDetailTitleBinding)bind(component, view, R.layout.item_campaign_detail_title);
  }
}
