/*
 * Pushes one CoordinateHorizontal into a row made of an image and three text views. setItem stores
 * the item, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the
 * flags under the lock. It then reads the image URL, user name, display height and shop name from
 * the item and writes them to views 1 to 4. The views come from mapBindings by position.
 */
package jp.co.obmetra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.obmetra.domain.model.CoordinateHorizontal;
import jp.co.obmetra.home.BR;
import jp.co.obmetra.service.utils.BindingAptKt;

/**
 * Dirty bits: 0x1 is item and 0x2 is a full rebind from invalidateAll.
 */
public class ItemCoordinateHorizontalBindingImpl extends ItemCoordinateHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no view is mapped by id, so each view is found by its slot, and the base class exposes
     * no view fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemCoordinateHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the LinearLayout root at 0 and the four content views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCoordinateHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the item is not observed, so changes inside it only show after setItem
        // is called again.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to place the view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so if setItem has not been called the first pass writes nulls to
        // all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x2 alone already passes the 0x3 test in
                // executeBindings.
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
        // Only BR.item is recognised; any other id returns false and nothing is stored.
        if (BR.item == variableId) {
            // Throws ClassCastException if variable is not a CoordinateHorizontal.
            setItem((jp.co.obmetra.domain.model.CoordinateHorizontal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable jp.co.obmetra.domain.model.CoordinateHorizontal Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // requestRebind schedules executeBindings instead of binding at once, so several setItem
        // calls before the next frame lead to one pass.
        notifyPropertyChanged(BR.item);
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
            // Copy and clear under the lock: a setItem during this pass sets a fresh bit and gets
            // its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CoordinateHorizontal item = mItem;
        java.lang.String itemMainImageMiddleUrl = null;
        java.lang.String itemUserName = null;
        java.lang.String itemDisplayHeight = null;
        java.lang.String itemShopName = null;

        // 0x3 covers both the item bit and the full-rebind bit. Example: flags 0x2 with a null
        // item leave all four values null, and the views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null item is not an error: the four values stay null.
                if (item != null) {
                    itemMainImageMiddleUrl = item.getMainImageMiddleUrl();
                    itemUserName = item.getUserName();
                    itemDisplayHeight = item.getDisplayHeight();
                    itemShopName = item.getShopName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            BindingAptKt.setSrcUrl(this.mboundView1, itemMainImageMiddleUrl);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so rebinding the same item leaves the views untouched.
            TextViewBindingAdapter.setText(this.mboundView2, itemUserName);
            TextViewBindingAdapter.setText(this.mboundView3, itemDisplayHeight);
            TextViewBindingAdapter.setText(this.mboundView4, itemShopName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
