/*
 * Binds a filter screen layout rooted in a LinearLayout. It holds a header with close and keyword
 * input, rows for keyword, must, brand, fav brand, cat and size, switches for color, sale, stock
 * and appo, three RecyclerViews, four season chips, and reset and filter buttons. The public
 * constructor collects 56 views into one array using the indexes in sViewsWithIds. The private
 * constructor hands 55 of them to the superclass and keeps the root for itself. With no variables
 * or observed fields, invalidateAll only sets the dirty flag and executeBindings only clears it.
 */
package jp.co.obmetra.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public class FragmentFilterBindingImpl extends FragmentFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indexes run from 1 to 55 with no gaps, and the private constructor reads each exactly
        // once. A new id needs the next free index, a larger array size and a new argument in the
        // matching superclass position.
        sViewsWithIds.put(R.id.cl_filter_header, 1);
        sViewsWithIds.put(R.id.iv_filter_close, 2);
        sViewsWithIds.put(R.id.et_filter_keyword, 3);
        sViewsWithIds.put(R.id.btn_close_input, 4);
        sViewsWithIds.put(R.id.cl_keyword_item, 5);
        sViewsWithIds.put(R.id.tv_cond_keyword_title, 6);
        sViewsWithIds.put(R.id.tv_cond_keyword_val, 7);
        sViewsWithIds.put(R.id.iv_keyword_right, 8);
        sViewsWithIds.put(R.id.chips_item_params_keyword_value, 9);
        // Each row group takes four consecutive slots in the order container, title, value, arrow
        // image; for example, the must row is 10 to 13.
        sViewsWithIds.put(R.id.cl_must_item, 10);
        sViewsWithIds.put(R.id.tv_cond_must_title, 11);
        sViewsWithIds.put(R.id.tv_cond_must_val, 12);
        sViewsWithIds.put(R.id.iv_must_right, 13);
        sViewsWithIds.put(R.id.cl_brand_item, 14);
        sViewsWithIds.put(R.id.tv_brand_title, 15);
        sViewsWithIds.put(R.id.tv_brand_val, 16);
        sViewsWithIds.put(R.id.iv_brand_right, 17);
        sViewsWithIds.put(R.id.cl_fav_brand_item, 18);
        sViewsWithIds.put(R.id.tv_fav_brand_title, 19);
        sViewsWithIds.put(R.id.tv_fav_brand_val, 20);
        sViewsWithIds.put(R.id.iv_fav_brand_right, 21);
        sViewsWithIds.put(R.id.cl_cat_item, 22);
        sViewsWithIds.put(R.id.tv_cat_title, 23);
        sViewsWithIds.put(R.id.tv_cat_val, 24);
        sViewsWithIds.put(R.id.iv_cat_right, 25);
        sViewsWithIds.put(R.id.cl_size_item, 26);
        sViewsWithIds.put(R.id.tv_size_title, 27);
        sViewsWithIds.put(R.id.tv_size_val, 28);
        sViewsWithIds.put(R.id.iv_size_right, 29);
        sViewsWithIds.put(R.id.cl_color_item, 30);
        // Each switch group has on and off text views followed by the SwitchCompat; for example,
        // color is 31, 32, 33 and sale is 38, 39, 40.
        sViewsWithIds.put(R.id.sw_color_on, 31);
        sViewsWithIds.put(R.id.sw_color_off, 32);
        sViewsWithIds.put(R.id.sw_color, 33);
        // The three RecyclerViews take slots 34 (rv_colorpicker), 35 (rv_price) and 36
        // (rv_discount). The constructor passes them as 34, 36, 35, so the argument order follows
        // the superclass, not these numbers.
        sViewsWithIds.put(R.id.rv_colorpicker, 34);
        sViewsWithIds.put(R.id.rv_price, 35);
        sViewsWithIds.put(R.id.rv_discount, 36);
        sViewsWithIds.put(R.id.cl_sale_item, 37);
        sViewsWithIds.put(R.id.sw_scale_push_on, 38);
        sViewsWithIds.put(R.id.sw_scale_push_off, 39);
        sViewsWithIds.put(R.id.sw_sale, 40);
        sViewsWithIds.put(R.id.cl_in_stock_item, 41);
        sViewsWithIds.put(R.id.sw_stock_push_on, 42);
        sViewsWithIds.put(R.id.sw_stock_push_off, 43);
        sViewsWithIds.put(R.id.sw_in_stock, 44);
        sViewsWithIds.put(R.id.cl_appo_item, 45);
        sViewsWithIds.put(R.id.sw_appo_on, 46);
        sViewsWithIds.put(R.id.sw_appo_off, 47);
        sViewsWithIds.put(R.id.sw_appo, 48);
        sViewsWithIds.put(R.id.tv_season_title, 49);
        // The four season chips take slots 50 to 53 and are passed in that order.
        sViewsWithIds.put(R.id.chip_season1, 50);
        sViewsWithIds.put(R.id.chip_season2, 51);
        sViewsWithIds.put(R.id.chip_season3, 52);
        sViewsWithIds.put(R.id.chip_season4, 53);
        sViewsWithIds.put(R.id.btn_reset, 54);
        sViewsWithIds.put(R.id.btn_filter, 55);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 covers the root at slot 0 plus the 55 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. The first is slot 4
        // (btn_close_input), then slot 55 (btn_filter) and slot 54 (btn_reset). The casts fix each
        // view's class; for example, slot 55 is a MaterialButton while slot 54 is an
        // AppCompatButton. If the layout holds another class at a slot, a ClassCastException is
        // thrown during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[55]
            , (androidx.appcompat.widget.AppCompatButton) bindings[54]
            , (com.google.android.material.chip.Chip) bindings[50]
            , (com.google.android.material.chip.Chip) bindings[51]
            , (com.google.android.material.chip.Chip) bindings[52]
            , (com.google.android.material.chip.Chip) bindings[53]
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.appcompat.widget.SwitchCompat) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.SwitchCompat) bindings[44]
            , (androidx.appcompat.widget.SwitchCompat) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // Slot 0, the root, is not passed to the superclass and is kept in this class's own field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the single dirty bit and schedules a rebind, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding because no variable or field needs its own bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true right after construction, since the flag stays nonzero until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and dropped; true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No local field is watched, so no change affects the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression binds any of the 55 views, so nothing is written to them and only the
            // flags are reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
