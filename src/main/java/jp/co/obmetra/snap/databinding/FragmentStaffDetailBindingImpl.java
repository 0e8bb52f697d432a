/*
 * Binds the staff detail layout, whose slot 4 holds an included layout kept as a child
 * StuffBriefIntroduceBinding. The constructor maps the tree into an eight-slot array, registers
 * the child with setContainedBinding and then invalidates. After that, invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to the child as
 * well, so the two rebind together. This binding has no variables of its own, so its own pass only
 * clears its flags before running the child's.
 */
package jp.co.obmetra.snap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import jp.co.obmetra.snap.R;

public class FragmentStaffDetailBindingImpl extends FragmentStaffDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The capacity of 8 matches the array size given to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    // Index 0 places the include directly under the root, and slot 4 receives the included
    // layout's binding. That is why no id for it appears in sViewsWithIds.
    sIncludes.setIncludes(0,
      new String[] {"stuff_brief_introduce"},
      new int[] {4},
      new int[] {R.layout.stuff_brief_introduce});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ic_back, 1);
    sViewsWithIds.put(R.id.progress_circular, 2);
    sViewsWithIds.put(R.id.stuff_detail_scroll_view, 3);
    sViewsWithIds.put(R.id.staff_detail_list_container, 5);
    sViewsWithIds.put(R.id.staff_detail_listview, 6);
    sViewsWithIds.put(R.id.list_empty, 7);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentStaffDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentStaffDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageButton) bindings[1]
      , (android.widget.TextView) bindings[7]
      , (android.widget.ProgressBar) bindings[2]
      , (android.widget.FrameLayout) bindings[5]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (StuffBriefIntroduceBinding) bindings[4]
      , (androidx.core.widget.NestedScrollView) bindings[3]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers this binding as the child's container before the invalidate below marks both of
    // them dirty.
    setContainedBinding(this.stuffBriefIntroduce);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    stuffBriefIntroduce.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts as pending here, even when this binding's own flags are
    // zero.
    if (stuffBriefIntroduce.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child gets the same owner, so any lifecycle-aware observation in the included layout
    // follows that owner too.
    stuffBriefIntroduce.setLifecycleOwner(lifecycleOwner);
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
    // Runs the child's pending bindings inside this pass, after this binding's own flags have been
    // cleared.
    executeBindingsOn(stuffBriefIntroduce);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
