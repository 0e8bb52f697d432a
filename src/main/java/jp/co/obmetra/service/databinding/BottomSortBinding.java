/*
 * Exposes the views of the bottom_sort layout, a close image and eight text views named sort1 to
 * sort8, as final fields filled by the constructor. The static inflate overloads create the view
 * tree through ViewDataBinding.inflateInternal with R.layout.bottom_sort, and the bind overloads
 * attach to an existing tree through ViewDataBinding.bind. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). The class is abstract, and the instances these calls
 * return are concrete subclasses.
 */
package jp.co.obmetra.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public abstract class BottomSortBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Marked non-null because the subclass passes in the view found in the inflated layout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivSortClose;
    /**
     * The eight sort views share one type and differ only by their position in the layout.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sort1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sort2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sort3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sort4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sort5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sort6;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sort7;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView sort8;

    protected BottomSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView ivSortClose, androidx.appcompat.widget.AppCompatTextView sort1
        , androidx.appcompat.widget.AppCompatTextView sort2, androidx.appcompat.widget.AppCompatTextView sort3
        , androidx.appcompat.widget.AppCompatTextView sort4, androidx.appcompat.widget.AppCompatTextView sort5
        , androidx.appcompat.widget.AppCompatTextView sort6, androidx.appcompat.widget.AppCompatTextView sort7
        , androidx.appcompat.widget.AppCompatTextView sort8
    ) {
        // _localFieldCount is the number of observable fields the subclass watches. It is handed
        // to the base class before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSortClose = ivSortClose;
        this.sort1 = sort1;
        this.sort2 = sort2;
        this.sort3 = sort3;
        this.sort4 = sort4;
        this.sort5 = sort5;
        this.sort6 = sort6;
        this.sort7 = sort7;
        this.sort8 = sort8;
    }
    @NonNull
    public static BottomSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters, and attachToRoot decides whether the new view is
        // added to it right away.
        return ViewDataBinding.<BottomSortBinding>inflateInternal(inflater, R.layout.bottom_sort, root, attachToRoot, component);
    }
    @NonNull
    public static BottomSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a view that no container holds yet.
        return ViewDataBinding.<BottomSortBinding>inflateInternal(inflater, R.layout.bottom_sort, null, false, component);
    }
    public static BottomSortBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSortBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view is expected to have been inflated from
        // bottom_sort.
        return (BottomSortBinding)bind(component, view, R.layout.bottom_sort);
    }
}
