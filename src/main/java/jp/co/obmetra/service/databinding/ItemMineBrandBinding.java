/*
 * Holds final references to the views of the item_mine_brand layout and offers inflate and bind
 * entry points. It declares no bound variable, so callers fill in the views through these fields
 * themselves.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public abstract class ItemMineBrandBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clForeground;

  @NonNull
  public final ImageView ivLikeBg;

  @NonNull
  public final ImageView ivLikeOff;

  @NonNull
  public final ImageView ivLikeOn;

  @NonNull
  public final ImageView ivLineIcon;

  @NonNull
  public final TextView tvBrandKana;

  @NonNull
  public final TextView tvBrandTitle;

  /**
   * Keeps each view exactly as passed. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemMineBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clForeground, ImageView ivLikeBg, ImageView ivLikeOff, ImageView ivLikeOn,
      ImageView ivLineIcon, TextView tvBrandKana, TextView tvBrandTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clForeground = clForeground;
    this.ivLikeBg = ivLikeBg;
    this.ivLikeOff = ivLikeOff;
    this.ivLikeOn = ivLikeOn;
    this.ivLineIcon = ivLineIcon;
    this.tvBrandKana = tvBrandKana;
    this.tvBrandTitle = tvBrandTitle;
  }

  /**
   * Uses the default DataBindingComponent. If attachToRoot is false, root is not given the new
   * view as a child.
   */
  @NonNull
  public static ItemMineBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_mine_brand and returns the binding that ViewDataBinding creates for
    // it.
    return ViewDataBinding.<ItemMineBrandBinding>inflateInternal(inflater, R.layout.item_mine_brand, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root is attached to nothing.
   */
  @NonNull
  public static ItemMineBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMineBrandBinding>inflateInternal(inflater, R.layout.item_mine_brand, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from item_mine_brand instead of inflating a new one.
   */
  public static ItemMineBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding; the cast relies on the view coming from
    // item_mine_brand.
    return (ItemMineBrandBinding)bind(component, view, R.layout.item_mine_brand);
  }
}
