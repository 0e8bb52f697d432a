/*
 * Base binding type for the item_shop_detail_modal2 layout, which exposes a single
 * AppCompatImageView. The static factories either inflate that layout or bind a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated overloads. Those overloads call ViewDataBinding with the item_shop_detail_modal2
 * layout id.
 */
package jp.co.obmetra.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.mine.R;

/**
 * Holds the views of item_shop_detail_modal2 that the code reads.
 */
public abstract class ItemShopDetailModal2Binding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivShopModal2ItemImage;

    protected ItemShopDetailModal2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivShopModal2ItemImage
    ) {
        // Passes the counts to ViewDataBinding, then stores the image view that the subclass
        // already looked up.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShopModal2ItemImage = ivShopModal2ItemImage;
    }

    @NonNull
    public static ItemShopDetailModal2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShopDetailModal2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id tells ViewDataBinding both what to inflate and which binding to create.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_detail_modal2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShopDetailModal2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemShopDetailModal2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_shop_detail_modal2, null, false, bindingComponent);
    }

    /**
     * Wraps an existing item_shop_detail_modal2 view instead of inflating one.
     */
    public static ItemShopDetailModal2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemShopDetailModal2Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from item_shop_detail_modal2.
        return (ItemShopDetailModal2Binding)bind(bindingComponent, view, R.layout.item_shop_detail_modal2);
    }
}
