/*
 * Holds typed references to the four id'd views of the fragment_filter_cat1 layout. Its factories
 * make a binding either by inflating that layout or by wrapping a view that is already inflated.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_filter_cat1,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass
 * sets the final fields once, in the protected constructor.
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
import com.google.android.material.tabs.TabLayout;

import jp.co.obmetra.service.R;

/**
 * Views of fragment_filter_cat1: the gender tabs (four TabItems) over the top-level category list.
 */
public abstract class FragmentFilterCat1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBrandNavBack;

  @NonNull
  public final AppCompatImageView ivFilterClose;

  @NonNull
  public final RecyclerView rvCat1;

  @NonNull
  public final TabLayout tlSearchGender;

  /**
   * The subclass calls this with views already cast from its bindings array. _localFieldCount
   * tells the superclass how many observable fields it tracks.
   */
  protected FragmentFilterCat1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBrandNavBack,
      AppCompatImageView ivFilterClose,
      RecyclerView rvCat1,
      TabLayout tlSearchGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBrandNavBack = ivBrandNavBack;
    this.ivFilterClose = ivFilterClose;
    this.rvCat1 = rvCat1;
    this.tlSearchGender = tlSearchGender;
  }

  @NonNull
  public static FragmentFilterCat1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterCat1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is an Object here and is handed on unchanged.
    return ViewDataBinding.<FragmentFilterCat1Binding>inflateInternal(inflater, R.layout.fragment_filter_cat1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterCat1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterCat1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterCat1Binding>inflateInternal(inflater, R.layout.fragment_filter_cat1, null, false, component);
  }

  public static FragmentFilterCat1Binding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterCat1Binding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the superclass bind with this layout's id and narrows the result to this type.
    return (FragmentFilterCat1Binding)bind(component, view, R.layout.fragment_filter_cat1);
  }
}
