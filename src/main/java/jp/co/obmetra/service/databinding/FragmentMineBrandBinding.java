/*
 * Declares the view references for the fragment_mine_brand layout, plus static ways to get an
 * instance: inflate that layout, or bind a view already inflated from it. Every path ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_mine_brand. A subclass
 * constructor supplies the mapped views through the protected constructor.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.obmetra.service.R;

public abstract class FragmentMineBrandBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnCloseAria;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final ConstraintLayout searchBrandView;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvMineBrandRemove;

  /**
   * Each view is assigned once to a final field. _localFieldCount tells the base class how many
   * observed fields the subclass tracks.
   */
  protected FragmentMineBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnCloseAria, AppCompatImageView ivClose, RecyclerView rvBrand,
      ConstraintLayout searchBrandView, AppCompatTextView tvEmpty,
      AppCompatTextView tvMineBrandRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCloseAria = btnCloseAria;
    this.ivClose = ivClose;
    this.rvBrand = rvBrand;
    this.searchBrandView = searchBrandView;
    this.tvEmpty = tvEmpty;
    this.tvMineBrandRemove = tvMineBrandRemove;
  }

  /**
   * Uses the default component from DataBindingUtil. attachToRoot decides whether the new view is
   * added to root.
   */
  @NonNull
  public static FragmentMineBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form that takes an explicit component and passes it straight to inflateInternal.
    return ViewDataBinding.<FragmentMineBrandBinding>inflateInternal(inflater, R.layout.fragment_mine_brand, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view comes back detached and attachToRoot is false.
   */
  @NonNull
  public static FragmentMineBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBrandBinding>inflateInternal(inflater, R.layout.fragment_mine_brand, null, false, component);
  }

  public static FragmentMineBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBrandBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against fragment_mine_brand using the given component, then
    // casts the result to this type.
    return (FragmentMineBrandBinding)bind(component, view, R.layout.fragment_mine_brand);
  }
}
