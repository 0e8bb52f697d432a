/*
 * Exposes the six views of the fragment_like layout through public final fields. These are a count
 * text, a swipe-to-refresh container, a list, a progress bar, an empty description text and the
 * header. Static inflate methods create a new tree from that layout, and bind wraps an existing
 * one. The overloads without a component use DataBindingUtil's default component and delegate to
 * the ones that take it.
 */
package jp.co.obmetra.like.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.like.R;

/**
 * Holds the views of fragment_like. The header is a TitleHeaderView from
 * jp.co.obmetra.service.widget.
 */
public abstract class FragmentLikeBinding extends ViewDataBinding {

    @NonNull
    public final jp.co.obmetra.service.widget.TitleHeaderView likeHeader;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView likeNum;

    @NonNull
    public final android.widget.ProgressBar pbFragmentLikeResult;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLike;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srLike;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmptyDesc;

    /**
     * A subclass calls this after it has located each view. _localFieldCount is the number of
     * observed fields, which the shown subclass passes as 0.
     */
    protected FragmentLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , jp.co.obmetra.service.widget.TitleHeaderView likeHeader
        , androidx.appcompat.widget.AppCompatTextView likeNum
        , android.widget.ProgressBar pbFragmentLikeResult
        , androidx.recyclerview.widget.RecyclerView rvLike
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout srLike
        , androidx.appcompat.widget.AppCompatTextView tvEmptyDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.likeHeader = likeHeader;
        this.likeNum = likeNum;
        this.pbFragmentLikeResult = pbFragmentLikeResult;
        this.rvLike = rvLike;
        this.srLike = srLike;
        this.tvEmptyDesc = tvEmptyDesc;
    }

    @NonNull
    public static FragmentLikeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLikeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Hands the fragment_like layout id to the library, which inflates it and returns the
        // binding built for that layout.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_like, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentLikeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLikeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the new tree is not attached anywhere.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_like, null, false, bindingComponent);
    }

    public static FragmentLikeBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLikeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view should be the root of a fragment_like tree. The layout id tells the library
        // which binding to build, and the cast narrows the result to FragmentLikeBinding.
        return (FragmentLikeBinding)bind(bindingComponent, view, R.layout.fragment_like);
    }
}
