/*
 * Holds typed references to the views of the activity_goods_detail layout plus three data-binding
 * variables (info, viewModel, fittingButtonGone), so code reaches views without findViewById. A
 * binding comes from inflate, which builds the view tree and the binding together, or from bind,
 * which wraps an existing root view. Both paths end in ViewDataBinding helpers that receive the
 * fixed layout id. The constructor receives each view once and stores it in a final field. The
 * variable setters are abstract and are implemented by a concrete subclass, while the getters only
 * read the protected backing fields.
 */
package jp.co.obmetra.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import jp.co.obmetra.detail.GoodsDetailViewModel;
import jp.co.obmetra.detail.R;
import jp.co.obmetra.service.net.GoodsDetailItem;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Abstract, so callers get instances from inflate or bind; the object returned is a subclass that
 * implements the three abstract setters.
 */
public abstract class ActivityGoodsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIcon;

  /**
   * A ViewPager shows pages only after a PagerAdapter is set on it, and this class sets none.
   */
  @NonNull
  public final ViewPager bannerDetail;

  @NonNull
  public final NestedScrollView bsCart;

  /**
   * No click listener is attached to btnCart, btnChat, btnCheckStoreStock or btnFitting in this
   * class.
   */
  @NonNull
  public final MaterialButton btnCart;

  @NonNull
  public final MaterialButton btnChat;

  @NonNull
  public final MaterialButton btnCheckStoreStock;

  @NonNull
  public final MaterialButton btnFitting;

  /**
   * Typed AppCompatImageView despite the btn prefix, so it offers ImageView methods, not
   * MaterialButton ones.
   */
  @NonNull
  public final AppCompatImageView btnSearch;

  @NonNull
  public final ConstraintLayout ccOverall;

  @NonNull
  public final CardView cdBody;

  /**
   * Declared as a plain TextView even though the name starts with chip, so no Chip-specific
   * methods are available on it.
   */
  @NonNull
  public final TextView chipGoodsNew;

  /**
   * Any chips shown in this ChipGroup come from the layout or from other code, because this class
   * adds none.
   */
  @NonNull
  public final ChipGroup chipsItemParamsKeywordValue;

  @NonNull
  public final ConstraintLayout clChatStoreStockArea;

  @NonNull
  public final ConstraintLayout clDetailContainer;

  @NonNull
  public final ConstraintLayout clDetailEmpty;

  @NonNull
  public final ConstraintLayout clItemCodeArea;

  @NonNull
  public final ConstraintLayout clTopPreview;

  /**
   * dv1 through dv9 are plain View fields, and the numbering skips 2, so no dv2 field exists.
   */
  @NonNull
  public final View dv1;

  @NonNull
  public final View dv3;

  @NonNull
  public final View dv4;

  @NonNull
  public final View dv5;

  @NonNull
  public final View dv6;

  @NonNull
  public final View dv7;

  @NonNull
  public final View dv8;

  @NonNull
  public final View dv9;

  /**
   * The four ExpandableLayout fields come from the net.cachapa expandablelayout library, whose
   * expand, collapse and toggle methods open and close a section; this class calls none of them.
   */
  @NonNull
  public final ExpandableLayout expandableDescLayout;

  @NonNull
  public final ExpandableLayout expandableItemParamsLayout;

  @NonNull
  public final ExpandableLayout expandableReviewLayout;

  @NonNull
  public final ExpandableLayout expandableSizeLayout;

  /**
   * Boxed Boolean, so it can hold null; unboxing the getter's result straight to boolean would
   * then throw NullPointerException.
   */
  @Bindable
  protected Boolean mFittingButtonGone;

  /**
   * Backing field for the info variable; it stays null until something stores a value, and the
   * setter accepts null.
   */
  @Bindable
  protected GoodsDetailItem mInfo;

  /**
   * Backing field for the viewModel variable, nullable like the other two variables.
   */
  @Bindable
  protected GoodsDetailViewModel mViewModel;

  /**
   * Binding object for an included layout, non-null like the view fields; that layout's views are
   * reached through its own fields.
   */
  @NonNull
  public final DetailSizeTableBinding icSizeTable;

  /**
   * includeMat2Row1 to includeMat2Row4 are four separate ItemMat2Binding instances, one per
   * include, so each row's views are reached through that row's own binding.
   */
  @NonNull
  public final ItemMat2Binding includeMat2Row1;

  @NonNull
  public final ItemMat2Binding includeMat2Row2;

  @NonNull
  public final ItemMat2Binding includeMat2Row3;

  @NonNull
  public final ItemMat2Binding includeMat2Row4;

  @NonNull
  public final AppCompatImageView ivBrandTag;

  @NonNull
  public final AppCompatImageView ivDescRight;

  @NonNull
  public final AppCompatImageView ivImgIdx1;

  @NonNull
  public final AppCompatImageView ivItemParamsRight;

  /**
   * ivLikeOff, ivLikeOn and ivSizeLike are plain ImageView, while most other image fields here are
   * AppCompatImageView.
   */
  @NonNull
  public final ImageView ivLikeOff;

  @NonNull
  public final ImageView ivLikeOn;

  @NonNull
  public final AppCompatImageView ivNavBack;

  @NonNull
  public final AppCompatImageView ivReviewRight;

  @NonNull
  public final ImageView ivSizeLike;

  @NonNull
  public final AppCompatImageView ivSizeRight;

  /**
   * llCart is the only LinearLayoutCompat among the linear containers; the others are plain
   * LinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat llCart;

  @NonNull
  public final LinearLayout llContactArea;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final LinearLayout llDescTitleBtn;

  @NonNull
  public final LinearLayout llItemParamsTitleBtn;

  @NonNull
  public final LinearLayout llItemReview;

  @NonNull
  public final LinearLayout llItemSize;

  @NonNull
  public final LinearLayout llParamsCountry;

  @NonNull
  public final LinearLayout llParamsKeyword;

  @NonNull
  public final LinearLayout llParamsMat2;

  /**
   * The field name keeps the spelling llParamsMaterail because binding field names follow the view
   * ids, so renaming it means changing the id in the layout too.
   */
  @NonNull
  public final LinearLayout llParamsMaterail;

  @NonNull
  public final LinearLayout llReviewTitleBtn;

  @NonNull
  public final LinearLayout llSizeColor;

  @NonNull
  public final LinearLayout llSizeTitleBtn;

  @NonNull
  public final LinearLayout lnReturnInfo;

  /**
   * pbDetail is a framework ProgressBar, while the review bars below are Material
   * LinearProgressIndicator widgets.
   */
  @NonNull
  public final ProgressBar pbDetail;

  /**
   * pgReview1 to pgReview5 and pgReview21 to pgReview25 are ten LinearProgressIndicator fields
   * with no shared array, so any code that updates them must name each one.
   */
  @NonNull
  public final LinearProgressIndicator pgReview1;

  @NonNull
  public final LinearProgressIndicator pgReview2;

  @NonNull
  public final LinearProgressIndicator pgReview21;

  @NonNull
  public final LinearProgressIndicator pgReview22;

  @NonNull
  public final LinearProgressIndicator pgReview23;

  @NonNull
  public final LinearProgressIndicator pgReview24;

  @NonNull
  public final LinearProgressIndicator pgReview25;

  @NonNull
  public final LinearProgressIndicator pgReview3;

  @NonNull
  public final LinearProgressIndicator pgReview4;

  @NonNull
  public final LinearProgressIndicator pgReview5;

  /**
   * rbReview1 to rbReview5 plus rbReviewAll give six separate RatingBar fields.
   */
  @NonNull
  public final RatingBar rbReview1;

  @NonNull
  public final RatingBar rbReview2;

  @NonNull
  public final RatingBar rbReview3;

  @NonNull
  public final RatingBar rbReview4;

  @NonNull
  public final RatingBar rbReview5;

  @NonNull
  public final RatingBar rbReviewAll;

  /**
   * Each of the three RecyclerView fields needs a LayoutManager and an adapter from other code
   * before it lays out any items, and this class configures neither.
   */
  @NonNull
  public final RecyclerView rvCommentList;

  @NonNull
  public final RecyclerView rvDetailFooter;

  @NonNull
  public final RecyclerView rvSizeStock;

  /**
   * Space draws nothing and only takes up room in the layout.
   */
  @NonNull
  public final Space spChatStoreStock;

  @NonNull
  public final TextView tvAboutReturn;

  @NonNull
  public final TextView tvAboutShop;

  @NonNull
  public final TextView tvAboutSize;

  @NonNull
  public final TextView tvBannerIdx;

  /**
   * Despite the tv prefix, tvBannerIdxBg is typed as View, so TextView methods such as setText
   * need a cast.
   */
  @NonNull
  public final View tvBannerIdxBg;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCampainDiscount;

  @NonNull
  public final TextView tvCampainDiscountGoto;

  /**
   * Some text fields, such as tvCampainPoint, tvCommentMore, tvFavCount and the review percentage,
   * score and total fields, are AppCompatTextView; the rest are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvCampainPoint;

  @NonNull
  public final TextView tvCampainPointGoto;

  @NonNull
  public final TextView tvCantReturn;

  @NonNull
  public final AppCompatTextView tvCommentMore;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvCurrentPriceTax;

  @NonNull
  public final AppCompatTextView tvFavCount;

  @NonNull
  public final TextView tvGoodsColor;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvImgInfo;

  @NonNull
  public final TextView tvItemCode;

  @NonNull
  public final TextView tvItemCodeTitle;

  @NonNull
  public final TextView tvItemCountryTitle;

  @NonNull
  public final TextView tvItemCountryValue;

  @NonNull
  public final TextView tvItemDesc2Value;

  @NonNull
  public final TextView tvItemDesc3Value;

  @NonNull
  public final TextView tvItemDescValue;

  @NonNull
  public final TextView tvItemExpTitle;

  @NonNull
  public final TextView tvItemParamsCatSep;

  @NonNull
  public final TextView tvItemParamsCatTitle;

  @NonNull
  public final TextView tvItemParamsCatValue1;

  @NonNull
  public final TextView tvItemParamsCatValue2;

  @NonNull
  public final TextView tvItemParamsKeywordTitle;

  @NonNull
  public final TextView tvItemParamsMat2Title;

  @NonNull
  public final TextView tvItemParamsMaterialTitle;

  @NonNull
  public final TextView tvItemParamsMaterialValue;

  @NonNull
  public final TextView tvItemParamsNoTitle;

  @NonNull
  public final TextView tvItemParamsNoValue;

  @NonNull
  public final TextView tvItemParamsTitle;

  @NonNull
  public final TextView tvItemReviewTitle;

  @NonNull
  public final TextView tvItemSizeTitle;

  @NonNull
  public final TextView tvOffNumber;

  @NonNull
  public final TextView tvOriginPrice;

  /**
   * tvReview2Per1 to tvReview2Per5 and tvReviewPer1 to tvReviewPer5 are ten separate
   * AppCompatTextView fields, numbered like the progress and rating fields.
   */
  @NonNull
  public final AppCompatTextView tvReview2Per1;

  @NonNull
  public final AppCompatTextView tvReview2Per2;

  @NonNull
  public final AppCompatTextView tvReview2Per3;

  @NonNull
  public final AppCompatTextView tvReview2Per4;

  @NonNull
  public final AppCompatTextView tvReview2Per5;

  @NonNull
  public final AppCompatTextView tvReviewPer1;

  @NonNull
  public final AppCompatTextView tvReviewPer2;

  @NonNull
  public final AppCompatTextView tvReviewPer3;

  @NonNull
  public final AppCompatTextView tvReviewPer4;

  @NonNull
  public final AppCompatTextView tvReviewPer5;

  @NonNull
  public final AppCompatTextView tvReviewScore;

  @NonNull
  public final AppCompatTextView tvReviewTotal;

  /**
   * The subclass passes the views in this exact order. Many neighbouring parameters share a type
   * (TextView, LinearLayout, LinearProgressIndicator), so reordering them here without changing
   * the caller would still compile but would wire views to the wrong fields.
   */
  protected ActivityGoodsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowIcon, ViewPager bannerDetail, NestedScrollView bsCart,
      MaterialButton btnCart, MaterialButton btnChat, MaterialButton btnCheckStoreStock,
      MaterialButton btnFitting, AppCompatImageView btnSearch, ConstraintLayout ccOverall,
      CardView cdBody, TextView chipGoodsNew, ChipGroup chipsItemParamsKeywordValue,
      ConstraintLayout clChatStoreStockArea, ConstraintLayout clDetailContainer,
      ConstraintLayout clDetailEmpty, ConstraintLayout clItemCodeArea,
      ConstraintLayout clTopPreview, View dv1, View dv3, View dv4, View dv5, View dv6, View dv7,
      View dv8, View dv9, ExpandableLayout expandableDescLayout,
      ExpandableLayout expandableItemParamsLayout, ExpandableLayout expandableReviewLayout,
      ExpandableLayout expandableSizeLayout, DetailSizeTableBinding icSizeTable,
      ItemMat2Binding includeMat2Row1, ItemMat2Binding includeMat2Row2,
      ItemMat2Binding includeMat2Row3, ItemMat2Binding includeMat2Row4,
      AppCompatImageView ivBrandTag, AppCompatImageView ivDescRight, AppCompatImageView ivImgIdx1,
      AppCompatImageView ivItemParamsRight, ImageView ivLikeOff, ImageView ivLikeOn,
      AppCompatImageView ivNavBack, AppCompatImageView ivReviewRight, ImageView ivSizeLike,
      AppCompatImageView ivSizeRight, LinearLayoutCompat llCart, LinearLayout llContactArea,
      LinearLayout llDesc, LinearLayout llDescTitleBtn, LinearLayout llItemParamsTitleBtn,
      LinearLayout llItemReview, LinearLayout llItemSize, LinearLayout llParamsCountry,
      LinearLayout llParamsKeyword, LinearLayout llParamsMat2, LinearLayout llParamsMaterail,
      LinearLayout llReviewTitleBtn, LinearLayout llSizeColor, LinearLayout llSizeTitleBtn,
      LinearLayout lnReturnInfo, ProgressBar pbDetail, LinearProgressIndicator pgReview1,
      LinearProgressIndicator pgReview2, LinearProgressIndicator pgReview21,
      LinearProgressIndicator pgReview22, LinearProgressIndicator pgReview23,
      LinearProgressIndicator pgReview24, LinearProgressIndicator pgReview25,
      LinearProgressIndicator pgReview3, LinearProgressIndicator pgReview4,
      LinearProgressIndicator pgReview5, RatingBar rbReview1, RatingBar rbReview2,
      RatingBar rbReview3, RatingBar rbReview4, RatingBar rbReview5, RatingBar rbReviewAll,
      RecyclerView rvCommentList, RecyclerView rvDetailFooter, RecyclerView rvSizeStock,
      Space spChatStoreStock, TextView tvAboutReturn, TextView tvAboutShop, TextView tvAboutSize,
      TextView tvBannerIdx, View tvBannerIdxBg, TextView tvBrandName, TextView tvCampainDiscount,
      TextView tvCampainDiscountGoto, AppCompatTextView tvCampainPoint,
      TextView tvCampainPointGoto, TextView tvCantReturn, AppCompatTextView tvCommentMore,
      TextView tvCurrentPrice, TextView tvCurrentPriceTax, AppCompatTextView tvFavCount,
      TextView tvGoodsColor, TextView tvGoodsName, TextView tvImgInfo, TextView tvItemCode,
      TextView tvItemCodeTitle, TextView tvItemCountryTitle, TextView tvItemCountryValue,
      TextView tvItemDesc2Value, TextView tvItemDesc3Value, TextView tvItemDescValue,
      TextView tvItemExpTitle, TextView tvItemParamsCatSep, TextView tvItemParamsCatTitle,
      TextView tvItemParamsCatValue1, TextView tvItemParamsCatValue2,
      TextView tvItemParamsKeywordTitle, TextView tvItemParamsMat2Title,
      TextView tvItemParamsMaterialTitle, TextView tvItemParamsMaterialValue,
      TextView tvItemParamsNoTitle, TextView tvItemParamsNoValue, TextView tvItemParamsTitle,
      TextView tvItemReviewTitle, TextView tvItemSizeTitle, TextView tvOffNumber,
      TextView tvOriginPrice, AppCompatTextView tvReview2Per1, AppCompatTextView tvReview2Per2,
      AppCompatTextView tvReview2Per3, AppCompatTextView tvReview2Per4,
      AppCompatTextView tvReview2Per5, AppCompatTextView tvReviewPer1,
      AppCompatTextView tvReviewPer2, AppCompatTextView tvReviewPer3, AppCompatTextView tvReviewPer4,
      AppCompatTextView tvReviewPer5, AppCompatTextView tvReviewScore,
      AppCompatTextView tvReviewTotal) {
    // _bindingComponent may be null when no default component has been set. _localFieldCount goes
    // to the ViewDataBinding base, which uses it to size its tracking of observable local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.bannerDetail = bannerDetail;
    this.bsCart = bsCart;
    this.btnCart = btnCart;
    this.btnChat = btnChat;
    this.btnCheckStoreStock = btnCheckStoreStock;
    this.btnFitting = btnFitting;
    this.btnSearch = btnSearch;
    this.ccOverall = ccOverall;
    this.cdBody = cdBody;
    this.chipGoodsNew = chipGoodsNew;
    this.chipsItemParamsKeywordValue = chipsItemParamsKeywordValue;
    this.clChatStoreStockArea = clChatStoreStockArea;
    this.clDetailContainer = clDetailContainer;
    this.clDetailEmpty = clDetailEmpty;
    this.clItemCodeArea = clItemCodeArea;
    this.clTopPreview = clTopPreview;
    this.dv1 = dv1;
    this.dv3 = dv3;
    this.dv4 = dv4;
    this.dv5 = dv5;
    this.dv6 = dv6;
    this.dv7 = dv7;
    this.dv8 = dv8;
    this.dv9 = dv9;
    this.expandableDescLayout = expandableDescLayout;
    this.expandableItemParamsLayout = expandableItemParamsLayout;
    this.expandableReviewLayout = expandableReviewLayout;
    this.expandableSizeLayout = expandableSizeLayout;
    // The five nested bindings arrive as arguments, so they already exist before this constructor
    // runs; they are stored the same way as the views.
    this.icSizeTable = icSizeTable;
    this.includeMat2Row1 = includeMat2Row1;
    this.includeMat2Row2 = includeMat2Row2;
    this.includeMat2Row3 = includeMat2Row3;
    this.includeMat2Row4 = includeMat2Row4;
    this.ivBrandTag = ivBrandTag;
    this.ivDescRight = ivDescRight;
    this.ivImgIdx1 = ivImgIdx1;
    this.ivItemParamsRight = ivItemParamsRight;
    this.ivLikeOff = ivLikeOff;
    this.ivLikeOn = ivLikeOn;
    this.ivNavBack = ivNavBack;
    this.ivReviewRight = ivReviewRight;
    this.ivSizeLike = ivSizeLike;
    this.ivSizeRight = ivSizeRight;
    this.llCart = llCart;
    this.llContactArea = llContactArea;
    this.llDesc = llDesc;
    this.llDescTitleBtn = llDescTitleBtn;
    this.llItemParamsTitleBtn = llItemParamsTitleBtn;
    this.llItemReview = llItemReview;
    this.llItemSize = llItemSize;
    this.llParamsCountry = llParamsCountry;
    this.llParamsKeyword = llParamsKeyword;
    this.llParamsMat2 = llParamsMat2;
    this.llParamsMaterail = llParamsMaterail;
    this.llReviewTitleBtn = llReviewTitleBtn;
    this.llSizeColor = llSizeColor;
    this.llSizeTitleBtn = llSizeTitleBtn;
    this.lnReturnInfo = lnReturnInfo;
    this.pbDetail = pbDetail;
    this.pgReview1 = pgReview1;
    this.pgReview2 = pgReview2;
    this.pgReview21 = pgReview21;
    this.pgReview22 = pgReview22;
    this.pgReview23 = pgReview23;
    this.pgReview24 = pgReview24;
    this.pgReview25 = pgReview25;
    this.pgReview3 = pgReview3;
    this.pgReview4 = pgReview4;
    this.pgReview5 = pgReview5;
    this.rbReview1 = rbReview1;
    this.rbReview2 = rbReview2;
    this.rbReview3 = rbReview3;
    this.rbReview4 = rbReview4;
    this.rbReview5 = rbReview5;
    this.rbReviewAll = rbReviewAll;
    this.rvCommentList = rvCommentList;
    this.rvDetailFooter = rvDetailFooter;
    this.rvSizeStock = rvSizeStock;
    this.spChatStoreStock = spChatStoreStock;
    this.tvAboutReturn = tvAboutReturn;
    this.tvAboutShop = tvAboutShop;
    this.tvAboutSize = tvAboutSize;
    this.tvBannerIdx = tvBannerIdx;
    this.tvBannerIdxBg = tvBannerIdxBg;
    this.tvBrandName = tvBrandName;
    this.tvCampainDiscount = tvCampainDiscount;
    this.tvCampainDiscountGoto = tvCampainDiscountGoto;
    this.tvCampainPoint = tvCampainPoint;
    this.tvCampainPointGoto = tvCampainPointGoto;
    this.tvCantReturn = tvCantReturn;
    this.tvCommentMore = tvCommentMore;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentPriceTax = tvCurrentPriceTax;
    this.tvFavCount = tvFavCount;
    this.tvGoodsColor = tvGoodsColor;
    this.tvGoodsName = tvGoodsName;
    this.tvImgInfo = tvImgInfo;
    this.tvItemCode = tvItemCode;
    this.tvItemCodeTitle = tvItemCodeTitle;
    this.tvItemCountryTitle = tvItemCountryTitle;
    this.tvItemCountryValue = tvItemCountryValue;
    this.tvItemDesc2Value = tvItemDesc2Value;
    this.tvItemDesc3Value = tvItemDesc3Value;
    this.tvItemDescValue = tvItemDescValue;
    this.tvItemExpTitle = tvItemExpTitle;
    this.tvItemParamsCatSep = tvItemParamsCatSep;
    this.tvItemParamsCatTitle = tvItemParamsCatTitle;
    this.tvItemParamsCatValue1 = tvItemParamsCatValue1;
    this.tvItemParamsCatValue2 = tvItemParamsCatValue2;
    this.tvItemParamsKeywordTitle = tvItemParamsKeywordTitle;
    this.tvItemParamsMat2Title = tvItemParamsMat2Title;
    this.tvItemParamsMaterialTitle = tvItemParamsMaterialTitle;
    this.tvItemParamsMaterialValue = tvItemParamsMaterialValue;
    this.tvItemParamsNoTitle = tvItemParamsNoTitle;
    this.tvItemParamsNoValue = tvItemParamsNoValue;
    this.tvItemParamsTitle = tvItemParamsTitle;
    this.tvItemReviewTitle = tvItemReviewTitle;
    this.tvItemSizeTitle = tvItemSizeTitle;
    this.tvOffNumber = tvOffNumber;
    this.tvOriginPrice = tvOriginPrice;
    this.tvReview2Per1 = tvReview2Per1;
    this.tvReview2Per2 = tvReview2Per2;
    this.tvReview2Per3 = tvReview2Per3;
    this.tvReview2Per4 = tvReview2Per4;
    this.tvReview2Per5 = tvReview2Per5;
    this.tvReviewPer1 = tvReviewPer1;
    this.tvReviewPer2 = tvReviewPer2;
    this.tvReviewPer3 = tvReviewPer3;
    this.tvReviewPer4 = tvReviewPer4;
    this.tvReviewPer5 = tvReviewPer5;
    this.tvReviewScore = tvReviewScore;
    this.tvReviewTotal = tvReviewTotal;
  }

  /**
   * Abstract setter for info; whether and when the views refresh is decided by the implementing
   * subclass, because nothing here schedules a rebind.
   */
  public abstract void setInfo(@Nullable GoodsDetailItem info);

  /**
   * Returns the backing field directly, so it reflects a value only if the subclass setter stored
   * one there.
   */
  @Nullable
  public GoodsDetailItem getInfo() {
    return mInfo;
  }

  /**
   * Accepts true, false or null; how null is rendered is left to the implementing subclass.
   */
  public abstract void setFittingButtonGone(@Nullable Boolean fittingButtonGone);

  @Nullable
  public Boolean getFittingButtonGone() {
    // May return null, so a check such as Boolean.TRUE.equals avoids an unboxing
    // NullPointerException.
    return mFittingButtonGone;
  }

  /**
   * Abstract setter for the viewModel variable, also accepting null.
   */
  public abstract void setViewModel(@Nullable GoodsDetailViewModel viewModel);

  @Nullable
  public GoodsDetailViewModel getViewModel() {
    // Like the other getters, it returns only what the backing field holds at call time.
    return mViewModel;
  }

  /**
   * Inflates activity_goods_detail with the default DataBindingComponent. With attachToRoot true,
   * the new tree is added to root; with false, root only supplies layout parameters for the top
   * element.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form but with an explicit component, which may be null; this
   * overload is marked deprecated.
   */
  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id through the data-binding machinery and returns
    // the result typed as this binding.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root itself, for
   * example by passing getRoot to setContentView.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null, layout_* attributes on the layout's top element have no parent to be
    // applied against.
    return ViewDataBinding.<ActivityGoodsDetailBinding>inflateInternal(inflater, R.layout.activity_goods_detail, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one. The view is expected to be the root of an
   * activity_goods_detail hierarchy, since the layout id passed on is fixed.
   */
  public static ActivityGoodsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type.
    return (ActivityGoodsDetailBinding)bind(component, view, R.layout.activity_goods_detail);
  }
}
