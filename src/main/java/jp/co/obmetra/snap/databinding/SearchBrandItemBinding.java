/*
 * Keeps the two views of the search_brand_item layout, a brand label TextView and a checkbox
 * ImageView, as public final fields that a subclass constructor fills in. The static inflate
 * methods create that layout via ViewDataBinding.inflateInternal, and bind wraps a view already
 * inflated from it. Calls without a component fall back to DataBindingUtil's default component.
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
 * Base class for layout search_brand_item.
 */
public abstract class SearchBrandItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView brandCondition;

  @NonNull
  public final android.widget.ImageView brandConditionCheckbox;

  /**
   * Only assigns the views passed in, and forwards _localFieldCount as is to ViewDataBinding.
   */
  protected SearchBrandItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView brandCondition,
      android.widget.ImageView brandConditionCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandCondition = brandCondition;
    this.brandConditionCheckbox = brandConditionCheckbox;
  }

  @NonNull
  public static SearchBrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchBrandItemBinding>inflateInternal(inflater, R.layout.search_brand_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchBrandItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchBrandItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned tree is not attached anywhere.
    return ViewDataBinding.<SearchBrandItemBinding>inflateInternal(inflater, R.layout.search_brand_item, null, false, component);
  }

  public static SearchBrandItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBrandItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id for search_brand_item goes with the view so that layout's binding is built
    // before the cast.
    return (SearchBrandItemBinding)bind(component, view, R.layout.search_brand_item);
  }
}
