/*
 * Concrete binding for fav_switch_filter that finds its four views once, hands them to the base
 * class, and then runs a binding cycle with nothing to bind. mapBindings fills a four-slot array
 * using sViewsWithIds, and the constructor casts the slots into the base fields. invalidateAll
 * then marks the binding dirty and requests a rebind. executeBindings only clears mDirtyFlags,
 * which hasPendingBindings reads, so one pass ends the cycle.
 */
package jp.co.obmetra.service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public class FavSwitchFilterBindingImpl extends FavSwitchFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // index of each view with an id in the bindings array
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fav_push, 1);
        sViewsWithIds.put(R.id.sw_push_on, 2);
        sViewsWithIds.put(R.id.sw_push_off, 3);
    }

    public FavSwitchFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavSwitchFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwitchCompat) bindings[1]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the tag that mapBindings used to find the root, then records this binding on
        // root.
        this.favSwitchFilter.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Every read and write of this field takes the instance lock; the constructor's invalidateAll
     * replaces the all-ones start value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
