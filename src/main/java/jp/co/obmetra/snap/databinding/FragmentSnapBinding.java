/*
 * Gives typed access to the sixteen parts of the fragment_snap layout. These cover a coordinator
 * and collapsing toolbar, two tab layouts, a RecyclerView inside a SwipeRefreshLayout, filter and
 * sort buttons, a progress bar, a text shown for an empty list, and a back control. The
 * favSwitchFilter field holds the binding of an included layout from the service module, not a
 * view, so its views are reached through that nested binding. Callers obtain an instance through
 * inflate or bind, and ViewDataBinding resolves either call to the concrete subclass. That
 * subclass supplies every reference to the protected constructor, which stores each one in a final
 * field for the life of the binding.
 */
package jp.co.obmetra.snap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.google.android.material.tabs.TabLayout;

import jp.co.obmetra.service.databinding.FavSwitchFilterBinding;
import jp.co.obmetra.service.ui.GenderTabLayoutCustomView;
import jp.co.obmetra.snap.R;

/**
 * Base class for layout fragment_snap.
 */
public abstract class FragmentSnapBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Nested binding for an included layout. Its own fields, not this class, hold the views of the
   * fav switch filter.
   */
  @NonNull
  public final FavSwitchFilterBinding favSwitchFilter;

  @NonNull
  public final AppCompatButton filterFab;

  @NonNull
  public final TextView filterInfo;

  /**
   * A custom view type from the service module, separate from snapTypeTabLayout below.
   */
  @NonNull
  public final GenderTabLayoutCustomView genderCategoryTabLayout;

  @NonNull
  public final AppCompatImageView ivNavBack;

  /**
   * Container around ivNavBack. The two are separate references, so the container and the icon can
   * be handled independently.
   */
  @NonNull
  public final ConstraintLayout ivNavBackContainer;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final FrameLayout snapFl;

  @NonNull
  public final RecyclerView snapListRv;

  @NonNull
  public final TabLayout snapTypeTabLayout;

  @NonNull
  public final AppCompatButton sortBtn;

  /**
   * Refresh container whose fields sit alongside snapListRv in the constructor arguments.
   */
  @NonNull
  public final SwipeRefreshLayout srSnap;

  /**
   * Typed only as View, so callers get just the base View methods without a cast.
   */
  @NonNull
  public final View tlBar;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  @NonNull
  public final AppCompatTextView tvEmptyDesc;

  /**
   * The concrete subclass passes all sixteen references in exactly this order. _localFieldCount
   * sets how many observable fields ViewDataBinding tracks for this layout.
   */
  protected FragmentSnapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, FavSwitchFilterBinding favSwitchFilter,
      AppCompatButton filterFab, TextView filterInfo,
      GenderTabLayoutCustomView genderCategoryTabLayout, AppCompatImageView ivNavBack,
      ConstraintLayout ivNavBackContainer, ProgressBar progressCircular, FrameLayout snapFl,
      RecyclerView snapListRv, TabLayout snapTypeTabLayout, AppCompatButton sortBtn,
      SwipeRefreshLayout srSnap, View tlBar, CollapsingToolbarLayout toolbar,
      AppCompatTextView tvEmptyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.favSwitchFilter = favSwitchFilter;
    this.filterFab = filterFab;
    this.filterInfo = filterInfo;
    this.genderCategoryTabLayout = genderCategoryTabLayout;
    this.ivNavBack = ivNavBack;
    this.ivNavBackContainer = ivNavBackContainer;
    this.progressCircular = progressCircular;
    this.snapFl = snapFl;
    this.snapListRv = snapListRv;
    this.snapTypeTabLayout = snapTypeTabLayout;
    this.sortBtn = sortBtn;
    this.srSnap = srSnap;
    this.tlBar = tlBar;
    this.toolbar = toolbar;
    this.tvEmptyDesc = tvEmptyDesc;
  }

  @NonNull
  public static FragmentSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_snap. attachToRoot decides whether the result is added to root or
    // root only supplies layout parameters for the inflated root.
    return ViewDataBinding.<FragmentSnapBinding>inflateInternal(inflater, R.layout.fragment_snap, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSnapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentSnapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSnapBinding>inflateInternal(inflater, R.layout.fragment_snap, null, false, component);
  }

  public static FragmentSnapBinding bind(@NonNull View view) {
    // Wraps an already inflated fragment_snap root by using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentSnapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_snap inflation. The cast relies on ViewDataBinding
    // returning the binding class that the mapper pairs with this layout id.
    return (FragmentSnapBinding)bind(component, view, R.layout.fragment_snap);
  }
}
