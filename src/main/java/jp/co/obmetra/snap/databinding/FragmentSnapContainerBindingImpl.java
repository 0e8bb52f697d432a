/*
 * Concrete binding for the snap container layout. The constructor maps six slots, including a shop
 * header layout included inside the header frame, and passes them up. It then registers the header
 * binding as a child and schedules a full rebind. The layout has no expressions of its own, so
 * mDirtyFlags only records that work is pending, and executeBindings clears it and binds the
 * header child. Invalidation, pending-binding checks and the lifecycle owner are all forwarded to
 * the child.
 */
package jp.co.obmetra.snap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.obmetra.snap.BR;

public class FragmentSnapContainerBindingImpl extends FragmentSnapContainerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots: 0 is the root and 1 is the header frame holding the
        // shop_snap_header include, whose binding lands in slot 2. Slots 3 to 5 are found by id
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"shop_snap_header"},
            new int[] {2},
            new int[] {jp.co.obmetra.snap.R.layout.shop_snap_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.tool_bar, 3);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.snap_container, 4);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.bnv_snap, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSnapContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 6 must match IncludedLayouts(6) above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSnapContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the shop header binding, watched as id 0.
        super(bindingComponent, root, 1
            , (jp.co.obmetra.service.widget.BottomNavView) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (jp.co.obmetra.service.widget.TitleHeaderView) bindings[3]
            , (jp.co.obmetra.snap.databinding.ShopSnapHeaderBinding) bindings[2]
            );
        // Clears the tags of the header frame and the root, which were located without an id
        // entry.
        this.flSnapHeader.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The child must be registered before invalidateAll runs below, because invalidateAll
        // calls into toolBarShop.
        setContainedBinding(this.toolBarShop);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 keeps hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        toolBarShop.invalidateAll();
        // Defers the actual binding to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header child counts as pending here too.
        if (toolBarShop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header child shares this binding's lifecycle owner.
        toolBarShop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so true is returned for any id and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolBarShop((jp.co.obmetra.snap.databinding.ShopSnapHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarShop(jp.co.obmetra.snap.databinding.ShopSnapHeaderBinding ToolBarShop, int fieldId) {
        // Only a whole-binding change marks bit 0x1; single-field changes return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no own expressions, the bits are simply cleared; which bit was set does not
            // change what runs.
            mDirtyFlags = 0;
        }
        // The header child is bound on every pass.
        executeBindingsOn(toolBarShop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarShop
        flag 1 (0x2L): null
    flag mapping end*/
}
