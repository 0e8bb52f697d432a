/*
 * Provides typed fields for the image and the title text of the item_color_head layout. It builds
 * the binding by inflating that layout or by attaching to an existing view of it. Callers that
 * pass no component get DataBindingUtil.getDefaultComponent(), so a per-binding component is only
 * possible through the deprecated overloads.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public abstract class ItemColorHeadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivColorTitleImage;

  @NonNull
  public final TextView tvColorSizeTitle;

  /**
   * Stores the two views passed by the subclass; _root becomes the view returned by getRoot().
   */
  protected ItemColorHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivColorTitleImage, TextView tvColorSizeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColorTitleImage = ivColorTitleImage;
    this.tvColorSizeTitle = tvColorSizeTitle;
  }

  @NonNull
  public static ItemColorHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's getRoot() is the top view of item_color_head, whether or not it was
    // attached to root.
    return ViewDataBinding.<ItemColorHeadBinding>inflateInternal(inflater, R.layout.item_color_head, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the root of the XML are not applied until
    // the view is added to a container.
    return ViewDataBinding.<ItemColorHeadBinding>inflateInternal(inflater, R.layout.item_color_head, null, false, component);
  }

  public static ItemColorHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for view, built against R.layout.item_color_head.
    return (ItemColorHeadBinding)bind(component, view, R.layout.item_color_head);
  }
}
