/*
 * Holds typed references to six views of the search-suggest layout and offers static factories
 * that either inflate that layout or wrap an already inflated view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_search_suggest. Both bind overloads cast
 * what the base class's bind returns for that layout id.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.obmetra.service.R;
import jp.co.obmetra.service.widget.SearchHeaderView;

public abstract class FragmentSearchSuggestBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnEditHis;

    @NonNull
    public final AppCompatButton btnHisDel;

    @NonNull
    public final SearchHeaderView includeSearchHeader;

    @NonNull
    public final RecyclerView rvSearchSuggest;

    @NonNull
    public final ConstraintLayout searchSuggestView;

    @NonNull
    public final TextView tvSuggestFrom;

    /**
     * Only a subclass calls this, passing the views it has already located in the inflated tree
     * along with its count of observed local fields.
     */
    protected FragmentSearchSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView btnEditHis, @NonNull AppCompatButton btnHisDel,
        @NonNull SearchHeaderView includeSearchHeader, @NonNull RecyclerView rvSearchSuggest,
        @NonNull ConstraintLayout searchSuggestView, @NonNull TextView tvSuggestFrom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditHis = btnEditHis;
        this.btnHisDel = btnHisDel;
        this.includeSearchHeader = includeSearchHeader;
        this.rvSearchSuggest = rvSearchSuggest;
        this.searchSuggestView = searchSuggestView;
        this.tvSuggestFrom = tvSuggestFrom;
    }

    @NonNull
    public static FragmentSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil. With attachToRoot false and
        // a non-null root, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchSuggestBinding>inflateInternal(inflater, R.layout.fragment_search_suggest, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSearchSuggestBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated detached, and the layout_ attributes on its root
        // are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchSuggestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false keep the returned root outside any view hierarchy.
        return ViewDataBinding.<FragmentSearchSuggestBinding>inflateInternal(inflater, R.layout.fragment_search_suggest, null, false, component);
    }

    @NonNull
    public static FragmentSearchSuggestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchSuggestBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds an existing view that should be the root of fragment_search_suggest; the base
        // class resolves the binding for that layout id and the given component.
        return (FragmentSearchSuggestBinding)bind(component, view, R.layout.fragment_search_suggest);
    }
}
