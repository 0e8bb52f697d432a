/*
 * Exposes the two text views of item_size_stock, the size name and its stock text, which calling
 * code fills because the layout declares no variables. The concrete binding looks both views up
 * once and passes them to the protected constructor. Inflate and bind overloads go through the
 * data binding library using R.layout.item_size_stock.
 */
package jp.co.obmetra.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.detail.R;

/**
 * Views of item_size_stock: one size of the chosen colour and its stock.
 */
public abstract class ItemSizeStockBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once, so a binding always refers to the views it was built
   * with.
   */
  @NonNull
  public final TextView tvSizeName;

  @NonNull
  public final TextView tvSizeStock;

  /**
   * The name view comes before the stock view, and a subclass must pass them in this order.
   */
  protected ItemSizeStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSizeName,
      TextView tvSizeStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSizeName = tvSizeName;
    this.tvSizeStock = tvSizeStock;
  }

  @NonNull
  public static ItemSizeStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root only supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSizeStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSizeStockBinding>inflateInternal(inflater, R.layout.item_size_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSizeStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSizeStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so no parent layout parameters are applied to the inflated row.
    return ViewDataBinding.<ItemSizeStockBinding>inflateInternal(inflater, R.layout.item_size_stock, null, false, component);
  }

  public static ItemSizeStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSizeStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an item_size_stock inflation.
    return (ItemSizeStockBinding)bind(component, view, R.layout.item_size_stock);
  }
}
