/*
 * Gives typed access to the four views of the campaign_detail layout and static factories that
 * either inflate that layout or attach to an already inflated root, all through ViewDataBinding.
 * Each overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its component-taking sibling, so every path ends in inflateInternal or the inherited
 * bind with R.layout.campaign_detail.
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
 * Base for the campaign_detail layout: a title bar over the detail list.
 */
public abstract class CampaignDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivClose;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivNavBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCampaignDetail;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  /**
   * Subclasses pass in the views they have already looked up; _localFieldCount is the number of
   * observable slots the base class reserves for them.
   */
  protected CampaignDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivClose,
      androidx.appcompat.widget.AppCompatImageView ivNavBack,
      androidx.recyclerview.widget.RecyclerView rvCampaignDetail,
      androidx.appcompat.widget.AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivNavBack = ivNavBack;
    this.rvCampaignDetail = rvCampaignDetail;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns null when no default component was ever installed, and the
    // forwarding overload accepts null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: true adds the new view to root, false
    // uses root only to build layout parameters for the top element.
    return ViewDataBinding.<CampaignDetailBinding>inflateInternal(inflater, R.layout.campaign_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached and has no
    // parent-derived layout parameters.
    return ViewDataBinding.<CampaignDetailBinding>inflateInternal(inflater, R.layout.campaign_detail, null, false, component);
  }

  public static CampaignDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CampaignDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // No overload here takes three arguments, so this resolves to the protected static bind
    // inherited from ViewDataBinding; its result is cast, so view must be the root of a
    // campaign_detail layout.
    return (CampaignDetailBinding)bind(component, view, R.layout.campaign_detail);
  }
}
