/*
 * Exposes the two views of the item_filter_ranger layout, a RangeSlider and a TextView, as final
 * fields so callers do not need findViewById. A binding comes either from the inflate overloads,
 * which hand the layout id to ViewDataBinding.inflateInternal, or from bind, for a view that is
 * already inflated. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.RangeSlider;

import jp.co.obmetra.service.R;

public abstract class ItemFilterRangerBinding extends ViewDataBinding {
  @NonNull
  public final RangeSlider slider;

  @NonNull
  public final TextView tvRangeTitle;

  /**
   * Both views must already be found when they are passed in. The constructor assigns them without
   * checks, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemFilterRangerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RangeSlider slider, TextView tvRangeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slider = slider;
    this.tvRangeTitle = tvRangeTitle;
  }

  @NonNull
  public static ItemFilterRangerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterRangerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemFilterRangerBinding>inflateInternal(inflater, R.layout.item_filter_ranger, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterRangerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterRangerBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached, so the caller must
    // add it to a container itself.
    return ViewDataBinding.<ItemFilterRangerBinding>inflateInternal(inflater, R.layout.item_filter_ranger, null, false, component);
  }

  public static ItemFilterRangerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterRangerBinding bind(@NonNull View view, Object component) {
    // bind looks up the binding for the item_filter_ranger layout id, so view is expected to be
    // the root of that layout.
    return (ItemFilterRangerBinding)bind(component, view, R.layout.item_filter_ranger);
  }
}
