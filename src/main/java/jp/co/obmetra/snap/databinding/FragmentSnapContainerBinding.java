/*
 * Declares the typed view fields for the fragment_snap_container layout, plus the static factories
 * that produce a binding for it. Callers either inflate the layout through inflateInternal or bind
 * an existing view through ViewDataBinding.bind. Each plain overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. A concrete subclass
 * hands already-located views to the protected constructor.
 */
package jp.co.obmetra.snap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import jp.co.obmetra.service.widget.BottomNavView;
import jp.co.obmetra.service.widget.TitleHeaderView;

public abstract class FragmentSnapContainerBinding extends ViewDataBinding {

    /**
     * These public final fields give callers direct access to the views; each is assigned exactly
     * once, in the constructor.
     */
    @NonNull
    public final BottomNavView bnvSnap;

    @NonNull
    public final FrameLayout flSnapHeader;

    @NonNull
    public final FragmentContainerView snapContainer;

    @NonNull
    public final TitleHeaderView toolBar;

    /**
     * The constructor only stores references. _localFieldCount sizes the observed-field table kept
     * by ViewDataBinding.
     */
    protected FragmentSnapContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavView bnvSnap
        , FrameLayout flSnapHeader
        , FragmentContainerView snapContainer
        , TitleHeaderView toolBar
        , ShopSnapHeaderBinding toolBarShop
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnvSnap = bnvSnap;
        this.flSnapHeader = flSnapHeader;
        this.snapContainer = snapContainer;
        this.toolBar = toolBar;
        this.toolBarShop = toolBarShop;
    }

    /**
     * Binding of the included shop header. It is declared after the constructor but, being final,
     * it is still set once there.
     */
    @NonNull
    public final ShopSnapHeaderBinding toolBarShop;

    @NonNull
    public static FragmentSnapContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component; the binding itself is built by the overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSnapContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_snap_container and returns the binding made for it.
        return ViewDataBinding.<FragmentSnapContainerBinding>inflateInternal(inflater, jp.co.obmetra.snap.R.layout.fragment_snap_container, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSnapContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSnapContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout is inflated detached (root null, attachToRoot false), so no
        // parent layout params are applied.
        return ViewDataBinding.<FragmentSnapContainerBinding>inflateInternal(inflater, jp.co.obmetra.snap.R.layout.fragment_snap_container, null, false, component);
    }
    public static FragmentSnapContainerBinding bind(@NonNull View view) {
        // Binds a view that already exists, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSnapContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells bind which binding to build. The cast assumes the view came from
        // fragment_snap_container.
        return (FragmentSnapContainerBinding)bind(component, view, jp.co.obmetra.snap.R.layout.fragment_snap_container);
    }
}
