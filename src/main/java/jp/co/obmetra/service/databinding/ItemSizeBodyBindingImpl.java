/*
 * Maps the eight id-bearing views of the size body row into a nine-slot array and passes them to
 * ItemSizeBodyBinding, keeping the root LinearLayout in a private field. mapBindings puts the root
 * into slot 0 and each id listed in sViewsWithIds into its slot. No view takes data from a
 * variable, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty flag.
 */
package jp.co.obmetra.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public class ItemSizeBodyBindingImpl extends ItemSizeBodyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot index the constructor reads back. The nine passed to mapBindings
        // covers slots 0 to 8.
        sViewsWithIds.put(R.id.tv_size_title, 1);
        sViewsWithIds.put(R.id.tv_size_price, 2);
        sViewsWithIds.put(R.id.iv_size_like, 3);
        sViewsWithIds.put(R.id.iv_like_off, 4);
        sViewsWithIds.put(R.id.iv_like_on, 5);
        sViewsWithIds.put(R.id.tv_size_stock, 6);
        sViewsWithIds.put(R.id.btn_store_stock, 7);
        sViewsWithIds.put(R.id.btn_cart_size, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSizeBodyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSizeBodyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor: slot 8 (btn_cart_size) first, then slot 7, the two
        // like icons in slots 4 and 5, the FrameLayout in slot 3, and the text views in slots 2, 6
        // and 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root tag and then calling setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // For example, after the constructor runs mDirtyFlags is 0x1, so
                // hasPendingBindings returns true until executeBindings sets it back to 0.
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
        // No variables are held, so true is returned for any id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (it passes a count of 0), so no field
        // change can need a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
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
