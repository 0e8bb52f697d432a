/*
 * Gives typed access to the cancel and update buttons of the dialog_system_perm layout. The static
 * inflate overloads inflate it through ViewDataBinding.inflateInternal, while the bind overloads
 * attach to a view that already exists through ViewDataBinding.bind. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() in its place. Being abstract, the class
 * relies on a concrete subclass for the instances the factories return.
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

public abstract class DialogSystemPermBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Final, so each binding keeps the same button for its whole life.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnCancel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnUpdate;

    protected DialogSystemPermBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnCancel, androidx.appcompat.widget.AppCompatButton btnUpdate
    ) {
        // Hands the observable-field count to the base class before keeping the button references.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnUpdate = btnUpdate;
    }
    @NonNull
    public static DialogSystemPermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSystemPermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The given parent supplies layout parameters, and attachToRoot decides whether the new
        // root is added to it.
        return ViewDataBinding.<DialogSystemPermBinding>inflateInternal(inflater, R.layout.dialog_system_perm, root, attachToRoot, component);
    }
    @NonNull
    public static DialogSystemPermBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogSystemPermBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a root view that has no parent yet, since the parent is null and attachToRoot is
        // false.
        return ViewDataBinding.<DialogSystemPermBinding>inflateInternal(inflater, R.layout.dialog_system_perm, null, false, component);
    }
    public static DialogSystemPermBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogSystemPermBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from dialog_system_perm, cast to this type.
        return (DialogSystemPermBinding)bind(component, view, R.layout.dialog_system_perm);
    }
}
