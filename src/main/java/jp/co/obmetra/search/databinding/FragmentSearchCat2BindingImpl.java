/*
 * Builds the fragment_search_cat2 binding and drives the included header binding along with it.
 * sIncludes makes mapBindings create a binding for the text2_header include in slot 1,
 * sViewsWithIds places three id-tagged views in slots 2 to 4, and the root ConstraintLayout takes
 * slot 0. After construction, each invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings call also reaches includeCat2Header.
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

public class FragmentSearchCat2BindingImpl extends FragmentSearchCat2Binding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0,
        new String[] {"text2_header"},
        new int[] {1},
        new int[] {jp.co.obmetra.service.R.layout.text2_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_nav_back, 2);
    sViewsWithIds.put(R.id.rv_cat2, 3);
    sViewsWithIds.put(R.id.btn_search, 4);
  }

  public FragmentSearchCat2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentSearchCat2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The header binding from slot 1 is the second argument, and the root from slot 0 becomes
    // searchCatView. The 1 reserves the local field that onFieldChange checks as id 0.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatButton) bindings[4]
      , (jp.co.obmetra.service.databinding.Text2HeaderBinding) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      );
    setContainedBinding(this.includeCat2Header);
    this.searchCatView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The header is invalidated before this binding requests its rebind, so the coming pass finds
    // both dirty.
    includeCat2Header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // This binding can still be pending while its own flags are 0, if the header has unapplied
    // changes.
    if (includeCat2Header.hasPendingBindings()) { return true; }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includeCat2Header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only an all-properties change on local field 0 counts. It sets bit 0x1, which, like 0x2,
    // just keeps the binding pending until executeBindings clears it.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeCat2Header);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
