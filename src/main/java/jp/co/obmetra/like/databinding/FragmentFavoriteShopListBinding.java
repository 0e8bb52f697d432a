/*
 * Holds the six views of the fragment_favorite_shop_list layout as public final fields and offers
 * static ways to get a binding. inflate builds a new view tree from that layout, and bind attaches
 * to an existing one. Each short overload fills in DataBindingUtil's default component and calls
 * the longer one, which passes the layout id to the library.
 */
package jp.co.obmetra.like.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.like.R;

public abstract class FragmentFavoriteShopListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView addButton;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    @NonNull
    public final android.widget.TextView ivEmptyView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @NonNull
    public final android.widget.ProgressBar progressCircular;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    /**
     * The concrete subclass supplies each view it has already found in the tree, together with the
     * count of observed fields, which it passes as 0.
     */
    protected FragmentFavoriteShopListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView addButton
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.TextView ivEmptyView
        , androidx.recyclerview.widget.RecyclerView list
        , android.widget.ProgressBar progressCircular
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addButton = addButton;
        this.coordinatorLayout = coordinatorLayout;
        this.ivEmptyView = ivEmptyView;
        this.list = list;
        this.progressCircular = progressCircular;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller must add
     * the view itself.
     */
    @NonNull
    public static FragmentFavoriteShopListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFavoriteShopListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id picks which binding class the library creates. The result is returned
        // typed as this class.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite_shop_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentFavoriteShopListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentFavoriteShopListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the view tree comes back unattached.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_favorite_shop_list, null, false, bindingComponent);
    }

    public static FragmentFavoriteShopListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFavoriteShopListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of a fragment_favorite_shop_list tree. The cast narrows the
        // library's general binding to this type.
        return (FragmentFavoriteShopListBinding)bind(bindingComponent, view, R.layout.fragment_favorite_shop_list);
    }
}
