/*
 * Gives typed access to the views of the fragment_snap_filter layout and to one bindable Boolean,
 * isItemSnapType. Its static factories inflate that layout, or bind a view already inflated from
 * it, and hand the work to ViewDataBinding, which creates the concrete subclass for the layout.
 * That subclass fills the view fields through the protected constructor and implements
 * setIsItemSnapType. The getter only reads the stored value, so the views change only after the
 * subclass's binding pass runs.
 */
package jp.co.obmetra.snap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import jp.co.obmetra.snap.R;

public abstract class FragmentSnapFilterBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it points at the same view
   * for the life of the binding. Each filter row is a RelativeLayout with a name TextView, an
   * arrow ImageView and a value TextView.
   */
  @NonNull
  public final ImageView ageArrow;

  @NonNull
  public final TextView ageName;

  @NonNull
  public final TextView ageTxtValue;

  @NonNull
  public final ImageView brandArrow;

  @NonNull
  public final TextView brandFavName;

  @NonNull
  public final TextView brandName;

  @NonNull
  public final TextView brandTxtValue;

  @NonNull
  public final AppCompatButton cancelAddSearchCondition;

  @NonNull
  public final ImageView favBrandArrow;

  @NonNull
  public final TextView favBrandTxtValue;

  @NonNull
  public final RelativeLayout filterAge;

  @NonNull
  public final RelativeLayout filterBrand;

  @NonNull
  public final RelativeLayout filterFavBrand;

  @NonNull
  public final RelativeLayout filterHeight;

  @NonNull
  public final RelativeLayout filterItemCategory;

  @NonNull
  public final ImageView heightArrow;

  @NonNull
  public final TextView heightName;

  @NonNull
  public final TextView heightTxtValue;

  @NonNull
  public final ImageView itemCategoryArrow;

  @NonNull
  public final TextView itemCategoryName;

  @NonNull
  public final TextView itemCategoryTxtValue;

  @NonNull
  public final MaterialButton search;

  @NonNull
  public final AppCompatImageView searchModalClose;

  /**
   * Holds the last value passed to setIsItemSnapType and is null until then. The subclass's
   * binding pass reads null as false.
   */
  @Bindable
  protected Boolean mIsItemSnapType;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views are
   * assigned in the order listed, so a subclass must pass them in exactly this order.
   */
  protected FragmentSnapFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ageArrow, TextView ageName, TextView ageTxtValue, ImageView brandArrow,
      TextView brandFavName, TextView brandName, TextView brandTxtValue,
      AppCompatButton cancelAddSearchCondition, ImageView favBrandArrow, TextView favBrandTxtValue,
      RelativeLayout filterAge, RelativeLayout filterBrand, RelativeLayout filterFavBrand,
      RelativeLayout filterHeight, RelativeLayout filterItemCategory, ImageView heightArrow,
      TextView heightName, TextView heightTxtValue, ImageView itemCategoryArrow,
      TextView itemCategoryName, TextView itemCategoryTxtValue, MaterialButton search,
      AppCompatImageView searchModalClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageArrow = ageArrow;
    this.ageName = ageName;
    this.ageTxtValue = ageTxtValue;
    this.brandArrow = brandArrow;
    this.brandFavName = brandFavName;
    this.brandName = brandName;
    this.brandTxtValue = brandTxtValue;
    this.cancelAddSearchCondition = cancelAddSearchCondition;
    this.favBrandArrow = favBrandArrow;
    this.favBrandTxtValue = favBrandTxtValue;
    this.filterAge = filterAge;
    this.filterBrand = filterBrand;
    this.filterFavBrand = filterFavBrand;
    this.filterHeight = filterHeight;
    this.filterItemCategory = filterItemCategory;
    this.heightArrow = heightArrow;
    this.heightName = heightName;
    this.heightTxtValue = heightTxtValue;
    this.itemCategoryArrow = itemCategoryArrow;
    this.itemCategoryName = itemCategoryName;
    this.itemCategoryTxtValue = itemCategoryTxtValue;
    this.search = search;
    this.searchModalClose = searchModalClose;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind. It does not touch the
   * views directly.
   */
  public abstract void setIsItemSnapType(@Nullable Boolean isItemSnapType);

  @Nullable
  public Boolean getIsItemSnapType() {
    return mIsItemSnapType;
  }

  @NonNull
  public static FragmentSnapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. When attachToRoot is false, root only supplies layout
    // params and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_snap_filter and returns the binding created for
    // that layout.
    return ViewDataBinding.<FragmentSnapFilterBinding>inflateInternal(inflater, R.layout.fragment_snap_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSnapFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSnapFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout params are not resolved against one, and the view
    // comes back detached.
    return ViewDataBinding.<FragmentSnapFilterBinding>inflateInternal(inflater, R.layout.fragment_snap_filter, null, false, component);
  }

  public static FragmentSnapFilterBinding bind(@NonNull View view) {
    // Binds a view that is already the root of an inflated fragment_snap_filter layout, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSnapFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding to produce for the view before the cast.
    return (FragmentSnapFilterBinding)bind(component, view, R.layout.fragment_snap_filter);
  }
}
