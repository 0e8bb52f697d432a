/*
 * Abstract binding for activity_loginx. The concrete subclass finds the eight views in its slot
 * array, passes them to the constructor, and implements setVm to store the view model and schedule
 * a rebind. The static inflate overloads inflate the layout through inflateInternal, with or
 * without a parent and with the default or a given component. bind wraps a view that was already
 * inflated from that layout.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.LoginxViewModel;
import jp.co.obmetra.service.R;

/**
 * Views of activity_loginx (LoginxActivity), plus the LoginxViewModel variable vm whose
 * obUsername and obPassword the two text fields edit.
 */
public abstract class ActivityLoginxBinding extends ViewDataBinding {
  /**
   * Like the other view fields, it is assigned once in the constructor from the view the subclass
   * located.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final AppCompatButton loginxRegBtn;

  @NonNull
  public final AppCompatButton loginxSubmitBtn;

  @NonNull
  public final ProgressBar pbLogin;

  @NonNull
  public final AppCompatButton tvPasswordChange;

  @NonNull
  public final AppCompatButton tvPasswordForget;

  @NonNull
  public final AppCompatButton tvWithoutLogin;

  /**
   * Written by the subclass's setVm; it is null until then, and getVm returns it unchanged.
   */
  @Bindable
  protected LoginxViewModel mVm;

  protected ActivityLoginxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword,
      EditText etUsername,
      AppCompatButton loginxRegBtn,
      AppCompatButton loginxSubmitBtn,
      ProgressBar pbLogin,
      AppCompatButton tvPasswordChange,
      AppCompatButton tvPasswordForget,
      AppCompatButton tvWithoutLogin) {
    // The local field count comes from the subclass and sets how many observable slots the base
    // class keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.loginxRegBtn = loginxRegBtn;
    this.loginxSubmitBtn = loginxSubmitBtn;
    this.pbLogin = pbLogin;
    this.tvPasswordChange = tvPasswordChange;
    this.tvPasswordForget = tvPasswordForget;
    this.tvWithoutLogin = tvWithoutLogin;
  }

  public abstract void setVm(@Nullable LoginxViewModel vm);

  @Nullable
  public LoginxViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityLoginxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed on unchanged; with attachToRoot false the caller adds the root view
    // itself.
    return ViewDataBinding.<ActivityLoginxBinding>inflateInternal(inflater, R.layout.activity_loginx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params come only from the layout.
    return ViewDataBinding.<ActivityLoginxBinding>inflateInternal(inflater, R.layout.activity_loginx, null, false, component);
  }

  public static ActivityLoginxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_loginx.
    return (ActivityLoginxBinding)bind(component, view, R.layout.activity_loginx);
  }
}
