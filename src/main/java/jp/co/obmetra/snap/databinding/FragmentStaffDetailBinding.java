/*
 * Declares the views of the fragment_staff_detail layout as public final fields. One of them is a
 * StuffBriefIntroduceBinding for an included layout rather than a plain view. A subclass
 * constructor supplies all seven fields. The static inflate methods inflate fragment_staff_detail
 * and return its binding, and bind wraps a view already inflated from that layout. Overloads
 * without a component use DataBindingUtil's default component, while the ones taking a component
 * are marked Deprecated.
 */
package jp.co.obmetra.snap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import jp.co.obmetra.snap.R;

/**
 * Base class for layout fragment_staff_detail.
 */
public abstract class FragmentStaffDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageButton icBack;

  @NonNull
  public final android.widget.TextView listEmpty;

  @NonNull
  public final android.widget.ProgressBar progressCircular;

  @NonNull
  public final android.widget.FrameLayout staffDetailListContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView staffDetailListview;

  /**
   * This is a child binding with its own views and dirty state. The Impl class forwards
   * invalidation, the lifecycle owner and binding passes to it.
   */
  @NonNull
  public final StuffBriefIntroduceBinding stuffBriefIntroduce;

  @NonNull
  public final androidx.core.widget.NestedScrollView stuffDetailScrollView;

  /**
   * Parameters arrive in field order, which differs from the slot order the subclass uses when it
   * reads its bindings array.
   */
  protected FragmentStaffDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageButton icBack,
      android.widget.TextView listEmpty,
      android.widget.ProgressBar progressCircular,
      android.widget.FrameLayout staffDetailListContainer,
      androidx.recyclerview.widget.RecyclerView staffDetailListview,
      StuffBriefIntroduceBinding stuffBriefIntroduce,
      androidx.core.widget.NestedScrollView stuffDetailScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.listEmpty = listEmpty;
    this.progressCircular = progressCircular;
    this.staffDetailListContainer = staffDetailListContainer;
    this.staffDetailListview = staffDetailListview;
    this.stuffBriefIntroduce = stuffBriefIntroduce;
    this.stuffDetailScrollView = stuffDetailScrollView;
  }

  @NonNull
  public static FragmentStaffDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStaffDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStaffDetailBinding>inflateInternal(inflater, R.layout.fragment_staff_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStaffDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStaffDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree whose root gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentStaffDetailBinding>inflateInternal(inflater, R.layout.fragment_staff_detail, null, false, component);
  }

  public static FragmentStaffDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStaffDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind receives the layout id so that the binding for fragment_staff_detail is created for
    // this view before the cast.
    return (FragmentStaffDetailBinding)bind(component, view, R.layout.fragment_staff_detail);
  }
}
