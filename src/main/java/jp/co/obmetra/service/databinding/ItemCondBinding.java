/*
 * Describes the item_cond layout as six public view fields: a title text, an image, an
 * ExpandableLayout, two constraint containers and a ChipGroup. Creation goes through the static
 * inflate and bind overloads, which all end in ViewDataBinding with R.layout.item_cond.
 * ItemCondBindingImpl is a concrete subclass whose constructor fills these fields from the mapped
 * view array.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import jp.co.obmetra.service.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ItemCondBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipsCond;

  @NonNull
  public final ConstraintLayout clCondBody;

  @NonNull
  public final ConstraintLayout clCondItem;

  /**
   * The binding only exposes this layout. It never reads or changes the layout's expanded state.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final AppCompatImageView ivCondRight;

  @NonNull
  public final TextView tvCondTitle;

  /**
   * The parameters follow alphabetical field order. ItemCondBindingImpl matches this order when it
   * casts bindings[6], [5], [1], [4], [3] and [2] into these slots.
   */
  protected ItemCondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipsCond, ConstraintLayout clCondBody, ConstraintLayout clCondItem,
      ExpandableLayout expandableLayout, AppCompatImageView ivCondRight, TextView tvCondTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipsCond = chipsCond;
    this.clCondBody = clCondBody;
    this.clCondItem = clCondItem;
    this.expandableLayout = expandableLayout;
    this.ivCondRight = ivCondRight;
    this.tvCondTitle = tvCondTitle;
  }

  @NonNull
  public static ItemCondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that DataBindingUtil creates for the inflated item_cond view, cast to
    // this type.
    return ViewDataBinding.<ItemCondBinding>inflateInternal(inflater, R.layout.item_cond, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCondBinding>inflateInternal(inflater, R.layout.item_cond, null, false, component);
  }

  public static ItemCondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCondBinding bind(@NonNull View view, @Nullable Object component) {
    // bind maps the layout id item_cond to a binding for view, and the cast to ItemCondBinding
    // relies on that mapping.
    return (ItemCondBinding)bind(component, view, R.layout.item_cond);
  }
}
