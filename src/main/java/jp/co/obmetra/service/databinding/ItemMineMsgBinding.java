/*
 * Holds typed references to the three views of the item_mine_msg layout, one ConstraintLayout and
 * two TextViews, and offers static factories that either inflate that layout or bind a view
 * already inflated from it. Each factory ends in a ViewDataBinding helper keyed by the layout id,
 * which returns the binding instance; the constructor only stores the views it is handed.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public abstract class ItemMineMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMessageItem;

  @NonNull
  public final TextView tvMessageItemTime;

  @NonNull
  public final TextView tvMessageItemTitle;

  /**
   * _localFieldCount goes straight to the base class; the views are stored as passed, so a caller
   * must hand over the views that belong to this layout.
   */
  protected ItemMineMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMessageItem, TextView tvMessageItemTime, TextView tvMessageItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMessageItem = clMessageItem;
    this.tvMessageItemTime = tvMessageItemTime;
    this.tvMessageItemTitle = tvMessageItemTitle;
  }

  @NonNull
  public static ItemMineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set through DataBindingUtil, which is null unless one was
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMineMsgBinding>inflateInternal(inflater, R.layout.item_mine_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view is neither attached nor given layout parameters
    // from a parent.
    return ViewDataBinding.<ItemMineMsgBinding>inflateInternal(inflater, R.layout.item_mine_msg, null, false, component);
  }

  public static ItemMineMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_mine_msg layout, since the lookup is
    // made by that layout id.
    return (ItemMineMsgBinding)bind(component, view, R.layout.item_mine_msg);
  }
}
