/*
 * Implements the fragment_tutorial_page binding. It keeps the root FrameLayout and an ImageView,
 * and applies src to the ImageView. setSrc or invalidateAll sets a dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and calls imgSrcCompat
 * when the src bit or the all bit is set. The flags are shared between these methods and always
 * accessed under this object's monitor.
 */
package jp.co.obmetra.memberscardapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.memberscardapp.BR;

public class FragmentTutorialPageBindingImpl extends FragmentTutorialPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is exposed by id. The ImageView is still found as slot 1 because it carries a
        // binding expression.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public FragmentTutorialPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: slot 0 is the root FrameLayout and slot 1 is the bound ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentTutorialPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        // Clears the lookup tag from the ImageView as well.
        this.mboundView1.setTag(null);
        // Stores this binding on the root, so bind(root) finds it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind all", while 0x1 is kept for src. Setting only 0x2 still
                // passes the 0x3 check in executeBindings.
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
        // BR.src is the only variable id this layout knows.
        if (BR.src == variableId) {
            setSrc((java.lang.String) variable);
        }
        else {
            // Any other id is reported as not set, so the caller can tell that this layout lacks
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSrc(@Nullable java.lang.String Src) {
        // The field is written outside the lock, and executeBindings reads it after it clears the
        // flags.
        this.mSrc = Src;
        synchronized(this) {
            // ORs in the src bit, so a pending invalidate-all bit (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for the bindable property that src changed.
        notifyPropertyChanged(BR.src);
        // Schedules executeBindings instead of running it here.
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
            // Takes a copy of the flags and clears them in one locked step. A setSrc that arrives
            // during the update sets a new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String src = mSrc;

        // Example: after setSrc only, the flags are 0x1 and 0x1 & 0x3 = 1, so src is applied.
        // After invalidateAll, the flags are 0x2 and 0x2 & 0x3 = 2, so src is applied again. A
        // null src is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            jp.co.obmetra.service.utils.BindingAptKt.imgSrcCompat(this.mboundView1, src);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
