/*
 * Typed access to the snap_item layout, exposing its ImageView and the TextView for
 * introduction_area_name_and_age as public fields fixed at construction. All inflate overloads
 * reach inflateInternal with R.layout.snap_item, and the bind overloads cast the result of the
 * library bind for that layout. Where no component is passed,
 * DataBindingUtil.getDefaultComponent() is used.
 */
package jp.co.obmetra.snap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.obmetra.snap.R;

/**
 * Base class for layout snap_item.
 */
public abstract class SnapItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView introductionAreaNameAndAge;

  /**
   * Stores the views a subclass found; _localFieldCount tells the library how many observable
   * fields that subclass tracks.
   */
  protected SnapItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView image,
      android.widget.TextView introductionAreaNameAndAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.introductionAreaNameAndAge = introductionAreaNameAndAge;
  }

  @NonNull
  public static SnapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SnapItemBinding>inflateInternal(inflater, R.layout.snap_item, root, attachToRoot, component);
  }

  @NonNull
  public static SnapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SnapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SnapItemBinding>inflateInternal(inflater, R.layout.snap_item, null, false, component);
  }

  public static SnapItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SnapItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SnapItemBinding)bind(component, view, R.layout.snap_item);
  }
}
