/*
 * Declares the views of the fragment_filter_category layout as public final fields, along with one
 * observable value, mNeedGoodsTab, that a subclass applies to the gender tab view. The static
 * inflate methods inflate that layout and return its binding. The bind methods attach a binding to
 * a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component, while the ones that take a component are marked Deprecated.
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
 * Base class for layout fragment_filter_category.
 */
public abstract class FragmentFilterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton backToConditionSelect;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView filterCategoryList;

  @NonNull
  public final jp.co.obmetra.service.ui.GenderTabLayoutCustomView filterCategoryTab;

  @NonNull
  public final com.google.android.material.button.MaterialButton searchByCategoryButton;

  @NonNull
  public final android.widget.ImageView searchModalClose;

  /**
   * This is a boxed Boolean, so it is null until setNeedGoodsTab is first called. The Impl class
   * unboxes null as false when it applies the value.
   */
  @Bindable
  protected java.lang.Boolean mNeedGoodsTab;

  /**
   * Only stores the views the subclass found in the tree, and passes _localFieldCount unchanged to
   * ViewDataBinding.
   */
  protected FragmentFilterCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton backToConditionSelect,
      androidx.recyclerview.widget.RecyclerView filterCategoryList,
      jp.co.obmetra.service.ui.GenderTabLayoutCustomView filterCategoryTab,
      com.google.android.material.button.MaterialButton searchByCategoryButton,
      android.widget.ImageView searchModalClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToConditionSelect = backToConditionSelect;
    this.filterCategoryList = filterCategoryList;
    this.filterCategoryTab = filterCategoryTab;
    this.searchByCategoryButton = searchByCategoryButton;
    this.searchModalClose = searchModalClose;
  }

  public abstract void setNeedGoodsTab(@Nullable java.lang.Boolean needGoodsTab);

  @Nullable
  public java.lang.Boolean getNeedGoodsTab() {
    return mNeedGoodsTab;
  }

  @NonNull
  public static FragmentFilterCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterCategoryBinding>inflateInternal(inflater, R.layout.fragment_filter_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is a detached tree with no parent
    // layout parameters applied.
    return ViewDataBinding.<FragmentFilterCategoryBinding>inflateInternal(inflater, R.layout.fragment_filter_category, null, false, component);
  }

  public static FragmentFilterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_filter_category. Its layout id is passed so that this
    // layout's binding is created, and the result is then cast to this type.
    return (FragmentFilterCategoryBinding)bind(component, view, R.layout.fragment_filter_category);
  }
}
