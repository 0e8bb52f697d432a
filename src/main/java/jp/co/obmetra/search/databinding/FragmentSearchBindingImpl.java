/*
 * Maps the inflated search screen onto FragmentSearchBinding's fields. mapBindings gathers the
 * root and nine id-tagged views into ten slots, the private constructor casts each slot to its
 * view type and passes it up, and invalidateAll schedules one pass. setVariable stores nothing and
 * onFieldChange reports no change, so executeBindings only clears mDirtyFlags, and the class
 * serves as a holder of view references.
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

public class FragmentSearchBindingImpl extends FragmentSearchBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each view lands in the slot given here. Slot 0 is the root, which has no entry, so nine ids
    // plus the root give 10.
    sViewsWithIds.put(R.id.btn_edit_his, 1);
    sViewsWithIds.put(R.id.btn_his_del, 2);
    sViewsWithIds.put(R.id.cl_brand_item, 3);
    sViewsWithIds.put(R.id.cl_cat_item, 4);
    sViewsWithIds.put(R.id.cl_fav_brand_item, 5);
    sViewsWithIds.put(R.id.fl_search_trend, 6);
    sViewsWithIds.put(R.id.rv_search_history, 7);
    sViewsWithIds.put(R.id.search_header, 8);
    sViewsWithIds.put(R.id.tv_search_his_title, 9);
  }

  public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the inflated tree, or construction throws
    // ClassCastException. The root ConstraintLayout from slot 0 goes in second to last. Slot 8 is
    // cast to a plain custom view, not to an included binding, so no setContainedBinding call
    // follows.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatButton) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (com.nex3z.flowlayout.FlowLayout) bindings[6]
      , (androidx.recyclerview.widget.RecyclerView) bindings[7]
      , (jp.co.obmetra.service.widget.SearchHeaderView) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[9]
      );
    // Clears the mapping tag on searchMainView, then setRootTag attaches this binding to root.
    this.searchMainView.setTag(null);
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
    // Accepts every id without keeping the value, so executeBindings has nothing to push into
    // views.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }

  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
