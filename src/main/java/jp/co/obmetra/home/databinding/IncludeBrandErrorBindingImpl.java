/*
 * Holds the reload listener for include_brand_error and applies it to the button in a rebind pass.
 * setOnReloadClickListener, or setVariable with BR.onReloadClickListener, stores the value, sets
 * bit 0x1, notifies observers and asks for a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings reacts to either bit, so both paths end with the current listener on the button.
 * The flags are read and cleared under a lock on this instance, and the listener is read after
 * that.
 */
package jp.co.obmetra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.home.BR;

/**
 * Dirty bits: 0x1 is the reload listener and 0x2 is a full rebind from invalidateAll.
 */
public class IncludeBrandErrorBindingImpl extends IncludeBrandErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No ids are mapped, so mapBindings finds the root and the button by their binding tags, as
     * slots 0 and 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public IncludeBrandErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 2: the root and the reload button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeBrandErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that placed the button in slot 1.
        this.reloadButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 alone still passes the 0x3 mask in executeBindings, so a full rebind applies
            // the listener again.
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
        // Only BR.onReloadClickListener is accepted; for any other id nothing is stored and false
        // is returned. A value of the wrong type fails at the cast.
        if (BR.onReloadClickListener == variableId) {
            setOnReloadClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnReloadClickListener(@Nullable android.view.View.OnClickListener OnReloadClickListener) {
        // The field is written before the bit is set, so a pass that sees the bit also reads the
        // new listener.
        this.mOnReloadClickListener = OnReloadClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.onReloadClickListener are told before the rebind is requested.
        notifyPropertyChanged(BR.onReloadClickListener);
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
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared; a listener set after this point sets bit 0x1 again, so
        // a later pass applies it.
        android.view.View.OnClickListener onReloadClickListener = mOnReloadClickListener;

        // Example: after setOnReloadClickListener(l) the flags are 0x1, 0x1 & 0x3 is nonzero and l
        // goes to the button; with flags 0 the button is left alone. A null listener is passed on
        // as null.
        if ((dirtyFlags & 0x3L) != 0) {

                this.reloadButton.setOnClickListener(onReloadClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onReloadClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
