/*
 * Base binding for the item_search_history_slide layout: holds references to its foreground
 * ConstraintLayout, right icon, sliding LinearLayout, SlidingDeleteView, delete button and two
 * TextViews, plus a bindable SearchHistoryItemData slot. Static factories inflate the layout or
 * bind an existing view through ViewDataBinding helpers keyed by the layout id. Storing the item
 * is left to the subclass through the abstract setInfo, while getInfo reads the protected field.
 * In ItemSearchHistorySlideBindingImpl the slidingview field is the layout's root view.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;
import jp.co.obmetra.service.db.SearchHistoryItemData;
import jp.co.obmetra.service.widget.SlidingDeleteView;

public abstract class ItemSearchHistorySlideBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clForeground;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LinearLayout laySliding;

  @NonNull
  public final SlidingDeleteView slidingview;

  @NonNull
  public final AppCompatButton tvDelete;

  @NonNull
  public final TextView tvSearchItemSubtitle;

  @NonNull
  public final TextView tvSearchItemTitle;

  @Bindable
  protected SearchHistoryItemData mInfo;

  /**
   * Views are stored in the order of the parameters; _localFieldCount passes to the base class
   * unchanged.
   */
  protected ItemSearchHistorySlideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clForeground, AppCompatImageView ivRight,
      LinearLayout laySliding, SlidingDeleteView slidingview, AppCompatButton tvDelete,
      TextView tvSearchItemSubtitle, TextView tvSearchItemTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clForeground = clForeground;
    this.ivRight = ivRight;
    this.laySliding = laySliding;
    this.slidingview = slidingview;
    this.tvDelete = tvDelete;
    this.tvSearchItemSubtitle = tvSearchItemSubtitle;
    this.tvSearchItemTitle = tvSearchItemTitle;
  }

  /**
   * The subclass decides whether storing an item also refreshes any view.
   */
  public abstract void setInfo(@Nullable SearchHistoryItemData Info);

  @Nullable
  public SearchHistoryItemData getInfo() {
    // Returns null until an item has been stored.
    return mInfo;
  }

  @NonNull
  public static ItemSearchHistorySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistorySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view joins root; with false, root only lends layout
    // parameters.
    return ViewDataBinding.<ItemSearchHistorySlideBinding>inflateInternal(inflater, R.layout.item_search_history_slide, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchHistorySlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchHistorySlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemSearchHistorySlideBinding>inflateInternal(inflater, R.layout.item_search_history_slide, null, false, component);
  }

  public static ItemSearchHistorySlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchHistorySlideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_search_history_slide layout.
    return (ItemSearchHistorySlideBinding)bind(component, view, R.layout.item_search_history_slide);
  }
}
