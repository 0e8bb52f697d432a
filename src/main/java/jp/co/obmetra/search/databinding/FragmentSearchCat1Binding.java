/*
 * Exposes the three views of fragment_search_cat1 as final fields, filled once in the constructor,
 * and the static factories that produce a binding for that layout. The inflate overloads create a
 * new tree, with or without a parent, while bind wraps a tree that is already inflated. Overloads
 * without a component use DataBindingUtil's default, which is null unless the app set one.
 */
package jp.co.obmetra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.search.R;

/**
 * Binding for fragment_search_cat1: gender tabs over the top-level categories.
 */
public abstract class FragmentSearchCat1Binding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBrandNavBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCat1;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tlSearchGender;

  protected FragmentSearchCat1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivBrandNavBack,
      androidx.recyclerview.widget.RecyclerView rvCat1,
      com.google.android.material.tabs.TabLayout tlSearchGender) {
    // The subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrandNavBack = ivBrandNavBack;
    this.rvCat1 = rvCat1;
    this.tlSearchGender = tlSearchGender;
  }

  @NonNull
  public static FragmentSearchCat1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCat1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout params for the new
    // tree's root view.
    return ViewDataBinding.<FragmentSearchCat1Binding>inflateInternal(inflater, R.layout.fragment_search_cat1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchCat1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchCat1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchCat1Binding>inflateInternal(inflater, R.layout.fragment_search_cat1, null, false, component);
  }

  public static FragmentSearchCat1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchCat1Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from fragment_search_cat1. The cast assumes the
    // library maps that layout to this type.
    return (FragmentSearchCat1Binding)bind(component, view, R.layout.fragment_search_cat1);
  }
}
