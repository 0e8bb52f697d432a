/*
 * Typed base for the item_goods_horizontal layout. It holds fifteen final view references, from
 * name and price texts to the image card and status labels, which the concrete binding passes to
 * the constructor. It also holds two bindable values: an ItemHorizontal in mItem and an int in
 * mContentsHeight. Both setters are abstract, so the concrete binding decides how each value
 * reaches the views, while the getters just return the stored fields. The static inflate and bind
 * methods load or wrap this layout, using DataBindingUtil's default component when none is given.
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
 * Base for the item_goods_horizontal layout: one goods card of a horizontal list, bound to an item and a contents height.
 */
public abstract class ItemGoodsHorizontalBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once by the constructor, so the reference stays the same for
   * the life of this binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView brandName;

  @NonNull
  public final androidx.cardview.widget.CardView cdImg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clItemGoods;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView itemName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivGoodsNew;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMatome;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCampaignDiscount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCampaignPoint;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDiscount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGoodsComing;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvGoodsRank;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPrice;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvReserved;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSoldOut;

  @Bindable
  protected jp.co.obmetra.domain.model.ItemHorizontal mItem;

  /**
   * A primitive int, so getContentsHeight returns 0 until setContentsHeight is called.
   */
  @Bindable
  protected int mContentsHeight;

  /**
   * The views arrive in alphabetical order of field name. Ten of them are AppCompatTextView, so
   * swapping two arguments still compiles but stores the wrong view in a field.
   */
  protected ItemGoodsHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView brandName,
      androidx.cardview.widget.CardView cdImg,
      androidx.constraintlayout.widget.ConstraintLayout clItemGoods,
      androidx.appcompat.widget.AppCompatTextView itemName,
      androidx.appcompat.widget.AppCompatImageView ivGoodsNew,
      androidx.appcompat.widget.AppCompatImageView ivImage,
      androidx.appcompat.widget.AppCompatImageView ivMatome,
      androidx.appcompat.widget.AppCompatTextView tvCampaignDiscount,
      androidx.appcompat.widget.AppCompatTextView tvCampaignPoint,
      androidx.appcompat.widget.AppCompatTextView tvDiscount,
      androidx.appcompat.widget.AppCompatTextView tvGoodsComing,
      androidx.appcompat.widget.AppCompatTextView tvGoodsRank,
      androidx.appcompat.widget.AppCompatTextView tvPrice,
      androidx.appcompat.widget.AppCompatTextView tvReserved,
      androidx.appcompat.widget.AppCompatTextView tvSoldOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandName = brandName;
    this.cdImg = cdImg;
    this.clItemGoods = clItemGoods;
    this.itemName = itemName;
    this.ivGoodsNew = ivGoodsNew;
    this.ivImage = ivImage;
    this.ivMatome = ivMatome;
    this.tvCampaignDiscount = tvCampaignDiscount;
    this.tvCampaignPoint = tvCampaignPoint;
    this.tvDiscount = tvDiscount;
    this.tvGoodsComing = tvGoodsComing;
    this.tvGoodsRank = tvGoodsRank;
    this.tvPrice = tvPrice;
    this.tvReserved = tvReserved;
    this.tvSoldOut = tvSoldOut;
  }

  public abstract void setItem(@Nullable jp.co.obmetra.domain.model.ItemHorizontal item);

  @Nullable
  public jp.co.obmetra.domain.model.ItemHorizontal getItem() {
    return mItem;
  }

  /**
   * Takes a plain int, so a height of 0 set here cannot be told apart, through getContentsHeight,
   * from one never set.
   */
  public abstract void setContentsHeight(int contentsHeight);

  public int getContentsHeight() {
    return mContentsHeight;
  }

  @NonNull
  public static ItemGoodsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding made for it, typed as this
    // class.
    return ViewDataBinding.<ItemGoodsHorizontalBinding>inflateInternal(inflater, R.layout.item_goods_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGoodsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is inflated without layout params from a container.
    return ViewDataBinding.<ItemGoodsHorizontalBinding>inflateInternal(inflater, R.layout.item_goods_horizontal, null, false, component);
  }

  public static ItemGoodsHorizontalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemGoodsHorizontalBinding)bind(component, view, R.layout.item_goods_horizontal);
  }
}
