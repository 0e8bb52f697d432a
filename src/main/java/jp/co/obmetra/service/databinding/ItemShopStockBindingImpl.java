/*
 * Finds the ten id-bearing views of the shop stock row in one pass over the inflated tree and
 * hands them to the ItemShopStockBinding constructor. The static table maps each view id to a slot
 * in the bindings array, and slot 0 is kept for the root ConstraintLayout. No variable feeds any
 * view, so invalidateAll only marks work as pending and executeBindings clears it without touching
 * a view.
 */
package jp.co.obmetra.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public class ItemShopStockBindingImpl extends ItemShopStockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are the indices the private constructor reads back, so changing one
        // means changing the matching cast below. The array size of 11 covers slots 0 through 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_shop_title, 1);
        sViewsWithIds.put(R.id.tv_shop_address, 2);
        sViewsWithIds.put(R.id.tv_tel_no, 3);
        sViewsWithIds.put(R.id.tv_distance, 4);
        sViewsWithIds.put(R.id.iv_stock, 5);
        sViewsWithIds.put(R.id.iv_in_stock, 6);
        sViewsWithIds.put(R.id.iv_in_stock_row, 7);
        sViewsWithIds.put(R.id.iv_not_stock, 8);
        sViewsWithIds.put(R.id.tv_stock, 9);
        sViewsWithIds.put(R.id.divider_view, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShopStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an 11-element array. sIncludes is null because the
        // row includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemShopStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are passed in the order of the base constructor's parameters, not in slot order.
        // So slot 10 (divider_view) comes first, and slot 3 arrives typed as AppCompatTextView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view so it can be found from there later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses. Any non-zero value makes
                // hasPendingBindings return true until the next executeBindings.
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
        // This binding holds no variables, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind: no view content comes from data here, so
            // nothing changes on screen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
