/*
 * Wraps the item_cond_item layout, whose only exposed view is a single Material Chip, and creates
 * its binding by inflation or from an existing view. The factory overloads pass either the default
 * component or a caller-given one to ViewDataBinding, together with R.layout.item_cond_item.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import jp.co.obmetra.service.R;

public abstract class ItemCondItemBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipCond;

  /**
   * In ItemCondItemBindingImpl, chipCond is the layout root itself, since that subclass passes
   * bindings[0], the root slot, for it.
   */
  protected ItemCondItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chipCond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipCond = chipCond;
  }

  @NonNull
  public static ItemCondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // On the result, the chip is reached through chipCond or getRoot().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCondItemBinding>inflateInternal(inflater, R.layout.item_cond_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCondItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCondItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the chip's layout parameters come from whatever container it
    // is later added to.
    return ViewDataBinding.<ItemCondItemBinding>inflateInternal(inflater, R.layout.item_cond_item, null, false, component);
  }

  public static ItemCondItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCondItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the chip view with layout id item_cond_item.
    return (ItemCondItemBinding)bind(component, view, R.layout.item_cond_item);
  }
}
