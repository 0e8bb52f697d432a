/*
 * Java view of the fragment_shop_detail layout. Each public field is a direct reference to one
 * view of the layout, except includeShopDetailHeader, the binding of the included header from the
 * service module. FragmentShopDetailBindingImpl fills the fields through the protected
 * constructor. The static inflate and bind methods build or attach a binding for this layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and those with an
 * Object component are the deprecated forms that do the work.
 */
package jp.co.obmetra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import jp.co.obmetra.mine.R;
import jp.co.obmetra.service.databinding.Text2HeaderBinding;

/**
 * Binding for R.layout.fragment_shop_detail. Every field is fixed at construction.
 * includeShopDetailHeader is a nested binding for an included layout, not a View.
 */
public abstract class FragmentShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final AppCompatButton btnShopSnap;

  @NonNull
  public final ConstraintLayout clShopDetail;

  @NonNull
  public final ConstraintLayout clShopItemList;

  @NonNull
  public final ConstraintLayout clShopItemRanking;

  /**
   * Typed as a ConstraintLayout, whatever its name suggests; the Impl fills it with its binding
   * slot 3, the view with id fg_google_map.
   */
  @NonNull
  public final ConstraintLayout fgGoogleMap;

  /**
   * Its type comes from the service module's databinding package, so this binding depends on that
   * module's text2_header layout.
   */
  @NonNull
  public final Text2HeaderBinding includeShopDetailHeader;

  @NonNull
  public final AppCompatImageView ivNavBack;

  @NonNull
  public final AppCompatImageView ivShopOnline;

  @NonNull
  public final AppCompatImageView ivShopPoint;

  @NonNull
  public final AppCompatImageView ivShopStocker;

  @NonNull
  public final RecyclerView rvCoord;

  @NonNull
  public final RecyclerView rvStaff;

  /**
   * The layout's root view: the Impl passes its binding slot 0 here, and it is the view that
   * inflate returns as getRoot().
   */
  @NonNull
  public final ConstraintLayout shopRootView;

  @NonNull
  public final NestedScrollView shopSubRootView;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopNewItem;

  @NonNull
  public final TextView tvShopOnlineTitle;

  @NonNull
  public final TextView tvShopPhone;

  @NonNull
  public final TextView tvShopPointTitle;

  @NonNull
  public final TextView tvShopPostalCode;

  @NonNull
  public final TextView tvShopRankItem;

  @NonNull
  public final TextView tvShopStockerTitle;

  /**
   * The parameter order must match the order of the casts in FragmentShopDetailBindingImpl's
   * constructor; a swapped pair of the same type would compile and bind the wrong view.
   * _localFieldCount is the number of observed fields, which is 1 in the Impl, the included
   * header.
   */
  protected FragmentShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSearch, AppCompatButton btnShopSnap, ConstraintLayout clShopDetail,
      ConstraintLayout clShopItemList, ConstraintLayout clShopItemRanking,
      ConstraintLayout fgGoogleMap, Text2HeaderBinding includeShopDetailHeader,
      AppCompatImageView ivNavBack, AppCompatImageView ivShopOnline, AppCompatImageView ivShopPoint,
      AppCompatImageView ivShopStocker, RecyclerView rvCoord, RecyclerView rvStaff,
      ConstraintLayout shopRootView, NestedScrollView shopSubRootView, TextView tvShopAddress,
      TextView tvShopNewItem, TextView tvShopOnlineTitle, TextView tvShopPhone,
      TextView tvShopPointTitle, TextView tvShopPostalCode, TextView tvShopRankItem,
      TextView tvShopStockerTitle) {
    // ViewDataBinding keeps the component, the root and room for the observed fields; the view
    // fields are assigned only after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.btnShopSnap = btnShopSnap;
    this.clShopDetail = clShopDetail;
    this.clShopItemList = clShopItemList;
    this.clShopItemRanking = clShopItemRanking;
    this.fgGoogleMap = fgGoogleMap;
    this.includeShopDetailHeader = includeShopDetailHeader;
    this.ivNavBack = ivNavBack;
    this.ivShopOnline = ivShopOnline;
    this.ivShopPoint = ivShopPoint;
    this.ivShopStocker = ivShopStocker;
    this.rvCoord = rvCoord;
    this.rvStaff = rvStaff;
    this.shopRootView = shopRootView;
    this.shopSubRootView = shopSubRootView;
    this.tvShopAddress = tvShopAddress;
    this.tvShopNewItem = tvShopNewItem;
    this.tvShopOnlineTitle = tvShopOnlineTitle;
    this.tvShopPhone = tvShopPhone;
    this.tvShopPointTitle = tvShopPointTitle;
    this.tvShopPostalCode = tvShopPostalCode;
    this.tvShopRankItem = tvShopRankItem;
    this.tvShopStockerTitle = tvShopStockerTitle;
  }

  /**
   * root and attachToRoot keep LayoutInflater's meaning: with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class. The cast holds only if fragment_shop_detail maps to
    // this type.
    return ViewDataBinding.<FragmentShopDetailBinding>inflateInternal(inflater, R.layout.fragment_shop_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must add getRoot() to a view tree
   * itself.
   */
  @NonNull
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument inflate with root null and attachToRoot false.
    return ViewDataBinding.<FragmentShopDetailBinding>inflateInternal(inflater, R.layout.fragment_shop_detail, null, false, component);
  }

  /**
   * For a view already inflated from fragment_shop_detail, as a fragment's onViewCreated receives
   * it; no new views are created.
   */
  @NonNull
  public static FragmentShopDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class from the layout id through DataBindingUtil's
    // mapper, which in this app is the merged DataBinderMapperImpl that includes the mine module's
    // mapper.
    return (FragmentShopDetailBinding)bind(component, view, R.layout.fragment_shop_detail);
  }
}
