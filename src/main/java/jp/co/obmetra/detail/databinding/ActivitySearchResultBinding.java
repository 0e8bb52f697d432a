/*
 * Holds typed references to the three views of activity_search_result: the TitleHeaderView, the
 * back icon and the FrameLayout that hosts the result fragment. Callers get an instance only
 * through the static inflate and bind overloads. Each plain overload adds DataBindingUtil's
 * default component and calls its deprecated twin. That twin passes
 * R.layout.activity_search_result to ViewDataBinding, and the subclass it returns sets the three
 * fields.
 */
package jp.co.obmetra.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import jp.co.obmetra.service.widget.TitleHeaderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.detail.R;

/**
 * Views of activity_search_result (SearchResultActivity): the title header, back icon and the result fragment container.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fgSearchResultContainer;

  @NonNull
  public final AppCompatImageView ivNavBack;

  @NonNull
  public final TitleHeaderView thTitle;

  /**
   * Subclasses pass the container, back icon and header in this order.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fgSearchResultContainer,
      AppCompatImageView ivNavBack,
      TitleHeaderView thTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fgSearchResultContainer = fgSearchResultContainer;
    this.ivNavBack = ivNavBack;
    this.thTitle = thTitle;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root keeps its layout params unresolved and stays detached.
    return ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  public static ActivitySearchResultBinding bind(@NonNull View view) {
    // For a view whose tree was already inflated from activity_search_result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the cast narrows it.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
