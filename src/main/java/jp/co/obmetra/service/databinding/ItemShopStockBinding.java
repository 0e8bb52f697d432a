/*
 * Holds typed references to the ten views of the item_shop_stock layout, a divider, four
 * ImageViews, four TextViews and an AppCompatTextView, with no bindable variable. Static factories
 * either inflate the layout or bind a view already inflated from it, and every one ends in a
 * ViewDataBinding helper keyed by the layout id. The constructor only stores the views passed to
 * it.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public abstract class ItemShopStockBinding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView ivInStock;

  @NonNull
  public final ImageView ivInStockRow;

  @NonNull
  public final ImageView ivNotStock;

  @NonNull
  public final ImageView ivStock;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final AppCompatTextView tvTelNo;

  /**
   * The ten views are stored in parameter order; dividerView is typed as plain View, so any view
   * type fits there.
   */
  protected ItemShopStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, ImageView ivInStock, ImageView ivInStockRow, ImageView ivNotStock,
      ImageView ivStock, TextView tvDistance, TextView tvShopAddress, TextView tvShopTitle,
      TextView tvStock, AppCompatTextView tvTelNo) {
    // _localFieldCount passes to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.ivInStock = ivInStock;
    this.ivInStockRow = ivInStockRow;
    this.ivNotStock = ivNotStock;
    this.ivStock = ivStock;
    this.tvDistance = tvDistance;
    this.tvShopAddress = tvShopAddress;
    this.tvShopTitle = tvShopTitle;
    this.tvStock = tvStock;
    this.tvTelNo = tvTelNo;
  }

  @NonNull
  public static ItemShopStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemShopStockBinding>inflateInternal(inflater, R.layout.item_shop_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<ItemShopStockBinding>inflateInternal(inflater, R.layout.item_shop_stock, null, false, component);
  }

  public static ItemShopStockBinding bind(@NonNull View view) {
    // Uses the default component from DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopStockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_shop_stock layout, since the lookup
    // uses that layout id.
    return (ItemShopStockBinding)bind(component, view, R.layout.item_shop_stock);
  }
}
