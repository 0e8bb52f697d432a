/*
 * Keeps the fragment_home views in step with a HomeViewModel and a HomeAdapter. Setters and
 * LiveData callbacks only OR bits into mDirtyFlags under the instance lock and ask for a rebind.
 * executeBindings later takes and clears the mask. When anything but the adapter changed, it
 * re-reads the five LiveData and re-registers them so that value changes return through
 * onFieldChange. It then updates only the views whose bits are set, and the constructor's
 * full-rebind bit makes the first pass apply everything.
 */
package jp.co.obmetra.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.home.BR;
import jp.co.obmetra.home.R;

/**
 * fragment_home: the four icon buttons (binding_1 to binding_4) follow viewModel.fourIcon1..4
 * through the four_icon/spacer adapter, the icon row (binding_5) follows anyFourIconValid, and the
 * carousel list (binding_6) takes the adapter variable. LiveData fields 0-4 are fourIcon1..4 and
 * anyFourIconValid; bit 5 (0x20) is viewModel, bit 6 (0x40) adapter, bit 7 (0x80) everything.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 6 are tagged views placed by mapBindings, so the views found only by id are
        // numbered 7 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl_category_second, 7);
        sViewsWithIds.put(R.id.banner_home, 8);
        sViewsWithIds.put(R.id.dots_indicator, 9);
        sViewsWithIds.put(R.id.four_icon_spacer1, 10);
        sViewsWithIds.put(R.id.four_icon_spacer2, 11);
        sViewsWithIds.put(R.id.four_icon_spacer3, 12);
        sViewsWithIds.put(R.id.four_icon_spacer4, 13);
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView2;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: seven tagged views plus seven views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves the observable slots for the five LiveData registrations; srHome is slot
        // 0, the root, and fourIcons and rvHome are tagged slots 5 and 6.
        super(bindingComponent, root, 5
            , (com.youth.banner.Banner) bindings[8]
            , (com.mazenrashed.dotsindicator.DotsIndicator) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            );
        // Each tagged view's plain tag is cleared once mapBindings has used it to place the view.
        this.fourIcons.setTag(null);
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.button.MaterialButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.rvHome.setTag(null);
        this.srHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR, since 0x80 already covers every expression and
                // other pending bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than viewModel or adapter yields false, telling the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((jp.co.obmetra.home.viewmodel.HomeViewModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((jp.co.obmetra.home.adapter.HomeAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable jp.co.obmetra.home.viewmodel.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 makes the next pass re-read all five LiveData from the new model and redo
            // every icon and the row visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setAdapter(@Nullable jp.co.obmetra.home.adapter.HomeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x40 on its own touches only rvHome; it is left out of the 0xbf mask, so the
            // LiveData are not re-read.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive with fieldId BR._all, and slot n maps to bit 1 << n: a fourIcon3
        // change on slot 2 sets 0x4. Returning true asks the base class to schedule a rebind; any
        // other slot or field id is ignored.
        if (localFieldId >= 0 && localFieldId <= 4 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses the same references even if a setter runs meanwhile.
        jp.co.obmetra.home.viewmodel.HomeViewModel viewModel = mViewModel;
        jp.co.obmetra.home.adapter.HomeAdapter adapter = mAdapter;
        androidx.lifecycle.LiveData<jp.co.obmetra.domain.model.PickUpFourIcon> viewModelFourIcon1 = null;
        androidx.lifecycle.LiveData<jp.co.obmetra.domain.model.PickUpFourIcon> viewModelFourIcon2 = null;
        androidx.lifecycle.LiveData<jp.co.obmetra.domain.model.PickUpFourIcon> viewModelFourIcon3 = null;
        androidx.lifecycle.LiveData<jp.co.obmetra.domain.model.PickUpFourIcon> viewModelFourIcon4 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelAnyFourIconValid = null;

        // 0xbf is every bit except the adapter's. With only 0x40 set, this block is skipped and
        // the LiveData locals stay null, and every later check that needs them is skipped too,
        // because none of those masks includes 0x40.
        if ((dirtyFlags & 0xbfL) != 0) {
            // With no view model the locals stay null, and the registrations below then drop any
            // observers left from an earlier model.
            if (viewModel != null) {
                // read viewModel.fourIcon1 .. fourIcon4, viewModel.anyFourIconValid
                viewModelFourIcon1 = viewModel.getFourIcon1();
                viewModelFourIcon2 = viewModel.getFourIcon2();
                viewModelFourIcon3 = viewModel.getFourIcon3();
                viewModelFourIcon4 = viewModel.getFourIcon4();
                viewModelAnyFourIconValid = viewModel.getAnyFourIconValid();
            }
            // Registers the current LiveData in slots 0 to 4, replacing earlier ones, so their
            // changes reach onFieldChange with those slot numbers.
            updateLiveDataRegistration(0, viewModelFourIcon1);
            updateLiveDataRegistration(1, viewModelFourIcon2);
            updateLiveDataRegistration(2, viewModelFourIcon3);
            updateLiveDataRegistration(3, viewModelFourIcon4);
            updateLiveDataRegistration(4, viewModelAnyFourIconValid);
        }
        // batch finished
        if ((dirtyFlags & 0xa1L) != 0 && viewModelFourIcon1 != null && viewModelFourIcon1.getValue() != null) {
            // 0xa1 is full rebind 0x80, new view model 0x20 or a fourIcon1 change 0x1; a missing
            // LiveData or a null value leaves button 1 and its spacer as they were.
            jp.co.obmetra.home.ui.item.PickUpFourIconItemKt.setPickUpFourIconItem(this.mboundView1, viewModelFourIcon1.getValue(), this.fourIconSpacer1);
        }
        if ((dirtyFlags & 0xa2L) != 0 && viewModelFourIcon2 != null && viewModelFourIcon2.getValue() != null) {
            // Same rule with bit 0x2 for the second icon.
            jp.co.obmetra.home.ui.item.PickUpFourIconItemKt.setPickUpFourIconItem(this.mboundView2, viewModelFourIcon2.getValue(), this.fourIconSpacer2);
        }
        if ((dirtyFlags & 0xa4L) != 0 && viewModelFourIcon3 != null && viewModelFourIcon3.getValue() != null) {
            jp.co.obmetra.home.ui.item.PickUpFourIconItemKt.setPickUpFourIconItem(this.mboundView3, viewModelFourIcon3.getValue(), this.fourIconSpacer3);
        }
        if ((dirtyFlags & 0xa8L) != 0 && viewModelFourIcon4 != null && viewModelFourIcon4.getValue() != null) {
            jp.co.obmetra.home.ui.item.PickUpFourIconItemKt.setPickUpFourIconItem(this.mboundView4, viewModelFourIcon4.getValue(), this.fourIconSpacer4);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // 0xb0 covers full rebind, a new model or an anyFourIconValid change. When the model
            // or its LiveData is missing, null is passed, as after setViewModel(null).
            jp.co.obmetra.ui.components.bindingadapter.ViewExtKt.setVisible(this.fourIcons, viewModelAnyFourIconValid != null ? viewModelAnyFourIconValid.getValue() : null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // 0xc0 is the adapter bit or full rebind; a null adapter is passed through unchanged.
            this.rvHome.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fourIcon1
        flag 1 (0x2L): viewModel.fourIcon2
        flag 2 (0x4L): viewModel.fourIcon3
        flag 3 (0x8L): viewModel.fourIcon4
        flag 4 (0x10L): viewModel.anyFourIconValid
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): adapter
        flag 7 (0x80L): null
    flag mapping end*/
}
