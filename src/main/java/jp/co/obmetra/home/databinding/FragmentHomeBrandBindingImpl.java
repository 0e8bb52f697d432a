/*
 * Connects a brand home screen layout to a HomeBrandViewModel by turning changes into bits in
 * mDirtyFlags and then into view updates. Changes come in through onFieldChange (LiveData slots 0
 * to 19), setViewModel and invalidateAll. Each of these sets a bit and asks for a rebind.
 * executeBindings takes the bits, reads only the view-model values whose groups are dirty, and
 * writes visibility, list contents, refresh state and, on a full invalidation, listeners and
 * titles. Five header bindings and one error binding are included; they are invalidated, given the
 * lifecycle owner and executed together with this binding. Clicks and refreshes come back as
 * numbered callbacks that call the view model current at that moment.
 */
package jp.co.obmetra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.obmetra.home.BR;
import jp.co.obmetra.home.R;

/**
 * Implements both callback Listener interfaces so one instance can receive every click and refresh
 * event. The small integer id stored in each callback object tells the events apart.
 */
public class FragmentHomeBrandBindingImpl extends FragmentHomeBrandBinding implements jp.co.obmetra.home.generated.callback.OnClickListener.Listener, jp.co.obmetra.home.generated.callback.OnRefreshListener.Listener {

