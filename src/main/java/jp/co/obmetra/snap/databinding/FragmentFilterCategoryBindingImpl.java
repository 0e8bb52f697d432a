/*
 * Implements the filter category binding. The constructor places the five id-bearing views into a
 * six-slot array. Calling setNeedGoodsTab, or setVariable with the needGoodsTab id, stores the
 * flag, marks bit 0x1 dirty and requests a rebind, while invalidation sets bit 0x2 instead. During
 * executeBindings either bit sends the unboxed flag to the gender tab view through
 * GenderTabLayoutCustomViewKt.setNeedGoods. Flags are read and cleared under a lock on this
 * binding, so a set that races a pass stays pending.
 */
package jp.co.obmetra.snap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.co.obmetra.snap.R;

public class FragmentFilterCategoryBindingImpl extends FragmentFilterCategoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each number is the array slot mapBindings fills for that id, with slot 0 taken by the root.
    // The casts in the private constructor read these slots in field order, not in put order.
    sViewsWithIds.put(R.id.search_modal_close, 1);
    sViewsWithIds.put(R.id.back_to_condition_select, 2);
    sViewsWithIds.put(R.id.filter_category_tab, 3);
    sViewsWithIds.put(R.id.filter_category_list, 4);
    sViewsWithIds.put(R.id.search_by_category_button, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentFilterCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FragmentFilterCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageButton) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (jp.co.obmetra.service.ui.GenderTabLayoutCustomView) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (android.widget.ImageView) bindings[1]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means everything is stale. It is kept apart from the variable's bit 0x1, and the
        // 0x3 mask in executeBindings covers both.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id leaves the state untouched and makes the method return false.
    if (jp.co.obmetra.snap.BR.needGoodsTab == variableId) {
        setNeedGoodsTab((java.lang.Boolean) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  public void setNeedGoodsTab(@Nullable java.lang.Boolean needGoodsTab) {
    this.mNeedGoodsTab = needGoodsTab;
    synchronized(this) {
        // The bit is OR-ed in, so a pending invalidate bit set earlier is kept.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(jp.co.obmetra.snap.BR.needGoodsTab);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // safeUnbox maps a null flag to false. For example, setNeedGoodsTab(null) sets bit 0x1,
        // and 0x1 & 0x3 is nonzero, so setNeedGoods receives false.
        jp.co.obmetra.service.ui.GenderTabLayoutCustomViewKt.setNeedGoods(this.filterCategoryTab, androidx.databinding.ViewDataBinding.safeUnbox(mNeedGoodsTab));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
