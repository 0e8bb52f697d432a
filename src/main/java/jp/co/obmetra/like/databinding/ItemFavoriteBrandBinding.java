/*
 * Exposes the five views of the item_favorite_brand layout as public final fields. These are a
 * title, a detail text, a new-arrival text, a ranking text and a like image. Static inflate
 * methods build a new tree from the layout, and bind wraps an existing one. The overloads without
 * a component use DataBindingUtil's default and call the ones that take one.
 */
package jp.co.obmetra.like.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.like.R;

public abstract class ItemFavoriteBrandBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView detail;

    @NonNull
    public final android.widget.ImageView ivLikeOn;

    @NonNull
    public final android.widget.TextView newArrival;

    @NonNull
    public final android.widget.TextView ranking;

    @NonNull
    public final android.widget.TextView title;

    /**
     * A subclass passes the views in field-name order, detail first and title last, along with the
     * observed-field count.
     */
    protected ItemFavoriteBrandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView detail
        , android.widget.ImageView ivLikeOn
        , android.widget.TextView newArrival
        , android.widget.TextView ranking
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detail = detail;
        this.ivLikeOn = ivLikeOn;
        this.newArrival = newArrival;
        this.ranking = ranking;
        this.title = title;
    }

    @NonNull
    public static ItemFavoriteBrandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFavoriteBrandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Passes the item_favorite_brand layout id so the library creates the binding for that
        // layout. root and attachToRoot behave as they do in LayoutInflater.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_favorite_brand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemFavoriteBrandBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFavoriteBrandBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and a false attach flag leave the tree unattached.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_favorite_brand, null, false, bindingComponent);
    }

    public static ItemFavoriteBrandBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFavoriteBrandBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of an item_favorite_brand tree. The cast narrows the library's
        // general binding to this type.
        return (ItemFavoriteBrandBinding)bind(bindingComponent, view, R.layout.item_favorite_brand);
    }
}
