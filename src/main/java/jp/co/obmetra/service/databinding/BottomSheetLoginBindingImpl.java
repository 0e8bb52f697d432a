/*
 * Binds a login bottom-sheet layout to a LoginxViewModel, keeping the etUsername and etPassword
 * boxes in two-way sync with the model's obUsername and obPassword observable strings. setVm,
 * invalidateAll and the field observers record changes as bits in mDirtyFlags. Each rebind pass in
 * executeBindings consumes those bits to re-read the model and push text into the views. Typed
 * text flows back through the two InverseBindingListener fields, which a full bind attaches as
 * text watchers and which write into the same observable fields. Every read and write of the flags
 * happens while holding the lock on this binding.
 */
package jp.co.obmetra.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.BR;
import jp.co.obmetra.service.R;

public class BottomSheetLoginBindingImpl extends BottomSheetLoginBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the 14-entry bindings array. Slots 3 to 13 come from here,
     * while slots 0, 1 and 2 (the root scroll view and the two edit texts) are found through their
     * layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_close_aria, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.iv_header, 5);
        sViewsWithIds.put(R.id.loginx_submit_btn, 6);
        sViewsWithIds.put(R.id.tv_password_forget, 7);
        sViewsWithIds.put(R.id.ct_explanation, 8);
        sViewsWithIds.put(R.id.tv_explanation, 9);
        sViewsWithIds.put(R.id.tv_password_change, 10);
        sViewsWithIds.put(R.id.loginx_reg_btn, 11);
        sViewsWithIds.put(R.id.tv_without_login, 12);
        sViewsWithIds.put(R.id.pb_login, 13);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the password box's current text into vm.obPassword. If no model is set, or the
        // model returns a null field, the typed text is not stored anywhere. The set call notifies
        // the field's observer, which marks flag 0x1 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of vm.obPassword.get()
            //         is vm.obPassword.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // vm
            jp.co.obmetra.service.LoginxViewModel vm = mVm;
            // vm.obPassword
            androidx.databinding.ObservableField<java.lang.String> vmObPassword = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.obPassword != null
            boolean vmObPasswordJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmObPassword = vm.getObPassword();

                vmObPasswordJavaLangObjectNull = (vmObPassword) != (null);
                if (vmObPasswordJavaLangObjectNull) {




                    vmObPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same path as the password listener, for the username box and vm.obUsername.
        @Override
        public void onChange() {
            // Inverse of vm.obUsername.get()
            //         is vm.obUsername.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            // vm.obUsername
            androidx.databinding.ObservableField<java.lang.String> vmObUsername = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.obUsername != null
            boolean vmObUsernameJavaLangObjectNull = false;
            // vm
            jp.co.obmetra.service.LoginxViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmObUsername = vm.getObUsername();

                vmObUsernameJavaLangObjectNull = (vmObUsername) != (null);
                if (vmObUsernameJavaLangObjectNull) {




                    vmObUsername.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public BottomSheetLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 14-slot array. The private
        // constructor then casts that array slot by slot into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomSheetLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding watches, matching the local ids 0
        // and 1 used with updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            );
        // Clears the tags that were only needed to locate these three views during mapBindings.
        this.bsCart.setTag(null);
        this.etPassword.setTag(null);
        this.etUsername.setTag(null);
        setRootTag(root);
        // Starts with a full bind so that text and text watchers are set before the sheet is first
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 already selects every branch of
                // executeBindings. It falls inside both masks 0xd and 0xe and is the only bit that
                // attaches the text watchers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is recognised. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell the value was not taken.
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
            // Bit 0x4 lies inside both 0xd and 0xe, so a new model makes the next pass re-read and
            // re-register both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for the password field, 1 for the
        // username field. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVmObPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmObUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmObPassword(androidx.databinding.ObservableField<java.lang.String> VmObPassword, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableField.set sends, mark the
        // field dirty. Returning true tells the base class to schedule a rebind.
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
        // Takes the flags and clears them in one locked step. A change that lands while this pass
        // runs therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmObUsernameGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmObUsername = null;
        androidx.databinding.ObservableField<java.lang.String> vmObPassword = null;
        java.lang.String vmObPasswordGet = null;
        jp.co.obmetra.service.LoginxViewModel vm = mVm;
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the password field changed, the model was replaced, or
            // everything was invalidated. For example, after setVm the flags are 0x4, and 0x4 &
            // 0xd is nonzero, so this branch runs.
            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.obPassword
                    vmObPassword = vm.getObPassword();
                }
                // Moves observation to the field the model now holds. When vm or its field is
                // null, the previous registration is dropped, so an old field no longer drives
                // this view.
                updateRegistration(0, vmObPassword);


                if (vmObPassword != null) {
                    // read vm.obPassword.get()
                    vmObPasswordGet = vmObPassword.get();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8, the username counterpart of the password mask.
            if ((dirtyFlags & 0xeL) != 0) {

                if (vm != null) {
                    // read vm.obUsername
                    vmObUsername = vm.getObUsername();
                }
                updateRegistration(1, vmObUsername);


                if (vmObUsername != null) {
                    // read vm.obUsername.get()
                    vmObUsernameGet = vmObUsername.get();
                }
            }
        }
        // Uses the same mask as the read above, so a null model or null field writes null text
        // into the box.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, vmObPasswordGet);
        }
        // Watchers are attached only on a full invalidation (flag 0x8). A model swap or a field
        // change alone does not re-attach them.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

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
