/*
 * Keeps a FrameLayout header's TextView in step with an observable TitleHeaderBean. setInfo
 * registers the field in observer slot 0 and marks dirty bit 0x1L. When the field's value is
 * replaced, onFieldChange routes to onChangeInfo, which sets the same bit, and invalidateAll sets
 * bit 0x2L. executeBindings takes and clears the flags, then, if either bit is set, reads the
 * title and writes it to tvHeaderTitle.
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
 * A plain header whose text follows info.title.
 */
public class TextHeaderBindingImpl extends TextHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id; both views carry binding tags, which give the root slot 0
        // and the title slot 1 of the 2 slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public TextHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TextHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observer slot, index 0, which setInfo fills.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeaderTitle.setTag(null);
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
        // Any other variable id is reported as not set, so a caller can tell that this layout
        // lacks that variable.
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
        // Moves the change listener from the previous field to the new one; a null Info only
        // removes the old listener.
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
        // ObservableField.set notifies with BR._all, so replacing the bean reaches this branch;
        // other field ids are ignored.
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
            // Taking and clearing the flags under the lock means that a change made during this
            // pass sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTitle = null;
        jp.co.obmetra.service.widget.TitleHeaderBean infoGet = null;
        androidx.databinding.ObservableField<jp.co.obmetra.service.widget.TitleHeaderBean> info = mInfo;

        // For example, after setInfo dirtyFlags is 0x1L, and 0x1 & 0x3 is nonzero, so the title is
        // read again. A null info or a null bean leaves infoTitle null, and the view's text is
        // then set from null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (info != null) {
                    // read info.get()
                    infoGet = info.get();
                }
                if (infoGet != null) {
                    // read info.get().title
                    infoTitle = infoGet.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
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
