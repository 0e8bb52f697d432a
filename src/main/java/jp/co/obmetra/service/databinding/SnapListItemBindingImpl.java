/*
 * Fills a snap list item from one CoordItem. setInfo stores the item, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits
 * under the lock and reads the user and shop names from the item. It then asks SnapUtils for the
 * height text and thumbnail URL and writes the four values to the image and three text views.
 * mapBindings finds the views once in the constructor, some by id and some by slot.
 */
package jp.co.obmetra.service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.BR;
import jp.co.obmetra.service.R;
import jp.co.obmetra.service.net.CoordItem;
import jp.co.obmetra.service.utils.SnapUtils;

public class SnapListItemBindingImpl extends SnapListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the card and the lnNameHeight layout are found by id, at slots 5 and 6. Slots 0 to 4
    // hold the views that receive bound values, which mapBindings locates through their binding
    // tags.
    sViewsWithIds.put(R.id.cd_img, 5);
    sViewsWithIds.put(R.id.ln_name_height, 6);
  }
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;

  public SnapListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the five tagged views 0 to 4 plus the two id-mapped ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private SnapListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the plain tags that mapBindings used to locate these views; the binding itself is
    // kept on the root through setRootTag.
    this.clItemGoods.setTag(null);
    this.ivImage.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.textView.setTag(null);
    setRootTag(root);
    // Sets bit 0x2, so the first executeBindings fills every view even if setInfo is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // BR.info is the only variable accepted. Any other id returns false, so the caller can tell
    // the value was not applied.
    if (BR.info == variableId) {
      setInfo((CoordItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setInfo(@Nullable CoordItem Info) {
    // The views change only later, when the scheduled rebind runs or executePendingBindings is
    // called. notifyPropertyChanged first tells any listener on the info property.
    this.mInfo = Info;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and clears the flags under the lock, so a setInfo that arrives during this pass sets
    // a fresh bit and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    jp.co.obmetra.service.net.CoordItem info = mInfo;
    java.lang.String infoUserName = null;
    java.lang.String infoShopName = null;
    java.lang.String snapUtilsGetUserHeightInfoVar = null;
    java.lang.String snapUtilsGetSnapThumbnailUrlInfoVar = null;

    // 0x3 covers both the info bit and the full-refresh bit. For example, after construction plus
    // one setInfo the flags are 0x2 | 0x1 = 0x3, and a later setInfo alone gives 0x1; both pass
    // this test.
    if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the two name strings stay null, so the text views they feed end
                // up empty.
                if (info != null) {
                    // read info.user_name
                    infoUserName = info.getUser_name();
                    // read info.shop_name
                    infoShopName = info.getShop_name();
                }

                // SnapUtils is called even when info is null
                snapUtilsGetUserHeightInfoVar = SnapUtils.getUserHeight(info);
                snapUtilsGetSnapThumbnailUrlInfoVar = SnapUtils.getSnapThumbnailUrl(info);
    }
    // Uses the same mask as above, so the views are written exactly when the values were
    // recomputed. The thumbnail URL reaches ivImage through BindingAptKt.imgSrcCompat.
    if ((dirtyFlags & 0x3L) != 0) {
        jp.co.obmetra.service.utils.BindingAptKt.imgSrcCompat(this.ivImage, snapUtilsGetSnapThumbnailUrlInfoVar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, infoUserName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, snapUtilsGetUserHeightInfoVar);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, infoShopName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): info
      flag 1 (0x2L): null
    flag mapping end*/
}
