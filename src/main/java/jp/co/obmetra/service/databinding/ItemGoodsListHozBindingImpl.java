/*
 * Implements the title binding for item_goods_list_hoz using dirty flags. The constructor finds
 * the seven views through mapBindings and then calls invalidateAll. setTitle stores the string,
 * raises its flag and also requests a rebind. When the rebind runs, executeBindings takes and
 * clears the flags, and if a relevant bit is set it copies the title into tvListTitle. Every
 * method here reads and writes mDirtyFlags only inside synchronized(this).
 */
package jp.co.obmetra.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.obmetra.service.BR;
import jp.co.obmetra.service.R;

public class ItemGoodsListHozBindingImpl extends ItemGoodsListHozBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the slots in the seven-element bindings array for views that have ids. Slot 0, the
        // root, and slot 1, tvListTitle, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_goods_list_all_text, 2);
        sViewsWithIds.put(R.id.btn_goods_list_all, 3);
        sViewsWithIds.put(R.id.iv_goods_list_all, 4);
        sViewsWithIds.put(R.id.rv_goods_list_hoz, 5);
        sViewsWithIds.put(R.id.vi_divider, 6);
    }

    public ItemGoodsListHozBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGoodsListHozBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.clListRoot.setTag(null);
        this.tvListTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier flags collapse into the single
                // full-refresh bit 0x2.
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
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Example: after the constructor's pass has cleared the flags, setTitle("A") makes
            // them 0x1. Since 0x1 & 0x3 is non-zero, the next executeBindings sets tvListTitle to
            // A.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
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
            // The flags are copied and then zeroed under the lock. A setTitle that arrives while
            // bindings run therefore sets a fresh flag for the next pass instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mTitle = this.mTitle;

        // 0x3 covers both the title bit and the full-refresh bit. So the first pass after
        // construction writes the text even when mTitle is null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTitle, mTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
