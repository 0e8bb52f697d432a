/*
 * Binds the fragment_mine layout, which has many clickable rows, text fields, images, a list, a
 * scroll body and a header view, and also holds two data variables, a UserInfo and a banner
 * string. Static inflate and bind methods create the instance. Overloads without a component pass
 * DataBindingUtil's default to the deprecated forms, which call inflateInternal or bind with
 * R.layout.fragment_mine. The constructor fixes every view reference once. The two variables are
 * read through concrete getters but written only through abstract setters, so their storage and
 * any view refresh are left to the subclass.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.obmetra.service.R;
import jp.co.obmetra.service.repo.UserInfo;
import jp.co.obmetra.service.widget.TitleHeaderView;

/**
 * Abstract because setUserInfo and setBanner have no body here; a concrete subclass must supply
 * them before the layout's variables can be set.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final CardView cdImg;

  @NonNull
  public final ConstraintLayout clAddressList;

  @NonNull
  public final ConstraintLayout clAsk;

  @NonNull
  public final ConstraintLayout clAskLot;

  @NonNull
  public final ConstraintLayout clBrand;

  @NonNull
  public final ConstraintLayout clBrandStage;

  @NonNull
  public final ConstraintLayout clCoupon;

  @NonNull
  public final ConstraintLayout clCustomerId;

  @NonNull
  public final ConstraintLayout clDebugCampaignDetail;

  @NonNull
  public final ConstraintLayout clDebugCouponDetail;

  @NonNull
  public final ConstraintLayout clDebugMenu;

  @NonNull
  public final ConstraintLayout clDebugOpenTutorial;

  @NonNull
  public final ConstraintLayout clDebugWebviewLinks;

  @NonNull
  public final ConstraintLayout clMagazineEdit;

  @NonNull
  public final ConstraintLayout clMailEdit;

  @NonNull
  public final ConstraintLayout clNotificationTitle;

  @NonNull
  public final ConstraintLayout clOnlineBuyHistory;

  @NonNull
  public final ConstraintLayout clOnlineOrderHistory;

  @NonNull
  public final ConstraintLayout clPasswordEdit;

  @NonNull
  public final ConstraintLayout clPayMethod;

  @NonNull
  public final ConstraintLayout clPointTime;

  @NonNull
  public final ConstraintLayout clPrivacy;

  @NonNull
  public final ConstraintLayout clPushEdit;

  @NonNull
  public final ConstraintLayout clServiceEdit;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final ConstraintLayout clSupportPolicy;

  @NonNull
  public final ConstraintLayout clTermsOfService;

  @NonNull
  public final ConstraintLayout clUserinfoEdit;

  @NonNull
  public final ConstraintLayout clVersion;

  @NonNull
  public final LinearLayout debugOnlyViews;

  /**
   * Typed as ItemWithArrowBinding, so this field is a nested binding, not a single view; the views
   * inside it are reached through that binding's own fields.
   */
  @NonNull
  public final ItemWithArrowBinding itemStoreTryOnHistory;

  /**
   * Same nested ItemWithArrowBinding type as the previous field, but held as a separate,
   * independent instance.
   */
  @NonNull
  public final ItemWithArrowBinding itemStoreTryOnRequest;

  @NonNull
  public final AppCompatImageView ivBarcode;

  @NonNull
  public final AppCompatImageView ivMineBanner;

  @NonNull
  public final LinearLayoutCompat llTest;

  @NonNull
  public final NestedScrollView mineBody;

  @NonNull
  public final TitleHeaderView mineHeader;

  @NonNull
  public final ConstraintLayout mineLight;

  @NonNull
  public final ConstraintLayout mineRootView;

  @NonNull
  public final RecyclerView rvMsg;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvCustomerIdTitle;

  @NonNull
  public final TextView tvCustomerIdVal;

  @NonNull
  public final TextView tvDebugCampaignDetailTitle;

  @NonNull
  public final TextView tvDebugCouponDetailTitle;

  @NonNull
  public final TextView tvDebugOpenTutorialTitle;

  @NonNull
  public final TextView tvDebugWebviewLinksTitle;

  @NonNull
  public final TextView tvPointAvail;

  @NonNull
  public final TextView tvPointInvalide;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVersionTitle;

  @NonNull
  public final TextView tvVersionVal;

  @Bindable
  protected UserInfo mUserInfo;

  @Bindable
  protected String mBanner;

  /**
   * The parameters arrive in the same order as the fields are declared, and each one is copied
   * into the final field of the same name.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnLogin, CardView cdImg, ConstraintLayout clAddressList,
      ConstraintLayout clAsk, ConstraintLayout clAskLot, ConstraintLayout clBrand,
      ConstraintLayout clBrandStage, ConstraintLayout clCoupon, ConstraintLayout clCustomerId,
      ConstraintLayout clDebugCampaignDetail, ConstraintLayout clDebugCouponDetail,
      ConstraintLayout clDebugMenu, ConstraintLayout clDebugOpenTutorial,
      ConstraintLayout clDebugWebviewLinks, ConstraintLayout clMagazineEdit,
      ConstraintLayout clMailEdit, ConstraintLayout clNotificationTitle,
      ConstraintLayout clOnlineBuyHistory, ConstraintLayout clOnlineOrderHistory,
      ConstraintLayout clPasswordEdit, ConstraintLayout clPayMethod,
      ConstraintLayout clPointTime, ConstraintLayout clPrivacy,
      ConstraintLayout clPushEdit, ConstraintLayout clServiceEdit,
      ConstraintLayout clShop, ConstraintLayout clSupportPolicy,
      ConstraintLayout clTermsOfService, ConstraintLayout clUserinfoEdit,
      ConstraintLayout clVersion, LinearLayout debugOnlyViews,
      ItemWithArrowBinding itemStoreTryOnHistory, ItemWithArrowBinding itemStoreTryOnRequest,
      AppCompatImageView ivBarcode, AppCompatImageView ivMineBanner, LinearLayoutCompat llTest,
      NestedScrollView mineBody, TitleHeaderView mineHeader, ConstraintLayout mineLight,
      ConstraintLayout mineRootView, RecyclerView rvMsg, TextView textView4, TextView textView5,
      TextView tvCustomerIdTitle, TextView tvCustomerIdVal, TextView tvDebugCampaignDetailTitle,
      TextView tvDebugCouponDetailTitle, TextView tvDebugOpenTutorialTitle,
      TextView tvDebugWebviewLinksTitle, TextView tvPointAvail, TextView tvPointInvalide,
      TextView tvUserid, TextView tvUsername, TextView tvVersionTitle, TextView tvVersionVal) {
    // Must run before any assignment in Java; ViewDataBinding gets the component, the root view
    // and how many local fields it should track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cdImg = cdImg;
    this.clAddressList = clAddressList;
    this.clAsk = clAsk;
    this.clAskLot = clAskLot;
    this.clBrand = clBrand;
    this.clBrandStage = clBrandStage;
    this.clCoupon = clCoupon;
    this.clCustomerId = clCustomerId;
    this.clDebugCampaignDetail = clDebugCampaignDetail;
    this.clDebugCouponDetail = clDebugCouponDetail;
    this.clDebugMenu = clDebugMenu;
    this.clDebugOpenTutorial = clDebugOpenTutorial;
    this.clDebugWebviewLinks = clDebugWebviewLinks;
    this.clMagazineEdit = clMagazineEdit;
    this.clMailEdit = clMailEdit;
    this.clNotificationTitle = clNotificationTitle;
    this.clOnlineBuyHistory = clOnlineBuyHistory;
    this.clOnlineOrderHistory = clOnlineOrderHistory;
    this.clPasswordEdit = clPasswordEdit;
    this.clPayMethod = clPayMethod;
    this.clPointTime = clPointTime;
    this.clPrivacy = clPrivacy;
    this.clPushEdit = clPushEdit;
    this.clServiceEdit = clServiceEdit;
    this.clShop = clShop;
    this.clSupportPolicy = clSupportPolicy;
    this.clTermsOfService = clTermsOfService;
    this.clUserinfoEdit = clUserinfoEdit;
    this.clVersion = clVersion;
    this.debugOnlyViews = debugOnlyViews;
    this.itemStoreTryOnHistory = itemStoreTryOnHistory;
    this.itemStoreTryOnRequest = itemStoreTryOnRequest;
    this.ivBarcode = ivBarcode;
    this.ivMineBanner = ivMineBanner;
    this.llTest = llTest;
    this.mineBody = mineBody;
    this.mineHeader = mineHeader;
    this.mineLight = mineLight;
    this.mineRootView = mineRootView;
    this.rvMsg = rvMsg;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.tvCustomerIdTitle = tvCustomerIdTitle;
    this.tvCustomerIdVal = tvCustomerIdVal;
    this.tvDebugCampaignDetailTitle = tvDebugCampaignDetailTitle;
    this.tvDebugCouponDetailTitle = tvDebugCouponDetailTitle;
    this.tvDebugOpenTutorialTitle = tvDebugOpenTutorialTitle;
    this.tvDebugWebviewLinksTitle = tvDebugWebviewLinksTitle;
    this.tvPointAvail = tvPointAvail;
    this.tvPointInvalide = tvPointInvalide;
    this.tvUserid = tvUserid;
    this.tvUsername = tvUsername;
    this.tvVersionTitle = tvVersionTitle;
    this.tvVersionVal = tvVersionVal;
  }

  /**
   * The body lives in a concrete subclass, so the effect of a null argument is decided there, not
   * here.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  /**
   * Returns mUserInfo exactly as stored, which is null until a setter implementation assigns it.
   */
  @Nullable
  public UserInfo getUserInfo() {
    return mUserInfo;
  }

  /**
   * Takes a nullable string; like setUserInfo it has no body here, so how the banner reaches
   * ivMineBanner or any other view is not defined in this class.
   */
  public abstract void setBanner(@Nullable String banner);

  /**
   * Returns mBanner as it stands, which is null if no value was ever set.
   */
  @Nullable
  public String getBanner() {
    return mBanner;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_mine and returns it typed as this binding;
    // whether it is attached depends on root and attachToRoot.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent argument, so it relies on the overload below to inflate the layout detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false returns the view unattached; the caller must add the root view to a
    // hierarchy before it is shown.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component and does not inflate anything
    // itself.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of ViewDataBinding.bind to this type for the fragment_mine id.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
