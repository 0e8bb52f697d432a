/*
 * Keeps the two views of the search_height_item layout, a height label TextView and a checkbox
 * ImageView, as public final fields set by a subclass constructor. The static inflate methods
 * inflate that layout through ViewDataBinding.inflateInternal and return its binding, and bind
 * wraps a view already inflated from it. The forms without a component argument use
 * DataBindingUtil's default component.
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
 * Base class for layout search_height_item.
 */
public abstract class SearchHeightItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView heightCondition;

  @NonNull
  public final android.widget.ImageView heightConditionCheckbox;

  /**
   * Just assigns the views found by the subclass, and hands _localFieldCount to ViewDataBinding
   * unchanged.
   */
  protected SearchHeightItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView heightCondition,
      android.widget.ImageView heightConditionCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.heightCondition = heightCondition;
    this.heightConditionCheckbox = heightConditionCheckbox;
  }

  @NonNull
  public static SearchHeightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHeightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchHeightItemBinding>inflateInternal(inflater, R.layout.search_height_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchHeightItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHeightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, giving a detached view tree.
    return ViewDataBinding.<SearchHeightItemBinding>inflateInternal(inflater, R.layout.search_height_item, null, false, component);
  }

  public static SearchHeightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHeightItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to come from search_height_item. That layout id is passed so its binding is
    // created, then cast to this type.
    return (SearchHeightItemBinding)bind(component, view, R.layout.search_height_item);
  }
}
