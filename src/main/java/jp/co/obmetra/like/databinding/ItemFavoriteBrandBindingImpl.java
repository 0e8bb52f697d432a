/*
 * Builds an ItemFavoriteBrandBinding from a view tree. A static table gives five view ids a slot,
 * and the library maps the tree into a six-slot array. The private constructor passes slots 1 to 5
 * to the parent and keeps the RelativeLayout root from slot 0. With no variables or observed
 * fields, rebinding only sets and clears a dirty flag.
 */
package jp.co.obmetra.like.databinding;

import androidx.annotation.Nullable;

import jp.co.obmetra.like.R;

public class ItemFavoriteBrandBindingImpl extends ItemFavoriteBrandBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title takes slot 1 but is the last constructor argument, so bindings[1] is passed
        // last below.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.detail, 2);
        sViewsWithIds.put(R.id.newArrival, 3);
        sViewsWithIds.put(R.id.ranking, 4);
        sViewsWithIds.put(R.id.iv_like_on, 5);
    }
    @androidx.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemFavoriteBrandBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Six slots: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemFavoriteBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag read during mapping, before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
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
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
