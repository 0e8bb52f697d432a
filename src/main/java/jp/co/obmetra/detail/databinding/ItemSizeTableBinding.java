/*
 * Exposes the nine text views of an item_size_table row as public final fields, tvTb21 to tvTb29.
 * A concrete binding supplies these views once through the protected constructor. Callers then
 * write each cell's text directly, because the class declares no data variable. The static inflate
 * and bind overloads create the binding, or recover it from an existing view, through the data
 * binding library with R.layout.item_size_table.
 */
package jp.co.obmetra.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.detail.R;

/**
 * Views of item_size_table: one row of the size table (name and up to eight measurements).
 */
public abstract class ItemSizeTableBinding extends ViewDataBinding {
  /**
   * Each cell field is final and set once in the constructor, so the binding keeps referring to
   * the same nine views. Calling code picks a cell by its field name.
   */
  @NonNull
  public final TextView tvTb21;

  @NonNull
  public final TextView tvTb22;

  @NonNull
  public final TextView tvTb23;

  @NonNull
  public final TextView tvTb24;

  @NonNull
  public final TextView tvTb25;

  @NonNull
  public final TextView tvTb26;

  @NonNull
  public final TextView tvTb27;

  @NonNull
  public final TextView tvTb28;

  @NonNull
  public final TextView tvTb29;

  /**
   * The nine views are taken in field order, tvTb21 first and tvTb29 last. A subclass that passes
   * them in another order would put text into the wrong column.
   */
  protected ItemSizeTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTb21,
      TextView tvTb22,
      TextView tvTb23,
      TextView tvTb24,
      TextView tvTb25,
      TextView tvTb26,
      TextView tvTb27,
      TextView tvTb28,
      TextView tvTb29) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTb21 = tvTb21;
    this.tvTb22 = tvTb22;
    this.tvTb23 = tvTb23;
    this.tvTb24 = tvTb24;
    this.tvTb25 = tvTb25;
    this.tvTb26 = tvTb26;
    this.tvTb27 = tvTb27;
    this.tvTb28 = tvTb28;
    this.tvTb29 = tvTb29;
  }

  @NonNull
  public static ItemSizeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root at once; with false, root only supplies
    // layout parameters for the new row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSizeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSizeTableBinding>inflateInternal(inflater, R.layout.item_size_table, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSizeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSizeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null, so no parent layout parameters are applied; the caller sets them when it
    // adds the row to a container.
    return ViewDataBinding.<ItemSizeTableBinding>inflateInternal(inflater, R.layout.item_size_table, null, false, component);
  }

  public static ItemSizeTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSizeTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of an item_size_table inflation, so a view from
    // another layout does not give a usable binding here.
    return (ItemSizeTableBinding)bind(component, view, R.layout.item_size_table);
  }
}
