/*
 * Gives typed access to the views of the fragment_filter_favorite_brand layout: a constraint
 * layout, a search button, a back image, a brand list and a no-brand text. Callers get an instance
 * from the static inflate or bind methods. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 * Inflation runs through ViewDataBinding.inflateInternal with this layout's id, while bind wraps a
 * view that is already inflated.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import jp.co.obmetra.service.R;

/**
 * Abstract with no bindable variables, so callers hold this type and only read the view fields a
 * concrete subclass passes up.
 */
public abstract class FragmentFilterFavoriteBrandBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialButton ivFilterSearch;

  @NonNull
  public final AppCompatImageView ivNavBack;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final TextView tvNoBrand;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view
   * once; the fields are final, so a binding never points at different views later.
   */
  protected FragmentFilterFavoriteBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout, MaterialButton ivFilterSearch,
      AppCompatImageView ivNavBack, RecyclerView rvBrand, TextView tvNoBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.ivFilterSearch = ivFilterSearch;
    this.ivNavBack = ivNavBack;
    this.rvBrand = rvBrand;
    this.tvNoBrand = tvNoBrand;
  }

  @NonNull
  public static FragmentFilterFavoriteBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers do not need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterFavoriteBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterFavoriteBrandBinding>inflateInternal(inflater, R.layout.fragment_filter_favorite_brand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterFavoriteBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFilterFavoriteBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the view comes back unattached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<FragmentFilterFavoriteBrandBinding>inflateInternal(inflater, R.layout.fragment_filter_favorite_brand, null, false, component);
  }

  public static FragmentFilterFavoriteBrandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterFavoriteBrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding type, so the cast narrows it to this class
    // for the fragment_filter_favorite_brand id.
    return (FragmentFilterFavoriteBrandBinding)bind(component, view, R.layout.fragment_filter_favorite_brand);
  }
}
