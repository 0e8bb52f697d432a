/*
 * Holds the four views of the fragment_filter_brand layout and offers ways to create the binding.
 * The inflate overloads inflate that layout and return its binding, and the bind overloads return
 * the binding for a view already inflated from it. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the update logic and passes the views
 * to the protected constructor.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import jp.co.obmetra.service.R;

/**
 * Views of fragment_filter_brand: the brand list with back, close and search buttons.
 */
public abstract class FragmentFilterBrandBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFilterClose;

  @NonNull
  public final MaterialButton ivFilterSearch;

  @NonNull
  public final AppCompatImageView ivNavBack;

  @NonNull
  public final RecyclerView rvBrand;

  /**
   * Each view is assigned once here and kept final; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected FragmentFilterBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFilterClose,
      MaterialButton ivFilterSearch,
      AppCompatImageView ivNavBack,
      RecyclerView rvBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterClose = ivFilterClose;
    this.ivFilterSearch = ivFilterSearch;
    this.ivNavBack = ivNavBack;
    this.rvBrand = rvBrand;
  }

  @NonNull
  public static FragmentFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; root and attachToRoot are
    // forwarded.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_filter_brand under root and returns the binding
    // tied to it, typed to this class.
    return ViewDataBinding.<FragmentFilterBrandBinding>inflateInternal(inflater, R.layout.fragment_filter_brand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false for attachToRoot mean the returned root view is not added to any
    // view group.
    return ViewDataBinding.<FragmentFilterBrandBinding>inflateInternal(inflater, R.layout.fragment_filter_brand, null, false, component);
  }

  public static FragmentFilterBrandBinding bind(@NonNull View view) {
    // Returns the binding for a view inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view comes from fragment_filter_brand, since bind is asked for that layout
    // id.
    return (FragmentFilterBrandBinding)bind(component, view, R.layout.fragment_filter_brand);
  }
}
