/*
 * Gives typed access to the views of the item_filter_colorpicker layout, which has one FlowLayout.
 * The inflate overloads build a fresh view tree through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a tree that already exists. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() on to its counterpart. The class is abstract, so
 * every object these methods return is an instance of a concrete subclass.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nex3z.flowlayout.FlowLayout;

import jp.co.obmetra.service.R;

public abstract class ItemFilterColorpickerBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout flColorpicker;

  /**
   * Only stores the view it is handed. Finding that view inside _root is left to the subclass that
   * calls this constructor.
   */
  protected ItemFilterColorpickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flColorpicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flColorpicker = flColorpicker;
  }

  @NonNull
  public static ItemFilterColorpickerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterColorpickerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the new tree is added to root, or whether root only lends its
    // layout parameters.
    return ViewDataBinding.<ItemFilterColorpickerBinding>inflateInternal(inflater, R.layout.item_filter_colorpicker, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterColorpickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterColorpickerBinding inflate(LayoutInflater inflater, Object component) {
    // The tree is inflated with no parent and stays detached until the caller adds it to a
    // container.
    return ViewDataBinding.<ItemFilterColorpickerBinding>inflateInternal(inflater, R.layout.item_filter_colorpicker, null, false, component);
  }

  public static ItemFilterColorpickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterColorpickerBinding bind(@NonNull View view, Object component) {
    return (ItemFilterColorpickerBinding)bind(component, view, R.layout.item_filter_colorpicker);
  }
}
