/*
 * Gives typed access to the single update button of the dialog_update_force layout. The static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and the bind
 * overloads wrap an existing view through ViewDataBinding.bind. Overloads without a component
 * argument fall back to DataBindingUtil's default component. Concrete subclasses provide the
 * instances, since this class is abstract.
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

public abstract class DialogUpdateForceBinding extends androidx.databinding.ViewDataBinding {

    /**
     * The only view reference this binding exposes, fixed at construction.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnUpdate;

    protected DialogUpdateForceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnUpdate
    ) {
        // The base class receives the observable-field count before the button is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
    }
    @NonNull
    public static DialogUpdateForceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUpdateForceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the parent's layout parameters, and attachToRoot controls whether the view is added
        // to that parent.
        return ViewDataBinding.<DialogUpdateForceBinding>inflateInternal(inflater, R.layout.dialog_update_force, root, attachToRoot, component);
    }
    @NonNull
    public static DialogUpdateForceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUpdateForceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view is not yet part of any hierarchy.
        return ViewDataBinding.<DialogUpdateForceBinding>inflateInternal(inflater, R.layout.dialog_update_force, null, false, component);
    }
    public static DialogUpdateForceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogUpdateForceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was inflated from dialog_update_force and casts the result to this
        // type.
        return (DialogUpdateForceBinding)bind(component, view, R.layout.dialog_update_force);
    }
}
