/*
 * Holds typed references to the four views of activity_image_one: the header, the back icon, the
 * ViewPager and the TextView for the page index. The static inflate and bind overloads are the
 * only ways to get an instance. The plain overloads pass DataBindingUtil's default component to
 * their deprecated twins. Those call ViewDataBinding's helpers with R.layout.activity_image_one,
 * and the subclass returned by the helper fills the fields in its constructor.
 */
package jp.co.obmetra.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;
import jp.co.obmetra.service.widget.TitleHeaderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.detail.R;

/**
 * Views of activity_image_one (GoodsImageOneActivity): the header, its back icon, the image pager and its counter.
 */
public abstract class ActivityImageOneBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager imagesPager;

  @NonNull
  public final AppCompatImageView ivImageOneBack;

  @NonNull
  public final TitleHeaderView tbDetailImageOne;

  @NonNull
  public final TextView tvPageIndex;

  /**
   * Subclasses pass the four views in this order; a mix-up would put a TextView where the pager
   * belongs and fail at the cast.
   */
  protected ActivityImageOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager imagesPager,
      AppCompatImageView ivImageOneBack,
      TitleHeaderView tbDetailImageOne,
      TextView tvPageIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagesPager = imagesPager;
    this.ivImageOneBack = ivImageOneBack;
    this.tbDetailImageOne = tbDetailImageOne;
    this.tvPageIndex = tvPageIndex;
  }

  @NonNull
  public static ActivityImageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false: root only sizes the view, and the caller attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageOneBinding>inflateInternal(inflater, R.layout.activity_image_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityImageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to resolve layout params against.
    return ViewDataBinding.<ActivityImageOneBinding>inflateInternal(inflater, R.layout.activity_image_one, null, false, component);
  }

  public static ActivityImageOneBinding bind(@NonNull View view) {
    // Wraps a view whose tree already came from activity_image_one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityImageOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding through the layout id, then narrows it to this type.
    return (ActivityImageOneBinding)bind(component, view, R.layout.activity_image_one);
  }
}
