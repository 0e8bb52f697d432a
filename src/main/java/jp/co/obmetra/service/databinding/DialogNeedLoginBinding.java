/*
 * Gives typed access to the cancel and update buttons of the dialog_need_login layout. The static
 * inflate overloads build that layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view through ViewDataBinding.bind. Any overload lacking a component
 * argument supplies DataBindingUtil's default component. The class is abstract, so a concrete
 * subclass provides the object these factories hand back.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public abstract class DialogNeedLoginBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Both button references are final and assigned only in the constructor.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnUpdate;

    protected DialogNeedLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnCancel, androidx.appcompat.widget.AppCompatButton btnUpdate
    ) {
        // The observable-field count goes to the base class first, then the two buttons are
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnUpdate = btnUpdate;
    }
    @NonNull
    public static DialogNeedLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNeedLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a parent given, its layout parameters apply, and attachToRoot chooses whether the
        // view is also added to it.
        return ViewDataBinding.<DialogNeedLoginBinding>inflateInternal(inflater, R.layout.dialog_need_login, root, attachToRoot, component);
    }
    @NonNull
    public static DialogNeedLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNeedLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<DialogNeedLoginBinding>inflateInternal(inflater, R.layout.dialog_need_login, null, false, component);
    }
    public static DialogNeedLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogNeedLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from dialog_need_login and casts the result to this type.
        return (DialogNeedLoginBinding)bind(component, view, R.layout.dialog_need_login);
    }
}
