/*
 * Exposes the close icon and the two sort label TextViews of the fragment_sort_modal layout as
 * public final fields, filled in by a subclass constructor. The static inflate overloads inflate
 * that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view already
 * inflated from it. The forms without a component argument pass DataBindingUtil's default
 * component. This layout declares no bindable variables.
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
 * Base class for layout fragment_sort_modal.
 */
public abstract class FragmentSortModalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSortClose;

  @NonNull
  public final android.widget.TextView sortLabelSales;

  @NonNull
  public final android.widget.TextView sortLabelTime;

  /**
   * Only stores the views handed in. Finding them in the view tree is the subclass's job.
   */
  protected FragmentSortModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSortClose,
      android.widget.TextView sortLabelSales,
      android.widget.TextView sortLabelTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSortClose = ivSortClose;
    this.sortLabelSales = sortLabelSales;
    this.sortLabelTime = sortLabelTime;
  }

  @NonNull
  public static FragmentSortModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSortModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSortModalBinding>inflateInternal(inflater, R.layout.fragment_sort_modal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSortModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSortModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view tree.
    return ViewDataBinding.<FragmentSortModalBinding>inflateInternal(inflater, R.layout.fragment_sort_modal, null, false, component);
  }

  public static FragmentSortModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSortModalBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along with the view so that the binding for fragment_sort_modal is
    // produced, then casts it to this type.
    return (FragmentSortModalBinding)bind(component, view, R.layout.fragment_sort_modal);
  }
}
