/*
 * Binds the favourite-brand filter layout. mapBindings fills a six-slot array from the view tree,
 * with slot 0 for the root LinearLayout and slots 1 to 5 for the ids in the table. The private
 * constructor passes slots 1 to 5 to the parent, keeps the root privately and ends with
 * invalidateAll. invalidateAll raises the single dirty bit and requests a rebind. executeBindings
 * clears that bit without writing to any view, since the layout binds no variables.
 */
package jp.co.obmetra.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public class FragmentFilterFavoriteBrandBindingImpl extends FragmentFilterFavoriteBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is a ConstraintLayout nested in the root LinearLayout, not the root itself, so
        // the root keeps slot 0 and the array needs length 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout, 1);
        sViewsWithIds.put(R.id.iv_nav_back, 2);
        sViewsWithIds.put(R.id.rv_brand, 3);
        sViewsWithIds.put(R.id.tv_no_brand, 4);
        sViewsWithIds.put(R.id.iv_filter_search, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFilterFavoriteBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFilterFavoriteBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameter order puts the ConstraintLayout (slot 1) first, then the MaterialButton
        // (slot 5), the back icon (slot 2), the list (slot 3) and the TextView (slot 4).
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding so it can be recovered from the view later.
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones flags with 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and saves nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so the switch has no cases and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flags; this is all a rebind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
