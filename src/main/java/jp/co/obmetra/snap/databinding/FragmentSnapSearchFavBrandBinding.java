/*
 * Gives typed access to four views of the fragment_snap_search_fav_brand layout: an ImageButton, a
 * MaterialButton, a RecyclerView and a TextView. Static factories inflate the layout or bind a
 * view already inflated from it, with the lookup for the concrete binding handed to
 * ViewDataBinding. No bindable variables are declared, so a subclass only has to supply the views
 * through the protected constructor.
 */
package jp.co.obmetra.snap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import jp.co.obmetra.snap.R;

public abstract class FragmentSnapSearchFavBrandBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backToConditionSelect;

  @NonNull
  public final MaterialButton searchByBrandButton;

  @NonNull
  public final RecyclerView searchByBrandRecycleView;

  @NonNull
  public final TextView tvNoBrand;

  /**
   * The views are final and assigned once, in the order given here.
   */
  protected FragmentSnapSearchFavBrandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton backToConditionSelect, MaterialButton searchByBrandButton,
      RecyclerView searchByBrandRecycleView, TextView tvNoBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToConditionSelect = backToConditionSelect;
    this.searchByBrandButton = searchByBrandButton;
    this.searchByBrandRecycleView = searchByBrandRecycleView;
    this.tvNoBrand = tvNoBrand;
  }

  @NonNull
  public static FragmentSnapSearchFavBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnapSearchFavBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_snap_search_fav_brand and returns the binding
    // made for that layout.
    return ViewDataBinding.<FragmentSnapSearchFavBrandBinding>inflateInternal(inflater, R.layout.fragment_snap_search_fav_brand, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSnapSearchFavBrandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the detached variant below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnapSearchFavBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against one and the view comes
    // back detached.
    return ViewDataBinding.<FragmentSnapSearchFavBrandBinding>inflateInternal(inflater, R.layout.fragment_snap_search_fav_brand, null, false, component);
  }

  public static FragmentSnapSearchFavBrandBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSnapSearchFavBrandBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding to look up for the view before the cast.
    return (FragmentSnapSearchFavBrandBinding)bind(component, view, R.layout.fragment_snap_search_fav_brand);
  }
}
