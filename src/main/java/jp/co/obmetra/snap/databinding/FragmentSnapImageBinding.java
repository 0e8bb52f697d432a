/*
 * Gives access to the close button of the fragment_snap_image layout and to two bindable values, a
 * click listener named dismiss and an image URL. Static factories inflate the layout or bind a
 * view already inflated from it. The subclass implements both setters, and the getters return the
 * stored values without touching any view.
 */
package jp.co.obmetra.snap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.snap.R;

public abstract class FragmentSnapImageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * The subclass attaches this listener to ivClose on its next binding pass. It is null until set.
   */
  @Bindable
  protected View.OnClickListener mDismiss;

  /**
   * The subclass passes this URL to the image view on its next binding pass. It may be null.
   */
  @Bindable
  protected String mImageUrl;

  protected FragmentSnapImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
  }

  public abstract void setDismiss(@Nullable View.OnClickListener Dismiss);

  @Nullable
  public View.OnClickListener getDismiss() {
    return mDismiss;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static FragmentSnapImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnapImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSnapImageBinding>inflateInternal(inflater, R.layout.fragment_snap_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSnapImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnapImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and its root's XML layout params are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentSnapImageBinding>inflateInternal(inflater, R.layout.fragment_snap_image, null, false, component);
  }

  public static FragmentSnapImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSnapImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and casts it.
    return (FragmentSnapImageBinding)bind(component, view, R.layout.fragment_snap_image);
  }
}
