/*
 * Base binding type for the item_shop layout. It keeps three ImageViews and four TextViews as
 * final fields and offers static factories that inflate the layout or bind a view already inflated
 * from it. Each factory without a component argument passes DataBindingUtil's default component to
 * its deprecated counterpart. That counterpart calls ViewDataBinding with the item_shop layout id.
 */
package jp.co.obmetra.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.mine.R;

/**
 * Holds the views of item_shop that the code reads.
 */
public abstract class ItemShopBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivKabu;

    @NonNull
    public final android.widget.ImageView ivPos;

    @NonNull
    public final android.widget.ImageView ivWpc;

    @NonNull
    public final android.widget.TextView tvShopAddr;

    @NonNull
    public final android.widget.TextView tvShopName;

    @NonNull
    public final android.widget.TextView tvShopPhone;

    @NonNull
    public final android.widget.TextView tvShopTitle;

    /**
     * Parameters follow field order: ivKabu, ivPos and ivWpc, then the address, name, phone and
     * title text views. Arguments of the same type can be swapped without a compile error, so
     * callers must keep this order.
     */
    protected ItemShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivKabu
        , android.widget.ImageView ivPos
        , android.widget.ImageView ivWpc
        , android.widget.TextView tvShopAddr
        , android.widget.TextView tvShopName
        , android.widget.TextView tvShopPhone
        , android.widget.TextView tvShopTitle
    ) {
        // Hands the counts to ViewDataBinding before storing the seven views.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivKabu = ivKabu;
        this.ivPos = ivPos;
        this.ivWpc = ivWpc;
        this.tvShopAddr = tvShopAddr;
        this.tvShopName = tvShopName;
        this.tvShopPhone = tvShopPhone;
        this.tvShopTitle = tvShopTitle;
    }

    @NonNull
    public static ItemShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_shop and creates the binding the library registers for that layout id.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shop, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShopBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShopBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shop, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from item_shop rather than creating a new one.
     */
    public static ItemShopBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast is valid only for a view that came from item_shop.
        return (ItemShopBinding)bind(bindingComponent, view, R.layout.item_shop);
    }
}
