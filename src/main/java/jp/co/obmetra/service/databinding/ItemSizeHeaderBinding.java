/*
 * Exposes the single close icon of the item_size_header layout as a final field. It also provides
 * the usual ways to get a binding: inflate overloads that create the views from
 * R.layout.item_size_header, and bind overloads that wrap a view already inflated from it. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

/**
 * Top row of the cart sheet, holding its close button.
 */
public abstract class ItemSizeHeaderBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor, from the view carrying the iv_close id.
   */
  @NonNull
  public final AppCompatImageView ivClose;

  protected ItemSizeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  /**
   * root may be null. With attachToRoot true the header is added to root as a child.
   */
  @NonNull
  public static ItemSizeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSizeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSizeHeaderBinding>inflateInternal(inflater, R.layout.item_size_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSizeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSizeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached header with no parent layout parameters.
    return ViewDataBinding.<ItemSizeHeaderBinding>inflateInternal(inflater, R.layout.item_size_header, null, false, component);
  }

  /**
   * Expects the root view of an item_size_header layout; the base result is cast to this type.
   */
  public static ItemSizeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSizeHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSizeHeaderBinding)bind(component, view, R.layout.item_size_header);
  }
}
