/*
 * Keeps the username and password text fields in step with vm.obUsername and vm.obPassword. Each
 * ObservableField is registered in its own slot, so a set on it marks a dirty bit through
 * onFieldChange; setVm marks the vm bit and invalidateAll marks the full bit. executeBindings
 * snapshots the bits, re-reads and re-registers each field whose own bit, the vm bit or the full
 * bit is set, and writes its text. On a full pass it also installs text watchers, whose inverse
 * listeners copy typed text back into the fields.
 */
package jp.co.obmetra.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.BR;
import jp.co.obmetra.service.R;

/**
 * Binds the login screen's two text fields to vm.obUsername and vm.obPassword in both directions,
 * as bottom_sheet_login does.
 */
public class ActivityLoginxBindingImpl extends ActivityLoginxBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 8 are the views found by id. The two text fields, slots 1 and 2, are found
        // through the tags the layout gives views with expressions, and the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loginx_submit_btn, 3);
        sViewsWithIds.put(R.id.tv_password_forget, 4);
        sViewsWithIds.put(R.id.tv_password_change, 5);
        sViewsWithIds.put(R.id.loginx_reg_btn, 6);
        sViewsWithIds.put(R.id.tv_without_login, 7);
        sViewsWithIds.put(R.id.pb_login, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of etPassword, through the watcher installed in executeBindings; it
        // reads the text as a String and stores it in vm.obPassword.
        @Override
        public void onChange() {
            // Inverse of vm.obPassword.get()
            //         is vm.obPassword.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            jp.co.obmetra.service.LoginxViewModel vm = mVm;
            androidx.databinding.ObservableField<java.lang.String> vmObPassword = null;
            // When there is no vm, or its obPassword is null, the typed text is not stored
            // anywhere.
            if ((vm) != (null)) {
                vmObPassword = vm.getObPassword();
                if ((vmObPassword) != (null)) {
                    // The set notifies slot 0, which queues a pass that writes the same text back;
                    // the text adapter skips text equal to the current text, so the cursor stays
                    // where it is and the loop stops.
                    vmObPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the password listener, for etUsername and vm.obUsername (slot 1).
        @Override
        public void onChange() {
            // Inverse of vm.obUsername.get()
            //         is vm.obUsername.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            jp.co.obmetra.service.LoginxViewModel vm = mVm;
            androidx.databinding.ObservableField<java.lang.String> vmObUsername = null;
            // Edits are dropped while vm or its obUsername is null.
            if ((vm) != (null)) {
                vmObUsername = vm.getObUsername();
                if ((vmObUsername) != (null)) {
                    vmObUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityLoginxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the two text fields and the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 is vm.obPassword, slot 1 is vm.obUsername.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            );
        // Clears the tags on the root and both text fields after mapping, so they are not read as
        // layout or binding tags again.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etUsername.setTag(null);
        this.etPassword.setTag(null);
        setRootTag(root);
        // The first pass is a full one, which installs both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 3 only, which the masks 0xd, 0xe and 0x8 all include, so a full pass
                // rewrites both texts and reinstalls the watchers.
                mDirtyFlags = 0x8L;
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
        // Only BR.vm is accepted; a value of another type throws ClassCastException on the cast.
        if (BR.vm == variableId) {
            setVm((jp.co.obmetra.service.LoginxViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable jp.co.obmetra.service.LoginxViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 2 is part of both 0xd and 0xe, so the next pass re-reads both fields from the
            // new vm and moves the slot registrations to them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 is obPassword and
        // 1 is obUsername.
        switch (localFieldId) {
            case 0 :
                return onChangeVmObPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmObUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmObPassword(androidx.databinding.ObservableField<java.lang.String> VmObPassword, int fieldId) {
        // ObservableField.set reports its change with BR._all, so that is the only id that marks
        // the field dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmObUsername(androidx.databinding.ObservableField<java.lang.String> VmObUsername, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; changes that arrive during the pass set flags for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmObUsernameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmObUsername = null;
        androidx.databinding.ObservableField<java.lang.String> vmObPassword = null;
        java.lang.String vmObPasswordGet = null;
        jp.co.obmetra.service.LoginxViewModel vm = mVm;

        // 0xf is the union of all four flags, so any dirty bit means at least one field may need
        // re-reading.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is obPassword (0x1) plus vm (0x4) plus full (0x8). After setVm the flags are
            // 0x4, and 0x4 & 0xd is non-zero, so obPassword is re-read; a change to obUsername
            // alone (0x2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {
                if (vm != null) {
                    // read vm.obPassword
                    vmObPassword = vm.getObPassword();
                }
                // Called even when the field is null, which drops the old registration; a new
                // field object takes over the slot's listener.
                updateRegistration(0, vmObPassword);
                if (vmObPassword != null) {
                    // read vm.obPassword.get()
                    vmObPasswordGet = vmObPassword.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.obUsername
                    vmObUsername = vm.getObUsername();
                }
                // Same for slot 1; after this, a set on obUsername arrives as onFieldChange(1,
                // ...).
                updateRegistration(1, vmObUsername);
                if (vmObUsername != null) {
                    // read vm.obUsername.get()
                    vmObUsernameGet = vmObUsername.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Null when vm or its obPassword is null; on an empty field the adapter treats that as
            // no change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmObPasswordGet);
        }
        // Only a full invalidate installs the watchers. setTextWatcher tracks the previous watcher
        // on each view and replaces it, so repeated full passes do not stack listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Written after the watchers are installed, so a change here is copied back into
            // vm.obUsername through the new watcher, and the following pass finds equal text and
            // skips it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, vmObUsernameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.obPassword
        flag 1 (0x2L): vm.obUsername
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
