/*
 * Concrete binding for fragment_snap_filter that locates the layout's views once and then shows or
 * hides four of them according to isItemSnapType. The setter records the value, sets bit 0 in
 * mDirtyFlags and schedules executeBindings. executeBindings takes and clears the flags under the
 * object's lock. If bit 0 or bit 1 is set, it makes filterAge, filterHeight and two plain Views
 * GONE when the value is true and VISIBLE otherwise. invalidateAll sets bit 1 alone, so the first
 * pass applies the current value even if the setter was never called.
 */
package jp.co.obmetra.snap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.snap.BR;
import jp.co.obmetra.snap.R;

public class FragmentSnapFilterBindingImpl extends FragmentSnapFilterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 5 to 25 of the bindings array. Slots 0 to 4 are found through binding
    // tags instead: the root and the four views whose visibility is bound.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_modal_close, 5);
    sViewsWithIds.put(R.id.filter_item_category, 6);
    sViewsWithIds.put(R.id.item_category_name, 7);
    sViewsWithIds.put(R.id.item_category_arrow, 8);
    sViewsWithIds.put(R.id.item_category_txt_value, 9);
    sViewsWithIds.put(R.id.filter_fav_brand, 10);
    sViewsWithIds.put(R.id.brand_fav_name, 11);
    sViewsWithIds.put(R.id.fav_brand_arrow, 12);
    sViewsWithIds.put(R.id.fav_brand_txt_value, 13);
    sViewsWithIds.put(R.id.filter_brand, 14);
    sViewsWithIds.put(R.id.brand_name, 15);
    sViewsWithIds.put(R.id.brand_arrow, 16);
    sViewsWithIds.put(R.id.brand_txt_value, 17);
    sViewsWithIds.put(R.id.height_name, 18);
    sViewsWithIds.put(R.id.height_arrow, 19);
    sViewsWithIds.put(R.id.height_txt_value, 20);
    sViewsWithIds.put(R.id.age_name, 21);
    sViewsWithIds.put(R.id.age_arrow, 22);
    sViewsWithIds.put(R.id.age_txt_value, 23);
    sViewsWithIds.put(R.id.cancel_add_search_condition, 24);
    sViewsWithIds.put(R.id.search, 25);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * These two views have no public field, so they are held here only so their visibility can be
   * set.
   */
  @NonNull
  private final android.view.View mboundView2;
  @NonNull
  private final android.view.View mboundView4;

  public FragmentSnapFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree from root once and returns 26 slots, which is the highest
    // index used (25) plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private FragmentSnapFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable fields are watched. Each slot is cast to the view type the layout
    // declares, so a view whose type changes in the layout makes construction throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[22]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[23]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatButton) bindings[24]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (com.google.android.material.button.MaterialButton) bindings[25]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        );
    // Clears the binding tags that mapBindings used to find these views, which frees the views'
    // tags.
    this.filterAge.setTag(null);
    this.filterHeight.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
    // Stores this binding on the root view so later lookups on that root return it.
    setRootTag(root);
    // Schedules the first pass, so the views get their visibility even if setIsItemSnapType is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. Bit 1 alone is enough because executeBindings tests bits 0
      // and 1 together and recomputes from the current field.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the same lock that the setters and executeBindings use.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes the generic variable id to the typed setter. A non-Boolean value throws
    // ClassCastException on the cast, and any other id returns false.
    if (BR.isItemSnapType == variableId) {
      setIsItemSnapType((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsItemSnapType(@Nullable Boolean IsItemSnapType) {
    // The field is written before the flag is set under the lock, so a pass that takes the flag
    // afterwards also sees the new value.
    this.mIsItemSnapType = IsItemSnapType;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners immediately, but the views change only when the scheduled
    // executeBindings runs.
    notifyPropertyChanged(BR.isItemSnapType);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered (count 0), no change can arrive here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags in one locked step means a set call made during the pass
      // schedules a new rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int isItemSnapTypeGoneViewVISIBLEViewGONE = 0;
    Boolean isItemSnapType = mIsItemSnapType;

    if ((dirtyFlags & 0x3L) != 0) {
        // safeUnbox maps null to false. For example, null or false gives VISIBLE (0) and true
        // gives GONE (8).
        boolean isBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isItemSnapType);
        if((dirtyFlags & 0x3L) != 0) {
            if(isBoolean) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read isItemSnapType ? View.GONE : View.VISIBLE
        isItemSnapTypeGoneViewVISIBLEViewGONE = ((isBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Skipped when neither bit 0 nor bit 1 was set, for example when flags were 0 because nothing
    // changed.
    if ((dirtyFlags & 0x3L) != 0) {

      this.filterAge.setVisibility(isItemSnapTypeGoneViewVISIBLEViewGONE);
      this.filterHeight.setVisibility(isItemSnapTypeGoneViewVISIBLEViewGONE);
      this.mboundView2.setVisibility(isItemSnapTypeGoneViewVISIBLEViewGONE);
      this.mboundView4.setVisibility(isItemSnapTypeGoneViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): isItemSnapType
      flag 1 (0x2L): null
      flag 2 (0x4L): isItemSnapType ? View.GONE : View.VISIBLE
      flag 3 (0x8L): isItemSnapType ? View.GONE : View.VISIBLE
    flag mapping end*/
}
