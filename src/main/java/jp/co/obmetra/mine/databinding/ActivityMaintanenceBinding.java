/*
 * Gives typed access to the views of the activity_maintanence layout and to one bindable UserInfo
 * variable. Its static factories either inflate that layout or wrap a view that is already
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin, which hands the layout id to
 * ViewDataBinding to build the concrete binding. The constructor is protected and setUserInfo is
 * abstract, so a subclass must find the views, pass them in and decide how the variable is stored.
 */
package jp.co.obmetra.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.mine.R;
import jp.co.obmetra.service.repo.UserInfo;

public abstract class ActivityMaintanenceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUserinfo;

  @NonNull
  public final AppCompatImageView ivBarcode;

  @NonNull
  public final LinearLayout llUsername;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvUserid;

  @NonNull
  public final TextView tvUsername;

  @Bindable
  protected UserInfo mUserInfo;

  /**
   * The three leading arguments go unchanged to ViewDataBinding. Each view argument is stored as
   * is in its public final field, so the caller must pass the views in this parameter order.
   */
  protected ActivityMaintanenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserinfo, AppCompatImageView ivBarcode, LinearLayout llUsername,
      TextView tvMessage, TextView tvOnline, TextView tvUserid, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserinfo = clUserinfo;
    this.ivBarcode = ivBarcode;
    this.llUsername = llUsername;
    this.tvMessage = tvMessage;
    this.tvOnline = tvOnline;
    this.tvUserid = tvUserid;
    this.tvUsername = tvUsername;
  }

  /**
   * Subclasses decide what happens to the value. The Impl class only stores it in mUserInfo.
   */
  public abstract void setUserInfo(@Nullable UserInfo userInfo);

  @Nullable
  public UserInfo getUserInfo() {
    // Returns whatever setUserInfo last stored, or null if it was never called or was called with
    // null.
    return mUserInfo;
  }

  @NonNull
  public static ActivityMaintanenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered as the default in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMaintanenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_maintanence, attaching it to root only when
    // attachToRoot is true, and returns the binding created for that layout cast to this type.
    return ViewDataBinding.<ActivityMaintanenceBinding>inflateInternal(inflater, R.layout.activity_maintanence, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMaintanenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the resulting root view is detached and the caller must add it
    // to a parent or use it as a content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMaintanenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated root gets no layout params from a parent.
    return ViewDataBinding.<ActivityMaintanenceBinding>inflateInternal(inflater, R.layout.activity_maintanence, null, false, component);
  }

  @NonNull
  public static ActivityMaintanenceBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMaintanenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the activity_maintanence layout. The result of the base bind is
    // cast to this type.
    return (ActivityMaintanenceBinding)bind(component, view, R.layout.activity_maintanence);
  }
}
