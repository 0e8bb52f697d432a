/*
 * Gives typed access to four views of the fragment_shop_list layout: a header, a back icon, a list
 * and an empty-state text. The static inflate and bind methods hand a layout id or an existing
 * view to the data binding library, which creates the binding for that layout and returns it as
 * this type. The constructor only stores the views it is given. Each overload without a component
 * argument supplies the library's default component and delegates to the overload that takes one.
 */
package jp.co.obmetra.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.mine.R;

/**
 * Holds the views of fragment_shop_list that the code reads.
 */
public abstract class FragmentShopListBinding extends ViewDataBinding {

    @NonNull
    public final jp.co.obmetra.service.widget.TitleHeaderView includeShopListHeader;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNavBack;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShop;

    @NonNull
    public final android.widget.TextView tvEmptyDesc;

    /**
     * A subclass must pass the views in this exact order, since each argument is stored in the
     * field of the same position.
     */
    protected FragmentShopListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.obmetra.service.widget.TitleHeaderView includeShopListHeader
        , androidx.appcompat.widget.AppCompatImageView ivNavBack
        , androidx.recyclerview.widget.RecyclerView rvShop
        , android.widget.TextView tvEmptyDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeShopListHeader = includeShopListHeader;
        this.ivNavBack = ivNavBack;
        this.rvShop = rvShop;
        this.tvEmptyDesc = tvEmptyDesc;
    }

    @NonNull
    public static FragmentShopListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the component registered as the library default, which may be null when none was
        // set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShopListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout params and the caller adds the view later.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShopListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShopListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the view is inflated detached and gets no layout
        // params from a parent.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_list, null, false, bindingComponent);
    }

    public static FragmentShopListBinding bind(@NonNull android.view.View view) {
        // Works on a view already inflated from this layout and links the binding to it instead of
        // inflating again.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShopListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The library looks the binding up by the fragment_shop_list layout id, so the view should
        // be the root of that layout for the cast to hold.
        return (FragmentShopListBinding)bind(bindingComponent, view, R.layout.fragment_shop_list);
    }
}
