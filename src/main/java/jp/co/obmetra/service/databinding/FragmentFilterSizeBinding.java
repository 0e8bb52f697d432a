/*
 * Exposes the views of the fragment_filter_size layout as final fields: close and back images, a
 * search button, a size list and a heading text. Instances come only from the static factories.
 * Inflating overloads call ViewDataBinding.inflateInternal with R.layout.fragment_filter_size, and
 * bind wraps an inflated view with the same id. Overloads that omit the component take
 * DataBindingUtil's default and forward to the deprecated variants.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import jp.co.obmetra.service.R;

/**
 * Declares views only and no data variables, so the abstract type has no setters to call before
 * use.
 */
public abstract class FragmentFilterSizeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFilterClose;

  @NonNull
  public final MaterialButton ivFilterSearch;

  @NonNull
  public final AppCompatImageView ivNavBack;

  @NonNull
  public final RecyclerView rvSize;

  @NonNull
  public final AppCompatTextView tvCondHeadTitle;

  /**
   * The super call must come first in Java; the view references are assigned after it and cannot
   * change afterwards.
   */
  protected FragmentFilterSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFilterClose, MaterialButton ivFilterSearch,
      AppCompatImageView ivNavBack, RecyclerView rvSize, AppCompatTextView tvCondHeadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterClose = ivFilterClose;
    this.ivFilterSearch = ivFilterSearch;
    this.ivNavBack = ivNavBack;
    this.rvSize = rvSize;
    this.tvCondHeadTitle = tvCondHeadTitle;
  }

  @NonNull
  public static FragmentFilterSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form using the default component; attachToRoot decides
    // whether root becomes the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterSizeBinding>inflateInternal(inflater, R.layout.fragment_filter_size, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the view detached, so attaching it is the caller's job.
    return ViewDataBinding.<FragmentFilterSizeBinding>inflateInternal(inflater, R.layout.fragment_filter_size, null, false, component);
  }

  public static FragmentFilterSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general result of ViewDataBinding.bind to this type, looked up by the
    // fragment_filter_size id.
    return (FragmentFilterSizeBinding)bind(component, view, R.layout.fragment_filter_size);
  }
}
