/*
 * Builds a FragmentNewLikeBinding from a view tree. A static table assigns each of eleven view ids
 * a slot, and the library maps the tree into a twelve-slot array. The private constructor gives
 * slots 1 to 11 to the parent and keeps the root from slot 0. With no variables or observed
 * fields, rebinding only sets and clears a dirty flag.
 */
package jp.co.obmetra.like.databinding;

import androidx.annotation.Nullable;

import jp.co.obmetra.like.R;

public class FragmentNewLikeBindingImpl extends FragmentNewLikeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.like_header, 1);
        sViewsWithIds.put(R.id.frame_main, 2);
        sViewsWithIds.put(R.id.tv_empty_desc, 3);
        sViewsWithIds.put(R.id.sr_like, 4);
        sViewsWithIds.put(R.id.ll_tabs, 5);
        // The tabs take slots 6, 7 and 8 in item, brand, shop order. That is why tabBrand is read
        // from bindings[7] and tabItem from bindings[6] below.
        sViewsWithIds.put(R.id.tab_item, 6);
        sViewsWithIds.put(R.id.tab_brand, 7);
        sViewsWithIds.put(R.id.tab_shop, 8);
        sViewsWithIds.put(R.id.like_num, 9);
        sViewsWithIds.put(R.id.rv_like, 10);
        sViewsWithIds.put(R.id.pb_fragment_like_result, 11);
    }
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNewLikeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The size 12 is the root plus the eleven ids in the table. Adding a view id to the table
        // means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentNewLikeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (jp.co.obmetra.service.widget.TitleHeaderView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag used during mapping, before setRootTag stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a first rebind once construction is done.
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
            // Zeroing the flag is all executeBindings does, because no values are bound to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
