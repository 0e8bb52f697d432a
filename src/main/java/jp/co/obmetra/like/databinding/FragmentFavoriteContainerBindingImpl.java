/*
 * Concrete binding for the favourite container layout. mapBindings collects six views, the root
 * included, into slots that the private constructor casts and hands to the parent. There are no
 * variables or observed fields, so the dirty-flag cycle only sets the flag and clears it again.
 */
package jp.co.obmetra.like.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.like.R;

public class FragmentFavoriteContainerBindingImpl extends FragmentFavoriteContainerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, so these five ids take slots 1 to 5. That is why the count passed to
    // mapBindings is 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tb_favorite, 1);
    sViewsWithIds.put(R.id.cl_favorite_container, 2);
    sViewsWithIds.put(R.id.ll_category_first, 3);
    sViewsWithIds.put(R.id.tl_category_first, 4);
    sViewsWithIds.put(R.id.vp2_favorite, 5);
  }

  public FragmentFavoriteContainerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentFavoriteContainerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, becomes the public favoriteContainerView rather than a private field. Slot
    // 2 becomes clFavoriteContainer and slot 1 becomes tbFavorite, as set in sViewsWithIds.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        , (jp.co.obmetra.service.widget.TitleHeaderView) bindings[1]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        );
    // Clears the root's tag through favoriteContainerView, which holds the root itself, before
    // setRootTag records this binding on it.
    this.favoriteContainerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x1 marks a rebind as pending, and requestRebind schedules executeBindings.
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
    // Returns true for every variableId and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
