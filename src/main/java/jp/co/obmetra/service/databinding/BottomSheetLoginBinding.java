/*
 * Typed view handle for the bottom_sheet_login layout. It exposes two EditTexts, several
 * AppCompatButtons, a progress bar, images and containers, along with one bindable LoginxViewModel
 * variable. The constructor only stores the view references that a subclass passes in. The
 * subclass must implement setVm to store the model and schedule a rebind, while getVm returns the
 * stored value. The static inflate and bind overloads create or attach the binding for
 * R.layout.bottom_sheet_login, and the short forms supply the default component.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.LoginxViewModel;
import jp.co.obmetra.service.R;

public abstract class BottomSheetLoginBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView bsCart;

  @NonNull
  public final FrameLayout btnCloseAria;

  @NonNull
  public final ConstraintLayout ctExplanation;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final AppCompatButton loginxRegBtn;

  @NonNull
  public final AppCompatButton loginxSubmitBtn;

  @NonNull
  public final ProgressBar pbLogin;

  @NonNull
  public final TextView tvExplanation;

  /**
   * tvPasswordChange, tvPasswordForget and tvWithoutLogin are AppCompatButton instances despite
   * the tv prefix.
   */
  @NonNull
  public final AppCompatButton tvPasswordChange;

  @NonNull
  public final AppCompatButton tvPasswordForget;

  @NonNull
  public final AppCompatButton tvWithoutLogin;

  /**
   * Holds the model last passed to setVm; it is null until a model is set.
   */
  @Bindable
  protected LoginxViewModel mVm;

  /**
   * Parameters follow alphabetical field order; the view model is not among them and is supplied
   * later through setVm.
   */
  protected BottomSheetLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView bsCart, FrameLayout btnCloseAria, ConstraintLayout ctExplanation,
      EditText etPassword, EditText etUsername, AppCompatImageView ivClose, ImageView ivHeader,
      AppCompatButton loginxRegBtn, AppCompatButton loginxSubmitBtn, ProgressBar pbLogin,
      TextView tvExplanation, AppCompatButton tvPasswordChange, AppCompatButton tvPasswordForget,
      AppCompatButton tvWithoutLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bsCart = bsCart;
    this.btnCloseAria = btnCloseAria;
    this.ctExplanation = ctExplanation;
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.loginxRegBtn = loginxRegBtn;
    this.loginxSubmitBtn = loginxSubmitBtn;
    this.pbLogin = pbLogin;
    this.tvExplanation = tvExplanation;
    this.tvPasswordChange = tvPasswordChange;
    this.tvPasswordForget = tvPasswordForget;
    this.tvWithoutLogin = tvWithoutLogin;
  }

  /**
   * Concrete subclasses decide how a new model is stored and when the layout re-evaluates its
   * expressions.
   */
  public abstract void setVm(@Nullable LoginxViewModel vm);

  @Nullable
  public LoginxViewModel getVm() {
    // Returns null if setVm has not been called or was called with null.
    return mVm;
  }

  @NonNull
  public static BottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root and attaches only when attachToRoot is true.
    return ViewDataBinding.<BottomSheetLoginBinding>inflateInternal(inflater, R.layout.bottom_sheet_login, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the root view unattached; the caller must add it to a container.
    return ViewDataBinding.<BottomSheetLoginBinding>inflateInternal(inflater, R.layout.bottom_sheet_login, null, false, component);
  }

  public static BottomSheetLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from bottom_sheet_login.
    return (BottomSheetLoginBinding)bind(component, view, R.layout.bottom_sheet_login);
  }
}
