/*
 * Describes a list item built from one CoordItem. It exposes the card, container, image,
 * lnNameHeight layout and text view of snap_list_item, and holds the item in the bindable mInfo
 * field. setInfo is abstract; SnapListItemBindingImpl implements it by storing the item, marking
 * it dirty and requesting a rebind, while getInfo returns whatever is stored. The static inflate
 * and bind overloads create or attach a binding for R.layout.snap_list_item, and the
 * component-free ones forward with DataBindingUtil's default component.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import jp.co.obmetra.service.net.CoordItem;

public abstract class SnapListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cdImg;

  @NonNull
  public final ConstraintLayout clItemGoods;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final LinearLayout lnNameHeight;

  @NonNull
  public final TextView textView;

  @Bindable
  protected CoordItem mInfo;

  protected SnapListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cdImg, ConstraintLayout clItemGoods, AppCompatImageView ivImage,
      LinearLayout lnNameHeight, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdImg = cdImg;
    this.clItemGoods = clItemGoods;
    this.ivImage = ivImage;
    this.lnNameHeight = lnNameHeight;
    this.textView = textView;
  }

  /**
   * In SnapListItemBindingImpl this schedules the views to refresh rather than updating them at
   * once. A null item is accepted and leaves the name texts empty.
   */
  public abstract void setInfo(@Nullable CoordItem info);

  @Nullable
  public CoordItem getInfo() {
    // Returns the stored reference, or null if no item has been set.
    return mInfo;
  }

  @NonNull
  public static SnapListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SnapListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the binding made for snap_list_item extends this class.
    return (SnapListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.snap_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SnapListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static SnapListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view itself.
    return (SnapListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.snap_list_item, null, false, component);
  }

  public static SnapListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnapListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated snap_list_item layout; the lookup is keyed on the layout id.
    return (SnapListItemBinding)bind(component, view, R.layout.snap_list_item);
  }
}
