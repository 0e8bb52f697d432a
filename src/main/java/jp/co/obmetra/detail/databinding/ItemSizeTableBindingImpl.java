/*
 * Binds the item_size_table layout, whose root is a TableRow, to the nine TextView fields of
 * ItemSizeTableBinding. The public constructor has mapBindings fill a ten-slot array by id through
 * sViewsWithIds, and the private one passes slots 1 to 9 up in order. The layout takes no
 * variables, so only mDirtyFlags changes after construction: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package jp.co.obmetra.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import jp.co.obmetra.detail.R;

/**
 * Binding of item_size_table; it only holds view references.
 */
public class ItemSizeTableBindingImpl extends ItemSizeTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its slot in the mapBindings array. Slot 0 is kept for the
        // root, so tv_tb21 to tv_tb29 take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tb21, 1);
        sViewsWithIds.put(R.id.tv_tb22, 2);
        sViewsWithIds.put(R.id.tv_tb23, 3);
        sViewsWithIds.put(R.id.tv_tb24, 4);
        sViewsWithIds.put(R.id.tv_tb25, 5);
        sViewsWithIds.put(R.id.tv_tb26, 6);
        sViewsWithIds.put(R.id.tv_tb27, 7);
        sViewsWithIds.put(R.id.tv_tb28, 8);
        sViewsWithIds.put(R.id.tv_tb29, 9);
    }
    @NonNull
    private final android.widget.TableRow mboundView0;

    public ItemSizeTableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus the nine ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemSizeTableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.TableRow) bindings[0];
        // The root's own tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A rebind is pending from creation, so hasPendingBindings is true until the first
        // executeBindings.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock that invalidateAll also takes keeps a
            // later request from being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, so the binding counts as pending even before the constructor narrows the
     * flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
