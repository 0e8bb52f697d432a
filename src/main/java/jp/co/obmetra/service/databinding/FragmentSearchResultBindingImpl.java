/*
 * Binds the search-result fragment layout. The constructor walks the inflated view tree once,
 * fills a 22-slot array and hands the slots to the parent class's typed fields. One included
 * filter-switch layout is bound as a child binding. There are no expressions of its own, so the
 * dirty flags only record whether the child or the whole layout needs rebinding. Invalidation,
 * pending checks, the lifecycle owner, change callbacks and executeBindings all forward to that
 * child.
 */
package jp.co.obmetra.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.BR;
import jp.co.obmetra.service.R;

public class FragmentSearchResultBindingImpl extends FragmentSearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 slots cover the root at 0, the include host at 1, the include at 2 and the id'd
        // views at 3 to 21; the count must match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The view in slot 1 hosts one include of fav_switch_filter whose binding lands in slot 2,
        // which the constructor reads as the favSwitch child.
        sIncludes.setIncludes(1, 
            new String[] {"fav_switch_filter"},
            new int[] {2},
            new int[] {R.layout.fav_switch_filter});
        // Maps each view id to its slot in the bindings array; the constructor casts by these slot
        // numbers, so a change here must be matched in the cast list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include_header_container, 3);
        sViewsWithIds.put(R.id.include_input_search_header, 4);
        sViewsWithIds.put(R.id.include_text_search_header, 5);
        sViewsWithIds.put(R.id.coordinatorLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.lmk_chip_group, 8);
        sViewsWithIds.put(R.id.ladies_button, 9);
        sViewsWithIds.put(R.id.mens_button, 10);
        sViewsWithIds.put(R.id.kids_button, 11);
        sViewsWithIds.put(R.id.sort_btn, 12);
        sViewsWithIds.put(R.id.sr_search, 13);
        sViewsWithIds.put(R.id.rv_search_res, 14);
        sViewsWithIds.put(R.id.pb_fragment_search_result, 15);
        sViewsWithIds.put(R.id.v_shadow, 16);
        sViewsWithIds.put(R.id.ln_filter, 17);
        sViewsWithIds.put(R.id.fab_filter, 18);
        sViewsWithIds.put(R.id.tv_filter_info, 19);
        sViewsWithIds.put(R.id.tv_empty_desc, 20);
        sViewsWithIds.put(R.id.iv_nav_back, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentSearchResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentSearchResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for the favSwitch child. The view
        // arguments follow the parent constructor's parameter order, not slot order: the first
        // argument is slot 6, the second is slot 18.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (jp.co.obmetra.service.databinding.FavSwitchFilterBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (jp.co.obmetra.service.widget.SearchHeaderView) bindings[4]
            , (jp.co.obmetra.service.widget.TitleHeaderView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[16]
            );
        // Marks favSwitch as contained by this binding, so its rebinding is driven from this
        // binding's executeBindings rather than scheduled on its own.
        setContainedBinding(this.favSwitch);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags left on these views by mapping; afterwards setRootTag puts this binding
        // on the root.
        this.mboundView1.setTag(null);
        this.searchResultMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Every bit is set until invalidateAll in the constructor overwrites it; bit 0 means the child
     * changed, and bit 1 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): favSwitch
        flag 1 (0x2L): null
    flag mapping end*/
    
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending child-change bit is replaced by the
            // full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        this.favSwitch.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, so a caller checking this binding also
        // sees the child's pending state.
        if (favSwitch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes with the same lifecycle owner.
        this.favSwitch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the favSwitch child, is observed; any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFavSwitch((jp.co.obmetra.service.databinding.FavSwitchFilterBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFavSwitch(jp.co.obmetra.service.databinding.FavSwitchFilterBinding FavSwitch, int fieldId) {
        // Only the catch-all BR._all change sets bit 0 and asks for a rebind; any single-field id
        // returns false.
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
            // Flags are cleared before the child runs, so a change reported during the pass sets a
            // fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(favSwitch);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
