/*
 * Shows info.getText() in the layout's single root TextView. setInfo and setVariable record the
 * change in dirty flags under a lock and ask for a rebind. executeBindings later snapshots the
 * flags, clears them and writes the text when flag 0 (info) or flag 1 (full invalidate) is set. No
 * observable fields are registered, so changes inside the info object are not tracked, and only a
 * new setInfo call refreshes the text.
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

public class ItemSearchTrendItemBindingImpl extends ItemSearchTrendItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // With no includes and no ids, the only slot is the root, slot 0.
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final android.widget.TextView mboundView0;

  public ItemSearchTrendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemSearchTrendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // With 0 local fields nothing is observed, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (android.widget.TextView) bindings[0];
    // Clears the layout tag on the root so it is not read as a layout tag again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.info is handled; a value of any other type throws ClassCastException on the cast.
    if (BR.info == variableId) {
      setInfo((jp.co.obmetra.service.db.SearchTrendItemData) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setInfo(@Nullable jp.co.obmetra.service.db.SearchTrendItemData info) {
    this.mInfo = info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of this binding's own info property before the rebind is queued.
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setInfo that arrives during the pass sets fresh
      // flags for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.obmetra.service.db.SearchTrendItemData info = mInfo;
    java.lang.String infoText = null;
    // 0x3 covers both flags. After setInfo the flags are 0x1, and 0x1 & 0x3 = 0x1, so the text is
    // written; when info is null the text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (info != null) {
        infoText = info.getText();
      }
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, infoText);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
  flag mapping end*/
}
