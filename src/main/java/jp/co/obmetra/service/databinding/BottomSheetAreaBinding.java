/*
 * Typed view handle for the bottom_sheet_area layout. It holds a NestedScrollView, a plain View, a
 * close image, a RecyclerView and a title text. The constructor stores the references that a
 * concrete subclass passes in. The static inflate and bind overloads create the binding from
 * R.layout.bottom_sheet_area or attach it to an existing view, and the short forms fill in the
 * default component.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.obmetra.service.R;

public abstract class BottomSheetAreaBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView bsArea;

  /**
   * Typed only as View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View dv1;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvArea;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow alphabetical field order, which a subclass must match when it passes cast
   * views.
   */
  protected BottomSheetAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView bsArea, View dv1, AppCompatImageView ivClose, RecyclerView rvArea,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsArea = bsArea;
    this.dv1 = dv1;
    this.ivClose = ivClose;
    this.rvArea = rvArea;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomSheetAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetAreaBinding>inflateInternal(inflater, R.layout.bottom_sheet_area, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller places the root view itself.
    return ViewDataBinding.<BottomSheetAreaBinding>inflateInternal(inflater, R.layout.bottom_sheet_area, null, false, component);
  }

  public static BottomSheetAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetAreaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_area.
    return (BottomSheetAreaBinding)bind(component, view, R.layout.bottom_sheet_area);
  }
}
