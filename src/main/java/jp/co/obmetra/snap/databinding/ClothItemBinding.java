/*
 * Base binding for the cloth_item layout, holding no view references beyond the root kept by
 * ViewDataBinding. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.cloth_item, and the bind overloads wrap a view tree that already exists. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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
 * Base class for layout cloth_item.
 */
public abstract class ClothItemBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, since the layout exposes no views by id; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ClothItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ClothItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot true also adds the view to root, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClothItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClothItemBinding>inflateInternal(inflater, R.layout.cloth_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClothItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClothItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the view is returned detached and without parent-based
    // layout parameters.
    return ViewDataBinding.<ClothItemBinding>inflateInternal(inflater, R.layout.cloth_item, null, false, component);
  }

  public static ClothItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClothItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for R.layout.cloth_item on view and casts it to this type.
    return (ClothItemBinding)bind(component, view, R.layout.cloth_item);
  }
}
