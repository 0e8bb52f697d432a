/*
 * Holds typed references to the 23 views of the item_goods_page layout, plus the bindable value
 * mInfo. The views arrive through the constructor and stay in final fields. A subclass's setInfo
 * stores the value in mInfo, and getInfo reads it back. The inflate overloads build the tree
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing tree. Overloads
 * without a component argument substitute DataBindingUtil.getDefaultComponent().
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import jp.co.obmetra.service.R;
import jp.co.obmetra.service.net.ItL;

/**
 * Binding for item_goods_page, a single goods card with image, price, like and cart buttons,
 * campaign labels and status texts. The variable info holds the ItL shown.
 */
public abstract class ItemGoodsPageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCartIn;

  @NonNull
  public final CardView cdImg;

  @NonNull
  public final ConstraintLayout clItemGoods;

  @NonNull
  public final FlowLayout flCampain;

  @NonNull
  public final ImageView ivGoodsNew;

  @NonNull
  public final AppCompatImageView ivImage;

  /**
   * Despite the shared prefix, ivLike is an AppCompatImageButton while ivLike2 is an
   * AppCompatButton. Image setters and text setters therefore apply to different fields.
   */
  @NonNull
  public final AppCompatImageButton ivLike;

  @NonNull
  public final AppCompatButton ivLike2;

  @NonNull
  public final ImageView ivMatome;

  @NonNull
  public final LinearLayout lnGoodsStatus;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCampainDiscount;

  @NonNull
  public final TextView tvCampainPoint;

  @NonNull
  public final TextView tvCampainTimesale;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvGoodsComing;

  @NonNull
  public final TextView tvGoodsRank;

  @NonNull
  public final TextView tvGoodsSoldout;

  @NonNull
  public final TextView tvLikeStockNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReserved;

  @NonNull
  public final View viewCartBorder;

  @Bindable
  protected ItL mInfo;

  /**
   * The views are assigned by position, so callers must pass them in the order declared here.
   * Swapping two of the same type, such as tvCampainDiscount and tvCampainPoint, would still
   * compile but would bind the wrong views.
   */
  protected ItemGoodsPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCartIn, CardView cdImg, ConstraintLayout clItemGoods, FlowLayout flCampain,
      ImageView ivGoodsNew, AppCompatImageView ivImage, AppCompatImageButton ivLike,
      AppCompatButton ivLike2, ImageView ivMatome, LinearLayout lnGoodsStatus, TextView textView,
      TextView textView2, TextView tvCampainDiscount, TextView tvCampainPoint,
      TextView tvCampainTimesale, TextView tvDiscount, TextView tvGoodsComing,
      TextView tvGoodsRank, TextView tvGoodsSoldout, TextView tvLikeStockNum, TextView tvPrice,
      TextView tvReserved, View viewCartBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCartIn = btnCartIn;
    this.cdImg = cdImg;
    this.clItemGoods = clItemGoods;
    this.flCampain = flCampain;
    this.ivGoodsNew = ivGoodsNew;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.ivLike2 = ivLike2;
    this.ivMatome = ivMatome;
    this.lnGoodsStatus = lnGoodsStatus;
    this.textView = textView;
    this.textView2 = textView2;
    this.tvCampainDiscount = tvCampainDiscount;
    this.tvCampainPoint = tvCampainPoint;
    this.tvCampainTimesale = tvCampainTimesale;
    this.tvDiscount = tvDiscount;
    this.tvGoodsComing = tvGoodsComing;
    this.tvGoodsRank = tvGoodsRank;
    this.tvGoodsSoldout = tvGoodsSoldout;
    this.tvLikeStockNum = tvLikeStockNum;
    this.tvPrice = tvPrice;
    this.tvReserved = tvReserved;
    this.viewCartBorder = viewCartBorder;
  }

  /**
   * Abstract so the implementing subclass can store the value in mInfo and schedule the view
   * updates that depend on it.
   */
  public abstract void setInfo(@Nullable ItL Info);

  @Nullable
  public ItL getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemGoodsPageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsPageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // If attachToRoot is true, the inflated tree is added to root. If it is false, root only
    // supplies layout parameters and the caller adds the tree later, as a RecyclerView adapter
    // does.
    return ViewDataBinding.<ItemGoodsPageBinding>inflateInternal(inflater, R.layout.item_goods_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsPageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsPageBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the root view's layout_ attributes are not applied until it is
    // attached.
    return ViewDataBinding.<ItemGoodsPageBinding>inflateInternal(inflater, R.layout.item_goods_page, null, false, component);
  }

  public static ItemGoodsPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsPageBinding bind(@NonNull View view, Object component) {
    // view must be the root of an item_goods_page tree, because the binding found for that layout
    // id is cast to this type.
    return (ItemGoodsPageBinding)bind(component, view, R.layout.item_goods_page);
  }
}
