/*
 * Drives the item_coordinate binding through dirty bits. setInfo sets 0x1 and setSizeTextValue
 * sets 0x2, and each one requests a rebind. invalidateAll sets 0x4 for a full pass.
 * executeBindings later reads the bits and copies the size text into sizeText. No id table is
 * used: mapBindings finds the two views from the binding tags placed on them at inflation.
 */
package jp.co.obmetra.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.detail.BR;
import jp.co.obmetra.detail.R;

/**
 * Binding of item_coordinate : info, sizeTextValue.
 */
public class ItemCoordinateBindingImpl extends ItemCoordinateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCoordinateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ConstraintLayout and 1 is sizeText, both found from their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCoordinateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.clItemGoods.setTag(null);
        // Clearing the mapping tags after lookup frees both views' plain tags; setRootTag then
        // records this binding on the root.
        this.sizeText.setTag(null);
        setRootTag(root);
        // Sets 0x4, and 0x4 & 0x6 is nonzero, so the first pass writes sizeText even though no
        // setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Unknown ids fall through to false, so the caller can tell that this layout lacks the
        // variable. A value of the wrong type fails at the cast with ClassCastException.
        if (BR.info == variableId) {
            setInfo((jp.co.obmetra.service.net.CoordItem) variable);
        }
        else if (BR.sizeTextValue == variableId) {
            setSizeTextValue((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable jp.co.obmetra.service.net.CoordItem Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps any bits already pending. The lock matches executeBindings, which reads and
            // clears the flags under the same monitor.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs callbacks added with addOnPropertyChangedCallback;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    public void setSizeTextValue(@Nullable java.lang.String SizeTextValue) {
        this.mSizeTextValue = SizeTextValue;
        synchronized(this) {
            // Bit 0x2 is one of the two bits that executeBindings tests before it sets the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.sizeTextValue);
        super.requestRebind();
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
            // The flags are snapshotted and cleared before the views are updated. A setter that
            // runs during this pass sets a fresh bit that the next pass handles.
            mDirtyFlags = 0;
        }
        java.lang.String mSizeTextValue = this.mSizeTextValue;

        // 0x6 is bit 0x2 for sizeTextValue plus bit 0x4 for a full invalidation; bit 0x1 for info
        // is not tested. For example, flags 0x1 give 0x1 & 0x6 = 0, so no text is set; flags 0x3
        // give 0x2, so sizeText is updated.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, mSizeTextValue);
        }
    }
    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
