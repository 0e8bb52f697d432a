/*
 * Exposes the views of the activity_search_result_modal layout, an AppCompatImageView and a
 * FrameLayout, as final fields on a data binding. The inflate overloads create the layout from a
 * LayoutInflater, and bind wraps a view that is already inflated. Overloads without a component
 * argument fill in DataBindingUtil's default component and delegate to the deprecated overloads
 * that take one.
 */
package jp.co.obmetra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.search.R;

public abstract class ActivitySearchResultModalBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivNavBack;

  @NonNull
  public final FrameLayout searchModalContainer;

  protected ActivitySearchResultModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNavBack, FrameLayout searchModalContainer) {
    // The base constructor receives the binding component, the root view and the count of observed
    // fields; the view fields are set after it and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNavBack = ivNavBack;
    this.searchModalContainer = searchModalContainer;
  }

  @NonNull
  public static ActivitySearchResultModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent supplies only layout parameters and the inflated root is
    // returned unattached.
    return ViewDataBinding.<ActivitySearchResultModalBinding>inflateInternal(inflater, R.layout.activity_search_result_modal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchResultModalBinding>inflateInternal(inflater, R.layout.activity_search_result_modal, null, false, component);
  }

  public static ActivitySearchResultModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultModalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper builds ActivitySearchResultModalBindingImpl for this
    // layout; a view whose tag names a different layout makes the mapper throw.
    return (ActivitySearchResultModalBinding)bind(component, view, R.layout.activity_search_result_modal);
  }
}
