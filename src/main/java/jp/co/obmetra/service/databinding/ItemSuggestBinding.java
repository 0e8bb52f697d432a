/*
 * Provides the single text view of the item_suggest layout as tvSuggestTitle, plus the inflate and
 * bind entry points for that layout. Every overload ends in ViewDataBinding with
 * R.layout.item_suggest, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

/**
 * One keyword suggestion row.
 */
public abstract class ItemSuggestBinding extends ViewDataBinding {
  /**
   * In ItemSuggestBindingImpl this is the layout's root view itself, so it is also what getRoot
   * returns.
   */
  @NonNull
  public final TextView tvSuggestTitle;

  protected ItemSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSuggestTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSuggestTitle = tvSuggestTitle;
  }

  /**
   * root may be null. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestBinding>inflateInternal(inflater, R.layout.item_suggest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSuggestBinding>inflateInternal(inflater, R.layout.item_suggest, null, false, component);
  }

  /**
   * The view must be the root of an item_suggest layout; the base result is cast to this type.
   */
  public static ItemSuggestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSuggestBinding)bind(component, view, R.layout.item_suggest);
  }
}
