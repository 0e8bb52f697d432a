/*
 * Links the title header's views to an observable TitleHeaderBean through dirty bits: setInfo and
 * the field's change callback set bit 0x1L, invalidateAll sets bit 0x2L, and each one requests a
 * rebind. executeBindings takes the bits and, if either is present, reads title and hasBellCart
 * from the current bean. It then writes the title text and one visibility value, which goes to
 * both the bell and the cart frame.
 */
package jp.co.obmetra.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.BR;
import jp.co.obmetra.service.R;

/**
 * Header of TitleHeaderView: the title text and the bell and cart (slot 3, the frame holding the cart
 * icon and its count) follow info; bell and cart show only when info.hasBellCart.
 */
public class TitleHeaderBindingImpl extends TitleHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 hold the root, title, bell and cart frame, found by binding tags because
        // their values are bound. These ids fill slots 4 to 7, so mapBindings is asked for 8
        // slots.
        sViewsWithIds.put(R.id.iv_barcode, 4);
        sViewsWithIds.put(R.id.iv_header_icon, 5);
        sViewsWithIds.put(R.id.iv_serach_cart, 6);
        sViewsWithIds.put(R.id.tv_search_cart_number, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView3;

    public TitleHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TitleHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: barcode bindings[4], bell [2], icon [5],
        // cart [6], title [1] and count [7]; the 1 is the single observable slot.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The cart frame is kept here because its visibility is bound, while the base class does
        // not expose it.
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        // Each view found by a binding tag has that tag cleared once it is held.
        this.mboundView0.setTag(null);
        this.tvHeaderTitle.setTag(null);
        this.ivBell.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.info == variableId) {
            setInfo((androidx.databinding.ObservableField<jp.co.obmetra.service.widget.TitleHeaderBean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable androidx.databinding.ObservableField<jp.co.obmetra.service.widget.TitleHeaderBean> Info) {
        // Registering in slot 0 removes the old field's listener, and later changes of the new
        // field reach onFieldChange with localFieldId 0.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((androidx.databinding.ObservableField<jp.co.obmetra.service.widget.TitleHeaderBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfo(androidx.databinding.ObservableField<jp.co.obmetra.service.widget.TitleHeaderBean> Info, int fieldId) {
        // Replacing the bean with set() reports BR._all, which marks bit 0x1L; a change with any
        // other field id is not acted on.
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
            // Copying and then zeroing under the lock lets a change made while the views are being
            // written set the bits again and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTitle = null;
        // These defaults hold when info or its bean is null: no title, and hasBellCart false.
        boolean infoHasBellCart = false;
        int infoHasBellCartViewVISIBLEViewGONE = 0;
        jp.co.obmetra.service.widget.TitleHeaderBean infoGet = null;
        androidx.databinding.ObservableField<jp.co.obmetra.service.widget.TitleHeaderBean> info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {
                if (info != null) {
                    // read info.get()
                    infoGet = info.get();
                }
                if (infoGet != null) {
                    // read info.get().title
                    infoTitle = infoGet.getTitle();
                    // read info.get().hasBellCart
                    infoHasBellCart = infoGet.getHasBellCart();
                }
                // read info.get().hasBellCart ? View.VISIBLE : View.GONE
                infoHasBellCartViewVISIBLEViewGONE = ((infoHasBellCart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The bell and the cart frame get the same visibility value, so they show and hide
            // together.
            this.ivBell.setVisibility(infoHasBellCartViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(infoHasBellCartViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeaderTitle, infoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
