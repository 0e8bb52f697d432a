/*
 * Declares typed fields for the fragment_snap_detail layout. The fields cover plain views, such as
 * the image pager, the dots indicator, the scroll view and two progress bars, plus four bindings
 * for included sections. A concrete subclass passes already-located views to the protected
 * constructor, which stores each one once. The static inflate and bind methods build that subclass
 * for fragment_snap_detail, and the plain overloads supply DataBindingUtil.getDefaultComponent()
 * to the deprecated ones.
 */
package jp.co.obmetra.snap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.mazenrashed.dotsindicator.DotsIndicator;

public abstract class FragmentSnapDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView btnSearch;

    /**
     * The four section fields are bindings of their own, not views; their views are reached
     * through those bindings' fields.
     */
    @NonNull
    public final ClothItemBriefIntroduceBinding clothItemBriefIntroduce;

    /**
     * Per the concrete binding, this container holds the four included sections.
     */
    @NonNull
    public final LinearLayout constraintLayoutSnapDetail;

    @NonNull
    public final CurrentBranchOtherHotSnapBriefIntroduceBinding currentBranchOtherHotSnapBriefIntroduce;

    @NonNull
    public final NestedScrollView dataScrollView;

    @NonNull
    public final ImageButton icBackToStyleSnap;

    @NonNull
    public final ConstraintLayout imageViewContainer;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final DotsIndicator previewSnapImageIndicator;

    @NonNull
    public final ProgressBar progressCircular;

    @NonNull
    public final ProgressBar progressImgLoad;

    @NonNull
    public final ViewPager snapImageViewPager;

    @NonNull
    public final StuffBriefIntroduceBinding stuffBriefIntroduce;

    @NonNull
    public final StuffOtherSnapBriefIntroduceBinding stuffOtherSnapBriefIntroduce;

    /**
     * Argument order must match the subclass call exactly. Several parameters share a type (two
     * ProgressBars, two LinearLayouts), so a swap would still compile.
     */
    protected FragmentSnapDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView btnSearch
        , ClothItemBriefIntroduceBinding clothItemBriefIntroduce
        , LinearLayout constraintLayoutSnapDetail
        , CurrentBranchOtherHotSnapBriefIntroduceBinding currentBranchOtherHotSnapBriefIntroduce
        , NestedScrollView dataScrollView
        , ImageButton icBackToStyleSnap
        , ConstraintLayout imageViewContainer
        , LinearLayout linearLayout
        , DotsIndicator previewSnapImageIndicator
        , ProgressBar progressCircular
        , ProgressBar progressImgLoad
        , ViewPager snapImageViewPager
        , StuffBriefIntroduceBinding stuffBriefIntroduce
        , StuffOtherSnapBriefIntroduceBinding stuffOtherSnapBriefIntroduce
        ) {
        // The concrete binding passes 4 here, one observed local field per included section.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.clothItemBriefIntroduce = clothItemBriefIntroduce;
        this.constraintLayoutSnapDetail = constraintLayoutSnapDetail;
        this.currentBranchOtherHotSnapBriefIntroduce = currentBranchOtherHotSnapBriefIntroduce;
        this.dataScrollView = dataScrollView;
        this.icBackToStyleSnap = icBackToStyleSnap;
        this.imageViewContainer = imageViewContainer;
        this.linearLayout = linearLayout;
        this.previewSnapImageIndicator = previewSnapImageIndicator;
        this.progressCircular = progressCircular;
        this.progressImgLoad = progressImgLoad;
        this.snapImageViewPager = snapImageViewPager;
        this.stuffBriefIntroduce = stuffBriefIntroduce;
        this.stuffOtherSnapBriefIntroduce = stuffOtherSnapBriefIntroduce;
    }

    @NonNull
    public static FragmentSnapDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSnapDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_snap_detail. With attachToRoot true, the inflated view is also added
        // to root; either way, the binding is returned.
        return ViewDataBinding.<FragmentSnapDetailBinding>inflateInternal(inflater, jp.co.obmetra.snap.R.layout.fragment_snap_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSnapDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSnapDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and no attach.
        return ViewDataBinding.<FragmentSnapDetailBinding>inflateInternal(inflater, jp.co.obmetra.snap.R.layout.fragment_snap_detail, null, false, component);
    }
    public static FragmentSnapDetailBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSnapDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_snap_detail.
        return (FragmentSnapDetailBinding)bind(component, view, jp.co.obmetra.snap.R.layout.fragment_snap_detail);
    }
}
