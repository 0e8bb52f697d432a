/*
 * Gives typed access to the three views of the item2_filter_colorpicker layout. It creates the
 * binding either by inflating that layout or by attaching to a view already inflated from it.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), so every
 * entry point ends in the same ViewDataBinding helper.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public abstract class Item2FilterColorpickerBinding extends ViewDataBinding {
  @NonNull
  public final TextView etcText;

  @NonNull
  public final AppCompatImageView ivColorBg;

  @NonNull
  public final AppCompatImageView ivColorFront;

  /**
   * Receives views already found in the inflated tree. _localFieldCount passes unchanged to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected Item2FilterColorpickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView etcText, AppCompatImageView ivColorBg, AppCompatImageView ivColorFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etcText = etcText;
    this.ivColorBg = ivColorBg;
    this.ivColorFront = ivColorFront;
  }

  @NonNull
  public static Item2FilterColorpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Item2FilterColorpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Item2FilterColorpickerBinding>inflateInternal(inflater, R.layout.item2_filter_colorpicker, root, attachToRoot, component);
  }

  @NonNull
  public static Item2FilterColorpickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Item2FilterColorpickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<Item2FilterColorpickerBinding>inflateInternal(inflater, R.layout.item2_filter_colorpicker, null, false, component);
  }

  public static Item2FilterColorpickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Item2FilterColorpickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item2_filter_colorpicker inflation, because
    // bind looks up the binding by that layout id.
    return (Item2FilterColorpickerBinding)bind(component, view, R.layout.item2_filter_colorpicker);
  }
}
