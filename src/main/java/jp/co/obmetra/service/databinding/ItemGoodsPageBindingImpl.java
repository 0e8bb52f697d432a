/*
 * Binds one ItL value to the views of a goods item layout. setInfo stores the value and sets a
 * dirty bit, requestRebind schedules a pass, and executeBindings reads the image, brand text,
 * discount, sold-out and coming-soon visibility, list price and price colour through GoodsUtils,
 * then writes them into the views. mDirtyFlags is the state shared by these methods, and every
 * read or write of it happens under the instance lock. Views are resolved once, in the
 * constructor, from the sViewsWithIds table and the layout's tags.
 */
package jp.co.obmetra.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import jp.co.obmetra.service.BR;
import jp.co.obmetra.service.R;

public class ItemGoodsPageBindingImpl extends ItemGoodsPageBinding  {

    /**
     * Null because this layout includes no sub-layouts that need bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the id of each view that no expression writes to, to its slot in the bindings
        // array. Slots 0 to 6 are missing on purpose: mapBindings finds those seven
        // expression-bound views by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cd_img, 7);
        sViewsWithIds.put(R.id.iv_goods_new, 8);
        sViewsWithIds.put(R.id.iv_matome, 9);
        sViewsWithIds.put(R.id.tv_goods_rank, 10);
        sViewsWithIds.put(R.id.textView2, 11);
        sViewsWithIds.put(R.id.ln_goods_status, 12);
        sViewsWithIds.put(R.id.tv_like_stock_num, 13);
        sViewsWithIds.put(R.id.fl_campain, 14);
        sViewsWithIds.put(R.id.tv_campain_timesale, 15);
        sViewsWithIds.put(R.id.tv_campain_discount, 16);
        sViewsWithIds.put(R.id.tv_campain_point, 17);
        sViewsWithIds.put(R.id.iv_like2, 18);
        sViewsWithIds.put(R.id.tv_reserved, 19);
        sViewsWithIds.put(R.id.iv_like, 20);
        sViewsWithIds.put(R.id.btn_cart_in, 21);
        sViewsWithIds.put(R.id.view_cart_border, 22);
    }

    public ItemGoodsPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the length of the bindings array, slots 0 to 22; view_cart_border holds the
        // highest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemGoodsPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the superclass constructor expects, in that
        // constructor's parameter order; slot 0 is the root ConstraintLayout. Changing an index
        // here without changing the layout and the id table wires a field to the wrong view or
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.nex3z.flowlayout.FlowLayout) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[20]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[22]
            );
        // Clears the binding tags that mapBindings used to find the seven expression-bound views.
        // setRootTag then ties this binding to the root view.
        this.clItemGoods.setTag(null);
        this.ivImage.setTag(null);
        this.textView.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvGoodsComing.setTag(null);
        this.tvGoodsSoldout.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every bound view is written even if setInfo is never
        // called; in that pass info is null.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, because executeBindings tests only the 0x3 mask and
     * 0x2 alone already triggers the full update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays true from setInfo or invalidateAll until executeBindings copies and clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.info, so the caller can tell the variable does not
     * belong to this layout. A non-ItL value throws ClassCastException at the cast; null passes
     * through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.info == variableId) {
            setInfo((jp.co.obmetra.service.net.ItL) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the field before setting bit 0x1, so the scheduled pass reads the new value.
     * notifyPropertyChanged tells getInfo listeners about the change, and requestRebind only
     * schedules the view update.
     */
    @Override
    public void setInfo(@Nullable jp.co.obmetra.service.net.ItL Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so changes inside the held ItL reach the views only
     * when setInfo is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags in one locked step means a setInfo that lands during this
        // pass sets a fresh bit and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoItemDBrNm = null;
        jp.co.obmetra.service.net.It infoIt = null;
        jp.co.obmetra.service.net.ItL info = mInfo;
        java.lang.String utilsParsePriceColorToStringBindingItImg = null;
        int utilsParsePriceColorToStringBindingItSph = 0;
        int utilsParsePriceColorToStringBindingItBpl = 0;
        java.lang.String utilsParseDiscountInfo = null;
        int utilsParseSoldOutVisibleInfoVisibility1 = 0;
        boolean infoItDBrNmIsNull = false;
        int utilsParsePriceColorItSpl = 0;
        int utilsParseSoldOutVisibleInfoVisibility = 0;
        java.lang.String utilsParseListPrice = null;
        int utilsParsePriceColor = 0;
        java.lang.String infoItDBrNmText = null;

        // True when info changed (0x1) or everything was invalidated (0x2); either case recomputes
        // every value below.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null info, infoIt stays null, yet the GoodsUtils calls below still receive
                // the null info.
                if (info != null) {
                    // read info.it
                    infoIt = info.getIt();
                }


                // read GoodsUtils.parseSoldOutVisible(info)
                utilsParseSoldOutVisibleInfoVisibility = jp.co.obmetra.service.utils.GoodsUtils.parseSoldOutVisible(info);
                // read GoodsUtils.parseComingSoonVisible(info)
                utilsParseSoldOutVisibleInfoVisibility1 = jp.co.obmetra.service.utils.GoodsUtils.parseComingSoonVisible(info);
                // read GoodsUtils.parseDiscount(info)
                utilsParseDiscountInfo = jp.co.obmetra.service.utils.GoodsUtils.parseDiscount(info);


                // With a null infoIt, spl, bpl and sph stay 0 and img stays null, so
                // parsePriceColor and parseListPrice are called with (0, 0).
                if (infoIt != null) {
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
                infoItDBrNmIsNull = (infoItemDBrNm == null);
                // read GoodsUtils.parsePriceColor(Info.it.spl, Info.it.bpl)
                utilsParsePriceColor = jp.co.obmetra.service.utils.GoodsUtils.parsePriceColor(utilsParsePriceColorItSpl, utilsParsePriceColorToStringBindingItBpl);
                // read GoodsUtils.parseListPrice(Info.it.spl, Info.it.sph)
                utilsParseListPrice = jp.co.obmetra.service.utils.GoodsUtils.parseListPrice(utilsParsePriceColorItSpl, utilsParsePriceColorToStringBindingItSph);


                if((dirtyFlags & 0x3L) != 0) {
                    if(infoItDBrNmIsNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // A null info, a null getIt() and a null getDBrNm() all end here as the text
                // "NULL".
                if ((dirtyFlags & 0x3L) != 0) {
                    // read info.it.dBrNm == null ? "NULL" : info.it.dBrNm
                    infoItDBrNmText = ((infoItDBrNmIsNull) ? ("NULL") : (infoItemDBrNm));
                }
        }
        // All seven views are rewritten together on each pass; there is no per-field partial
        // update. tvGoodsComing gets the parseComingSoonVisible result held in the variable ending
        // in 1, and tvGoodsSoldout gets parseSoldOutVisible.
        if ((dirtyFlags & 0x3L) != 0) {

            // The image value is passed on even when null; imgSrcCompat receives it unchanged.
            jp.co.obmetra.service.utils.BindingAptKt.imgSrcCompat(this.ivImage, utilsParsePriceColorToStringBindingItImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, infoItDBrNmText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, utilsParseDiscountInfo);
            this.tvGoodsComing.setVisibility(utilsParseSoldOutVisibleInfoVisibility1);
            this.tvGoodsSoldout.setVisibility(utilsParseSoldOutVisibleInfoVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, utilsParseListPrice);
            // Sets the price text first and then its colour from parsePriceColor(spl, bpl).
            jp.co.obmetra.service.utils.BindingAptKt.tvColor(this.tvPrice, utilsParsePriceColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
