/*
 * Typed view handle for the bottom_sheet_cart layout, exposing a NestedScrollView and a
 * RecyclerView. A concrete subclass passes both views to the constructor, which stores them. The
 * static inflate and bind overloads build the binding from R.layout.bottom_sheet_cart or attach it
 * to an inflated view, and the shorter forms supply the default component and delegate.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.obmetra.service.R;

public abstract class BottomSheetCartBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView bsCart;

  @NonNull
  public final RecyclerView rvCart;

  /**
   * The subclass must pass the scroll view first and the RecyclerView second, matching this
   * parameter order.
   */
  protected BottomSheetCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView bsCart, RecyclerView rvCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsCart = bsCart;
    this.rvCart = rvCart;
  }

  @NonNull
  public static BottomSheetCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal attaches the new tree to root only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetCartBinding>inflateInternal(inflater, R.layout.bottom_sheet_cart, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root view unattached for the caller to place.
    return ViewDataBinding.<BottomSheetCartBinding>inflateInternal(inflater, R.layout.bottom_sheet_cart, null, false, component);
  }

  public static BottomSheetCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from bottom_sheet_cart.
    return (BottomSheetCartBinding)bind(component, view, R.layout.bottom_sheet_cart);
  }
}
