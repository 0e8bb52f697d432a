/*
 * Base binding type for the item_city_title layout, which exposes a single TextView. Its static
 * factories either inflate that layout or bind a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component on to the deprecated ones,
 * which call ViewDataBinding with the item_city_title layout id.
 */
package jp.co.obmetra.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.mine.R;

/**
 * Holds the views of item_city_title that the code reads.
 */
public abstract class ItemCityTitleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvCityTitle;

    protected ItemCityTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvCityTitle
    ) {
        // The subclass has already located the TextView; this constructor only passes the counts
        // up and stores the view.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCityTitle = tvCityTitle;
    }

    @NonNull
    public static ItemCityTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCityTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects both the layout to inflate and the binding class created for it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_city_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCityTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCityTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_city_title, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view from item_city_title instead of inflating a new one.
     */
    public static ItemCityTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCityTitleBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from item_city_title.
        return (ItemCityTitleBinding)bind(bindingComponent, view, R.layout.item_city_title);
    }
}
