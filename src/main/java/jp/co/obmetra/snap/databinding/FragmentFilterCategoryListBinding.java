/*
 * Gives typed access to the three views of the fragment_filter_category_list layout: a back
 * ImageButton, the category RecyclerView and the search MaterialButton. Callers either inflate the
 * layout through an inflate overload or attach to a root that is already inflated through bind.
 * Both routes go through ViewDataBinding, which builds the concrete subclass and passes the views
 * it found into the protected constructor. The view fields are final and are set once there, so
 * they never change for the life of the binding.
 */
package jp.co.obmetra.snap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import jp.co.obmetra.snap.R;

/**
 * Base class for layout fragment_filter_category_list.
 */
public abstract class FragmentFilterCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backToConditionSelect;

  @NonNull
  public final RecyclerView filterCategoryList;

  @NonNull
  public final MaterialButton searchByCategoryButton;

  /**
   * The concrete subclass calls this with views it has already looked up. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the subclass in this document passes
   * 0.
   */
  protected FragmentFilterCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backToConditionSelect, RecyclerView filterCategoryList,
      MaterialButton searchByCategoryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToConditionSelect = backToConditionSelect;
    this.filterCategoryList = filterCategoryList;
    this.searchByCategoryButton = searchByCategoryButton;
  }

  @NonNull
  public static FragmentFilterCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's process-wide default
    // component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFilterCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater. When it is true the layout is added to root. When
    // it is false, root only supplies layout parameters for the inflated root.
    return ViewDataBinding.<FragmentFilterCategoryListBinding>inflateInternal(inflater, R.layout.fragment_filter_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout parameters are therefore
    // not resolved against a container, and the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static FragmentFilterCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterCategoryListBinding>inflateInternal(inflater, R.layout.fragment_filter_category_list, null, false, component);
  }

  public static FragmentFilterCategoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static FragmentFilterCategoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a fragment_filter_category_list inflation. The cast relies on
    // ViewDataBinding returning the binding class that the data binding mapper pairs with this
    // layout id.
    return (FragmentFilterCategoryListBinding)bind(component, view, R.layout.fragment_filter_category_list);
  }
}
