/*
 * Holds the two views of the search_age_item layout, a label TextView and a checkbox ImageView, as
 * public final fields supplied by a subclass. The static inflate overloads build that layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from
 * it. Overloads without a component use DataBindingUtil's default component.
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
 * Base class for layout search_age_item.
 */
public abstract class SearchAgeItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView ageCondition;

  @NonNull
  public final android.widget.ImageView ageConditionCheckbox;

  /**
   * Stores the views the subclass found and passes _localFieldCount unchanged to ViewDataBinding.
   */
  protected SearchAgeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView ageCondition,
      android.widget.ImageView ageConditionCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageCondition = ageCondition;
    this.ageConditionCheckbox = ageConditionCheckbox;
  }

  @NonNull
  public static SearchAgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchAgeItemBinding>inflateInternal(inflater, R.layout.search_age_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchAgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchAgeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<SearchAgeItemBinding>inflateInternal(inflater, R.layout.search_age_item, null, false, component);
  }

  public static SearchAgeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchAgeItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from search_age_item, whose layout id is passed so that binding is made
    // and then cast.
    return (SearchAgeItemBinding)bind(component, view, R.layout.search_age_item);
  }
}
