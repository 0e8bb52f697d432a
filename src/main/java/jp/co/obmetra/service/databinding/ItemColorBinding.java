/*
 * Holds typed references to the three views of the item_color layout and offers static factories
 * that create them. inflate builds a new view tree from the layout, while bind wraps a view that
 * already exists. The overloads without a component pass DataBindingUtil.getDefaultComponent() and
 * end in the deprecated overloads that take one.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

/**
 * One colour of an item in the store stock sheet: its image and name.
 */
public abstract class ItemColorBinding extends ViewDataBinding {
  /**
   * The root container; the concrete binding fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout clColorItem;

  @NonNull
  public final ImageView ivColorTitleImage;

  @NonNull
  public final TextView tvColorName;

  protected ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clColorItem,
      ImageView ivColorTitleImage,
      TextView tvColorName) {
    // _localFieldCount is how many observable fields the binding tracks; the concrete binding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clColorItem = clColorItem;
    this.ivColorTitleImage = ivColorTitleImage;
    this.tvColorName = tvColorName;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, as with LayoutInflater.
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view tree is returned unattached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_color, null, false, component);
  }

  public static ItemColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemColorBinding)bind(component, view, R.layout.item_color);
  }
}
