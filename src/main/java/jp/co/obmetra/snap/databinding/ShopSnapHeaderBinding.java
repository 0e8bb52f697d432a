/*
 * Typed access to the shop_snap_header layout, whose two title TextViews are public fields set
 * once by the protected constructor. Every inflate overload ends in inflateInternal with
 * R.layout.shop_snap_header, and every bind overload ends in the library bind with the same id.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). A subclass looks the
 * views up and calls the constructor with them.
 */
package jp.co.obmetra.snap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.obmetra.snap.R;

/**
 * Base class for layout shop_snap_header.
 */
public abstract class ShopSnapHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvHeaderTitle;

  @NonNull
  public final android.widget.TextView tvHeaderTitle2;

  /**
   * The subclass reports through _localFieldCount how many observable fields it watches, and
   * supplies the views in the order of the parameters.
   */
  protected ShopSnapHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvHeaderTitle,
      android.widget.TextView tvHeaderTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvHeaderTitle2 = tvHeaderTitle2;
  }

  @NonNull
  public static ShopSnapHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopSnapHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopSnapHeaderBinding>inflateInternal(inflater, R.layout.shop_snap_header, root, attachToRoot, component);
  }

  @NonNull
  public static ShopSnapHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShopSnapHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ShopSnapHeaderBinding>inflateInternal(inflater, R.layout.shop_snap_header, null, false, component);
  }

  public static ShopSnapHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopSnapHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopSnapHeaderBinding)bind(component, view, R.layout.shop_snap_header);
  }
}
