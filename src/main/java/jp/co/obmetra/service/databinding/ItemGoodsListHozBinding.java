/*
 * Typed holder for the item_goods_list_hoz layout. It exposes a ConstraintLayout root, two
 * AppCompatTextViews, an AppCompatImageView, a RecyclerView and two plain Views. Besides the views
 * it carries one bindable variable, title. Its setter is abstract so that the subclass can mark
 * the binding dirty and schedule a rebind whenever the value changes. Instances come from the
 * inflate and bind factories, which resolve the item_goods_list_hoz layout id and use
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.obmetra.service.R;

public abstract class ItemGoodsListHozBinding extends ViewDataBinding {
  @NonNull
  public final View btnGoodsListAll;

  @NonNull
  public final AppCompatTextView btnGoodsListAllText;

  @NonNull
  public final ConstraintLayout clListRoot;

  @NonNull
  public final AppCompatImageView ivGoodsListAll;

  @NonNull
  public final RecyclerView rvGoodsListHoz;

  @NonNull
  public final AppCompatTextView tvListTitle;

  @NonNull
  public final View viDivider;

  @Bindable
  protected String mTitle;

  protected ItemGoodsListHozBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View btnGoodsListAll, AppCompatTextView btnGoodsListAllText, ConstraintLayout clListRoot,
      AppCompatImageView ivGoodsListAll, RecyclerView rvGoodsListHoz,
      AppCompatTextView tvListTitle, View viDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoodsListAll = btnGoodsListAll;
    this.btnGoodsListAllText = btnGoodsListAllText;
    this.clListRoot = clListRoot;
    this.ivGoodsListAll = ivGoodsListAll;
    this.rvGoodsListHoz = rvGoodsListHoz;
    this.tvListTitle = tvListTitle;
    this.viDivider = viDivider;
  }

  /**
   * Implementations are expected to store the value in mTitle and also request a rebind. Storing
   * it alone would leave the views showing the old text.
   */
  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemGoodsListHozBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsListHozBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemGoodsListHozBinding>inflateInternal(inflater, R.layout.item_goods_list_hoz, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsListHozBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGoodsListHozBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemGoodsListHozBinding>inflateInternal(inflater, R.layout.item_goods_list_hoz, null, false, component);
  }

  public static ItemGoodsListHozBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGoodsListHozBinding bind(@NonNull View view, Object component) {
    return (ItemGoodsListHozBinding)bind(component, view, R.layout.item_goods_list_hoz);
  }
}
