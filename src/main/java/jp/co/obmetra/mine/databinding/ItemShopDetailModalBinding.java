/*
 * Base binding type for the item_shop_detail_modal layout. It holds two TextViews and one
 * AppCompatImageView as final fields and offers static factories that inflate the layout or bind a
 * view already inflated from it. Factories without a component argument pass DataBindingUtil's
 * default component to their deprecated overloads. Those overloads call ViewDataBinding with the
 * item_shop_detail_modal layout id.
 */
package jp.co.obmetra.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.mine.R;

/**
 * Holds the views of item_shop_detail_modal that the code reads.
 */
public abstract class ItemShopDetailModalBinding extends ViewDataBinding {

    /**
     * Typed as a TextView, like ivShopStaffTitle; only ivShopStaffItemImage holds an image view.
     */
    @NonNull
    public final android.widget.TextView ivShopStaffHeight;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivShopStaffItemImage;

    @NonNull
    public final android.widget.TextView ivShopStaffTitle;

    /**
     * Parameters are in field order: the height TextView, the image view, then the title TextView.
     * The two TextView parameters can be swapped without a compile error, so callers must keep
     * this order.
     */
    protected ItemShopDetailModalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ivShopStaffHeight
        , androidx.appcompat.widget.AppCompatImageView ivShopStaffItemImage
        , android.widget.TextView ivShopStaffTitle
    ) {
        // Passes the counts to ViewDataBinding before storing the three views.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShopStaffHeight = ivShopStaffHeight;
        this.ivShopStaffItemImage = ivShopStaffItemImage;
        this.ivShopStaffTitle = ivShopStaffTitle;
    }

    @NonNull
    public static ItemShopDetailModalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShopDetailModalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates item_shop_detail_modal and creates the binding tied to that layout id.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_detail_modal, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShopDetailModalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShopDetailModalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_detail_modal, null, false, bindingComponent);
    }

    /**
     * Binds a view already inflated from item_shop_detail_modal.
     */
    public static ItemShopDetailModalBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopDetailModalBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast is valid only when the view came from item_shop_detail_modal.
        return (ItemShopDetailModalBinding)bind(bindingComponent, view, R.layout.item_shop_detail_modal);
    }
}
