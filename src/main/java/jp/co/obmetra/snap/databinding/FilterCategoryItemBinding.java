/*
 * Holds typed references to the ImageView and TextView of the filter_category_item layout and
 * offers the static inflate and bind entry points. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.filter_category_item. The bind overloads wrap a
 * view that has already been inflated. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass locates both views and supplies them to the
 * protected constructor in the order ImageView, then TextView.
 */
package jp.co.obmetra.snap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.obmetra.snap.R;

/**
 * Base class for layout filter_category_item.
 */
public abstract class FilterCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView filterCategoryItemCheckbox;

  @NonNull
  public final android.widget.TextView filterCategoryItemName;

  /**
   * Takes the ImageView before the TextView; callers must keep this order, since both arguments
   * are views and a mix-up would only show at the casts in the subclass.
   */
  protected FilterCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView filterCategoryItemCheckbox,
      android.widget.TextView filterCategoryItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterCategoryItemCheckbox = filterCategoryItemCheckbox;
    this.filterCategoryItemName = filterCategoryItemName;
  }

  @NonNull
  public static FilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout parameters; attachToRoot true also adds the view to root, following
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FilterCategoryItemBinding>inflateInternal(inflater, R.layout.filter_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static FilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach return a detached view without parent-derived layout
    // parameters.
    return ViewDataBinding.<FilterCategoryItemBinding>inflateInternal(inflater, R.layout.filter_category_item, null, false, component);
  }

  public static FilterCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build for view; the result is cast to this type.
    return (FilterCategoryItemBinding)bind(component, view, R.layout.filter_category_item);
  }
}
