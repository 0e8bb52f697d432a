/*
 * Declares the menuName string variable for the item_with_arrow layout, with no view fields, plus
 * the inflate and bind entry points that produce a binding for that layout. getMenuName reads
 * mMenuName. setMenuName is left abstract, and ItemWithArrowBindingImpl stores the value and
 * schedules the text update.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

/**
 * A menu row with an arrow; the variable menuName is its text (fragment_mine includes it twice).
 */
public abstract class ItemWithArrowBinding extends ViewDataBinding {
  @Bindable
  protected String mMenuName;

  /**
   * No views are passed up, since the only bound text view is held privately by the subclass.
   */
  protected ItemWithArrowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMenuName(@Nullable String menuName);

  /**
   * Returns the stored string without reading the view. It can differ from the shown text until
   * the pending rebind runs.
   */
  @Nullable
  public String getMenuName() {
    return mMenuName;
  }

  @NonNull
  public static ItemWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWithArrowBinding>inflateInternal(inflater, R.layout.item_with_arrow, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWithArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWithArrowBinding>inflateInternal(inflater, R.layout.item_with_arrow, null, false, component);
  }

  /**
   * Expects the root of an item_with_arrow layout; the base result is cast to this type.
   */
  public static ItemWithArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithArrowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWithArrowBinding)bind(component, view, R.layout.item_with_arrow);
  }
}
