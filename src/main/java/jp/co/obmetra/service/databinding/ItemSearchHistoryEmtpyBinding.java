/*
 * Base binding for the item_search_history_emtpy layout: keeps references to its ConstraintLayout
 * and title TextView plus a bindable SearchHistoryItemData slot, and offers static factories that
 * inflate the layout or bind an existing view. Writing the slot is left to a subclass through the
 * abstract setInfo, while getInfo reads the protected field directly. Every factory ends in a
 * ViewDataBinding helper keyed by the layout id.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;
import jp.co.obmetra.service.db.SearchHistoryItemData;

public abstract class ItemSearchHistoryEmtpyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clForeground;

  @NonNull
  public final TextView tvSearchItemTitle;

  @Bindable
  protected SearchHistoryItemData mInfo;

  /**
   * The two views are stored as passed; _localFieldCount goes to the base class unchanged.
   */
  protected ItemSearchHistoryEmtpyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clForeground, TextView tvSearchItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clForeground = clForeground;
    this.tvSearchItemTitle = tvSearchItemTitle;
  }

  /**
   * The subclass decides whether storing a new item also refreshes any view.
   */
  public abstract void setInfo(@Nullable SearchHistoryItemData Info);

  @Nullable
  public SearchHistoryItemData getInfo() {
    // Returns null until an item has been set.
    return mInfo;
  }

  @NonNull
  public static ItemSearchHistoryEmtpyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryEmtpyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ItemSearchHistoryEmtpyBinding>inflateInternal(inflater, R.layout.item_search_history_emtpy, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHistoryEmtpyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistoryEmtpyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<ItemSearchHistoryEmtpyBinding>inflateInternal(inflater, R.layout.item_search_history_emtpy, null, false, component);
  }

  public static ItemSearchHistoryEmtpyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryEmtpyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_search_history_emtpy layout.
    return (ItemSearchHistoryEmtpyBinding)bind(component, view, R.layout.item_search_history_emtpy);
  }
}
