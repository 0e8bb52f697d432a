/*
 * Declares typed handles for the views of the item_goods_recyc layout, plus static entry points
 * that create or attach a binding for it. inflate builds the view tree from the layout resource,
 * and bind wraps a tree that already exists. Both go through ViewDataBinding, which returns the
 * concrete subclass; that subclass fills the final fields through the constructor and implements
 * setInfo. The one bound variable is the ItL held in mInfo and read back through getInfo.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;
import jp.co.obmetra.service.net.ItL;

/**
 * Abstract because the view update for the bound ItL is done in the concrete subclass, such as
 * ItemGoodsRecycBindingImpl.
 */
public abstract class ItemGoodsRecycBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdImg;

  @NonNull
  public final ConstraintLayout clItemGoods;

  @NonNull
  public final ImageView ivGoodsNew;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final ImageView ivMatome;

  @NonNull
  public final LinearLayout lnGoods;

  @NonNull
  public final Space spaceTvCampainDiscount;

  @NonNull
  public final Space spaceTvCampainPoint;

  @NonNull
  public final Space spaceTvDiscount;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCampainDiscount;

  @NonNull
  public final TextView tvCampainPoint;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGoodsComing;

  @NonNull
  public final TextView tvGoodsRank;

  @NonNull
  public final TextView tvGoodsSoldout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReserved;

  @NonNull
  public final TextView tvSizeOrColor;

  @Bindable
  protected ItL mInfo;

  /**
   * Stores each view reference exactly as passed, in parameter order. _localFieldCount goes
   * straight to ViewDataBinding; ItemGoodsRecycBindingImpl passes 0.
   */
  protected ItemGoodsRecycBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdImg, ConstraintLayout clItemGoods, ImageView ivGoodsNew,
      AppCompatImageView ivImage, AppCompatImageView ivLike, ImageView ivMatome,
      LinearLayout lnGoods, Space spaceTvCampainDiscount, Space spaceTvCampainPoint,
      Space spaceTvDiscount, TextView textView, TextView textView2, TextView tvCampainDiscount,
      TextView tvCampainPoint, TextView tvDiscount, TextView tvGoodsComing, TextView tvGoodsRank,
      TextView tvGoodsSoldout, TextView tvPrice, TextView tvReserved, TextView tvSizeOrColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdImg = cdImg;
    this.clItemGoods = clItemGoods;
    this.ivGoodsNew = ivGoodsNew;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.ivMatome = ivMatome;
    this.lnGoods = lnGoods;
    this.spaceTvCampainDiscount = spaceTvCampainDiscount;
    this.spaceTvCampainPoint = spaceTvCampainPoint;
    this.spaceTvDiscount = spaceTvDiscount;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvCampainDiscount = tvCampainDiscount;
    this.tvCampainPoint = tvCampainPoint;
    this.tvDiscount = tvDiscount;
    this.tvGoodsComing = tvGoodsComing;
    this.tvGoodsRank = tvGoodsRank;
    this.tvGoodsSoldout = tvGoodsSoldout;
    this.tvPrice = tvPrice;
    this.tvReserved = tvReserved;
    this.tvSizeOrColor = tvSizeOrColor;
  }

  /**
   * ItemGoodsRecycBindingImpl implements this by storing into mInfo, setting a dirty bit and
   * scheduling a rebind.
   */
  public abstract void setInfo(@Nullable ItL info);

  @Nullable
  public ItL getInfo() {
    return mInfo;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the returned root is not added
   * to root.
   */
  @NonNull
  public static ItemGoodsRecycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsRecycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_goods_recyc and returns the binding that ViewDataBinding creates for
    // it, passing component on.
    return ViewDataBinding.<ItemGoodsRecycBinding>inflateInternal(inflater, R.layout.item_goods_recyc, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is attached to nothing.
   */
  @NonNull
  public static ItemGoodsRecycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsRecycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGoodsRecycBinding>inflateInternal(inflater, R.layout.item_goods_recyc, null, false, component);
  }

  /**
   * Wraps views already inflated from item_goods_recyc instead of inflating new ones, using the
   * default component.
   */
  public static ItemGoodsRecycBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsRecycBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can build the matching binding. The cast relies on
    // view coming from item_goods_recyc.
    return (ItemGoodsRecycBinding)bind(component, view, R.layout.item_goods_recyc);
  }
}
