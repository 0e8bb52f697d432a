/*
 * Implements the header binding: the title drives tvListTitle's text, and one click listener is
 * shared by the see-more button and a frame view that has no public field. Each setter stores its
 * value, raises its own dirty bit and requests a rebind. executeBindings takes the bits under the
 * lock and writes only the views whose inputs changed, and bit 0x4 from invalidateAll forces both
 * groups.
 */
package jp.co.obmetra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.home.BR;
import jp.co.obmetra.home.R;

public class ItemHomeHeaderBindingImpl extends ItemHomeHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The image view has an ID but no binding expression, so it is found by
        // R.id.iv_goods_list_all into slot 4 and its tag is left unchanged.
        sViewsWithIds.put(R.id.iv_goods_list_all, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public ItemHomeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHomeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.btnGoodsListAllText.setTag(null);
        this.llListTitle.setTag(null);
        // The frame in slot 2 gets a private field because it receives the click listener but is
        // not exposed by the base class.
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvListTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 passes both the 0x6 and 0x5 tests, so the next pass writes the listeners and the
            // title.
            mDirtyFlags = 0x4L;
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
        // Returns false for any id other than title and clickSeeMoreListener, so the caller knows
        // nothing was stored.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.clickSeeMoreListener == variableId) {
            setClickSeeMoreListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    /**
     * Raising only 0x2 means a new listener does not rewrite the title text.
     */
    public void setClickSeeMoreListener(@Nullable android.view.View.OnClickListener ClickSeeMoreListener) {
        this.mClickSeeMoreListener = ClickSeeMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickSeeMoreListener);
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
            // Zeroing the flags inside the lock means a setter called mid-pass schedules a fresh
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.view.View.OnClickListener clickSeeMoreListener = mClickSeeMoreListener;

        if ((dirtyFlags & 0x6L) != 0) {

                // Both views get the same listener, so the button and the frame respond the same
                // way; a null listener removes the callback from both.
                this.btnGoodsListAllText.setOnClickListener(clickSeeMoreListener);
                this.mboundView2.setOnClickListener(clickSeeMoreListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for a title change or a full invalidation; a null title is passed straight to
            // the TextView adapter as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvListTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): clickSeeMoreListener
        flag 2 (0x4L): null
    flag mapping end*/
}
