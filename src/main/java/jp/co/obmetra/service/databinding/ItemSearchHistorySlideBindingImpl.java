/*
 * Concrete binding for the sliding search history item: the constructor collects seven views
 * through a table from view id to slot index, hands them to the ItemSearchHistorySlideBinding base
 * and schedules a first rebind. A dirty-flag word guarded by the instance lock tracks whether a
 * rebind is pending. setInfo only stores the item, and executeBindings writes no view value; it
 * only clears the flags.
 */
package jp.co.obmetra.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.BR;
import jp.co.obmetra.service.R;
import jp.co.obmetra.service.db.SearchHistoryItemData;

public class ItemSearchHistorySlideBindingImpl extends ItemSearchHistorySlideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the six views with ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_foreground, 1);
        sViewsWithIds.put(R.id.tv_search_item_title, 2);
        sViewsWithIds.put(R.id.tv_search_item_subtitle, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
        sViewsWithIds.put(R.id.lay_sliding, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
    }

    public ItemSearchHistorySlideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus six id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSearchHistorySlideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as the SlidingDeleteView, so no separate private root field
        // is kept; arguments follow the base constructor's order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (jp.co.obmetra.service.widget.SlidingDeleteView) bindings[0]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root's plain tag is cleared through slidingview before setRootTag attaches this
        // binding to it.
        this.slidingview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value of the field, so after construction the
                // flags are 0x2 and a rebind is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.info is accepted; other ids return false, and a value of the wrong type throws
        // ClassCastException.
        if (BR.info == variableId) {
            setInfo((SearchHistoryItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable SearchHistoryItemData Info) {
        // Stores the item without marking anything dirty or requesting a rebind.
        this.mInfo = Info;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every pending bit; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
