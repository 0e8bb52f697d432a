/*
 * Binds the snap list screen's views. The constructor locates 18 view slots, one of them an
 * included filter layout, and passes them to the parent binding; it then registers the filter
 * binding as a child and schedules a first full rebind. State lives in mDirtyFlags, which is read
 * and written only under this object's lock. invalidateAll and onChangeFavSwitchFilter set bits in
 * it, and executeBindings takes a snapshot, clears it, applies one fixed setting to the gender tab
 * layout and binds the child. The filter child receives the same invalidation, pending-binding
 * checks and lifecycle owner as this binding.
 */
package jp.co.obmetra.snap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.obmetra.snap.BR;

public class FragmentSnapBindingImpl extends FragmentSnapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 18 must equal the slot count passed to mapBindings. setIncludes records that
        // the view in slot 2 holds the fav_switch_filter layout and that its binding goes into
        // slot 3, so adding a view means raising both numbers together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(2, 
            new String[] {"fav_switch_filter"},
            new int[] {3},
            new int[] {jp.co.obmetra.service.R.layout.fav_switch_filter});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id fill slots 4 to 17. Slots 0, 1 and 2 are not in this table.
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.tl_bar, 4);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.coordinatorLayout, 5);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.toolbar, 6);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.snap_type_tab_layout, 7);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.snap_fl, 8);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.sort_btn, 9);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.sr_snap, 10);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.snap_list_rv, 11);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.progress_circular, 12);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.filter_fab, 13);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.filter_info, 14);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.tv_empty_desc, 15);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.iv_nav_back_container, 16);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.iv_nav_back, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Frame from slot 2 that, per sIncludes, hosts the included filter layout.
     */
    @NonNull
    private final android.widget.FrameLayout containerFrame;

    public FragmentSnapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array indexed by the slot
        // numbers above, which the private constructor then casts to each view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSnapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. It covers only the included filter
        // binding, which onFieldChange treats as local id 0.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (jp.co.obmetra.service.databinding.FavSwitchFilterBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (jp.co.obmetra.service.ui.GenderTabLayoutCustomView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.view.View) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        // Registers the filter binding as a child, so its whole-binding changes reach
        // onFieldChange.
        setContainedBinding(this.favSwitchFilter);
        // Clears the tags of the views in slots 0 to 2, which were located without an id entry.
        this.genderCategoryTabLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerFrame = (android.widget.FrameLayout) bindings[2];
        this.containerFrame.setTag(null);
        // Links the root view to this binding, so later bind calls on the same view find it.
        setRootTag(root);
        // Must come last, because it calls into favSwitchFilter. It also replaces the all-ones
        // initial mask with only the invalidate bit 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings
                // binds the child on every pass regardless.
                mDirtyFlags = 0x2L;
        }
        favSwitchFilter.invalidateAll();
        // Schedules a rebind rather than binding now; the work happens later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock. The child is asked only after the lock is
            // released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (favSwitchFilter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so whatever it observes follows the same lifecycle.
        favSwitchFilter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding holds no variables, so nothing is stored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the filter binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeFavSwitchFilter((jp.co.obmetra.service.databinding.FavSwitchFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavSwitchFilter(jp.co.obmetra.service.databinding.FavSwitchFilterBinding FavSwitchFilter, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1. A change to a single field of the
        // child returns false and leaves the flags alone.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen under the lock, so a bit set by another thread
            // during binding survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit applies the tab setting. After invalidateAll, dirtyFlags is 0x2
        // and 0x2 & 0x2 is nonzero, so it runs; a child-only change gives 0x1 & 0x2 = 0 and skips
        // it.
        if ((dirtyFlags & 0x2L) != 0) {

                jp.co.obmetra.service.ui.GenderTabLayoutCustomViewKt.setNeedGoods(this.genderCategoryTabLayout, false);
        }
        // The filter child is bound on every pass, whatever bits were set.
        executeBindingsOn(favSwitchFilter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favSwitchFilter
        flag 1 (0x2L): null
    flag mapping end*/
}
