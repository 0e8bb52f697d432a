/*
 * Gives typed, final references to the 55 views of the fragment_filter layout: buttons, a keyword
 * EditText, a ChipGroup and four Chips, eleven ConstraintLayout rows, seven images, three
 * RecyclerViews, four SwitchCompat toggles with label TextViews, and thirteen plain TextViews. A
 * subclass locates these views and hands them in through the single constructor, so no field
 * changes after construction. All the static inflate and bind methods resolve through
 * R.layout.fragment_filter, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). This class reads or writes no view state itself; callers
 * configure the views through these fields.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import jp.co.obmetra.service.R;

public abstract class FragmentFilterBinding extends ViewDataBinding {
  /**
   * The three buttons differ in type: btnCloseInput and btnReset are AppCompatButton, while
   * btnFilter is a MaterialButton, so MaterialButton-only calls apply to btnFilter alone.
   */
  @NonNull
  public final AppCompatButton btnCloseInput;

  @NonNull
  public final MaterialButton btnFilter;

  @NonNull
  public final AppCompatButton btnReset;

  /**
   * chipSeason1 to chipSeason4 are four separate Chip fields rather than a collection, so code
   * that treats them together has to name each one.
   */
  @NonNull
  public final Chip chipSeason1;

  @NonNull
  public final Chip chipSeason2;

  @NonNull
  public final Chip chipSeason3;

  @NonNull
  public final Chip chipSeason4;

  @NonNull
  public final ChipGroup chipsItemParamsKeywordValue;

  /**
   * Eleven ConstraintLayout fields follow in alphabetical order, from clAppoItem to clSizeItem,
   * with clFilterHeader among them.
   */
  @NonNull
  public final ConstraintLayout clAppoItem;

  @NonNull
  public final ConstraintLayout clBrandItem;

  @NonNull
  public final ConstraintLayout clCatItem;

  @NonNull
  public final ConstraintLayout clColorItem;

  @NonNull
  public final ConstraintLayout clFavBrandItem;

  @NonNull
  public final ConstraintLayout clFilterHeader;

  @NonNull
  public final ConstraintLayout clInStockItem;

  @NonNull
  public final ConstraintLayout clKeywordItem;

  @NonNull
  public final ConstraintLayout clMustItem;

  @NonNull
  public final ConstraintLayout clSaleItem;

  @NonNull
  public final ConstraintLayout clSizeItem;

  /**
   * The only EditText in this binding.
   */
  @NonNull
  public final EditText etFilterKeyword;

  /**
   * Seven AppCompatImageView fields: six named iv...Right, one for each of Brand, Cat, FavBrand,
   * Keyword, Must and Size, plus ivFilterClose.
   */
  @NonNull
  public final AppCompatImageView ivBrandRight;

  @NonNull
  public final AppCompatImageView ivCatRight;

  @NonNull
  public final AppCompatImageView ivFavBrandRight;

  @NonNull
  public final AppCompatImageView ivFilterClose;

  @NonNull
  public final AppCompatImageView ivKeywordRight;

  @NonNull
  public final AppCompatImageView ivMustRight;

  @NonNull
  public final AppCompatImageView ivSizeRight;

  /**
   * Three RecyclerViews; this class never sets their adapters or layout managers, so the caller
   * attaches them.
   */
  @NonNull
  public final RecyclerView rvColorpicker;

  @NonNull
  public final RecyclerView rvDiscount;

  @NonNull
  public final RecyclerView rvPrice;

  /**
   * Four SwitchCompat fields: swAppo, swColor, swInStock and swSale. swAppo and swColor have On
   * and Off labels named after them, while the swScalePush and swStockPush label pairs carry no
   * switch name, so which switch they accompany is decided by the layout, not here.
   */
  @NonNull
  public final SwitchCompat swAppo;

  @NonNull
  public final AppCompatTextView swAppoOff;

  @NonNull
  public final AppCompatTextView swAppoOn;

  @NonNull
  public final SwitchCompat swColor;

  @NonNull
  public final AppCompatTextView swColorOff;

  @NonNull
  public final AppCompatTextView swColorOn;

  @NonNull
  public final SwitchCompat swInStock;

  @NonNull
  public final SwitchCompat swSale;

  @NonNull
  public final AppCompatTextView swScalePushOff;

  @NonNull
  public final AppCompatTextView swScalePushOn;

  @NonNull
  public final AppCompatTextView swStockPushOff;

  @NonNull
  public final AppCompatTextView swStockPushOn;

  /**
   * tvBrand, tvCat, tvCondKeyword, tvCondMust, tvFavBrand and tvSize each have a Title and a Val
   * field, six pairs in all; tvSeasonTitle has no Val partner.
   */
  @NonNull
  public final TextView tvBrandTitle;

  @NonNull
  public final TextView tvBrandVal;

  @NonNull
  public final TextView tvCatTitle;

  @NonNull
  public final TextView tvCatVal;

  @NonNull
  public final TextView tvCondKeywordTitle;

  @NonNull
  public final TextView tvCondKeywordVal;

  @NonNull
  public final TextView tvCondMustTitle;

  @NonNull
  public final TextView tvCondMustVal;

  @NonNull
  public final TextView tvFavBrandTitle;

  @NonNull
  public final TextView tvFavBrandVal;

  @NonNull
  public final TextView tvSeasonTitle;

  @NonNull
  public final TextView tvSizeTitle;

  @NonNull
  public final TextView tvSizeVal;

  /**
   * The 55 view parameters follow the same alphabetical order as the fields. Many share a type
   * (eleven ConstraintLayouts, thirteen TextViews), so swapping two neighbours still compiles but
   * wires the wrong view, and a subclass must pass each view in exactly this position.
   */
  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCloseInput, MaterialButton btnFilter, AppCompatButton btnReset,
      Chip chipSeason1, Chip chipSeason2, Chip chipSeason3, Chip chipSeason4,
      ChipGroup chipsItemParamsKeywordValue, ConstraintLayout clAppoItem,
      ConstraintLayout clBrandItem, ConstraintLayout clCatItem, ConstraintLayout clColorItem,
      ConstraintLayout clFavBrandItem, ConstraintLayout clFilterHeader,
      ConstraintLayout clInStockItem, ConstraintLayout clKeywordItem,
      ConstraintLayout clMustItem, ConstraintLayout clSaleItem, ConstraintLayout clSizeItem,
      EditText etFilterKeyword, AppCompatImageView ivBrandRight, AppCompatImageView ivCatRight,
      AppCompatImageView ivFavBrandRight, AppCompatImageView ivFilterClose,
      AppCompatImageView ivKeywordRight, AppCompatImageView ivMustRight,
      AppCompatImageView ivSizeRight, RecyclerView rvColorpicker, RecyclerView rvDiscount,
      RecyclerView rvPrice, SwitchCompat swAppo, AppCompatTextView swAppoOff,
      AppCompatTextView swAppoOn, SwitchCompat swColor, AppCompatTextView swColorOff,
      AppCompatTextView swColorOn, SwitchCompat swInStock, SwitchCompat swSale,
      AppCompatTextView swScalePushOff, AppCompatTextView swScalePushOn,
      AppCompatTextView swStockPushOff, AppCompatTextView swStockPushOn, TextView tvBrandTitle,
      TextView tvBrandVal, TextView tvCatTitle, TextView tvCatVal, TextView tvCondKeywordTitle,
      TextView tvCondKeywordVal, TextView tvCondMustTitle, TextView tvCondMustVal,
      TextView tvFavBrandTitle, TextView tvFavBrandVal, TextView tvSeasonTitle,
      TextView tvSizeTitle, TextView tvSizeVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseInput = btnCloseInput;
    this.btnFilter = btnFilter;
    this.btnReset = btnReset;
    this.chipSeason1 = chipSeason1;
    this.chipSeason2 = chipSeason2;
    this.chipSeason3 = chipSeason3;
    this.chipSeason4 = chipSeason4;
    this.chipsItemParamsKeywordValue = chipsItemParamsKeywordValue;
    this.clAppoItem = clAppoItem;
    this.clBrandItem = clBrandItem;
    this.clCatItem = clCatItem;
    this.clColorItem = clColorItem;
    this.clFavBrandItem = clFavBrandItem;
    this.clFilterHeader = clFilterHeader;
    this.clInStockItem = clInStockItem;
    this.clKeywordItem = clKeywordItem;
    this.clMustItem = clMustItem;
    this.clSaleItem = clSaleItem;
    this.clSizeItem = clSizeItem;
    this.etFilterKeyword = etFilterKeyword;
    this.ivBrandRight = ivBrandRight;
    this.ivCatRight = ivCatRight;
    this.ivFavBrandRight = ivFavBrandRight;
    this.ivFilterClose = ivFilterClose;
    this.ivKeywordRight = ivKeywordRight;
    this.ivMustRight = ivMustRight;
    this.ivSizeRight = ivSizeRight;
    this.rvColorpicker = rvColorpicker;
    this.rvDiscount = rvDiscount;
    this.rvPrice = rvPrice;
    this.swAppo = swAppo;
    this.swAppoOff = swAppoOff;
    this.swAppoOn = swAppoOn;
    this.swColor = swColor;
    this.swColorOff = swColorOff;
    this.swColorOn = swColorOn;
    this.swInStock = swInStock;
    this.swSale = swSale;
    this.swScalePushOff = swScalePushOff;
    this.swScalePushOn = swScalePushOn;
    this.swStockPushOff = swStockPushOff;
    this.swStockPushOn = swStockPushOn;
    this.tvBrandTitle = tvBrandTitle;
    this.tvBrandVal = tvBrandVal;
    this.tvCatTitle = tvCatTitle;
    this.tvCatVal = tvCatVal;
    this.tvCondKeywordTitle = tvCondKeywordTitle;
    this.tvCondKeywordVal = tvCondKeywordVal;
    this.tvCondMustTitle = tvCondMustTitle;
    this.tvCondMustVal = tvCondMustVal;
    this.tvFavBrandTitle = tvFavBrandTitle;
    this.tvFavBrandVal = tvFavBrandVal;
    this.tvSeasonTitle = tvSeasonTitle;
    this.tvSizeTitle = tvSizeTitle;
    this.tvSizeVal = tvSizeVal;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here. With attachToRoot true, the inflated tree is added to root; with
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root has no layout parameters from a container until the caller
    // adds it to one.
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  public static FragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout id; the cast assumes view was inflated from
    // fragment_filter.
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }
}
