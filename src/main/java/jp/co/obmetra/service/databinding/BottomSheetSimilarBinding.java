/*
 * Holds the view reference and the inflate and bind entry points for the bottom_sheet_similar
 * layout, whose only named view is a FrameLayout container. The inflate overloads pass that layout
 * id to ViewDataBinding.inflateInternal, and the bind overloads pass it to ViewDataBinding.bind.
 * Overloads without a component argument pass DataBindingUtil's default component. The class is
 * abstract, so a concrete subclass supplies the instances these factories return.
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

public abstract class BottomSheetSimilarBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Final and set once in the constructor from the view the subclass looked up.
     */
    @NonNull
    public final android.widget.FrameLayout fragmentContainer;

    protected BottomSheetSimilarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
    @NonNull
    public static BottomSheetSimilarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetSimilarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent lets the inflater use its layout parameters, and attachToRoot decides
        // whether the new view is also added to that parent.
        return ViewDataBinding.<BottomSheetSimilarBinding>inflateInternal(inflater, R.layout.bottom_sheet_similar, root, attachToRoot, component);
    }
    @NonNull
    public static BottomSheetSimilarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BottomSheetSimilarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view is returned detached.
        return ViewDataBinding.<BottomSheetSimilarBinding>inflateInternal(inflater, R.layout.bottom_sheet_similar, null, false, component);
    }
    public static BottomSheetSimilarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BottomSheetSimilarBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view under this layout's id. The cast assumes the view came
        // from bottom_sheet_similar.
        return (BottomSheetSimilarBinding)bind(component, view, R.layout.bottom_sheet_similar);
    }
}
