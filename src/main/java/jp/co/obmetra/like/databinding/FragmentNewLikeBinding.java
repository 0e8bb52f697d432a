/*
 * Exposes the eleven views of the fragment_new_like layout as public final fields. These are a
 * frame, a header, a count text, a linear layout, three tab texts, a progress bar, a list, a
 * swipe-to-refresh container and an empty description text. Static inflate methods create a tree
 * from that layout, and bind wraps an existing one. Each overload without a component fills in
 * DataBindingUtil's default and calls the one that takes it.
 */
package jp.co.obmetra.like.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.like.R;

/**
 * This class extends ViewDataBinding directly rather than FragmentLikeBinding, so code written
 * against one of the two cannot take the other.
 */
public abstract class FragmentNewLikeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frameMain;

    @NonNull
    public final jp.co.obmetra.service.widget.TitleHeaderView likeHeader;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView likeNum;

    @NonNull
    public final android.widget.LinearLayout llTabs;

    @NonNull
    public final android.widget.ProgressBar pbFragmentLikeResult;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvLike;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout srLike;

    @NonNull
    public final android.widget.TextView tabBrand;

    @NonNull
    public final android.widget.TextView tabItem;

    @NonNull
    public final android.widget.TextView tabShop;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvEmptyDesc;

    /**
     * Parameters come in field-name order, so a subclass must pass each view in the matching
     * position. For example, tabBrand comes before tabItem.
     */
    protected FragmentNewLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout frameMain
        , jp.co.obmetra.service.widget.TitleHeaderView likeHeader
        , androidx.appcompat.widget.AppCompatTextView likeNum
        , android.widget.LinearLayout llTabs
        , android.widget.ProgressBar pbFragmentLikeResult
        , androidx.recyclerview.widget.RecyclerView rvLike
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout srLike
        , android.widget.TextView tabBrand
        , android.widget.TextView tabItem
        , android.widget.TextView tabShop
        , androidx.appcompat.widget.AppCompatTextView tvEmptyDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameMain = frameMain;
        this.likeHeader = likeHeader;
        this.likeNum = likeNum;
        this.llTabs = llTabs;
        this.pbFragmentLikeResult = pbFragmentLikeResult;
        this.rvLike = rvLike;
        this.srLike = srLike;
        this.tabBrand = tabBrand;
        this.tabItem = tabItem;
        this.tabShop = tabShop;
        this.tvEmptyDesc = tvEmptyDesc;
    }

    @NonNull
    public static FragmentNewLikeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewLikeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The fragment_new_like layout id tells the library which binding to create. root and
        // attachToRoot act as they do in LayoutInflater.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_like, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNewLikeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentNewLikeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and a false attach flag, the returned tree stands alone for the caller to
        // add.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_new_like, null, false, bindingComponent);
    }

    public static FragmentNewLikeBinding bind(@NonNull android.view.View view) {
        // Uses the default component, which is null unless one was set through DataBindingUtil.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewLikeBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must come from fragment_new_like. The cast narrows the library's general
        // binding to this type.
        return (FragmentNewLikeBinding)bind(bindingComponent, view, R.layout.fragment_new_like);
    }
}
