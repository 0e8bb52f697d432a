/*
 * Exposes the item_coordinate root ConstraintLayout and its size TextView, along with two bindable
 * variables: a CoordItem called info and a size text string. The abstract setters are implemented
 * by the concrete binding, which stores the value, marks it dirty and requests a rebind. The
 * getters only read back the stored field. The static inflate and bind overloads create the
 * binding through the data binding library.
 */
package jp.co.obmetra.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import jp.co.obmetra.service.net.CoordItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.detail.R;

/**
 * Views of item_coordinate: one staff coordinate card in the detail footer.
 */
public abstract class ItemCoordinateBinding extends ViewDataBinding {
  /**
   * clItemGoods is the layout's root view, which the concrete binding takes from slot 0.
   */
  @NonNull
  public final ConstraintLayout clItemGoods;

  @NonNull
  public final TextView sizeText;

  /**
   * The subclass setters write this field and mark it dirty; assigning it directly skips the flag,
   * so no rebind follows.
   */
  @Bindable
  protected CoordItem mInfo;

  /**
   * The subclass copies this value into sizeText on the next binding pass after setSizeTextValue.
   */
  @Bindable
  protected String mSizeTextValue;

  protected ItemCoordinateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemGoods,
      TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemGoods = clItemGoods;
    this.sizeText = sizeText;
  }

  /**
   * The concrete setter stores the value, sets bit 0x1, notifies BR.info listeners and requests a
   * rebind.
   */
  public abstract void setInfo(@Nullable CoordItem info);

  @Nullable
  public CoordItem getInfo() {
    return mInfo;
  }

  /**
   * The concrete setter stores the value, sets bit 0x2 and requests the rebind that writes it into
   * sizeText.
   */
  public abstract void setSizeTextValue(@Nullable String sizeTextValue);

  @Nullable
  public String getSizeTextValue() {
    return mSizeTextValue;
  }

  @NonNull
  public static ItemCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the card is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoordinateBinding>inflateInternal(inflater, R.layout.item_coordinate, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCoordinateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoordinateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so no parent layout parameters are applied to the inflated card.
    return ViewDataBinding.<ItemCoordinateBinding>inflateInternal(inflater, R.layout.item_coordinate, null, false, component);
  }

  public static ItemCoordinateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoordinateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an item_coordinate inflation.
    return (ItemCoordinateBinding)bind(component, view, R.layout.item_coordinate);
  }
}
