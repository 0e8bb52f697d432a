/*
 * Gives typed access to four views of the fragment_snap_list layout: a progress bar, a
 * RecyclerView, a TabLayout and a sort TextView. Static factories inflate the layout or bind a
 * view already inflated from it. No bindable variables are declared, so the fields only let
 * callers reach these views without looking them up by id.
 */
package jp.co.obmetra.snap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import jp.co.obmetra.snap.R;

public abstract class FragmentSnapListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final RecyclerView snapListRv;

  @NonNull
  public final TabLayout snapListTabLayout;

  @NonNull
  public final TextView sortBtn;

  /**
   * The fields are final and set once here by the subclass, which must pass the views in this
   * order.
   */
  protected FragmentSnapListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressCircular, RecyclerView snapListRv, TabLayout snapListTabLayout,
      TextView sortBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressCircular = progressCircular;
    this.snapListRv = snapListRv;
    this.snapListTabLayout = snapListTabLayout;
    this.sortBtn = sortBtn;
  }

  @NonNull
  public static FragmentSnapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout params and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSnapListBinding>inflateInternal(inflater, R.layout.fragment_snap_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSnapListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnapListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached and its root's layout params are not resolved
    // against one.
    return ViewDataBinding.<FragmentSnapListBinding>inflateInternal(inflater, R.layout.fragment_snap_list, null, false, component);
  }

  public static FragmentSnapListBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_snap_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSnapListBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for this layout id on the view and casts it.
    return (FragmentSnapListBinding)bind(component, view, R.layout.fragment_snap_list);
  }
}
