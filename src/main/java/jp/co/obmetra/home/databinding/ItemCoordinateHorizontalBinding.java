/*
 * Typed entry point for the item_coordinate_horizontal layout. It keeps the bound
 * CoordinateHorizontal in mItem and offers static inflate and bind factories. Each factory without
 * a component passes DataBindingUtil's default component to its deprecated twin. The twin calls
 * ViewDataBinding's inflateInternal or bind with this layout id and returns the result as this
 * type. setItem is left to the concrete binding.
 */
package jp.co.obmetra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.home.R;

/**
 * Base for the item_coordinate_horizontal layout: one staff coordinate card, bound to a CoordinateHorizontal.
 */
public abstract class ItemCoordinateHorizontalBinding extends ViewDataBinding {
  @Bindable
  protected jp.co.obmetra.domain.model.CoordinateHorizontal mItem;

  /**
   * No view fields are passed here, so callers reach the row's views only through the concrete
   * binding. _localFieldCount is the number of observables that binding tracks.
   */
  protected ItemCoordinateHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable jp.co.obmetra.domain.model.CoordinateHorizontal item);

  @Nullable
  public jp.co.obmetra.domain.model.CoordinateHorizontal getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCoordinateHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params but the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoordinateHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoordinateHorizontalBinding>inflateInternal(inflater, R.layout.item_coordinate_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoordinateHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCoordinateHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<ItemCoordinateHorizontalBinding>inflateInternal(inflater, R.layout.item_coordinate_horizontal, null, false, component);
  }

  public static ItemCoordinateHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoordinateHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemCoordinateHorizontalBinding)bind(component, view, R.layout.item_coordinate_horizontal);
  }
}
