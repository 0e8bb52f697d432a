/*
 * Gives typed access to the close button and title text of the dialog_magzine layout. Static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind overloads
 * attach to an existing view through ViewDataBinding.bind. Calls that omit the component argument
 * use DataBindingUtil.getDefaultComponent(). The class is abstract, so the returned object is
 * always an instance of a concrete subclass.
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

public abstract class DialogMagzineBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Stored once by the constructor as a final reference.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnClose;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvMagTitle;

    protected DialogMagzineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnClose, androidx.appcompat.widget.AppCompatTextView tvMagTitle
    ) {
        // Passes the observable-field count to the base class before storing the two views.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.tvMagTitle = tvMagTitle;
    }
    @NonNull
    public static DialogMagzineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMagzineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent provides layout parameters, and attachToRoot decides whether the inflated
        // root is added to it.
        return ViewDataBinding.<DialogMagzineBinding>inflateInternal(inflater, R.layout.dialog_magzine, root, attachToRoot, component);
    }
    @NonNull
    public static DialogMagzineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogMagzineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<DialogMagzineBinding>inflateInternal(inflater, R.layout.dialog_magzine, null, false, component);
    }
    public static DialogMagzineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogMagzineBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result to this type, so the view must come from dialog_magzine for the cast to
        // succeed.
        return (DialogMagzineBinding)bind(component, view, R.layout.dialog_magzine);
    }
}
