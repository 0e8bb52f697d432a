/*
 * Holds direct references to the five views of the item_search_history layout and one bindable
 * SearchHistoryItemData value. A caller gets an instance either from an inflate overload, which
 * creates the layout, or from bind, which wraps a view already inflated from it. Every path ends
 * in the ViewDataBinding base with R.layout.item_search_history. The concrete subclass supplies
 * setInfo, while getInfo reads the shared mInfo field.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;
import jp.co.obmetra.service.db.SearchHistoryItemData;

/**
 * One search history row, plus the SearchHistoryItemData variable info it shows.
 */
public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clForeground;

  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final TextView tvSearchItemSubtitle;

  @NonNull
  public final TextView tvSearchItemTitle;

  @Bindable
  protected SearchHistoryItemData mInfo;

  /**
   * Only subclasses call this. Each view argument becomes a final field, so the references stay
   * fixed for the binding's life.
   */
  protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clForeground,
      AppCompatImageView ivCheck,
      AppCompatImageView ivRight,
      TextView tvSearchItemSubtitle,
      TextView tvSearchItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clForeground = clForeground;
    this.ivCheck = ivCheck;
    this.ivRight = ivRight;
    this.tvSearchItemSubtitle = tvSearchItemSubtitle;
    this.tvSearchItemTitle = tvSearchItemTitle;
  }

  public abstract void setInfo(@Nullable SearchHistoryItemData info);

  /**
   * Returns the last stored value, or null when no info has been set.
   */
  @Nullable
  public SearchHistoryItemData getInfo() {
    return mInfo;
  }

  /**
   * Uses the default binding component. With attachToRoot true the row is added to root as a
   * child; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, null, false, component);
  }

  /**
   * The view must be the root of an item_search_history layout, because the base result is cast to
   * this type.
   */
  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchHistoryBinding)bind(component, view, R.layout.item_search_history);
  }
}
