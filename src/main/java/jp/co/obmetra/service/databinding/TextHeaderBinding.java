/*
 * Exposes the single title text view of the text_header layout, a bindable info holder of type
 * ObservableField<TitleHeaderBean>, and static factories for R.layout.text_header. setInfo is
 * abstract, so how the holder is stored and watched is left to the subclass. getInfo returns
 * whatever mInfo currently holds. The component-free inflate and bind overloads forward with
 * DataBindingUtil's default component to the versions that call ViewDataBinding and cast the
 * result.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;
import jp.co.obmetra.service.widget.TitleHeaderBean;

public abstract class TextHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHeaderTitle;

  @Bindable
  protected ObservableField<TitleHeaderBean> mInfo;

  protected TextHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * Accepts null in place of a wrapper.
   */
  public abstract void setInfo(@Nullable ObservableField<TitleHeaderBean> info);

  @Nullable
  public ObservableField<TitleHeaderBean> getInfo() {
    // Returns null until a subclass assigns mInfo.
    return mInfo;
  }

  @NonNull
  public static TextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static TextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TextHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.text_header, root, attachToRoot, component);
  }

  @NonNull
  public static TextHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static TextHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a hierarchy.
    return (TextHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.text_header, null, false, component);
  }

  public static TextHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated text_header layout, and casts the binding that the lookup
    // returns for that layout id.
    return (TextHeaderBinding)bind(component, view, R.layout.text_header);
  }
}
