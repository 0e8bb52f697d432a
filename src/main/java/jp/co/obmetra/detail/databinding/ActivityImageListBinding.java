/*
 * Holds typed references to the three views of activity_image_list and offers the static ways to
 * get them. inflate builds the tree from the layout, and bind wraps a view that is already
 * inflated. Each plain overload forwards to its deprecated twin, adding the default binding
 * component. That twin calls the ViewDataBinding helpers, which hand back the subclass that fills
 * these fields in its constructor.
 */
package jp.co.obmetra.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import jp.co.obmetra.service.widget.TitleHeaderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.detail.R;

/**
 * Views of activity_image_list (GoodsImageListActivity): the header, its back icon and the image grid.
 */
public abstract class ActivityImageListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivImageListBack;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final TitleHeaderView tbDetailImageList;

  /**
   * Only subclasses call this, passing views already cast, in this parameter order.
   * _localFieldCount tells the base how many observable fields to watch.
   */
  protected ActivityImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivImageListBack,
      RecyclerView rvImageList,
      TitleHeaderView tbDetailImageList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageListBack = ivImageListBack;
    this.rvImageList = rvImageList;
    this.tbDetailImageList = tbDetailImageList;
  }

  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout params but the caller adds the view
    // itself, as a RecyclerView adapter must.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageListBinding>inflateInternal(inflater, R.layout.activity_image_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view is detached and its root layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityImageListBinding>inflateInternal(inflater, R.layout.activity_image_list, null, false, component);
  }

  public static ActivityImageListBinding bind(@NonNull View view) {
    // Use this for a view inflated without the binding helpers, such as one set by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base helper resolves the binding for the layout id. The cast only narrows the result to
    // this type.
    return (ActivityImageListBinding)bind(component, view, R.layout.activity_image_list);
  }
}
