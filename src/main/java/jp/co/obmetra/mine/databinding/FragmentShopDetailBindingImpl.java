/*
 * Concrete binding for fragment_shop_detail. Static tables assign each view with an id, and the
 * included header, a slot in a 23-entry array that mapBindings fills from the inflated tree. The
 * constructor hands those slots to the superclass, links the header as a contained binding and
 * schedules a first bind. Dirty flags in mDirtyFlags track two things: a change reported by the
 * header and a full invalidation. executeBindings clears them and only runs the header's own
 * bindings.
 */
package jp.co.obmetra.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.mine.BR;
import jp.co.obmetra.mine.R;

public class FragmentShopDetailBindingImpl extends FragmentShopDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 is the slot count, 0 to 22. setIncludes says that, inside the view of slot 0 (the
        // root), the text2_header include takes slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0
            , new String[] {"text2_header"}
            , new int[] {1}
            , new int[] {jp.co.obmetra.service.R.layout.text2_header});
        // Maps view ids to slots 2 to 22 for mapBindings. For example, R.id.btn_search maps to 22,
        // so bindings[22] becomes btnSearch, the first constructor argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shop_sub_root_view, 2);
        sViewsWithIds.put(R.id.fg_google_map, 3);
        sViewsWithIds.put(R.id.cl_shop_detail, 4);
        sViewsWithIds.put(R.id.tv_shop_postal_code, 5);
        sViewsWithIds.put(R.id.tv_shop_address, 6);
        sViewsWithIds.put(R.id.tv_shop_phone, 7);
        sViewsWithIds.put(R.id.iv_shop_point, 8);
        sViewsWithIds.put(R.id.tv_shop_point_title, 9);
        sViewsWithIds.put(R.id.iv_shop_stocker, 10);
        sViewsWithIds.put(R.id.tv_shop_stocker_title, 11);
        sViewsWithIds.put(R.id.iv_shop_online, 12);
        sViewsWithIds.put(R.id.tv_shop_online_title, 13);
        sViewsWithIds.put(R.id.rv_staff, 14);
        sViewsWithIds.put(R.id.rv_coord, 15);
        sViewsWithIds.put(R.id.btn_shop_snap, 16);
        sViewsWithIds.put(R.id.cl_shop_item_list, 17);
        sViewsWithIds.put(R.id.tv_shop_new_item, 18);
        sViewsWithIds.put(R.id.cl_shop_item_ranking, 19);
        sViewsWithIds.put(R.id.tv_shop_rank_item, 20);
        sViewsWithIds.put(R.id.iv_nav_back, 21);
        sViewsWithIds.put(R.id.btn_search, 22);
    }

    public FragmentShopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled slot array; the private
        // constructor receives it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentShopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed local field, the header, which onFieldChange receives as
        // localFieldId 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (jp.co.obmetra.service.databinding.Text2HeaderBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the plain tag that mapBindings read off the root. setRootTag then stores this
        // binding on the view so DataBindingUtil.getBinding can find it.
        this.shopRootView.setTag(null);
        // Makes this binding the container of the header, so the header's rebind requests go
        // through this binding.
        setContainedBinding(this.includeShopDetailHeader);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated with this binding, so a full rebind also covers the included
        // layout.
        includeShopDetailHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means this binding's own flags are set or the header still has work; both are
        // checked, since either alone would miss half of the layout.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeShopDetailHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets any LiveData bound inside the header stop with the same
        // lifecycle, for example BaseFragment's viewLifecycleOwner.
        super.setLifecycleOwner(lifecycleOwner);
        includeShopDetailHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 returns false, so it causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeShopDetailHeader((jp.co.obmetra.service.databinding.Text2HeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeShopDetailHeader(jp.co.obmetra.service.databinding.Text2HeaderBinding IncludeShopDetailHeader, int fieldId) {
        // Only the BR._all notification sets bit 0 (0x1). A change to a single field of the header
        // returns false and leaves the flags as they are.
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
        // Flags are cleared under the same lock that invalidateAll and
        // onChangeIncludeShopDetailHeader use, so a flag set after this point triggers another
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Nothing else is bound in this layout; the pass only runs the header's pending bindings.
        executeBindingsOn(includeShopDetailHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeShopDetailHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
