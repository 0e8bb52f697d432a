/*
 * Turns an inflated item_comment tree into an ItemCommentBinding. A static table gives each id a
 * slot in the array that mapBindings fills, and the constructor passes those slots to the abstract
 * class in that class's parameter order. Rebinding does no view work, because the layout has no
 * variables. The dirty flags only tell the library whether a pass is still pending.
 */
package jp.co.obmetra.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


import jp.co.obmetra.detail.R;

/**
 * Binding of item_comment; it only holds view references.
 */
public class ItemCommentBindingImpl extends ItemCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 11; slot 0 is kept for the root, which needs no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rb_comment, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_size_color, 3);
        sViewsWithIds.put(R.id.tv_feel, 4);
        sViewsWithIds.put(R.id.tv_body, 5);
        sViewsWithIds.put(R.id.tv_nick_height_slim, 6);
        sViewsWithIds.put(R.id.help_layout, 7);
        sViewsWithIds.put(R.id.btn_help, 8);
        sViewsWithIds.put(R.id.btn_helpless, 9);
        sViewsWithIds.put(R.id.feedback_text, 10);
        sViewsWithIds.put(R.id.feedback_complete_text, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 covers slot 0 for the root plus slots 1 to 11 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot its id maps to, not the next index: btnHelp comes from slot 8
        // because btn_help maps to 8, and rbComment from slot 1 through rb_comment. Changing a
        // slot in the table needs the matching index changed here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RatingBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the inflation tag on the root LinearLayout; setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1 set, so a pass is pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // No variable is declared, so nothing is stored, and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is tracked, so no field change can start a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only takes and clears the flags under the lock; this layout has no bound expression to
        // evaluate.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones; invalidateAll in the constructor sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
