/*
 * Resolves the root LinearLayout and eight child views by id in one pass of mapBindings, then
 * gives them to the base class in its parameter order. Construction ends with the binding stored
 * on the root and a single pass pending. With no variables and no watched fields, executeBindings
 * writes nothing and only clears the flag.
 */
package jp.co.obmetra.snap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.co.obmetra.snap.R;

public class StuffBriefIntroduceBindingImpl extends StuffBriefIntroduceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 8 are assigned in the order registered here; with slot 0 for the root, the array
    // needs 9 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.introduction_area, 1);
    sViewsWithIds.put(R.id.introduction_area_head_icon, 2);
    sViewsWithIds.put(R.id.introduction_area_style, 3);
    sViewsWithIds.put(R.id.introduction_area_location, 4);
    sViewsWithIds.put(R.id.introduction_area_name_and_age, 5);
    sViewsWithIds.put(R.id.introduction_area_accept_at, 6);
    sViewsWithIds.put(R.id.introduction_area_desc, 7);
    sViewsWithIds.put(R.id.toggle_view_more, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public StuffBriefIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private StuffBriefIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are picked by slot, not in sequence. For example, introductionAreaAcceptAt is the
    // second parameter but is registered as slot 6, so it takes bindings[6], while bindings[2]
    // goes to introductionAreaHeadIcon in fourth place.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[8]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every id without keeping the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read and reset under the lock shared with invalidateAll.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
