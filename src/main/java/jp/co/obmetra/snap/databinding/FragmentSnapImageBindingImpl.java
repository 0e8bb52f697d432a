/*
 * Concrete binding for fragment_snap_image that wires two values into two views. Each setter
 * stores its value, sets its own bit (0x1 for dismiss, 0x2 for imageUrl) and schedules a pass.
 * executeBindings sets the close button's listener when bit 0 or the invalidate bit 0x4 is set. It
 * hands the URL to BindingAptKt.setSrcUrl for the PhotoView when bit 1 or 0x4 is set. So changing
 * only one value rebinds only its own view.
 */
package jp.co.obmetra.snap.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.snap.BR;

public class FragmentSnapImageBindingImpl extends FragmentSnapImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There is no id map, so all three views are found through their binding tags in slots 0 to 2.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final com.github.chrisbanes.photoview.PhotoView mboundView1;

  public FragmentSnapImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The three slots are the root ConstraintLayout, the PhotoView and ivClose.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentSnapImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
    this.ivClose.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.github.chrisbanes.photoview.PhotoView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x4 alone passes both checks in executeBindings (masks 0x5 and 0x6), so both
      // views are rebound from the current fields.
      mDirtyFlags = 0x4L;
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
    // Unknown ids return false, and a value of the wrong type throws ClassCastException on the
    // cast.
    if (BR.dismiss == variableId) {
      setDismiss((android.view.View.OnClickListener) variable);
    }
    else if (BR.imageUrl == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDismiss(@Nullable android.view.View.OnClickListener Dismiss) {
    this.mDismiss = Dismiss;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.dismiss);
    super.requestRebind();
  }

  @Override
  public void setImageUrl(@Nullable String imageUrl) {
    this.mImageUrl = imageUrl;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.imageUrl);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter called during the pass
      // schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener dismiss = mDismiss;
    java.lang.String imageUrl = mImageUrl;

    if ((dirtyFlags & 0x5L) != 0) {

      this.ivClose.setOnClickListener(dismiss);
    }
    // For example, after only setImageUrl the flags are 0x2. Then 0x2 & 0x5 is 0, so the listener
    // is skipped, and 0x2 & 0x6 is 2, so the URL is applied.
    if ((dirtyFlags & 0x6L) != 0) {

      jp.co.obmetra.service.utils.BindingAptKt.setSrcUrl(this.mboundView1, imageUrl);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): dismiss
      flag 1 (0x2L): imageUrl
    flag mapping end*/
}
