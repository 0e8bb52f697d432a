/*
 * Declares the fragment_home views as typed public fields and holds two bindable variables, a
 * HomeViewModel and a HomeAdapter. Their setters are abstract so the implementation can mark dirty
 * bits and request a rebind. The getters return the stored references, which are null until set.
 * Static inflate and bind factories route through ViewDataBinding with R.layout.fragment_home, and
 * the overloads without a component supply DataBindingUtil.getDefaultComponent().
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
 * Base for the fragment_home layout: gender tabs, the top banner with its dots, the four icons and
 * the carousels, under pull to refresh.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.youth.banner.Banner bannerHome;

  @NonNull
  public final com.mazenrashed.dotsindicator.DotsIndicator dotsIndicator;

  /**
   * One spacer per icon slot; the implementation passes each spacer, together with its button, to
   * setPickUpFourIconItem.
   */
  @NonNull
  public final android.view.View fourIconSpacer1;

  @NonNull
  public final android.view.View fourIconSpacer2;

  @NonNull
  public final android.view.View fourIconSpacer3;

  @NonNull
  public final android.view.View fourIconSpacer4;

  /**
   * Row holding the four icon buttons; the implementation drives its visibility from
   * anyFourIconValid.
   */
  @NonNull
  public final android.widget.LinearLayout fourIcons;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHome;

  /**
   * The implementation takes this from slot 0, the root of the layout.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srHome;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlCategorySecond;

  @Bindable
  protected jp.co.obmetra.home.viewmodel.HomeViewModel mViewModel;

  /**
   * Same pattern for the adapter, which the implementation installs on rvHome.
   */
  @Bindable
  protected jp.co.obmetra.home.adapter.HomeAdapter mAdapter;

  /**
   * Only assigns the views; both variables start null and are filled through the abstract setters.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.youth.banner.Banner bannerHome,
      com.mazenrashed.dotsindicator.DotsIndicator dotsIndicator, android.view.View fourIconSpacer1,
      android.view.View fourIconSpacer2, android.view.View fourIconSpacer3,
      android.view.View fourIconSpacer4, android.widget.LinearLayout fourIcons,
      androidx.recyclerview.widget.RecyclerView rvHome,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout srHome,
      com.google.android.material.tabs.TabLayout tlCategorySecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerHome = bannerHome;
    this.dotsIndicator = dotsIndicator;
    this.fourIconSpacer1 = fourIconSpacer1;
    this.fourIconSpacer2 = fourIconSpacer2;
    this.fourIconSpacer3 = fourIconSpacer3;
    this.fourIconSpacer4 = fourIconSpacer4;
    this.fourIcons = fourIcons;
    this.rvHome = rvHome;
    this.srHome = srHome;
    this.tlCategorySecond = tlCategorySecond;
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable jp.co.obmetra.home.viewmodel.HomeViewModel viewModel);

  /**
   * Returns the last value passed to setViewModel, or null before any call.
   */
  @Nullable
  public jp.co.obmetra.home.viewmodel.HomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAdapter(@Nullable jp.co.obmetra.home.adapter.HomeAdapter adapter);

  @Nullable
  public jp.co.obmetra.home.adapter.HomeAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: true adds the new view to root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited three-argument bind and casts the result, so view must be a
    // fragment_home root.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
