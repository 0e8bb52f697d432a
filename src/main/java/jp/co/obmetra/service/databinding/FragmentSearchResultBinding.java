/*
 * Declares the view references for the fragment_search_result layout, plus static inflate and bind
 * entry points that all resolve to R.layout.fragment_search_result. Callers reach the chips, sort
 * and filter controls, list, refresh layout, progress bar and both header widgets through these
 * final fields. The protected constructor fills them from a subclass. favSwitch differs from the
 * rest: it is itself a FavSwitchFilterBinding, so its views are reached through that nested
 * binding and not directly.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import jp.co.obmetra.service.R;
import jp.co.obmetra.service.widget.SearchHeaderView;
import jp.co.obmetra.service.widget.TitleHeaderView;

public abstract class FragmentSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatButton fabFilter;

  /**
   * A nested binding object, not a view. Call its getRoot() to reach the view it wraps.
   */
  @NonNull
  public final FavSwitchFilterBinding favSwitch;

  @NonNull
  public final FrameLayout includeHeaderContainer;

  @NonNull
  public final SearchHeaderView includeInputSearchHeader;

  @NonNull
  public final TitleHeaderView includeTextSearchHeader;

  @NonNull
  public final AppCompatImageView ivNavBack;

  @NonNull
  public final Chip kidsButton;

  @NonNull
  public final Chip ladiesButton;

  @NonNull
  public final ChipGroup lmkChipGroup;

  @NonNull
  public final LinearLayout lnFilter;

  @NonNull
  public final Chip mensButton;

  @NonNull
  public final ProgressBar pbFragmentSearchResult;

  @NonNull
  public final RecyclerView rvSearchRes;

  @NonNull
  public final ConstraintLayout searchResultMain;

  @NonNull
  public final AppCompatTextView sortBtn;

  @NonNull
  public final SwipeRefreshLayout srSearch;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final AppCompatTextView tvEmptyDesc;

  @NonNull
  public final TextView tvFilterInfo;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vShadow;

  /**
   * Arguments follow the field declaration order. Swapping two of the same type, such as the three
   * Chip parameters, would still compile but attach the wrong views.
   */
  protected FragmentSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, AppCompatButton fabFilter, FavSwitchFilterBinding favSwitch,
      FrameLayout includeHeaderContainer, SearchHeaderView includeInputSearchHeader,
      TitleHeaderView includeTextSearchHeader, AppCompatImageView ivNavBack, Chip kidsButton,
      Chip ladiesButton, ChipGroup lmkChipGroup, LinearLayout lnFilter, Chip mensButton,
      ProgressBar pbFragmentSearchResult, RecyclerView rvSearchRes,
      ConstraintLayout searchResultMain, AppCompatTextView sortBtn, SwipeRefreshLayout srSearch,
      CollapsingToolbarLayout toolbar, AppCompatTextView tvEmptyDesc, TextView tvFilterInfo,
      View vShadow) {
    // The base class receives the component, root and local field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.fabFilter = fabFilter;
    this.favSwitch = favSwitch;
    this.includeHeaderContainer = includeHeaderContainer;
    this.includeInputSearchHeader = includeInputSearchHeader;
    this.includeTextSearchHeader = includeTextSearchHeader;
    this.ivNavBack = ivNavBack;
    this.kidsButton = kidsButton;
    this.ladiesButton = ladiesButton;
    this.lmkChipGroup = lmkChipGroup;
    this.lnFilter = lnFilter;
    this.mensButton = mensButton;
    this.pbFragmentSearchResult = pbFragmentSearchResult;
    this.rvSearchRes = rvSearchRes;
    this.searchResultMain = searchResultMain;
    this.sortBtn = sortBtn;
    this.srSearch = srSearch;
    this.toolbar = toolbar;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvFilterInfo = tvFilterInfo;
    this.vShadow = vShadow;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true, the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that takes an explicit component and goes straight to inflateInternal with
    // this layout's id.
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchResultBinding>inflateInternal(inflater, R.layout.fragment_search_result, null, false, component);
  }

  /**
   * For a view already inflated from fragment_search_result, using the default component.
   */
  public static FragmentSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding with the given component and casts it to this type.
    return (FragmentSearchResultBinding)bind(component, view, R.layout.fragment_search_result);
  }
}
