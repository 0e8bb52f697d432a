/*
 * Gives typed access to the fragment_info layout. It holds a back image view and four TextViews as
 * final fields, set once from the views the subclass found. The overloads without a component pass
 * DataBindingUtil's default component to the ones that take it. Those go through the data binding
 * runtime with R.layout.fragment_info, and the result is cast to this type.
 */
package jp.co.obmetra.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.mine.R;

/**
 * Holds the views of fragment_info that the code reads.
 */
public abstract class FragmentInfoBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNavBack;

    @NonNull
    public final android.widget.TextView tvInfoDate;

    @NonNull
    public final android.widget.TextView tvInfoText;

    @NonNull
    public final android.widget.TextView tvInfoTitle;

    @NonNull
    public final android.widget.TextView tvInfoUrl;

    /**
     * The views arrive in alphabetical order of their fields and are already cast by the subclass.
     * None of the fields changes afterwards.
     */
    protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivNavBack
        , android.widget.TextView tvInfoDate
        , android.widget.TextView tvInfoText
        , android.widget.TextView tvInfoTitle
        , android.widget.TextView tvInfoUrl
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNavBack = ivNavBack;
        this.tvInfoDate = tvInfoDate;
        this.tvInfoText = tvInfoText;
        this.tvInfoTitle = tvInfoTitle;
        this.tvInfoUrl = tvInfoUrl;
    }

    @NonNull
    public static FragmentInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed on unchanged. When false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The type argument is inferred from the return type. The runtime's choice of class for
        // fragment_info has to match this type, or the cast fails.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment. The caller has to add getRoot() to a
        // container.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_info, null, false, bindingComponent);
    }

    public static FragmentInfoBinding bind(@NonNull android.view.View view) {
        // Delegates with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentInfoBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Returns the binding already stored on view, if there is one. A view from another layout
        // does not produce this type.
        return (FragmentInfoBinding)bind(bindingComponent, view, R.layout.fragment_info);
    }
}
