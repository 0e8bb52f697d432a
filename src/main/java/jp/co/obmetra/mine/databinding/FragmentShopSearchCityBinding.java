/*
 * Gives typed access to four views of the fragment_shop_search_city layout: a search button, a
 * back icon, a header and a list held in rvBrand. The static inflate methods pass the layout id to
 * the data binding library, which inflates it and returns its binding as this type, and the bind
 * methods attach a binding to a view already inflated from that layout. The constructor only
 * stores the views. Overloads without a component argument supply the library's default component
 * and delegate to the overload that takes one.
 */
package jp.co.obmetra.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.mine.R;

/**
 * Holds the views of fragment_shop_search_city that the code reads.
 */
public abstract class FragmentShopSearchCityBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnSearch;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNavBack;

    @NonNull
    public final jp.co.obmetra.service.widget.TitleHeaderView mineSearchCityHeader;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBrand;

    /**
     * A subclass must pass the views in this order, since each argument is stored in the field of
     * the same position.
     */
    protected FragmentShopSearchCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnSearch
        , androidx.appcompat.widget.AppCompatImageView ivNavBack
        , jp.co.obmetra.service.widget.TitleHeaderView mineSearchCityHeader
        , androidx.recyclerview.widget.RecyclerView rvBrand
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.ivNavBack = ivNavBack;
        this.mineSearchCityHeader = mineSearchCityHeader;
        this.rvBrand = rvBrand;
    }

    @NonNull
    public static FragmentShopSearchCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShopSearchCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_search_city, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShopSearchCityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShopSearchCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false give a detached view with no parent layout params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_search_city, null, false, bindingComponent);
    }

    public static FragmentShopSearchCityBinding bind(@NonNull android.view.View view) {
        // Links a binding to an existing view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShopSearchCityBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The binding is looked up by the fragment_shop_search_city layout id, so the view should
        // be the root of that layout for the cast to hold.
        return (FragmentShopSearchCityBinding)bind(bindingComponent, view, R.layout.fragment_shop_search_city);
    }
}
