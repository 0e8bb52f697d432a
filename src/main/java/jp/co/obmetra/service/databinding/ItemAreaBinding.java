/*
 * Holds the container layout and name text view of item_area and creates the binding by inflation
 * or from an existing view. Each public factory delegates to a deprecated overload that takes an
 * explicit component, and that overload calls the ViewDataBinding helper.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public abstract class ItemAreaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAreaItem;

  @NonNull
  public final AppCompatTextView tvAreaName;

  /**
   * The constructor only stores the view references; it does not look them up from _root.
   */
  protected ItemAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAreaItem, AppCompatTextView tvAreaName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAreaItem = clAreaItem;
    this.tvAreaName = tvAreaName;
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_area through DataBindingUtil and casts the resulting
    // binding to this type.
    return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument form with root null and attachToRoot false, so the view is left
    // without a parent.
    return ViewDataBinding.<ItemAreaBinding>inflateInternal(inflater, R.layout.item_area, null, false, component);
  }

  /**
   * Returns the binding for a view that was inflated from item_area.
   */
  public static ItemAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAreaBinding)bind(component, view, R.layout.item_area);
  }
}
