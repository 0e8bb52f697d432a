/*
 * Holds typed references to the six id'd views of the fragment_filter_cond layout. Its static
 * factories either inflate that layout or wrap a view that is already inflated. All routes end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_filter_cond, and the
 * component-free overloads supply DataBindingUtil.getDefaultComponent(). The protected constructor
 * is the only place the final public fields are set, so the view references stay fixed for the
 * binding's life.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;

import jp.co.obmetra.service.R;

/**
 * Views of fragment_filter_cond: the condition groups with their title and reset text.
 */
public abstract class FragmentFilterCondBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFilterClose;

  @NonNull
  public final MaterialButton ivFilterSearch;

  @NonNull
  public final AppCompatImageView ivNavBack;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final AppCompatTextView tvCondHeadTitle;

  @NonNull
  public final TextView tvCondReset;

  /**
   * The superclass arguments come first, then one view per field in field-name order.
   * tvCondHeadTitle must be an AppCompatTextView, while tvCondReset only needs to be a TextView.
   */
  protected FragmentFilterCondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFilterClose,
      MaterialButton ivFilterSearch,
      AppCompatImageView ivNavBack,
      RecyclerView rvBrand,
      AppCompatTextView tvCondHeadTitle,
      TextView tvCondReset) {
    // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterClose = ivFilterClose;
    this.ivFilterSearch = ivFilterSearch;
    this.ivNavBack = ivNavBack;
    this.rvBrand = rvBrand;
    this.tvCondHeadTitle = tvCondHeadTitle;
    this.tvCondReset = tvCondReset;
  }

  @NonNull
  public static FragmentFilterCondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterCondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. If attachToRoot is true the inflated view is added under root; otherwise
    // root only provides layout params.
    return ViewDataBinding.<FragmentFilterCondBinding>inflateInternal(inflater, R.layout.fragment_filter_cond, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterCondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterCondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because parent is null and attachToRoot is false, the caller must add the root to a
    // container.
    return ViewDataBinding.<FragmentFilterCondBinding>inflateInternal(inflater, R.layout.fragment_filter_cond, null, false, component);
  }

  public static FragmentFilterCondBinding bind(@NonNull View view) {
    // For a view already inflated, for example one handed to a fragment, instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterCondBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the superclass for the binding of this layout id on view and casts it to this type.
    return (FragmentFilterCondBinding)bind(component, view, R.layout.fragment_filter_cond);
  }
}
