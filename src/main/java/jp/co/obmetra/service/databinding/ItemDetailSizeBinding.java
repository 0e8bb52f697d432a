/*
 * Exposes the container layout and the size view of item_detail_size as public fields, and
 * supplies inflate and bind factories for that layout. The non-deprecated factories add the
 * default component and delegate to the deprecated ones, which call ViewDataBinding with
 * R.layout.item_detail_size.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.obmetra.service.R;

public abstract class ItemDetailSizeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSizeItem;

  /**
   * Typed as MaterialButton, so button methods such as setChecked and setIcon are available on it.
   */
  @NonNull
  public final MaterialButton tvSizeName;

  /**
   * Stores both views; the base class keeps _root as the binding's root view.
   */
  protected ItemDetailSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSizeItem, MaterialButton tvSizeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSizeItem = clSizeItem;
    this.tvSizeName = tvSizeName;
  }

  @NonNull
  public static ItemDetailSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies the layout parameters for the inflated view even if the
    // view is not attached.
    return ViewDataBinding.<ItemDetailSizeBinding>inflateInternal(inflater, R.layout.item_detail_size, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailSizeBinding>inflateInternal(inflater, R.layout.item_detail_size, null, false, component);
  }

  public static ItemDetailSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for view before the cast.
    return (ItemDetailSizeBinding)bind(component, view, R.layout.item_detail_size);
  }
}
