/*
 * Declares typed, final references to the views of fragment_search_brandx and the static entry
 * points that create them. toolbar is not a view but the nested binding of an included header
 * layout, so callers reach the header's views through it. Every inflate and bind overload funnels
 * into a ViewDataBinding helper keyed by R.layout.fragment_search_brandx, and the overloads
 * without a component argument pass DataBindingUtil's default one.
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
 * Binding for fragment_search_brandx: the brand list with its header, back icon and search button.
 */
public abstract class FragmentSearchBrandxBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnBrandSearch;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivBrandNavBack;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBrand;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout searchBrandView;

  /**
   * Created from the included layout. The subclass forwards invalidation, pending checks,
   * lifecycle owner and binding passes to it.
   */
  @NonNull
  public final jp.co.obmetra.service.databinding.Text2HeaderBinding toolbar;

  protected FragmentSearchBrandxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnBrandSearch,
      androidx.appcompat.widget.AppCompatImageView ivBrandNavBack,
      androidx.recyclerview.widget.RecyclerView rvBrand,
      androidx.constraintlayout.widget.ConstraintLayout searchBrandView,
      jp.co.obmetra.service.databinding.Text2HeaderBinding toolbar) {
    // The fields are filled once, here, from views the subclass has already found and cast.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBrandSearch = btnBrandSearch;
    this.ivBrandNavBack = ivBrandNavBack;
    this.rvBrand = rvBrand;
    this.searchBrandView = searchBrandView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentSearchBrandxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBrandxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added under root, but the return value is still this
    // binding, not the parent.
    return ViewDataBinding.<FragmentSearchBrandxBinding>inflateInternal(inflater, R.layout.fragment_search_brandx, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBrandxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBrandxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBrandxBinding>inflateInternal(inflater, R.layout.fragment_search_brandx, null, false, component);
  }

  public static FragmentSearchBrandxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBrandxBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_search_brandx tree for the cast to hold.
    return (FragmentSearchBrandxBinding)bind(component, view, R.layout.fragment_search_brandx);
  }
}
