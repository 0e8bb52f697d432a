/*
 * Concrete binding for fragment_search_age. It collects the root LinearLayout and five views with
 * ids into one array during a single walk of the tree, then hands them to the abstract base in the
 * base's argument order. Because it binds no data, the rebind cycle only tracks and clears one
 * dirty flag, and executeBindings writes to no view.
 */
package jp.co.obmetra.snap.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import jp.co.obmetra.snap.R;

public class FragmentSearchAgeBindingImpl extends FragmentSearchAgeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Five ids each get their own slot from 1 to 5. Slot 0 is the root, which makes the array size
    // 6 that the constructor passes to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_modal_close, 1);
    sViewsWithIds.put(R.id.frameLayout, 2);
    sViewsWithIds.put(R.id.search_by_age_recycle_view, 3);
    sViewsWithIds.put(R.id.back_to_condition_select, 4);
    sViewsWithIds.put(R.id.search_by_age_button, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentSearchAgeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentSearchAgeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast must match the view type at that slot. For example, slot 4 holds
    // back_to_condition_select, so it is cast to ImageButton and becomes the first view argument.
    // A mismatch would throw ClassCastException at construction.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[4]
        , (FrameLayout) bindings[2]
        , (MaterialButton) bindings[5]
        , (RecyclerView) bindings[3]
        , (AppCompatImageView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's inflation tag. setRootTag then stores this binding on the root so the
    // binding can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Forces one initial rebind, in the same way a change to bound data would.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single bit. Any nonzero value makes hasPendingBindings report true until
        // executeBindings resets the value to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Checks the flag under the lock because invalidateAll and executeBindings write it under
        // that lock, possibly from different threads.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, resetting the flag is the whole rebind. After this,
        // hasPendingBindings returns false until invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
