/*
 * Base binding type for the item_city layout. It keeps three child views as final fields and
 * offers static factories that either inflate the layout or attach to a view already inflated from
 * it. Each factory without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin calls into ViewDataBinding with the item_city layout id.
 */
package jp.co.obmetra.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.mine.R;

/**
 * Holds the views of item_city that the code reads.
 */
public abstract class ItemCityBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clForeground;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCheck;

    @NonNull
    public final android.widget.TextView tvCityTitle;

    protected ItemCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clForeground
        , androidx.appcompat.widget.AppCompatImageView ivCheck
        , android.widget.TextView tvCityTitle
    ) {
        // Receives views that a subclass has already looked up. It passes the local field count up
        // to ViewDataBinding first, then stores each view.
        super(_bindingComponent, _root, _localFieldCount);
        this.clForeground = clForeground;
        this.ivCheck = ivCheck;
        this.tvCityTitle = tvCityTitle;
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding which layout to inflate and which binding to create
        // for it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_city, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes null and false, matching the parentless overload above.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_city, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from item_city instead of creating a new one.
     */
    public static ItemCityBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCityBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from item_city; the layout id passed along tells
        // ViewDataBinding which binding to build.
        return (ItemCityBinding)bind(bindingComponent, view, R.layout.item_city);
    }
}
