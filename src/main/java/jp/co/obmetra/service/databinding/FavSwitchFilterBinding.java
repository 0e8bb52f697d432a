/*
 * Exposes the switch, its on and off text labels and the outer LinearLayout of the
 * fav_switch_filter layout as final fields, along with static inflate and bind entry points. A
 * concrete subclass locates the views and passes them to the constructor. The inflate and bind
 * methods return whatever the data binding library builds for R.layout.fav_switch_filter, cast to
 * this type. Overloads without a component argument delegate to the deprecated ones, using
 * DataBindingUtil.getDefaultComponent().
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public abstract class FavSwitchFilterBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat favPush;

  @NonNull
  public final LinearLayout favSwitchFilter;

  @NonNull
  public final AppCompatTextView swPushOff;

  @NonNull
  public final AppCompatTextView swPushOn;

  /**
   * Parameters come in alphabetical field order, not layout order, so a subclass must match them
   * by name. FavSwitchFilterBindingImpl, for example, passes bindings[3] as swPushOff and
   * bindings[2] as swPushOn.
   */
  protected FavSwitchFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat favPush, LinearLayout favSwitchFilter, AppCompatTextView swPushOff,
      AppCompatTextView swPushOn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favPush = favPush;
    this.favSwitchFilter = favSwitchFilter;
    this.swPushOff = swPushOff;
    this.swPushOn = swPushOn;
  }

  @NonNull
  public static FavSwitchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavSwitchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavSwitchFilterBinding>inflateInternal(inflater, R.layout.fav_switch_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FavSwitchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavSwitchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root has no parent layout params
    // until the caller adds it somewhere.
    return ViewDataBinding.<FavSwitchFilterBinding>inflateInternal(inflater, R.layout.fav_switch_filter, null, false, component);
  }

  public static FavSwitchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavSwitchFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (FavSwitchFilterBinding)bind(component, view, R.layout.fav_switch_filter);
  }
}
