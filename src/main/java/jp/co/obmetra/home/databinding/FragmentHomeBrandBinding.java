/*
 * Declares the views of the fragment_home_brand layout as typed public fields, including nested
 * bindings for the included error layout and section-header layouts. It holds one bindable
 * HomeBrandViewModel whose setter is abstract. The constructor only copies what its caller looked
 * up, and the getter returns the stored model, which is null until set. Static inflate and bind
 * factories route through ViewDataBinding with R.layout.fragment_home_brand, and the overloads
 * without a component supply DataBindingUtil.getDefaultComponent().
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
 * Base for the fragment_home_brand layout: the brand home screen, bound to a HomeBrandViewModel.
 */
public abstract class FragmentHomeBrandBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View backgroundView;

  @NonNull
  public final com.mazenrashed.dotsindicator.DotsIndicator bannerDotsIndicator;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 bannerViewpager;

  @NonNull
  public final jp.co.obmetra.home.ui.NestedScrollableHost bannerViewpagerHost;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageButton brandAdd;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView brandAnimation;

  /**
   * Typed as a binding class rather than a view, so the included layout is reached through that
   * object.
   */
  @NonNull
  public final jp.co.obmetra.home.databinding.IncludeBrandErrorBinding brandError;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView brandNameList;

  /**
   * Each ItemHomeHeaderBinding field is a separate header instance paired by name with a section
   * RecyclerView. There are five such pairs, and brandNameList is the one list without a header
   * field.
   */
  @NonNull
  public final jp.co.obmetra.home.databinding.ItemHomeHeaderBinding brandNewArrivalHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView brandNewArrivalList;

  @NonNull
  public final jp.co.obmetra.home.databinding.ItemHomeHeaderBinding brandRankingHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView brandRankingList;

  @NonNull
  public final jp.co.obmetra.home.databinding.ItemHomeHeaderBinding brandRecentHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView brandRecentList;

  @NonNull
  public final jp.co.obmetra.home.databinding.ItemHomeHeaderBinding brandRecommendHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView brandRecommendList;

  @NonNull
  public final android.widget.FrameLayout brandRoot;

  @NonNull
  public final jp.co.obmetra.home.databinding.ItemHomeHeaderBinding brandStaffCoordinateHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView brandStaffCoordinateList;

  /**
   * One spacer per icon slot, numbered 1 to 4 like the spacers in FragmentHomeBinding.
   */
  @NonNull
  public final android.view.View fourIconSpacer1;

  @NonNull
  public final android.view.View fourIconSpacer2;

  @NonNull
  public final android.view.View fourIconSpacer3;

  @NonNull
  public final android.view.View fourIconSpacer4;

  @NonNull
  public final android.widget.LinearLayout fourIcons;

  @NonNull
  public final com.google.android.material.button.MaterialButton loginButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lpDescription;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lpTitle;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected jp.co.obmetra.home.viewmodel.HomeBrandViewModel mViewModel;

  /**
   * The 29 view parameters are ordered alphabetically by field name, so callers must line them up
   * by name. Swapping two of the same type would still compile. _localFieldCount is the number of
   * observable slots the base class reserves.
   */
  protected FragmentHomeBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View backgroundView,
      com.mazenrashed.dotsindicator.DotsIndicator bannerDotsIndicator,
      androidx.viewpager2.widget.ViewPager2 bannerViewpager,
      jp.co.obmetra.home.ui.NestedScrollableHost bannerViewpagerHost,
      androidx.appcompat.widget.AppCompatImageButton brandAdd,
      com.airbnb.lottie.LottieAnimationView brandAnimation,
      jp.co.obmetra.home.databinding.IncludeBrandErrorBinding brandError,
      androidx.recyclerview.widget.RecyclerView brandNameList,
      jp.co.obmetra.home.databinding.ItemHomeHeaderBinding brandNewArrivalHeader,
      androidx.recyclerview.widget.RecyclerView brandNewArrivalList,
      jp.co.obmetra.home.databinding.ItemHomeHeaderBinding brandRankingHeader,
      androidx.recyclerview.widget.RecyclerView brandRankingList,
      jp.co.obmetra.home.databinding.ItemHomeHeaderBinding brandRecentHeader,
      androidx.recyclerview.widget.RecyclerView brandRecentList,
      jp.co.obmetra.home.databinding.ItemHomeHeaderBinding brandRecommendHeader,
      androidx.recyclerview.widget.RecyclerView brandRecommendList,
      android.widget.FrameLayout brandRoot,
      jp.co.obmetra.home.databinding.ItemHomeHeaderBinding brandStaffCoordinateHeader,
      androidx.recyclerview.widget.RecyclerView brandStaffCoordinateList,
      android.view.View fourIconSpacer1,
      android.view.View fourIconSpacer2,
      android.view.View fourIconSpacer3,
      android.view.View fourIconSpacer4,
      android.widget.LinearLayout fourIcons,
      com.google.android.material.button.MaterialButton loginButton,
      androidx.appcompat.widget.AppCompatTextView lpDescription,
      androidx.appcompat.widget.AppCompatTextView lpTitle,
      android.widget.ProgressBar progress,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
    // Only stores references; no view is changed and the view model is left null.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.bannerDotsIndicator = bannerDotsIndicator;
    this.bannerViewpager = bannerViewpager;
    this.bannerViewpagerHost = bannerViewpagerHost;
    this.brandAdd = brandAdd;
    this.brandAnimation = brandAnimation;
    this.brandError = brandError;
    this.brandNameList = brandNameList;
    this.brandNewArrivalHeader = brandNewArrivalHeader;
    this.brandNewArrivalList = brandNewArrivalList;
    this.brandRankingHeader = brandRankingHeader;
    this.brandRankingList = brandRankingList;
    this.brandRecentHeader = brandRecentHeader;
    this.brandRecentList = brandRecentList;
    this.brandRecommendHeader = brandRecommendHeader;
    this.brandRecommendList = brandRecommendList;
    this.brandRoot = brandRoot;
    this.brandStaffCoordinateHeader = brandStaffCoordinateHeader;
    this.brandStaffCoordinateList = brandStaffCoordinateList;
    this.fourIconSpacer1 = fourIconSpacer1;
    this.fourIconSpacer2 = fourIconSpacer2;
    this.fourIconSpacer3 = fourIconSpacer3;
    this.fourIconSpacer4 = fourIconSpacer4;
    this.fourIcons = fourIcons;
    this.loginButton = loginButton;
    this.lpDescription = lpDescription;
    this.lpTitle = lpTitle;
    this.progress = progress;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Left to a subclass, which decides how the new model is applied; null is accepted.
   */
  public abstract void setViewModel(@Nullable jp.co.obmetra.home.viewmodel.HomeBrandViewModel viewModel);

  @Nullable
  public jp.co.obmetra.home.viewmodel.HomeBrandViewModel getViewModel() {
    // Returns mViewModel directly, so an assignment made by a subclass is visible here at once.
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was installed, and the forwarding overload accepts
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: true adds the view to root, false uses root
    // only for layout parameters.
    return ViewDataBinding.<FragmentHomeBrandBinding>inflateInternal(inflater, R.layout.fragment_home_brand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<FragmentHomeBrandBinding>inflateInternal(inflater, R.layout.fragment_home_brand, null, false, component);
  }

  public static FragmentHomeBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited three-argument ViewDataBinding.bind and casts the result, so view must
    // be the root of a fragment_home_brand layout.
    return (FragmentHomeBrandBinding)bind(component, view, R.layout.fragment_home_brand);
  }
}
