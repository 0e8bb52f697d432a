/*
 * Binds the item_filter_title layout and hands out its ConstraintLayout container, its ImageView
 * icon and its TextView title as final fields. inflate builds the tree from the layout resource
 * through ViewDataBinding.inflateInternal, and bind adopts a tree that already exists. The
 * overloads that take no component forward DataBindingUtil.getDefaultComponent(). The returned
 * object is always an instance of a concrete subclass, because this class is abstract.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public abstract class ItemFilterTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivFilterTitleIcon;

  @NonNull
  public final TextView tvFilterTitle;

  /**
   * Receives the three views ready-made from the subclass. Because the fields are final, they keep
   * the same views for the whole life of the binding.
   */
  protected ItemFilterTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLayout, ImageView ivFilterTitleIcon, TextView tvFilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.ivFilterTitleIcon = ivFilterTitleIcon;
    this.tvFilterTitle = tvFilterTitle;
  }

  @NonNull
  public static ItemFilterTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, so both paths end in the same inflateInternal call
    // for item_filter_title.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterTitleBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemFilterTitleBinding>inflateInternal(inflater, R.layout.item_filter_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFilterTitleBinding inflate(LayoutInflater inflater, Object component) {
    // Without a parent, the root gets no layout parameters from a container until it is attached
    // somewhere.
    return ViewDataBinding.<ItemFilterTitleBinding>inflateInternal(inflater, R.layout.item_filter_title, null, false, component);
  }

  public static ItemFilterTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterTitleBinding bind(@NonNull View view, Object component) {
    return (ItemFilterTitleBinding)bind(component, view, R.layout.item_filter_title);
  }
}
