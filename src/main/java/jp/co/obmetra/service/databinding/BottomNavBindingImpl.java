/*
 * Concrete binding for bottom_nav. A static table assigns 30 view ids to slots 1–30, and
 * mapBindings fills a 31-slot array from the root. The private constructor then hands each slot to
 * the parent in the parent's parameter order, and slot 0 becomes bnvRoot. The layout declares no
 * variables, so updates reduce to one dirty bit: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package jp.co.obmetra.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public class BottomNavBindingImpl extends BottomNavBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow layout order: anchors 1–5, backs 6–10, fronts 11–15 and focuses 16–20, then
        // icon and text pairs that alternate from 21 to 30.
        sViewsWithIds.put(R.id.iv_tab_anchor1, 1);
        sViewsWithIds.put(R.id.iv_tab_anchor2, 2);
        sViewsWithIds.put(R.id.iv_tab_anchor3, 3);
        sViewsWithIds.put(R.id.iv_tab_anchor4, 4);
        sViewsWithIds.put(R.id.iv_tab_anchor5, 5);
        sViewsWithIds.put(R.id.iv_tab_back1, 6);
        sViewsWithIds.put(R.id.iv_tab_back2, 7);
        sViewsWithIds.put(R.id.iv_tab_back3, 8);
        sViewsWithIds.put(R.id.iv_tab_back4, 9);
        sViewsWithIds.put(R.id.iv_tab_back5, 10);
        sViewsWithIds.put(R.id.iv_tab_front1, 11);
        sViewsWithIds.put(R.id.iv_tab_front2, 12);
        sViewsWithIds.put(R.id.iv_tab_front3, 13);
        sViewsWithIds.put(R.id.iv_tab_front4, 14);
        sViewsWithIds.put(R.id.iv_tab_front5, 15);
        sViewsWithIds.put(R.id.iv_tab_focus1, 16);
        sViewsWithIds.put(R.id.iv_tab_focus2, 17);
        sViewsWithIds.put(R.id.iv_tab_focus3, 18);
        sViewsWithIds.put(R.id.iv_tab_focus4, 19);
        sViewsWithIds.put(R.id.iv_tab_focus5, 20);
        sViewsWithIds.put(R.id.iv_tab_icon1, 21);
        sViewsWithIds.put(R.id.iv_tab_text1, 22);
        sViewsWithIds.put(R.id.iv_tab_icon2, 23);
        sViewsWithIds.put(R.id.iv_tab_text2, 24);
        sViewsWithIds.put(R.id.iv_tab_icon3, 25);
        sViewsWithIds.put(R.id.iv_tab_text3, 26);
        sViewsWithIds.put(R.id.iv_tab_icon4, 27);
        sViewsWithIds.put(R.id.iv_tab_text4, 28);
        sViewsWithIds.put(R.id.iv_tab_icon5, 29);
        sViewsWithIds.put(R.id.iv_tab_text5, 30);
    }

    public BottomNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots cover the root plus the 30 views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private BottomNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects focus views before front views and all icons before all texts, so
        // these indices are not in sequence. For example, ivTabFocus1 takes slot 16, ivTabFront1
        // takes slot 11, icons take odd slots 21–29 and texts take even slots 22–30. Changing the
        // slot table without this list passes the wrong views, or throws ClassCastException when
        // an image and a text view are swapped.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            );
        // The root is already held as bnvRoot, so there is no separate root field as in other
        // bindings.
        this.bnvRoot.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first scheduled rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, because nothing observable is tracked.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the constructor's invalidateAll, since the field starts with all
            // bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change notice can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole update; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
