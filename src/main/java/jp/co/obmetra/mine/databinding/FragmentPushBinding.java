/*
 * Gives typed access to the fragment_push layout. It holds a header view, a back image view, a
 * switch and two TextViews as final fields, set once from the views the subclass found. The
 * overloads without a component pass DataBindingUtil's default component to the ones that take it.
 * Those go through the data binding runtime with R.layout.fragment_push, and the result is cast to
 * this type.
 */
package jp.co.obmetra.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.mine.R;

/**
 * Holds the views of fragment_push that the code reads.
 */
public abstract class FragmentPushBinding extends ViewDataBinding {

    /**
     * This is a view of its own type found by id, not a nested binding. The layout declares no
     * included bindings.
     */
    @NonNull
    public final jp.co.obmetra.service.widget.TitleHeaderView includeShopListHeader;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNavBack;

    @NonNull
    public final androidx.appcompat.widget.SwitchCompat swPush;

    @NonNull
    public final android.widget.TextView swPushOff;

    @NonNull
    public final android.widget.TextView swPushOn;

    /**
     * Parameters arrive in alphabetical field order, already cast by the subclass. The fields are
     * never reassigned after this.
     */
    protected FragmentPushBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.obmetra.service.widget.TitleHeaderView includeShopListHeader
        , androidx.appcompat.widget.AppCompatImageView ivNavBack
        , androidx.appcompat.widget.SwitchCompat swPush
        , android.widget.TextView swPushOff
        , android.widget.TextView swPushOn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeShopListHeader = includeShopListHeader;
        this.ivNavBack = ivNavBack;
        this.swPush = swPush;
        this.swPushOff = swPushOff;
        this.swPushOn = swPushOn;
    }

    @NonNull
    public static FragmentPushBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed on unchanged. When false, root is used only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPushBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast depends on fragment_push being tied to this binding type.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_push, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPushBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPushBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment. The caller has to add getRoot() to a
        // container.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_push, null, false, bindingComponent);
    }

    public static FragmentPushBinding bind(@NonNull android.view.View view) {
        // Delegates with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPushBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Returns the binding already stored on view, if there is one. A view that was not
        // inflated from fragment_push does not give this type.
        return (FragmentPushBinding)bind(bindingComponent, view, R.layout.fragment_push);
    }
}
