/*
 * Connects an inflated tree to FragmentSearchCat1Binding. mapBindings puts the root LinearLayout
 * in slot 0 and the views with ids iv_brand_nav_back, tl_search_gender and rv_cat1 in slots 1 to
 * 3, and the constructor casts them and hands them over.
 */
package jp.co.obmetra.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.search.BR;
import jp.co.obmetra.search.R;

public class FragmentSearchCat1BindingImpl extends FragmentSearchCat1Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_brand_nav_back, 1);
    sViewsWithIds.put(R.id.tl_search_gender, 2);
    sViewsWithIds.put(R.id.rv_cat1, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentSearchCat1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentSearchCat1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order differs from slot order: slot 1, then slot 3, then slot 2, matching the
    // superclass parameters ivBrandNavBack, rvCat1 and tlSearchGender.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (com.google.android.material.tabs.TabLayout) bindings[2]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root is kept privately as mboundView0 because the superclass has no field for it. Its
    // layout tag is cleared once mapping is done.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass. No variable or observed field is ever stored, so
      // nothing is written to any view.
      mDirtyFlags = 0;
    }

  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
