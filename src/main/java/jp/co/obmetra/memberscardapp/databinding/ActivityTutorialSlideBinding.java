/*
 * Gives typed access to the activity_tutorial_slide layout. It exposes a dots indicator, a
 * ViewPager2 and four TextViews as final fields, which are set once from the views the subclass
 * found. The overloads without a component pass DataBindingUtil's default component to the ones
 * that take it. Those ask the data binding runtime for the class tied to
 * R.layout.activity_tutorial_slide.
 */
package jp.co.obmetra.memberscardapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.mazenrashed.dotsindicator.DotsIndicator;

import jp.co.obmetra.memberscardapp.R;

public abstract class ActivityTutorialSlideBinding extends ViewDataBinding {
  @NonNull
  public final DotsIndicator dotsTut;

  @NonNull
  public final ViewPager2 tutSlidePager;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvReg;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvSkipLogin;

  /**
   * Parameters come in alphabetical field order, not layout order. Each view arrives already cast
   * by the subclass, and a field is never reassigned after this.
   */
  protected ActivityTutorialSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DotsIndicator dotsTut, ViewPager2 tutSlidePager, TextView tvNext, TextView tvReg,
      TextView tvSkip, TextView tvSkipLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dotsTut = dotsTut;
    this.tutSlidePager = tutSlidePager;
    this.tvNext = tvNext;
    this.tvReg = tvReg;
    this.tvSkip = tvSkip;
    this.tvSkipLogin = tvSkipLogin;
  }

  @NonNull
  public static ActivityTutorialSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is passed through unchanged. When false, root is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class, and the cast to this type depends on that mapping.
    return ViewDataBinding.<ActivityTutorialSlideBinding>inflateInternal(inflater, R.layout.activity_tutorial_slide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTutorialSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTutorialSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment. The caller adds getRoot() to the view hierarchy.
    return ViewDataBinding.<ActivityTutorialSlideBinding>inflateInternal(inflater, R.layout.activity_tutorial_slide, null, false, component);
  }

  public static ActivityTutorialSlideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTutorialSlideBinding bind(@NonNull View view, @Nullable Object component) {
    // If view already has a binding stored, that binding is returned. Otherwise the layout id
    // decides which class is built.
    return (ActivityTutorialSlideBinding)bind(component, view, R.layout.activity_tutorial_slide);
  }
}
