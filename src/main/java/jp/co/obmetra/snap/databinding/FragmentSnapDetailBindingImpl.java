/*
 * Concrete binding for the snap detail layout. It maps 15 slots, with four section layouts
 * included inside the LinearLayout in slot 1, passes them to the parent and registers each section
 * as a child. mDirtyFlags uses bits 0x1 to 0x8 for whole-binding changes in the four sections and
 * 0x10 for invalidateAll. executeBindings clears all of these bits and binds the four children in
 * a fixed order. Invalidation, pending checks and the lifecycle owner are passed to the same four
 * children, and the constructor's closing invalidateAll schedules the first pass.
 */
package jp.co.obmetra.snap.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.obmetra.snap.BR;

public class FragmentSnapDetailBindingImpl extends FragmentSnapDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 15 slots: 0 is the root, 1 is the section container, and 2 to 5 hold the four
        // included bindings in the order of the name array. Slots 6 to 14 are views found by id
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"stuff_brief_introduce", "cloth_item_brief_introduce", "stuff_other_snap_brief_introduce", "current_branch_other_hot_snap_brief_introduce"},
            new int[] {2, 3, 4, 5},
            new int[] {jp.co.obmetra.snap.R.layout.stuff_brief_introduce, jp.co.obmetra.snap.R.layout.cloth_item_brief_introduce, jp.co.obmetra.snap.R.layout.stuff_other_snap_brief_introduce, jp.co.obmetra.snap.R.layout.current_branch_other_hot_snap_brief_introduce});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.progress_circular, 6);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.dataScrollView, 7);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.imageView_container, 8);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.snap_image_view_pager, 9);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.btn_search, 10);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.progress_img_load, 11);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.preview_snap_image_indicator, 12);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.linearLayout, 13);
        sViewsWithIds.put(jp.co.obmetra.snap.R.id.ic_back_to_style_snap, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSnapDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 15-slot array once; the private constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSnapDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observed local ids 0 to 3, one per section. The onFieldChange switch
        // fixes which section owns which id.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (jp.co.obmetra.snap.databinding.ClothItemBriefIntroduceBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (jp.co.obmetra.snap.databinding.CurrentBranchOtherHotSnapBriefIntroduceBinding) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.ImageButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (com.mazenrashed.dotsindicator.DotsIndicator) bindings[12]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (jp.co.obmetra.snap.databinding.StuffBriefIntroduceBinding) bindings[2]
            , (jp.co.obmetra.snap.databinding.StuffOtherSnapBriefIntroduceBinding) bindings[4]
            );
        // Every section is registered before invalidateAll calls into it. The registration order
        // here is not the local id order used by onFieldChange.
        setContainedBinding(this.clothItemBriefIntroduce);
        // Clears the tags of the container and the root, which were located without an id entry.
        this.constraintLayoutSnapDetail.setTag(null);
        setContainedBinding(this.currentBranchOtherHotSnapBriefIntroduce);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.stuffBriefIntroduce);
        setContainedBinding(this.stuffOtherSnapBriefIntroduce);
        // Links the root view to this binding, so later bind calls on it find this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 sits above the section bits 0x1 to 0x8, so an invalidation never reads
                // as a section change. Assigning it also drops any section bits already set.
                mDirtyFlags = 0x10L;
        }
        // Each section is invalidated in turn. The same four-child order appears in
        // hasPendingBindings, setLifecycleOwner and executeBindings.
        stuffBriefIntroduce.invalidateAll();
        clothItemBriefIntroduce.invalidateAll();
        stuffOtherSnapBriefIntroduce.invalidateAll();
        currentBranchOtherHotSnapBriefIntroduce.invalidateAll();
        // Defers the binding work to executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock. The children are then asked one by one, and the
            // first with pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stuffBriefIntroduce.hasPendingBindings()) {
            return true;
        }
        if (clothItemBriefIntroduce.hasPendingBindings()) {
            return true;
        }
        if (stuffOtherSnapBriefIntroduce.hasPendingBindings()) {
            return true;
        }
        if (currentBranchOtherHotSnapBriefIntroduce.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Every section shares this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        stuffBriefIntroduce.setLifecycleOwner(lifecycleOwner);
        clothItemBriefIntroduce.setLifecycleOwner(lifecycleOwner);
        stuffOtherSnapBriefIntroduce.setLifecycleOwner(lifecycleOwner);
        currentBranchOtherHotSnapBriefIntroduce.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held; any id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-binding change in the cloth section, for example, arrives as id 1 and sets 0x2.
        // Ids 2 and 3 are the current-branch and stuff-other sections, and any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeStuffBriefIntroduce((jp.co.obmetra.snap.databinding.StuffBriefIntroduceBinding) object, fieldId);
            case 1 :
                return onChangeClothItemBriefIntroduce((jp.co.obmetra.snap.databinding.ClothItemBriefIntroduceBinding) object, fieldId);
            case 2 :
                return onChangeCurrentBranchOtherHotSnapBriefIntroduce((jp.co.obmetra.snap.databinding.CurrentBranchOtherHotSnapBriefIntroduceBinding) object, fieldId);
            case 3 :
                return onChangeStuffOtherSnapBriefIntroduce((jp.co.obmetra.snap.databinding.StuffOtherSnapBriefIntroduceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStuffBriefIntroduce(jp.co.obmetra.snap.databinding.StuffBriefIntroduceBinding StuffBriefIntroduce, int fieldId) {
        // Only BR._all marks a bit. A change to a single field of the section returns false and
        // leaves mDirtyFlags as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeClothItemBriefIntroduce(jp.co.obmetra.snap.databinding.ClothItemBriefIntroduceBinding ClothItemBriefIntroduce, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: after invalidateAll the mask is 0x10, and this OR makes it 0x12.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCurrentBranchOtherHotSnapBriefIntroduce(jp.co.obmetra.snap.databinding.CurrentBranchOtherHotSnapBriefIntroduceBinding CurrentBranchOtherHotSnapBriefIntroduce, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 belongs to the current-branch section at local id 2.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStuffOtherSnapBriefIntroduce(jp.co.obmetra.snap.databinding.StuffOtherSnapBriefIntroduceBinding StuffOtherSnapBriefIntroduce, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 belongs to the stuff-other section at local id 3.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No own expression reads these bits, so they are cleared whole. Each bit only keeps
            // hasPendingBindings true until this runs.
            mDirtyFlags = 0;
        }
        // Sections are bound in the order of the include name array: stuff, cloth, stuff-other,
        // then current-branch.
        executeBindingsOn(stuffBriefIntroduce);
        executeBindingsOn(clothItemBriefIntroduce);
        executeBindingsOn(stuffOtherSnapBriefIntroduce);
        executeBindingsOn(currentBranchOtherHotSnapBriefIntroduce);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stuffBriefIntroduce
        flag 1 (0x2L): clothItemBriefIntroduce
        flag 2 (0x4L): currentBranchOtherHotSnapBriefIntroduce
        flag 3 (0x8L): stuffOtherSnapBriefIntroduce
        flag 4 (0x10L): null
    flag mapping end*/
}
