/*
 * Concrete binding for shop_stock that locates its views once and then has no values to bind. The
 * public constructor walks the inflated tree with mapBindings into a 23-slot array. The private
 * constructor casts each slot to its view type, passes the views up to ShopStockBinding, tags the
 * root and schedules a first rebind. The single dirty bit is set by invalidateAll and cleared by
 * executeBindings, which applies nothing, so a pending binding here only means that a rebind was
 * requested.
 */
package jp.co.obmetra.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.R;

public class ShopStockBindingImpl extends ShopStockBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_close_aria, 1);
    sViewsWithIds.put(R.id.tv_shop_stock_title, 2);
    sViewsWithIds.put(R.id.iv_close, 3);
    sViewsWithIds.put(R.id.ns_shop_stock, 4);
    sViewsWithIds.put(R.id.tv_brand_name, 5);
    sViewsWithIds.put(R.id.tv_goods_name, 6);
    sViewsWithIds.put(R.id.tv_goods_no, 7);
    sViewsWithIds.put(R.id.tv_color_label, 8);
    sViewsWithIds.put(R.id.rv_color, 9);
    sViewsWithIds.put(R.id.tv_size_label, 10);
    sViewsWithIds.put(R.id.rv_size, 11);
    sViewsWithIds.put(R.id.tv_text_dammy, 12);
    sViewsWithIds.put(R.id.ln_btn_near_area, 13);
    sViewsWithIds.put(R.id.btn_near_store, 14);
    sViewsWithIds.put(R.id.btn_eria, 15);
    sViewsWithIds.put(R.id.tv_stock_state, 16);
    sViewsWithIds.put(R.id.tv_description, 17);
    sViewsWithIds.put(R.id.linear_area_head, 18);
    sViewsWithIds.put(R.id.tv_area_head, 19);
    sViewsWithIds.put(R.id.rv_stock, 20);
    sViewsWithIds.put(R.id.not_stock_view, 21);
    sViewsWithIds.put(R.id.iv_nav_back, 22);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ShopStockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is one more than the highest slot, 22, so every mapped view fits in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private ShopStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order, so each index here must
    // match its id in sViewsWithIds. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.Button) bindings[15]
        , (android.widget.Button) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.TextView) bindings[21]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[20]
        , (android.widget.TextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the plain tag that mapBindings used to find this view. setRootTag then records the
    // binding on the root under a separate keyed tag.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until the
    // first executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs because 0x1 is the only flag; the lock keeps this write from
        // interleaving with executeBindings clearing the flags.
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
    // Stores nothing; it returns true for every variable id and value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Applies no view values and only clears the dirty bits, so hasPendingBindings returns false
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
