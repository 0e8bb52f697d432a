/*
 * Abstract binding for a layout with a single variable, info, of type SearchTrendItemData; a
 * concrete subclass implements setInfo and the text binding. The static inflate and bind factories
 * create or attach the binding, each ending in inflateInternal or bind with the
 * item_search_trend_item layout id and an optional binding component.
 */
package jp.co.obmetra.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.search.R;

/**
 * Binding for item_search_trend_item: one trend keyword chip.
 */
public abstract class ItemSearchTrendItemBinding extends ViewDataBinding {
  @Bindable
  protected jp.co.obmetra.service.db.SearchTrendItemData mInfo;

  protected ItemSearchTrendItemBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // No views are exposed as fields, so only the local field count is forwarded.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInfo(@Nullable jp.co.obmetra.service.db.SearchTrendItemData info);

  @Nullable
  public jp.co.obmetra.service.db.SearchTrendItemData getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemSearchTrendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTrendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ItemSearchTrendItemBinding>inflateInternal(inflater, R.layout.item_search_trend_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchTrendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchTrendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's layout params are not resolved against a
    // container.
    return ViewDataBinding.<ItemSearchTrendItemBinding>inflateInternal(inflater, R.layout.item_search_trend_item, null, false, component);
  }

  public static ItemSearchTrendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchTrendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes the view came from
    // item_search_trend_item.
    return (ItemSearchTrendItemBinding)bind(component, view, R.layout.item_search_trend_item);
  }
}
