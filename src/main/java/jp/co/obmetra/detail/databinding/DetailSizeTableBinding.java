/*
 * Holds typed references to the size table of detail_size_table: the TableLayout and the eight
 * header TextViews tvTb2 to tvTb9. Callers get one through the static inflate overloads, or
 * through bind for a tree that is already inflated. The plain overloads add DataBindingUtil's
 * default component and call their deprecated twins. Those pass R.layout.detail_size_table to
 * ViewDataBinding, and the subclass it returns sets all nine fields.
 */
package jp.co.obmetra.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.detail.R;

/**
 * Views of detail_size_table: the size table whose header row holds the measurement names (tvTb2 to tvTb9).
 */
public abstract class DetailSizeTableBinding extends ViewDataBinding {
  @NonNull
  public final TableLayout tlSizeTable;

  @NonNull
  public final TextView tvTb2;

  @NonNull
  public final TextView tvTb3;

  @NonNull
  public final TextView tvTb4;

  @NonNull
  public final TextView tvTb5;

  @NonNull
  public final TextView tvTb6;

  @NonNull
  public final TextView tvTb7;

  @NonNull
  public final TextView tvTb8;

  @NonNull
  public final TextView tvTb9;

  /**
   * Takes nine views, the table first and then tvTb2 to tvTb9 in order; subclasses must keep that
   * order.
   */
  protected DetailSizeTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TableLayout tlSizeTable,
      TextView tvTb2,
      TextView tvTb3,
      TextView tvTb4,
      TextView tvTb5,
      TextView tvTb6,
      TextView tvTb7,
      TextView tvTb8,
      TextView tvTb9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tlSizeTable = tlSizeTable;
    this.tvTb2 = tvTb2;
    this.tvTb3 = tvTb3;
    this.tvTb4 = tvTb4;
    this.tvTb5 = tvTb5;
    this.tvTb6 = tvTb6;
    this.tvTb7 = tvTb7;
    this.tvTb8 = tvTb8;
    this.tvTb9 = tvTb9;
  }

  @NonNull
  public static DetailSizeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves attaching to the caller, while root still gives layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailSizeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailSizeTableBinding>inflateInternal(inflater, R.layout.detail_size_table, root, attachToRoot, component);
  }

  @NonNull
  public static DetailSizeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailSizeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent for layout params.
    return ViewDataBinding.<DetailSizeTableBinding>inflateInternal(inflater, R.layout.detail_size_table, null, false, component);
  }

  public static DetailSizeTableBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from detail_size_table.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailSizeTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, and the cast narrows it.
    return (DetailSizeTableBinding)bind(component, view, R.layout.detail_size_table);
  }
}
