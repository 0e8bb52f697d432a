/*
 * Binds one ItL value to the item_goods_recyc views. setInfo stores the value and sets a dirty
 * bit, and executeBindings later writes image, brand text, item name, discount, sold-out
 * visibility, list price and price colour, all derived through GoodsUtils or the getters of
 * getIt(). mDirtyFlags, guarded by the instance lock, connects the setters to the pass. Unlike the
 * goods page binding, this one also fills textView2 from getItNm, and it never writes
 * tvGoodsComing's visibility.
 */
package jp.co.obmetra.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.BR;
import jp.co.obmetra.service.R;
import jp.co.obmetra.service.net.ItL;

public class ItemGoodsRecycBindingImpl extends ItemGoodsRecycBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Null because the layout includes no sub-layouts with bindings.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Lists the views that no expression writes to, slots 7 to 20. tv_goods_coming sits here at
    // slot 11, so executeBindings never changes it; slots 0 to 6 are found by tag.
    sViewsWithIds.put(R.id.cd_img, 7);
    sViewsWithIds.put(R.id.iv_goods_new, 8);
    sViewsWithIds.put(R.id.iv_matome, 9);
    sViewsWithIds.put(R.id.tv_goods_rank, 10);
    sViewsWithIds.put(R.id.tv_goods_coming, 11);
    sViewsWithIds.put(R.id.ln_goods, 12);
    sViewsWithIds.put(R.id.tv_size_or_color, 13);
    sViewsWithIds.put(R.id.iv_like, 14);
    sViewsWithIds.put(R.id.tv_reserved, 15);
    sViewsWithIds.put(R.id.space_tv_discount, 16);
    sViewsWithIds.put(R.id.tv_campain_discount, 17);
    sViewsWithIds.put(R.id.space_tv_campain_discount, 18);
    sViewsWithIds.put(R.id.tv_campain_point, 19);
    sViewsWithIds.put(R.id.space_tv_campain_point, 20);
  }

  public ItemGoodsRecycBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 is the length of the bindings array, slots 0 to 20; space_tv_campain_point holds the
    // highest slot, 20.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ItemGoodsRecycBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts each slot to the type of the matching superclass constructor parameter, in order. For
    // example, slot 14 becomes ivLike and slot 11 becomes tvGoodsComing.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.Space) bindings[18]
        , (android.widget.Space) bindings[20]
        , (android.widget.Space) bindings[16]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
    );
    // Clears the binding tags on the seven tag-found views, slots 0 to 6. setRootTag then ties
    // this binding to the root.
    this.clItemGoods.setTag(null);
    this.ivImage.setTag(null);
    this.textView.setTag(null);
    this.textView2.setTag(null);
    this.tvDiscount.setTag(null);
    this.tvGoodsSoldout.setTag(null);
    this.tvPrice.setTag(null);
    setRootTag(root);
    // Schedules a full first pass, so every bound view is written even before setInfo is called.
    invalidateAll();
  }

  /**
   * Assigns 0x2 instead of OR-ing it in; 0x2 alone satisfies the 0x3 test in executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Stays true from any setter or invalidateAll until executeBindings takes the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns false for any id other than BR.info. A non-null value that is not an ItL throws
   * ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.info == variableId) {
      setInfo((ItL) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the field before raising bit 0x1, so the scheduled pass reads the new value.
   * requestRebind defers the view work rather than running it here.
   */
  @Override
  public void setInfo(@Nullable ItL Info) {
    this.mInfo = Info;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.info);
    super.requestRebind();
  }

  /**
   * Nothing inside the ItL is observed, so changes to its contents appear only after setInfo is
   * called again.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock lets a concurrent setInfo set a new bit for
    // the next pass, so its change is not lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String infoItemItNm = null;
    java.lang.String infoItemDBrNm = null;
    java.lang.String utilsParsePriceColorToStringBindingItImg = null;
    int utilsParsePriceColorToStringBindingItSph = 0;
    java.lang.String utilsParseDiscountInfo = null;
    boolean infoItObjectnullBoolean = false;
    int utilsParsePriceColorItSpl = 0;
    int utilsParseSoldOutVisibleInfoVisibility = 0;
    java.lang.String utilsParseListPrice = null;
    jp.co.obmetra.service.net.It infoIt = null;
    int utilsParsePriceColorToStringBindingItBpl = 0;
    jp.co.obmetra.service.net.ItL info = mInfo;
    int utilsParsePriceColor = 0;
    java.lang.String infoItDBrNmText = null;

    // Either bit 0x1 (info set) or bit 0x2 (invalidate all) recomputes every value below.
    if ((dirtyFlags & 0x3L) != 0) {


      // With null info, the GoodsUtils calls below still run, and they receive null.
      if (info != null) {
        // read info.it
        infoIt = info.getIt();
      }


      // read GoodsUtils.parseSoldOutVisible(info)
      utilsParseSoldOutVisibleInfoVisibility = jp.co.obmetra.service.utils.GoodsUtils.parseSoldOutVisible(info);
      // read GoodsUtils.parseDiscount(info)
      utilsParseDiscountInfo = jp.co.obmetra.service.utils.GoodsUtils.parseDiscount(info);


      // With a null infoIt, the name and brand stay null, the image stays null, and the prices are
      // passed as 0 to parsePriceColor and parseListPrice.
      if (infoIt != null) {
        // read info.it.itNm
        infoItemItNm = infoIt.getItNm();
        // read info.it.dBrNm
        infoItemDBrNm = infoIt.getDBrNm();
        // read info.it.bpl
        utilsParsePriceColorToStringBindingItBpl = infoIt.getBpl();
        // read info.it.spl
        utilsParsePriceColorItSpl = infoIt.getSpl();
        // read info.it.img
        utilsParsePriceColorToStringBindingItImg = infoIt.getImg();
        // read info.it.sph
        utilsParsePriceColorToStringBindingItSph = infoIt.getSph();
      }


      // read info.it.dBrNm == null
      infoItObjectnullBoolean = (infoItemDBrNm == null);
      // read GoodsUtils.parsePriceColor(Info.it.spl, Info.it.bpl)
      utilsParsePriceColor = jp.co.obmetra.service.utils.GoodsUtils.parsePriceColor(utilsParsePriceColorItSpl, utilsParsePriceColorToStringBindingItBpl);
      // read GoodsUtils.parseListPrice(Info.it.spl, Info.it.sph)
      utilsParseListPrice = jp.co.obmetra.service.utils.GoodsUtils.parseListPrice(utilsParsePriceColorItSpl, utilsParsePriceColorToStringBindingItSph);


      if ((dirtyFlags & 0x3L) != 0) {
        if (infoItObjectnullBoolean) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      // The brand view gets the literal text "NULL" whenever info, getIt() or getDBrNm() is null.
      // The item name view gets null directly.
      if ((dirtyFlags & 0x3L) != 0) {
        // read info.it.dBrNm == null ? "NULL" : info.it.dBrNm
        infoItDBrNmText = ((infoItObjectnullBoolean) ? ("NULL") : (infoItemDBrNm));
      }
    }
    // All seven tag-found views are written on every pass that passes the mask.
    if ((dirtyFlags & 0x3L) != 0) {

      jp.co.obmetra.service.utils.BindingAptKt.imgSrcCompat(this.ivImage, utilsParsePriceColorToStringBindingItImg);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, infoItDBrNmText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, infoItemItNm);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, utilsParseDiscountInfo);
      this.tvGoodsSoldout.setVisibility(utilsParseSoldOutVisibleInfoVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, utilsParseListPrice);
      // The price colour is applied after the price text, from parsePriceColor(spl, bpl).
      jp.co.obmetra.service.utils.BindingAptKt.tvColor(this.tvPrice, utilsParsePriceColor);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

}
