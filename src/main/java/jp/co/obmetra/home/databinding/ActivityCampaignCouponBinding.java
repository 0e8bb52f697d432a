/*
 * Holds direct references to the activity_campaign_coupon views: two image views, a TabLayout, an
 * empty-state text, a SwipeRefreshLayout and a RecyclerView. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_campaign_coupon layout id, and bind looks up a
 * binding for that id, so the data binding runtime supplies the concrete subclass. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(); the ones taking one are
 * deprecated.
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
 * Base for the activity_campaign_coupon layout: the campaign and coupon tabs over a refreshable list.
 */
public abstract class ActivityCampaignCouponBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCloseWeb;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNavBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srList;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlCategoryFirst;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvEmptyDesc;

  /**
   * Only subclasses call this, handing over views they have already found. _localFieldCount is the
   * number of observed fields they track.
   */
  protected ActivityCampaignCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivCloseWeb,
      androidx.appcompat.widget.AppCompatImageView ivNavBack,
      androidx.recyclerview.widget.RecyclerView rvList,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srList,
      com.google.android.material.tabs.TabLayout tlCategoryFirst,
      androidx.appcompat.widget.AppCompatTextView tvEmptyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseWeb = ivCloseWeb;
    this.ivNavBack = ivNavBack;
    this.rvList = rvList;
    this.srList = srList;
    this.tlCategoryFirst = tlCategoryFirst;
    this.tvEmptyDesc = tvEmptyDesc;
  }

  @NonNull
  public static ActivityCampaignCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the layout is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCampaignCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCampaignCouponBinding>inflateInternal(inflater, R.layout.activity_campaign_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCampaignCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCampaignCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created with no parent and stays detached.
    return ViewDataBinding.<ActivityCampaignCouponBinding>inflateInternal(inflater, R.layout.activity_campaign_coupon, null, false, component);
  }

  public static ActivityCampaignCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCampaignCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (ActivityCampaignCouponBinding)bind(component, view, R.layout.activity_campaign_coupon);
  }
}
