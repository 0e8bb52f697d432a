/*
 * Gives typed access to eight views of the fragment_shop_search layout: filter and reset buttons,
 * a brand row and a city row each with a value text, a header and a back icon. The static inflate
 * methods pass the layout id to the data binding library, which inflates it and returns its
 * binding as this type, and the bind methods attach a binding to a view already inflated from that
 * layout. The constructor only stores the views. Overloads without a component argument supply the
 * library's default component and delegate to the overload that takes one.
 */
package jp.co.obmetra.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.mine.R;

/**
 * Holds the views of fragment_shop_search that the code reads.
 */
public abstract class FragmentShopSearchBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnFilter;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnReset;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBrandItem;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCity;

    @NonNull
    public final jp.co.obmetra.service.widget.TitleHeaderView includeShopSearchHeader;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNavBack;

    @NonNull
    public final android.widget.TextView tvBrandVal;

    @NonNull
    public final android.widget.TextView tvCityVal;

    /**
     * A subclass must pass the views in this order; btnFilter and btnReset, clBrandItem and
     * clCity, and tvBrandVal and tvCityVal are pairs of the same type, so swapping either member
     * of a pair would compile and still bind the wrong view to the field.
     */
    protected FragmentShopSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton btnFilter
        , androidx.appcompat.widget.AppCompatButton btnReset
        , androidx.constraintlayout.widget.ConstraintLayout clBrandItem
        , androidx.constraintlayout.widget.ConstraintLayout clCity
        , jp.co.obmetra.service.widget.TitleHeaderView includeShopSearchHeader
        , androidx.appcompat.widget.AppCompatImageView ivNavBack
        , android.widget.TextView tvBrandVal
        , android.widget.TextView tvCityVal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFilter = btnFilter;
        this.btnReset = btnReset;
        this.clBrandItem = clBrandItem;
        this.clCity = clCity;
        this.includeShopSearchHeader = includeShopSearchHeader;
        this.ivNavBack = ivNavBack;
        this.tvBrandVal = tvBrandVal;
        this.tvCityVal = tvCityVal;
    }

    @NonNull
    public static FragmentShopSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the library's default component, which may be null when none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShopSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentShopSearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentShopSearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false give a detached view with no parent layout params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_search, null, false, bindingComponent);
    }

    public static FragmentShopSearchBinding bind(@NonNull android.view.View view) {
        // Links a binding to an existing view instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShopSearchBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The binding is looked up by the fragment_shop_search layout id, so the view should be
        // the root of that layout for the cast to hold.
        return (FragmentShopSearchBinding)bind(bindingComponent, view, R.layout.fragment_shop_search);
    }
}
