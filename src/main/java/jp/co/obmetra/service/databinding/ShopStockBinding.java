/*
 * Gives typed, non-null fields for the views of the shop_stock layout, plus static entry points
 * that either inflate that layout or attach to one that is already inflated. Every inflate and
 * bind overload ends in a ViewDataBinding helper keyed on R.layout.shop_stock and casts the result
 * to this class. The three-argument inflate, the one-argument inflate and the one-argument bind
 * each forward to their component-taking versions, passing DataBindingUtil's default component.
 * The constructor is protected, so instances come from a subclass such as ShopStockBindingImpl,
 * which finds each view and hands it in. No binding variables are declared here, so the fields
 * only expose views for calling code to fill by hand.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.obmetra.service.R;

public abstract class ShopStockBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnCloseAria;

  @NonNull
  public final Button btnEria;

  @NonNull
  public final Button btnNearStore;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivNavBack;

  @NonNull
  public final LinearLayout linearAreaHead;

  @NonNull
  public final LinearLayout lnBtnNearArea;

  @NonNull
  public final TextView notStockView;

  @NonNull
  public final NestedScrollView nsShopStock;

  /**
   * This class sets no adapter or layout manager on the three RecyclerView fields; the caller must
   * attach them.
   */
  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final RecyclerView rvSize;

  @NonNull
  public final RecyclerView rvStock;

  @NonNull
  public final TextView tvAreaHead;

  @NonNull
  public final AppCompatTextView tvBrandName;

  @NonNull
  public final AppCompatTextView tvColorLabel;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvGoodsName;

  @NonNull
  public final AppCompatTextView tvGoodsNo;

  @NonNull
  public final AppCompatTextView tvShopStockTitle;

  @NonNull
  public final AppCompatTextView tvSizeLabel;

  @NonNull
  public final AppCompatTextView tvStockState;

  @NonNull
  public final AppCompatTextView tvTextDammy;

  protected ShopStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnCloseAria, Button btnEria, Button btnNearStore, AppCompatImageView ivClose,
      AppCompatImageView ivNavBack, LinearLayout linearAreaHead, LinearLayout lnBtnNearArea,
      TextView notStockView, NestedScrollView nsShopStock, RecyclerView rvColor, RecyclerView rvSize,
      RecyclerView rvStock, TextView tvAreaHead, AppCompatTextView tvBrandName,
      AppCompatTextView tvColorLabel, AppCompatTextView tvDescription,
      AppCompatTextView tvGoodsName, AppCompatTextView tvGoodsNo,
      AppCompatTextView tvShopStockTitle, AppCompatTextView tvSizeLabel,
      AppCompatTextView tvStockState, AppCompatTextView tvTextDammy) {
    // _localFieldCount tells the base class how many observable fields to track;
    // ShopStockBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are final and assigned once, so each one points at the same view for the binding's
    // whole life. Callers must pass the arguments in this exact order, because many of them share
    // a type and a swap would still compile.
    this.btnCloseAria = btnCloseAria;
    this.btnEria = btnEria;
    this.btnNearStore = btnNearStore;
    this.ivClose = ivClose;
    this.ivNavBack = ivNavBack;
    this.linearAreaHead = linearAreaHead;
    this.lnBtnNearArea = lnBtnNearArea;
    this.notStockView = notStockView;
    this.nsShopStock = nsShopStock;
    this.rvColor = rvColor;
    this.rvSize = rvSize;
    this.rvStock = rvStock;
    this.tvAreaHead = tvAreaHead;
    this.tvBrandName = tvBrandName;
    this.tvColorLabel = tvColorLabel;
    this.tvDescription = tvDescription;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNo = tvGoodsNo;
    this.tvShopStockTitle = tvShopStockTitle;
    this.tvSizeLabel = tvSizeLabel;
    this.tvStockState = tvStockState;
    this.tvTextDammy = tvTextDammy;
  }

  @NonNull
  public static ShopStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false still lets the inflater build the root's layout
    // params from that parent without adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ShopStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns a plain ViewDataBinding; the cast assumes the binding made for
    // shop_stock extends this class, and it would throw ClassCastException otherwise.
    return (ShopStockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shop_stock, root, attachToRoot, component);
  }

  @NonNull
  public static ShopStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ShopStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is detached and the caller must add it to
    // a hierarchy.
    return (ShopStockBinding)ViewDataBinding.inflateInternal(inflater, R.layout.shop_stock, null, false, component);
  }

  public static ShopStockBinding bind(@NonNull View view) {
    // Expects the root view of an inflated shop_stock layout; the lookup is keyed on the layout
    // id, not on the view's type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopStockBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's protected static bind, a different overload that takes the component
    // first.
    return (ShopStockBinding)bind(component, view, R.layout.shop_stock);
  }
}
