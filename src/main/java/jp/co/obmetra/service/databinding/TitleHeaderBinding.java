/*
 * Declares the title header's public views and its info variable, and gives static ways to obtain
 * a binding. inflate builds the title_header layout and binds it, while bind attaches to a view
 * that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component. The views arrive through the constructor and are final after it.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;
import jp.co.obmetra.service.widget.TitleHeaderBean;

/**
 * Views of title_header, inflated by TitleHeaderView, plus its variable info (the title and whether
 * the bell and cart show).
 */
public abstract class TitleHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBarcode;

  @NonNull
  public final AppCompatImageView ivBell;

  @NonNull
  public final AppCompatImageView ivHeaderIcon;

  @NonNull
  public final AppCompatImageView ivSerachCart;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvSearchCartNumber;

  /**
   * Set by the subclass's setInfo and null until then.
   */
  @Bindable
  protected ObservableField<TitleHeaderBean> mInfo;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; it is passed
   * straight to ViewDataBinding.
   */
  protected TitleHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBarcode,
      AppCompatImageView ivBell,
      AppCompatImageView ivHeaderIcon,
      AppCompatImageView ivSerachCart,
      TextView tvHeaderTitle,
      TextView tvSearchCartNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBarcode = ivBarcode;
    this.ivBell = ivBell;
    this.ivHeaderIcon = ivHeaderIcon;
    this.ivSerachCart = ivSerachCart;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSearchCartNumber = tvSearchCartNumber;
  }

  public abstract void setInfo(@Nullable ObservableField<TitleHeaderBean> info);

  @Nullable
  public ObservableField<TitleHeaderBean> getInfo() {
    // Returns the field last given to setInfo, or null if none was given.
    return mInfo;
  }

  @NonNull
  public static TitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with attachToRoot true, the
    // inflated view is also added to root.
    return ViewDataBinding.<TitleHeaderBinding>inflateInternal(inflater, R.layout.title_header, root, attachToRoot, component);
  }

  @NonNull
  public static TitleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the inflated header is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<TitleHeaderBinding>inflateInternal(inflater, R.layout.title_header, null, false, component);
  }

  public static TitleHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of a title_header
    // layout.
    return (TitleHeaderBinding)bind(component, view, R.layout.title_header);
  }
}
