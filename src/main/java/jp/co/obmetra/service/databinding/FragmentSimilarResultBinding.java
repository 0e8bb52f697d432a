/*
 * Exposes ten typed view references for the similar-result layout: one frame layout, two image
 * views, two text views, two nested scroll views, two recycler views and a progress bar. It also
 * provides static inflate and bind factories. The four-argument inflate and the two-argument bind
 * do the work, through ViewDataBinding.inflateInternal and the base bind with
 * R.layout.fragment_similar_result. The shorter overloads only add the default
 * DataBindingComponent or a detached parent.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import jp.co.obmetra.service.R;

public abstract class FragmentSimilarResultBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout btnCloseAria;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * Its type is AppCompatTextView, not an image view, so callers get text-view methods on it.
     */
    @NonNull
    public final AppCompatTextView ivEmptyView;

    @NonNull
    public final AppCompatImageView ivImageOrigin;

    @NonNull
    public final NestedScrollView nsImageList;

    @NonNull
    public final NestedScrollView nsImageList2;

    @NonNull
    public final ProgressBar pbSimilarResult;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final RecyclerView rvImageList;

    @NonNull
    public final AppCompatTextView tvShopStockTitle;

    /**
     * Assigns each reference once; a subclass supplies the views after locating them, plus the
     * number of fields it observes.
     */
    protected FragmentSimilarResultBinding(Object _bindingComponent, View _root,
        int _localFieldCount, @NonNull FrameLayout btnCloseAria,
        @NonNull AppCompatImageView ivClose, @NonNull AppCompatTextView ivEmptyView,
        @NonNull AppCompatImageView ivImageOrigin, @NonNull NestedScrollView nsImageList,
        @NonNull NestedScrollView nsImageList2, @NonNull ProgressBar pbSimilarResult,
        @NonNull RecyclerView rvCategory, @NonNull RecyclerView rvImageList,
        @NonNull AppCompatTextView tvShopStockTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCloseAria = btnCloseAria;
        this.ivClose = ivClose;
        this.ivEmptyView = ivEmptyView;
        this.ivImageOrigin = ivImageOrigin;
        this.nsImageList = nsImageList;
        this.nsImageList2 = nsImageList2;
        this.pbSimilarResult = pbSimilarResult;
        this.rvCategory = rvCategory;
        this.rvImageList = rvImageList;
        this.tvShopStockTitle = tvShopStockTitle;
    }

    @NonNull
    public static FragmentSimilarResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false and a non-null root, the view stays detached while root still
        // builds its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSimilarResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Delegates inflation to the data-binding base class, which returns the binding registered
        // for this layout id.
        return ViewDataBinding.<FragmentSimilarResultBinding>inflateInternal(inflater, R.layout.fragment_similar_result, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSimilarResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSimilarResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the returned root view belongs to no hierarchy.
        return ViewDataBinding.<FragmentSimilarResultBinding>inflateInternal(inflater, R.layout.fragment_similar_result, null, false, component);
    }

    @NonNull
    public static FragmentSimilarResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSimilarResultBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Wraps an existing view that should be the root of fragment_similar_result, resolved
        // through the base class with the given component.
        return (FragmentSimilarResultBinding)bind(component, view, R.layout.fragment_similar_result);
    }
}