    /**
     * Include table for mapBindings. Each entry names a parent slot, the slot each included
     * binding lands in, and the layout it uses.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression. mapBindings places them at slots 31 to 34
     * so the constructor can pass them on as spacer views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 35 here must match the slot count passed to mapBindings in the public constructor.
        // It must also cover the highest slot used, 34; otherwise the casts in the private
        // constructor would read past the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // Slot 0 is the root FrameLayout. Its single include, the error layout, is stored at slot
        // 30 and becomes brandError.
        sIncludes.setIncludes(0, 
            new String[] {"include_brand_error"},
            new int[] {30},
            new int[] {R.layout.include_brand_error});
        // Slot 2 is the ConstraintLayout kept in mboundView2, and its five header includes fill
        // slots 25 to 29. The super call fixes which field gets which slot: 25 recent, 26
        // recommend, 27 new arrival, 28 ranking, 29 staff coordinate.
        sIncludes.setIncludes(2, 
            new String[] {"item_home_header", "item_home_header", "item_home_header", "item_home_header", "item_home_header"},
            new int[] {25, 26, 27, 28, 29},
            new int[] {R.layout.item_home_header,
                R.layout.item_home_header,
                R.layout.item_home_header,
                R.layout.item_home_header,
                R.layout.item_home_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Spacers 1 to 4 go to slots 31 to 34. Each is later handed to setBrandFourIconItem
        // together with the matching icon button.
        sViewsWithIds.put(R.id.four_icon_spacer1, 31);
        sViewsWithIds.put(R.id.four_icon_spacer2, 32);
        sViewsWithIds.put(R.id.four_icon_spacer3, 33);
        sViewsWithIds.put(R.id.four_icon_spacer4, 34);
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView11;
    /**
     * Slots 11 to 14 hold the four icon buttons, kept in mboundView11 to mboundView14.
     * executeBindings fills them from fourIcon1 through fourIcon4 in that order, each only when
     * its own LiveData bit is dirty.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView12;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView13;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView14;
    /**
     * The container at slot 2 that holds the five header includes. This class only clears its tag
     * and never binds a value to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * The image at slot 4. Its visibility follows only whether the view state is a
     * NoFavoriteBrandView.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Listener id 9, set as the error view's reload listener. It ends in viewModel.onRefreshing,
     * the same call the swipe refresh makes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * Refresh listener id 1, attached to swipeRefreshLayout. Its events reach
     * _internalCallbackOnRefresh, not the click switch.
     */
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener mCallback1;
    /**
     * Listener id 8, attached to loginButton. It leads to viewModel.onClickLogin.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Listener id 7, the staff coordinate header's see-more listener. It leads to
     * onClickStaffCoordinateSeeMore.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    /**
     * Listener id 6, the ranking header's see-more listener. It leads to onClickRankingSeeMore.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Listener id 5, the new arrival header's see-more listener. It leads to
     * onClickNewArrivalSeeMore.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * Listener id 4, the recommend header's see-more listener. It leads to
     * onClickRecommendSeeMore.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Listener id 3, the recent header's see-more listener. It leads to onClickRecentSeeMore. The
     * unlabelled mCallback2 above, id 2, serves brandAdd.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root and fills a 35-slot array. It uses sIncludes for the
     * included layouts and sViewsWithIds for the spacers. The private constructor then casts each
     * slot to its view type.
     */
    public FragmentHomeBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * The steps run in a fixed order: parent fields from the slot array, tags cleared, includes
     * registered, private views taken, root tagged, listeners built, and invalidateAll last. Every
     * later step relies on the fields set by the earlier ones.
     */
    private FragmentHomeBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 20 is the number of local field ids, 0 to 19, that onFieldChange handles. The
        // arguments must follow the parent constructor's parameter order. A slot holding a
        // different view type fails here with a ClassCastException.
        super(bindingComponent, root, 20
            , (android.view.View) bindings[8]
            , (com.mazenrashed.dotsindicator.DotsIndicator) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            , (jp.co.obmetra.home.ui.NestedScrollableHost) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (jp.co.obmetra.home.databinding.IncludeBrandErrorBinding) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (jp.co.obmetra.home.databinding.ItemHomeHeaderBinding) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (jp.co.obmetra.home.databinding.ItemHomeHeaderBinding) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (jp.co.obmetra.home.databinding.ItemHomeHeaderBinding) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (jp.co.obmetra.home.databinding.ItemHomeHeaderBinding) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.FrameLayout) bindings[0]
            , (jp.co.obmetra.home.databinding.ItemHomeHeaderBinding) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        // Tags are cleared once mapBindings has used them to locate each view, so a view keeps no
        // binding marker as its tag afterwards.
        this.backgroundView.setTag(null);
        this.bannerDotsIndicator.setTag(null);
        this.bannerViewpager.setTag(null);
        this.bannerViewpagerHost.setTag(null);
        this.brandAdd.setTag(null);
        this.brandAnimation.setTag(null);
        // Included bindings are not views, so they get no tag clearing. Instead they are
        // registered as contained in this binding, and their rebind requests go through it.
        setContainedBinding(this.brandError);
        this.brandNameList.setTag(null);
        setContainedBinding(this.brandNewArrivalHeader);
        this.brandNewArrivalList.setTag(null);
        setContainedBinding(this.brandRankingHeader);
        this.brandRankingList.setTag(null);
        setContainedBinding(this.brandRecentHeader);
        this.brandRecentList.setTag(null);
        setContainedBinding(this.brandRecommendHeader);
        this.brandRecommendList.setTag(null);
        this.brandRoot.setTag(null);
        setContainedBinding(this.brandStaffCoordinateHeader);
        this.brandStaffCoordinateList.setTag(null);
        this.fourIcons.setTag(null);
        this.loginButton.setTag(null);
        this.lpDescription.setTag(null);
        this.lpTitle.setTag(null);
        // Views without a field in the parent class are cast from their slots here and kept as
        // private finals with the mbound prefix.
        this.mboundView11 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.button.MaterialButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.button.MaterialButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.button.MaterialButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.progress.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        // Ties this binding to the root view so the binding can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new jp.co.obmetra.home.generated.callback.OnClickListener(this, 2);
        mCallback9 = new jp.co.obmetra.home.generated.callback.OnClickListener(this, 9);
        mCallback1 = new jp.co.obmetra.home.generated.callback.OnRefreshListener(this, 1);
        mCallback8 = new jp.co.obmetra.home.generated.callback.OnClickListener(this, 8);
        mCallback7 = new jp.co.obmetra.home.generated.callback.OnClickListener(this, 7);
        mCallback6 = new jp.co.obmetra.home.generated.callback.OnClickListener(this, 6);
        mCallback5 = new jp.co.obmetra.home.generated.callback.OnClickListener(this, 5);
        mCallback4 = new jp.co.obmetra.home.generated.callback.OnClickListener(this, 4);
        mCallback3 = new jp.co.obmetra.home.generated.callback.OnClickListener(this, 3);
        // Must come after every field is assigned. invalidateAll calls invalidateAll on each
        // included binding and requests a rebind, and either would fail on an unassigned field.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x200000 instead of adding to them. Nothing is lost, because
     * 0x200000 appears in every group mask of executeBindings, so the next pass rereads every
     * value and also runs the one-time listener and title block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        // Included bindings are invalidated as well. Their own state is then fully reapplied when
        // executeBindingsOn runs at the end of the next pass.
        brandRecentHeader.invalidateAll();
        brandRecommendHeader.invalidateAll();
        brandNewArrivalHeader.invalidateAll();
        brandRankingHeader.invalidateAll();
        brandStaffCoordinateHeader.invalidateAll();
        brandError.invalidateAll();
        // Schedules the pass instead of running it now. Several invalidations before that pass are
        // handled as one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own bits under the same lock that writers use, and only then asks each
        // included binding. Any single pending binding makes the whole tree report pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (brandRecentHeader.hasPendingBindings()) {
            return true;
        }
        if (brandRecommendHeader.hasPendingBindings()) {
            return true;
        }
        if (brandNewArrivalHeader.hasPendingBindings()) {
            return true;
        }
        if (brandRankingHeader.hasPendingBindings()) {
            return true;
        }
        if (brandStaffCoordinateHeader.hasPendingBindings()) {
            return true;
        }
        if (brandError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BR.viewModel. Any other variable id is ignored and reported as not
     * set, so a caller can tell an unknown variable from a set one.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value that is not a HomeBrandViewModel (or null) fails the cast here with a
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.obmetra.home.viewmodel.HomeBrandViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x100000, which is part of every group mask. The next pass therefore rereads all
     * LiveData from the new view model, and updateLiveDataRegistration moves each observer off the
     * old LiveData. The 0x200000 one-time block does not rerun, so listeners and titles stay as
     * they were.
     */
    @Override
    public void setViewModel(@Nullable jp.co.obmetra.home.viewmodel.HomeBrandViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is written before the lock is taken, and only the bit is set under it.
            // Once the bit is visible, a pass reads the new model.
            mDirtyFlags |= 0x100000L;
        }
        // Notifies observers of this binding about the property change, then requests a rebind so
        // the new model's values reach the views.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The owner is passed on to every included binding so that any LiveData they bind is observed
     * with the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        brandRecentHeader.setLifecycleOwner(lifecycleOwner);
        brandRecommendHeader.setLifecycleOwner(lifecycleOwner);
        brandNewArrivalHeader.setLifecycleOwner(lifecycleOwner);
        brandRankingHeader.setLifecycleOwner(lifecycleOwner);
        brandStaffCoordinateHeader.setLifecycleOwner(lifecycleOwner);
        brandError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps a local field id to its dirty bit 1 << id and returns whether a rebind is needed. For
     * example, id 4 (isSwipeRefreshing) sets 0x10, and id 14 (viewState) sets 0x4000. An id
     * outside 0 to 19 returns false and changes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBrandList((androidx.lifecycle.LiveData<java.util.List<jp.co.obmetra.domain.model.BrandDetail>>) object, fieldId);
            case 1 :
                return onChangeViewModelFourIcon3((androidx.lifecycle.LiveData<jp.co.obmetra.domain.model.BrandFourIcon>) object, fieldId);
            case 2 :
                return onChangeViewModelBrandRankingItemList((androidx.lifecycle.LiveData<java.util.List<jp.co.obmetra.domain.model.ItemHorizontal>>) object, fieldId);
            case 3 :
                return onChangeViewModelErrorEvent((androidx.lifecycle.LiveData<java.lang.Exception>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSwipeRefreshing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelFourIcon4((androidx.lifecycle.LiveData<jp.co.obmetra.domain.model.BrandFourIcon>) object, fieldId);
            case 6 :
                // Ids 6, 8, 9, 12, 15 and 16 are the included bindings. Their bits are in none of
                // the masks in executeBindings, so they change no view of this binding directly.
                return onChangeBrandNewArrivalHeader((jp.co.obmetra.home.databinding.ItemHomeHeaderBinding) object, fieldId);
            case 7 :
                return onChangeViewModelRecentItemList((androidx.lifecycle.LiveData<java.util.List<jp.co.obmetra.domain.model.ItemHorizontal>>) object, fieldId);
            case 8 :
                return onChangeBrandStaffCoordinateHeader((jp.co.obmetra.home.databinding.ItemHomeHeaderBinding) object, fieldId);
            case 9 :
                return onChangeBrandRankingHeader((jp.co.obmetra.home.databinding.ItemHomeHeaderBinding) object, fieldId);
            case 10 :
                return onChangeViewModelFourIcon1((androidx.lifecycle.LiveData<jp.co.obmetra.domain.model.BrandFourIcon>) object, fieldId);
            case 11 :
                return onChangeViewModelBrandNewArrivalItemList((androidx.lifecycle.LiveData<java.util.List<jp.co.obmetra.domain.model.ItemHorizontal>>) object, fieldId);
            case 12 :
                return onChangeBrandRecentHeader((jp.co.obmetra.home.databinding.ItemHomeHeaderBinding) object, fieldId);
            case 13 :
                return onChangeViewModelBrandStaffCoordinationItemList((androidx.lifecycle.LiveData<java.util.List<jp.co.obmetra.domain.model.CoordinateHorizontal>>) object, fieldId);
            case 14 :
                return onChangeViewModelViewState((androidx.lifecycle.LiveData<jp.co.obmetra.home.viewmodel.HomeBrandViewModel.ViewState>) object, fieldId);
            case 15 :
                return onChangeBrandError((jp.co.obmetra.home.databinding.IncludeBrandErrorBinding) object, fieldId);
            case 16 :
                return onChangeBrandRecommendHeader((jp.co.obmetra.home.databinding.ItemHomeHeaderBinding) object, fieldId);
            case 17 :
                return onChangeViewModelFourIcon2((androidx.lifecycle.LiveData<jp.co.obmetra.domain.model.BrandFourIcon>) object, fieldId);
            case 18 :
                return onChangeViewModelBannerList((androidx.lifecycle.LiveData<java.util.List<jp.co.obmetra.domain.model.BrandBanner>>) object, fieldId);
            case 19 :
                return onChangeViewModelBrandRecommendItemList((androidx.lifecycle.LiveData<java.util.List<jp.co.obmetra.domain.model.ItemHorizontal>>) object, fieldId);
        }
        return false;
    }
    /**
     * Like every handler below, it marks its bit only when fieldId is BR._all, meaning the whole
     * value changed. Any narrower property id returns false and no rebind follows. Bit 0x1 reruns
     * the brand name list group.
     */
    private boolean onChangeViewModelBrandList(androidx.lifecycle.LiveData<java.util.List<jp.co.obmetra.domain.model.BrandDetail>> ViewModelBrandList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the third icon button group, mboundView13. It does not affect fourIcons
     * visibility.
     */
    private boolean onChangeViewModelFourIcon3(androidx.lifecycle.LiveData<jp.co.obmetra.domain.model.BrandFourIcon> ViewModelFourIcon3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns the ranking list group and also the onClickItem read, because 0x4 is part of
     * mask 0x380884.
     */
    private boolean onChangeViewModelBrandRankingItemList(androidx.lifecycle.LiveData<java.util.List<jp.co.obmetra.domain.model.ItemHorizontal>> ViewModelBrandRankingItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the error visibility update on the included error view's root.
     */
    private boolean onChangeViewModelErrorEvent(androidx.lifecycle.LiveData<java.lang.Exception> ViewModelErrorEvent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only the setRefreshing call on swipeRefreshLayout.
     */
    private boolean onChangeViewModelIsSwipeRefreshing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSwipeRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns only the fourth icon button group, mboundView14.
     */
    private boolean onChangeViewModelFourIcon4(androidx.lifecycle.LiveData<jp.co.obmetra.domain.model.BrandFourIcon> ViewModelFourIcon4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 belongs to the new arrival header binding and is not tested by any group in
     * executeBindings.
     */
    private boolean onChangeBrandNewArrivalHeader(jp.co.obmetra.home.databinding.ItemHomeHeaderBinding BrandNewArrivalHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reruns the recent list group and the onClickItem read.
     */
    private boolean onChangeViewModelRecentItemList(androidx.lifecycle.LiveData<java.util.List<jp.co.obmetra.domain.model.ItemHorizontal>> ViewModelRecentItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 belongs to the staff coordinate header binding and is not tested by any group in
     * executeBindings.
     */
    private boolean onChangeBrandStaffCoordinateHeader(jp.co.obmetra.home.databinding.ItemHomeHeaderBinding BrandStaffCoordinateHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 belongs to the ranking header binding and is not tested by any group in
     * executeBindings.
     */
    private boolean onChangeBrandRankingHeader(jp.co.obmetra.home.databinding.ItemHomeHeaderBinding BrandRankingHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 reruns only the first icon button group, mboundView11.
     */
    private boolean onChangeViewModelFourIcon1(androidx.lifecycle.LiveData<jp.co.obmetra.domain.model.BrandFourIcon> ViewModelFourIcon1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 reruns the new arrival list group and the onClickItem read.
     */
    private boolean onChangeViewModelBrandNewArrivalItemList(androidx.lifecycle.LiveData<java.util.List<jp.co.obmetra.domain.model.ItemHorizontal>> ViewModelBrandNewArrivalItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 belongs to the recent header binding and is not tested by any group in
     * executeBindings.
     */
    private boolean onChangeBrandRecentHeader(jp.co.obmetra.home.databinding.ItemHomeHeaderBinding BrandRecentHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 reruns the staff coordinate list group, which also rereads onClickStaff.
     */
    private boolean onChangeViewModelBrandStaffCoordinationItemList(androidx.lifecycle.LiveData<java.util.List<jp.co.obmetra.domain.model.CoordinateHorizontal>> ViewModelBrandStaffCoordinationItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 reruns the view state group. That group drives the visibility of eleven views and
     * the anyFourIconValid check.
     */
    private boolean onChangeViewModelViewState(androidx.lifecycle.LiveData<jp.co.obmetra.home.viewmodel.HomeBrandViewModel.ViewState> ViewModelViewState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 belongs to the included error binding and is not tested by any group in
     * executeBindings.
     */
    private boolean onChangeBrandError(jp.co.obmetra.home.databinding.IncludeBrandErrorBinding BrandError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 belongs to the recommend header binding and is not tested by any group in
     * executeBindings.
     */
    private boolean onChangeBrandRecommendHeader(jp.co.obmetra.home.databinding.ItemHomeHeaderBinding BrandRecommendHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 reruns only the second icon button group, mboundView12.
     */
    private boolean onChangeViewModelFourIcon2(androidx.lifecycle.LiveData<jp.co.obmetra.domain.model.BrandFourIcon> ViewModelFourIcon2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 reruns only the banner group, which rebinds the pager together with its dots
     * indicator.
     */
    private boolean onChangeViewModelBannerList(androidx.lifecycle.LiveData<java.util.List<jp.co.obmetra.domain.model.BrandBanner>> ViewModelBannerList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 reruns the recommend list group and the onClickItem read.
     */
    private boolean onChangeViewModelBrandRecommendItemList(androidx.lifecycle.LiveData<java.util.List<jp.co.obmetra.domain.model.ItemHorizontal>> ViewModelBrandRecommendItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two halves. The first reads values for each dirty group into locals; the second
     * writes to views under the same masks. Every group mask includes 0x300000, so setting the
     * view model or invalidating everything touches every group. The pass ends by running the
     * included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits in mDirtyFlags and leads to another pass, instead of being
            // wiped out at the end of this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once, so every group in this pass sees the same model even if
        // setViewModel runs at the same time.
        jp.co.obmetra.home.viewmodel.HomeBrandViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.util.List<jp.co.obmetra.domain.model.BrandDetail>> viewModelBrandList = null;
        java.util.List<jp.co.obmetra.domain.model.BrandDetail> viewModelBrandListGetValue = null;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> viewModelBrandSelectListener = null;
        boolean viewModelBrandListGetValueSizeInt0 = false;
        int viewModelBrandListVisibility = 0;
        androidx.lifecycle.LiveData<jp.co.obmetra.domain.model.BrandFourIcon> viewModelFourIcon1LiveData = null;
        jp.co.obmetra.domain.model.BrandFourIcon viewModelFourIcon1GetValue = null;
        androidx.lifecycle.LiveData<jp.co.obmetra.domain.model.BrandFourIcon> viewModelFourIcon2LiveData = null;
        jp.co.obmetra.domain.model.BrandFourIcon viewModelFourIcon2GetValue = null;
        androidx.lifecycle.LiveData<jp.co.obmetra.domain.model.BrandFourIcon> viewModelFourIcon3LiveData = null;
        jp.co.obmetra.domain.model.BrandFourIcon viewModelFourIcon3GetValue = null;
        androidx.lifecycle.LiveData<jp.co.obmetra.domain.model.BrandFourIcon> viewModelFourIcon4LiveData = null;
        jp.co.obmetra.domain.model.BrandFourIcon viewModelFourIcon4GetValue = null;
        androidx.lifecycle.LiveData<java.util.List<jp.co.obmetra.domain.model.ItemHorizontal>> viewModelBrandRankingItemList = null;
        java.util.List<jp.co.obmetra.domain.model.ItemHorizontal> viewModelBrandRankingItemListGetValue = null;
        boolean viewModelBrandRankingItemListGetValueSizeInt0 = false;
        int viewModelBrandRankingItemListVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Exception> viewModelErrorEvent = null;
        java.lang.Exception viewModelErrorEventGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSwipeRefreshing = null;
        java.lang.Boolean viewModelIsSwipeRefreshingGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSwipeRefreshingGetValue = false;
        androidx.lifecycle.LiveData<java.util.List<jp.co.obmetra.domain.model.ItemHorizontal>> viewModelRecentItemList = null;
        java.util.List<jp.co.obmetra.domain.model.ItemHorizontal> viewModelRecentItemListGetValue = null;
        boolean viewModelRecentItemListGetValueSizeInt0 = false;
        int viewModelRecentItemListVisibility = 0;
        androidx.lifecycle.LiveData<java.util.List<jp.co.obmetra.domain.model.CoordinateHorizontal>> viewModelBrandStaffCoordinationItemList = null;
        java.util.List<jp.co.obmetra.domain.model.CoordinateHorizontal> viewModelBrandStaffCoordinationItemListGetValue = null;
        kotlin.jvm.functions.Function1<jp.co.obmetra.domain.model.CoordinateHorizontal, kotlin.Unit> viewModelOnClickStaff = null;
        boolean viewModelBrandStaffCoordinationItemListGetValueSizeInt0 = false;
        int viewModelBrandStaffCoordinationItemListVisibility = 0;
        androidx.lifecycle.LiveData<java.util.List<jp.co.obmetra.domain.model.ItemHorizontal>> viewModelBrandNewArrivalItemList = null;
        java.util.List<jp.co.obmetra.domain.model.ItemHorizontal> viewModelBrandNewArrivalItemListGetValue = null;
        boolean viewModelBrandNewArrivalItemListGetValueSizeInt0 = false;
        int viewModelBrandNewArrivalItemListVisibility = 0;
        androidx.lifecycle.LiveData<jp.co.obmetra.home.viewmodel.HomeBrandViewModel.ViewState> viewModelViewState = null;
        jp.co.obmetra.home.viewmodel.HomeBrandViewModel.ViewState viewModelViewStateGetValue = null;
        boolean viewModelViewStateGetValueIsNoLoginView = false;
        boolean viewModelViewStateGetValueIsNoFavoriteBrandView = false;
        boolean viewModelViewStateGetValueIsLoadingView = false;
        boolean viewModelViewStateGetValueIsNormalView = false;
        kotlin.jvm.functions.Function1<jp.co.obmetra.domain.model.ItemHorizontal, kotlin.Unit> viewModelOnClickItem = null;
        androidx.lifecycle.LiveData<java.util.List<jp.co.obmetra.domain.model.BrandBanner>> viewModelBannerList = null;
        java.util.List<jp.co.obmetra.domain.model.BrandBanner> viewModelBannerListGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<jp.co.obmetra.domain.model.ItemHorizontal>> viewModelBrandRecommendItemList = null;
        java.util.List<jp.co.obmetra.domain.model.ItemHorizontal> viewModelBrandRecommendItemListGetValue = null;
        boolean viewModelBrandRecommendItemListGetValueSizeInt0 = false;
        int viewModelBrandRecommendItemListVisibility = 0;
        boolean viewModelViewStateGetValueIsNoFavoriteBrandViewBooleanTrueIsNormalView = false;
        boolean viewModelViewStateGetValueIsNoLoginViewBooleanTrueIsNoFavoriteBrandView = false;
        boolean viewModelAnyFourIconValid = false;
        boolean viewModelViewStateGetValueIsNormalViewAnyFourIconValidBooleanFalse = false;

        // The mask 0x3e6cbf is the union of all LiveData bits plus 0x100000 and 0x200000. It
        // leaves out the six included-binding bits, so a change that only comes from an included
        // binding skips the whole read phase.
        if ((dirtyFlags & 0x3e6cbfL) != 0) {


            // Brand name list group. The brand select listener is read here too, because
            // setBrandList takes the list and the listener together.
            if ((dirtyFlags & 0x300001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandList
                        viewModelBrandList = viewModel.getBrandList();
                        // read viewModel.brandSelectListener
                        viewModelBrandSelectListener = viewModel.getBrandSelectListener();
                    }

                    // Points the slot 0 observer at the current LiveData, which may now come from
                    // a different view model. A null value leaves the slot with nothing to
                    // observe.
                    updateLiveDataRegistration(0, viewModelBrandList);


                    if (viewModelBrandList != null) {
                        // read viewModel.brandList.getValue()
                        viewModelBrandListGetValue = viewModelBrandList.getValue();
                    }


                    // read viewModel.brandList.getValue().size() > 0, null counts as empty
                    viewModelBrandListGetValueSizeInt0 = ((viewModelBrandListGetValue != null) ? viewModelBrandListGetValue.size() : 0) > (0);
                // Records which side the size test took, in the local copy only. mDirtyFlags never
                // receives these high bits.
                if((dirtyFlags & 0x300001L) != 0) {
                    if(viewModelBrandListGetValueSizeInt0) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // For example, a list of 3 brands gives VISIBLE, while an empty list, a null
                    // value or a null view model gives GONE.
                    viewModelBrandListVisibility = ((viewModelBrandListGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // First of the four icon groups. They all follow the same pattern: read the LiveData,
            // register it, and take its value, which stays null if the view model or LiveData is
            // null.
            if ((dirtyFlags & 0x300002L) != 0) {

                    // read viewModel.fourIcon3
                    viewModelFourIcon3LiveData = ((viewModel != null) ? viewModel.getFourIcon3() : null);

                    updateLiveDataRegistration(1, viewModelFourIcon3LiveData);


                    if (viewModelFourIcon3LiveData != null) {
                        // read viewModel.fourIcon3.getValue()
                        viewModelFourIcon3GetValue = viewModelFourIcon3LiveData.getValue();
                    }
            }

            // Ranking list group. Its visibility is shared by the ranking header root and the
            // list, so a header is never shown over an empty list.
            if ((dirtyFlags & 0x300004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandRankingItemList
                        viewModelBrandRankingItemList = viewModel.getBrandRankingItemList();
                    }

                    updateLiveDataRegistration(2, viewModelBrandRankingItemList);


                    if (viewModelBrandRankingItemList != null) {
                        // read viewModel.brandRankingItemList.getValue()
                        viewModelBrandRankingItemListGetValue = viewModelBrandRankingItemList.getValue();
                    }


                    // read viewModel.brandRankingItemList.getValue().size() > 0, null counts as empty
                    viewModelBrandRankingItemListGetValueSizeInt0 = ((viewModelBrandRankingItemListGetValue != null) ? viewModelBrandRankingItemListGetValue.size() : 0) > (0);
                if((dirtyFlags & 0x300004L) != 0) {
                    if(viewModelBrandRankingItemListGetValueSizeInt0) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    viewModelBrandRankingItemListVisibility = ((viewModelBrandRankingItemListGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The exception value may be null. In that case visibleIfException receives null for
            // the error view.
            if ((dirtyFlags & 0x300008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorEvent
                        viewModelErrorEvent = viewModel.getErrorEvent();
                    }

                    updateLiveDataRegistration(3, viewModelErrorEvent);


                    if (viewModelErrorEvent != null) {
                        // read viewModel.errorEvent.getValue()
                        viewModelErrorEventGetValue = viewModelErrorEvent.getValue();
                    }
            }

            // safeUnbox turns a missing Boolean into false, so a null view model, a null LiveData
            // or a null value all stop the refresh indicator instead of throwing on unboxing.
            if ((dirtyFlags & 0x300010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSwipeRefreshing
                    viewModelIsSwipeRefreshing = viewModel.isSwipeRefreshing();
                }

                updateLiveDataRegistration(4, viewModelIsSwipeRefreshing);


                if (viewModelIsSwipeRefreshing != null) {
                    // read viewModel.isSwipeRefreshing.getValue()
                    viewModelIsSwipeRefreshingGetValue = viewModelIsSwipeRefreshing.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSwipeRefreshing.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSwipeRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSwipeRefreshingGetValue);
            }

            // Fourth icon group, bit 0x20, for mboundView14 and spacer 4.
            if ((dirtyFlags & 0x300020L) != 0) {

                    // read viewModel.fourIcon4
                    viewModelFourIcon4LiveData = ((viewModel != null) ? viewModel.getFourIcon4() : null);

                    updateLiveDataRegistration(5, viewModelFourIcon4LiveData);


                    if (viewModelFourIcon4LiveData != null) {
                        // read viewModel.fourIcon4.getValue()
                        viewModelFourIcon4GetValue = viewModelFourIcon4LiveData.getValue();
                    }
            }

            // Recent list group, using the same size rule as the other goods lists.
            if ((dirtyFlags & 0x300080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recentItemList
                        viewModelRecentItemList = viewModel.getRecentItemList();
                    }

                    updateLiveDataRegistration(7, viewModelRecentItemList);


                    if (viewModelRecentItemList != null) {
                        // read viewModel.recentItemList.getValue()
                        viewModelRecentItemListGetValue = viewModelRecentItemList.getValue();
                    }


                    // read viewModel.recentItemList.getValue().size() > 0, null counts as empty
                    viewModelRecentItemListGetValueSizeInt0 = ((viewModelRecentItemListGetValue != null) ? viewModelRecentItemListGetValue.size() : 0) > (0);
                if((dirtyFlags & 0x300080L) != 0) {
                    if(viewModelRecentItemListGetValueSizeInt0) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    viewModelRecentItemListVisibility = ((viewModelRecentItemListGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Staff coordinate group. onClickStaff is read here because only this list uses it;
            // the other goods lists share onClickItem.
            if ((dirtyFlags & 0x302000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickStaff
                        viewModelOnClickStaff = viewModel.getOnClickStaff();
                        // read viewModel.brandStaffCoordinationItemList
                        viewModelBrandStaffCoordinationItemList = viewModel.getBrandStaffCoordinationItemList();
                    }

                    updateLiveDataRegistration(13, viewModelBrandStaffCoordinationItemList);


                    if (viewModelBrandStaffCoordinationItemList != null) {
                        // read viewModel.brandStaffCoordinationItemList.getValue()
                        viewModelBrandStaffCoordinationItemListGetValue = viewModelBrandStaffCoordinationItemList.getValue();
                    }


                    // read viewModel.brandStaffCoordinationItemList.getValue().size() > 0, null counts as empty
                    viewModelBrandStaffCoordinationItemListGetValueSizeInt0 = ((viewModelBrandStaffCoordinationItemListGetValue != null) ? viewModelBrandStaffCoordinationItemListGetValue.size() : 0) > (0);
                if((dirtyFlags & 0x302000L) != 0) {
                    if(viewModelBrandStaffCoordinationItemListGetValueSizeInt0) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                    viewModelBrandStaffCoordinationItemListVisibility = ((viewModelBrandStaffCoordinationItemListGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // First icon group, bit 0x400, for mboundView11 and spacer 1.
            if ((dirtyFlags & 0x300400L) != 0) {

                    // read viewModel.fourIcon1
                    viewModelFourIcon1LiveData = ((viewModel != null) ? viewModel.getFourIcon1() : null);

                    updateLiveDataRegistration(10, viewModelFourIcon1LiveData);


                    if (viewModelFourIcon1LiveData != null) {
                        // read viewModel.fourIcon1.getValue()
                        viewModelFourIcon1GetValue = viewModelFourIcon1LiveData.getValue();
                    }
            }

            // New arrival list group, using the same size rule as the other goods lists.
            if ((dirtyFlags & 0x300800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandNewArrivalItemList
                        viewModelBrandNewArrivalItemList = viewModel.getBrandNewArrivalItemList();
                    }

                    updateLiveDataRegistration(11, viewModelBrandNewArrivalItemList);


                    if (viewModelBrandNewArrivalItemList != null) {
                        // read viewModel.brandNewArrivalItemList.getValue()
                        viewModelBrandNewArrivalItemListGetValue = viewModelBrandNewArrivalItemList.getValue();
                    }


                    // read viewModel.brandNewArrivalItemList.getValue().size() > 0, null counts as empty
                    viewModelBrandNewArrivalItemListGetValueSizeInt0 = ((viewModelBrandNewArrivalItemListGetValue != null) ? viewModelBrandNewArrivalItemListGetValue.size() : 0) > (0);
                if((dirtyFlags & 0x300800L) != 0) {
                    if(viewModelBrandNewArrivalItemListGetValueSizeInt0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                    viewModelBrandNewArrivalItemListVisibility = ((viewModelBrandNewArrivalItemListGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // View state group. The value is matched against four state classes, and at most one
            // test is true for one value. A null state makes every test false, so everything tied
            // to the state is hidden except what does not depend on it.
            if ((dirtyFlags & 0x304000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewState
                        viewModelViewState = viewModel.getViewState();
                    }

                    updateLiveDataRegistration(14, viewModelViewState);


                    if (viewModelViewState != null) {
                        // read viewModel.viewState.getValue()
                        viewModelViewStateGetValue = viewModelViewState.getValue();
                    }


                    // read viewModel.viewState.getValue() instanceof jp.co.obmetra.home.viewmodel.HomeBrandViewModel.ViewState.NoLoginView
                    viewModelViewStateGetValueIsNoLoginView = (viewModelViewStateGetValue) instanceof jp.co.obmetra.home.viewmodel.HomeBrandViewModel.ViewState.NoLoginView;
                    // read viewModel.viewState.getValue() instanceof jp.co.obmetra.home.viewmodel.HomeBrandViewModel.ViewState.NoFavoriteBrandView
                    viewModelViewStateGetValueIsNoFavoriteBrandView = (viewModelViewStateGetValue) instanceof jp.co.obmetra.home.viewmodel.HomeBrandViewModel.ViewState.NoFavoriteBrandView;
                    // read viewModel.viewState.getValue() instanceof jp.co.obmetra.home.viewmodel.HomeBrandViewModel.ViewState.LoadingView
                    viewModelViewStateGetValueIsLoadingView = (viewModelViewStateGetValue) instanceof jp.co.obmetra.home.viewmodel.HomeBrandViewModel.ViewState.LoadingView;
                    // read viewModel.viewState.getValue() instanceof jp.co.obmetra.home.viewmodel.HomeBrandViewModel.ViewState.NormalView
                    viewModelViewStateGetValueIsNormalView = (viewModelViewStateGetValue) instanceof jp.co.obmetra.home.viewmodel.HomeBrandViewModel.ViewState.NormalView;
                // The side of each state test taken is recorded in the local copy. Of these, only
                // the NormalView bit is tested again later.
                if((dirtyFlags & 0x304000L) != 0) {
                    if(viewModelViewStateGetValueIsNoLoginView) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x304000L) != 0) {
                    if(viewModelViewStateGetValueIsNoFavoriteBrandView) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // Bit 0x2000000000 is set only when the state is a NormalView. It gates the
                // anyFourIconValid call further down.
                if((dirtyFlags & 0x304000L) != 0) {
                    if(viewModelViewStateGetValueIsNormalView) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
            }

            // Second icon group, bit 0x20000, for mboundView12 and spacer 2.
            if ((dirtyFlags & 0x320000L) != 0) {

                    // read viewModel.fourIcon2
                    viewModelFourIcon2LiveData = ((viewModel != null) ? viewModel.getFourIcon2() : null);

                    updateLiveDataRegistration(17, viewModelFourIcon2LiveData);


                    if (viewModelFourIcon2LiveData != null) {
                        // read viewModel.fourIcon2.getValue()
                        viewModelFourIcon2GetValue = viewModelFourIcon2LiveData.getValue();
                    }
            }

            // The mask 0x380884 combines 0x300000 with the recommend (0x80000), new arrival
            // (0x800), recent (0x80) and ranking (0x4) bits. The shared click handler is therefore
            // read whenever any of the four goods lists that take it is rebound.
            if ((dirtyFlags & 0x380884L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onClickItem
                        viewModelOnClickItem = viewModel.getOnClickItem();
                    }
            }

            // Banner group. The list value may be null and is passed on unchanged.
            if ((dirtyFlags & 0x340000L) != 0) {

                    // read viewModel.bannerList
                    viewModelBannerList = ((viewModel != null) ? viewModel.getBannerList() : null);

                    updateLiveDataRegistration(18, viewModelBannerList);


                    if (viewModelBannerList != null) {
                        // read viewModel.bannerList.getValue()
                        viewModelBannerListGetValue = viewModelBannerList.getValue();
                    }
            }

            // Recommend list group, using the same size rule as the other goods lists.
            if ((dirtyFlags & 0x380000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.brandRecommendItemList
                        viewModelBrandRecommendItemList = viewModel.getBrandRecommendItemList();
                    }

                    updateLiveDataRegistration(19, viewModelBrandRecommendItemList);


                    if (viewModelBrandRecommendItemList != null) {
                        // read viewModel.brandRecommendItemList.getValue()
                        viewModelBrandRecommendItemListGetValue = viewModelBrandRecommendItemList.getValue();
                    }


                    // read viewModel.brandRecommendItemList.getValue().size() > 0, null counts as empty
                    viewModelBrandRecommendItemListGetValueSizeInt0 = ((viewModelBrandRecommendItemListGetValue != null) ? viewModelBrandRecommendItemListGetValue.size() : 0) > (0);
                if((dirtyFlags & 0x380000L) != 0) {
                    if(viewModelBrandRecommendItemListGetValueSizeInt0) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                    viewModelBrandRecommendItemListVisibility = ((viewModelBrandRecommendItemListGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Combined visibility flags, computed only when the view state group ran. For a
        // NoFavoriteBrandView, both results are true. For a NormalView, only the first is true.
        // For a NoLoginView, only the second is true.
        if ((dirtyFlags & 0x304000L) != 0) {

                // read viewModel.viewState.getValue() instanceof NoFavoriteBrandView ? true : viewModel.viewState.getValue() instanceof NormalView
                viewModelViewStateGetValueIsNoFavoriteBrandViewBooleanTrueIsNormalView = ((viewModelViewStateGetValueIsNoFavoriteBrandView) ? (true) : (viewModelViewStateGetValueIsNormalView));
                // read viewModel.viewState.getValue() instanceof NoLoginView ? true : viewModel.viewState.getValue() instanceof NoFavoriteBrandView
                viewModelViewStateGetValueIsNoLoginViewBooleanTrueIsNoFavoriteBrandView = ((viewModelViewStateGetValueIsNoLoginView) ? (true) : (viewModelViewStateGetValueIsNoFavoriteBrandView));
        }

        // anyFourIconValid is called only when the state is a NormalView and the model is not
        // null. It is read, not observed, so a change to fourIcon1 through fourIcon4 alone does
        // not update fourIcons visibility until the view state group runs again.
        if ((dirtyFlags & 0x2000000000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.anyFourIconValid()
                    viewModelAnyFourIconValid = viewModel.anyFourIconValid();
                }
        }

        if ((dirtyFlags & 0x304000L) != 0) {

                // the four icons are only shown in the normal view
                viewModelViewStateGetValueIsNormalViewAnyFourIconValidBooleanFalse = ((viewModelViewStateGetValueIsNormalView) ? (viewModelAnyFourIconValid) : (false));
        }
        // NormalView shows the background, banner and dots. NoLoginView shows the login button,
        // animation, title and description. NoFavoriteBrandView shows brandAdd, the animation, the
        // title, the description and mboundView4. LoadingView shows only progress. brandAdd is
        // also shown in NormalView, and fourIcons only in NormalView with at least one valid icon.
        if ((dirtyFlags & 0x304000L) != 0) {

            jp.co.obmetra.ui.components.bindingadapter.ViewExtKt.setVisible(this.backgroundView, viewModelViewStateGetValueIsNormalView);
            jp.co.obmetra.ui.components.bindingadapter.ViewExtKt.setVisible(this.bannerDotsIndicator, viewModelViewStateGetValueIsNormalView);
            jp.co.obmetra.ui.components.bindingadapter.ViewExtKt.setVisible(this.bannerViewpagerHost, viewModelViewStateGetValueIsNormalView);
            jp.co.obmetra.ui.components.bindingadapter.ViewExtKt.setVisible(this.brandAdd, viewModelViewStateGetValueIsNoFavoriteBrandViewBooleanTrueIsNormalView);
            jp.co.obmetra.ui.components.bindingadapter.ViewExtKt.setVisible(this.brandAnimation, viewModelViewStateGetValueIsNoLoginViewBooleanTrueIsNoFavoriteBrandView);
            jp.co.obmetra.ui.components.bindingadapter.ViewExtKt.setVisible(this.fourIcons, viewModelViewStateGetValueIsNormalViewAnyFourIconValidBooleanFalse);
            jp.co.obmetra.ui.components.bindingadapter.ViewExtKt.setVisible(this.loginButton, viewModelViewStateGetValueIsNoLoginView);
            jp.co.obmetra.ui.components.bindingadapter.ViewExtKt.setVisible(this.lpDescription, viewModelViewStateGetValueIsNoLoginViewBooleanTrueIsNoFavoriteBrandView);
            jp.co.obmetra.ui.components.bindingadapter.ViewExtKt.setVisible(this.lpTitle, viewModelViewStateGetValueIsNoLoginViewBooleanTrueIsNoFavoriteBrandView);
            jp.co.obmetra.ui.components.bindingadapter.ViewExtKt.setVisible(this.mboundView4, viewModelViewStateGetValueIsNoFavoriteBrandView);
            jp.co.obmetra.ui.components.bindingadapter.ViewExtKt.setVisible(this.progress, viewModelViewStateGetValueIsLoadingView);
        }
        // The dots indicator is passed together with the pager so setBannerList can connect the
        // two for the same banner list.
        if ((dirtyFlags & 0x340000L) != 0) {

            jp.co.obmetra.home.ui.item.BrandBannerListKt.setBannerList(this.bannerViewpager, viewModelBannerListGetValue, this.bannerDotsIndicator);
        }
        // Runs only when 0x200000 is set, which means after invalidateAll, including the first
        // pass after construction. These bindings depend on no view-model value, and their
        // listeners read mViewModel when they fire.
        if ((dirtyFlags & 0x200000L) != 0) {

            this.brandAdd.setOnClickListener(mCallback2);
            // The reload listener is set on the included error binding, not on a view. The
            // included binding applies it when executeBindingsOn runs at the end of this pass.
            this.brandError.setOnReloadClickListener(mCallback9);
            // The brand name list only stops its parent from intercepting scrolls. The goods lists
            // below also receive brandRoot.
            jp.co.obmetra.ui.components.bindingadapter.RecyclerViewExtKt.disableParentInterceptionOnScroll(this.brandNameList, true);
            this.brandNewArrivalHeader.setClickSeeMoreListener(mCallback5);
            // Each header gets its title from the root's resources. The same string resource is
            // passed again as the fourth argument when that header's list is filled below.
            this.brandNewArrivalHeader.setTitle(getRoot().getResources().getString(R.string.home_brand_new_arrival_title));
            jp.co.obmetra.ui.components.bindingadapter.RecyclerViewExtKt.disableInterceptionOnScrollViewPager(this.brandNewArrivalList, true, this.brandRoot);
            this.brandRankingHeader.setClickSeeMoreListener(mCallback6);
            this.brandRankingHeader.setTitle(getRoot().getResources().getString(R.string.home_brand_ranking_title));
            jp.co.obmetra.ui.components.bindingadapter.RecyclerViewExtKt.disableInterceptionOnScrollViewPager(this.brandRankingList, true, this.brandRoot);
            this.brandRecentHeader.setClickSeeMoreListener(mCallback3);
            this.brandRecentHeader.setTitle(getRoot().getResources().getString(R.string.home_brand_recent_title));
            jp.co.obmetra.ui.components.bindingadapter.RecyclerViewExtKt.disableInterceptionOnScrollViewPager(this.brandRecentList, true, this.brandRoot);
            this.brandRecommendHeader.setClickSeeMoreListener(mCallback4);
            this.brandRecommendHeader.setTitle(getRoot().getResources().getString(R.string.home_brand_recommend_title));
            jp.co.obmetra.ui.components.bindingadapter.RecyclerViewExtKt.disableInterceptionOnScrollViewPager(this.brandRecommendList, true, this.brandRoot);
            this.brandStaffCoordinateHeader.setClickSeeMoreListener(mCallback7);
            this.brandStaffCoordinateHeader.setTitle(getRoot().getResources().getString(R.string.home_brand_staff_coordinate_title));
            jp.co.obmetra.ui.components.bindingadapter.RecyclerViewExtKt.disableInterceptionOnScrollViewPager(this.brandStaffCoordinateList, true, this.brandRoot);
            this.loginButton.setOnClickListener(mCallback8);
            // The swipe gesture uses listener id 1. Like the error reload, it ends in
            // onRefreshing.
            this.swipeRefreshLayout.setOnRefreshListener(mCallback1);
        }
        // Error visibility is rechecked only when the errorEvent value or the view model changes.
        if ((dirtyFlags & 0x300008L) != 0) {

            jp.co.obmetra.ui.components.bindingadapter.ViewExtKt.visibleIfException(this.brandError.getRoot(), viewModelErrorEventGetValue);
        }
        // The visibility and the list contents are applied together, so an empty list is both
        // hidden and bound as empty.
        if ((dirtyFlags & 0x300001L) != 0) {

            this.brandNameList.setVisibility(viewModelBrandListVisibility);
            jp.co.obmetra.home.ui.item.BrandNameListKt.setBrandList(this.brandNameList, viewModelBrandListGetValue, viewModelBrandSelectListener);
        }
        // The header root and the list share one visibility. They are filled with the shared
        // onClickItem and the new arrival title for this list.
        if ((dirtyFlags & 0x300800L) != 0) {

            this.brandNewArrivalHeader.getRoot().setVisibility(viewModelBrandNewArrivalItemListVisibility);
            this.brandNewArrivalList.setVisibility(viewModelBrandNewArrivalItemListVisibility);
            jp.co.obmetra.home.ui.item.HorizontalGoodsListKt.setHorizontalGoodsList(this.brandNewArrivalList, viewModelBrandNewArrivalItemListGetValue, viewModelOnClickItem, this.brandNewArrivalList.getResources().getString(R.string.home_brand_new_arrival_title), this.brandRoot);
        }
        // The ranking header and list share one visibility. The list is filled with the ranking
        // title and the shared item click handler.
        if ((dirtyFlags & 0x300004L) != 0) {

            this.brandRankingHeader.getRoot().setVisibility(viewModelBrandRankingItemListVisibility);
            this.brandRankingList.setVisibility(viewModelBrandRankingItemListVisibility);
            jp.co.obmetra.home.ui.item.HorizontalGoodsListKt.setHorizontalGoodsList(this.brandRankingList, viewModelBrandRankingItemListGetValue, viewModelOnClickItem, this.brandRankingList.getResources().getString(R.string.home_brand_ranking_title), this.brandRoot);
        }
        // The recent header and list share one visibility. The list is filled with the recent
        // title and the shared item click handler.
        if ((dirtyFlags & 0x300080L) != 0) {

            this.brandRecentHeader.getRoot().setVisibility(viewModelRecentItemListVisibility);
            this.brandRecentList.setVisibility(viewModelRecentItemListVisibility);
            jp.co.obmetra.home.ui.item.HorizontalGoodsListKt.setHorizontalGoodsList(this.brandRecentList, viewModelRecentItemListGetValue, viewModelOnClickItem, this.brandRecentList.getResources().getString(R.string.home_brand_recent_title), this.brandRoot);
        }
        // The recommend header and list share one visibility. The list is filled with the
        // recommend title and the shared item click handler.
        if ((dirtyFlags & 0x380000L) != 0) {

            this.brandRecommendHeader.getRoot().setVisibility(viewModelBrandRecommendItemListVisibility);
            this.brandRecommendList.setVisibility(viewModelBrandRecommendItemListVisibility);
            jp.co.obmetra.home.ui.item.HorizontalGoodsListKt.setHorizontalGoodsList(this.brandRecommendList, viewModelBrandRecommendItemListGetValue, viewModelOnClickItem, this.brandRecommendList.getResources().getString(R.string.home_brand_recommend_title), this.brandRoot);
        }
        // The staff coordinate header and list share one visibility. Unlike the goods lists, this
        // list takes onClickStaff and no title or root view.
        if ((dirtyFlags & 0x302000L) != 0) {

            this.brandStaffCoordinateHeader.getRoot().setVisibility(viewModelBrandStaffCoordinationItemListVisibility);
            this.brandStaffCoordinateList.setVisibility(viewModelBrandStaffCoordinationItemListVisibility);
            jp.co.obmetra.home.ui.item.HorizontalStaffCoordinateListKt.setHorizontalStaffCoordinateList(this.brandStaffCoordinateList, viewModelBrandStaffCoordinationItemListGetValue, viewModelOnClickStaff);
        }
        // Each icon button is bound with its own value and its spacer, so each of the four groups
        // can update without touching the other three.
        if ((dirtyFlags & 0x300400L) != 0) {

            jp.co.obmetra.home.ui.item.BrandFourIconItemKt.setBrandFourIconItem(this.mboundView11, viewModelFourIcon1GetValue, this.fourIconSpacer1);
        }
        if ((dirtyFlags & 0x320000L) != 0) {

            jp.co.obmetra.home.ui.item.BrandFourIconItemKt.setBrandFourIconItem(this.mboundView12, viewModelFourIcon2GetValue, this.fourIconSpacer2);
        }
        if ((dirtyFlags & 0x300002L) != 0) {

            jp.co.obmetra.home.ui.item.BrandFourIconItemKt.setBrandFourIconItem(this.mboundView13, viewModelFourIcon3GetValue, this.fourIconSpacer3);
        }
        if ((dirtyFlags & 0x300020L) != 0) {

            jp.co.obmetra.home.ui.item.BrandFourIconItemKt.setBrandFourIconItem(this.mboundView14, viewModelFourIcon4GetValue, this.fourIconSpacer4);
        }
        // The unboxed flag is applied here. A null value has already become false.
        if ((dirtyFlags & 0x300010L) != 0) {

            this.swipeRefreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelIsSwipeRefreshingGetValue);
        }
        // The included bindings run last, after this pass has pushed titles and listeners into
        // them, so they see those values in the same frame.
        executeBindingsOn(brandRecentHeader);
        executeBindingsOn(brandRecommendHeader);
        executeBindingsOn(brandNewArrivalHeader);
        executeBindingsOn(brandRankingHeader);
        executeBindingsOn(brandStaffCoordinateHeader);
        executeBindingsOn(brandError);
    }
    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        jp.co.obmetra.home.viewmodel.HomeBrandViewModel viewModel = mViewModel;

        // Routes each click id to one view-model method, using the model read above. A null model
        // makes the click do nothing. An id with no case, such as 1, which belongs to the refresh
        // listener, falls through silently.
        switch(sourceId) {
            // Id 2 comes from brandAdd.
            case 2: {
                // viewModel.onClickBrandAdd()
                boolean viewModelJavaLangObjectNull1 = (viewModel != null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.onClickBrandAdd();
                }
                break;
            }
            // Id 3 comes from the recent header's see-more listener.
            case 3: {
                // viewModel.onClickRecentSeeMore()
                boolean viewModelJavaLangObjectNull2 = (viewModel != null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel.onClickRecentSeeMore();
                }
                break;
            }
            // Id 4 comes from the recommend header's see-more listener.
            case 4: {
                // viewModel.onClickRecommendSeeMore()
                boolean viewModelJavaLangObjectNull3 = (viewModel != null);
                if (viewModelJavaLangObjectNull3) {
                    viewModel.onClickRecommendSeeMore();
                }
                break;
            }
            // Id 5 comes from the new arrival header's see-more listener.
            case 5: {
                // viewModel.onClickNewArrivalSeeMore()
                boolean viewModelJavaLangObjectNull4 = (viewModel != null);
                if (viewModelJavaLangObjectNull4) {
                    viewModel.onClickNewArrivalSeeMore();
                }
                break;
            }
            // Id 6 comes from the ranking header's see-more listener.
            case 6: {
                // viewModel.onClickRankingSeeMore()
                boolean viewModelJavaLangObjectNull5 = (viewModel != null);
                if (viewModelJavaLangObjectNull5) {
                    viewModel.onClickRankingSeeMore();
                }
                break;
            }
            // Id 7 comes from the staff coordinate header's see-more listener.
            case 7: {
                // viewModel.onClickStaffCoordinateSeeMore()
                boolean viewModelJavaLangObjectNull6 = (viewModel != null);
                if (viewModelJavaLangObjectNull6) {
                    viewModel.onClickStaffCoordinateSeeMore();
                }
                break;
            }
            // Id 8 comes from loginButton.
            case 8: {
                // viewModel.onClickLogin()
                boolean viewModelJavaLangObjectNull7 = (viewModel != null);
                if (viewModelJavaLangObjectNull7) {
                    viewModel.onClickLogin();
                }
                break;
            }
            // Id 9 comes from the error view's reload listener. It shares onRefreshing with the
            // swipe gesture.
            case 9: {
                // viewModel.onRefreshing()
                boolean viewModelJavaLangObjectNull8 = (viewModel != null);
                if (viewModelJavaLangObjectNull8) {
                    viewModel.onRefreshing();
                }
                break;
            }
        }
    }
    /**
     * Only one refresh listener exists, id 1, so sourceId is not checked. Every refresh event goes
     * to onRefreshing.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        jp.co.obmetra.home.viewmodel.HomeBrandViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // A refresh while no view model is set is ignored. The indicator then changes only through
        // isSwipeRefreshing, and that requires a model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onRefreshing();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
