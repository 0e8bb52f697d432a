/*
 * Binds an ItemHorizontal and a content height onto the views of a horizontal goods item: fourteen
 * views are found through layout tags, and one card view is found by its ID alone. Each setter
 * stores a value, raises its own dirty bit and requests a rebind. executeBindings then takes and
 * clears the bits under the object lock and reads each item getter once. It turns the booleans
 * into VISIBLE or GONE and into chip drawables, and writes every affected view in one pass. Item
 * changes and height changes touch separate views, so each setter repaints only its own group,
 * while invalidateAll repaints both.
 */
package jp.co.obmetra.home.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import jp.co.obmetra.domain.model.ItemHorizontal;
import jp.co.obmetra.home.BR;
import jp.co.obmetra.home.R;
import jp.co.obmetra.service.utils.BindingAptKt;
import jp.co.obmetra.ui.components.bindingadapter.TextViewExtKt;
import jp.co.obmetra.ui.components.bindingadapter.ViewExtKt;

public class ItemGoodsHorizontalBindingImpl extends ItemGoodsHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The card view has an ID but no binding expression, so mapBindings finds it by
        // R.id.cd_img and stores it in slot 14, the last of the 15 slots requested below; slot 0
        // holds the root ConstraintLayout.
        sViewsWithIds.put(R.id.cd_img, 14);
    }

    public ItemGoodsHorizontalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns an array of 15 views indexed by
        // slot, which the private constructor casts into the typed fields of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemGoodsHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on is the number of observed local fields, which matches onFieldChange
        // reporting no change for any id.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the layout tags that mapBindings used to find each bound view; the card view in
        // slot 14 was found by ID, so it is not in this list.
        this.brandName.setTag(null);
        this.clItemGoods.setTag(null);
        this.itemName.setTag(null);
        this.ivGoodsNew.setTag(null);
        this.ivImage.setTag(null);
        this.ivMatome.setTag(null);
        this.tvCampaignDiscount.setTag(null);
        this.tvCampaignPoint.setTag(null);
        this.tvDiscount.setTag(null);
        this.tvGoodsComing.setTag(null);
        this.tvGoodsRank.setTag(null);
        this.tvPrice.setTag(null);
        this.tvReserved.setTag(null);
        this.tvSoldOut.setTag(null);
        setRootTag(root);
        // A full invalidation ends construction, so the first executeBindings writes every view
        // even before any variable is set; with no item, texts become null and every visibility
        // becomes GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops any pending item or height bits, but 0x4 alone
            // passes both the 0x5 and 0x6 tests in executeBindings, so every view is still
            // covered.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // took the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell that the
        // value was not stored.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((jp.co.obmetra.domain.model.ItemHorizontal) variable);
        }
        else if (BR.contentsHeight == variableId) {
            // The Integer is unboxed into setContentsHeight's int parameter, so passing null for
            // this id throws NullPointerException instead of storing anything.
            setContentsHeight((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference before raising bit 0x1, so the rebind reads the new item. Null is
     * accepted: on the next pass every text becomes null, every flag-driven view becomes GONE, the
     * image string is null and the price colour is 0.
     */
    public void setItem(@Nullable jp.co.obmetra.domain.model.ItemHorizontal Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Raising only 0x2 makes executeBindings rewrite the root's height alone and leaves every
     * item-driven view untouched.
     */
    public void setContentsHeight(int ContentsHeight) {
        this.mContentsHeight = ContentsHeight;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contentsHeight);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field-change callbacks never cause a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a setter called during this pass
        // raises bits in a fresh mDirtyFlags and schedules another pass, so the change is not
        // lost. Bit 0x1 means the item changed, 0x2 the content height and 0x4 a full
        // invalidation; higher bits are set only on the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHorizontal item = mItem;
        int contentsHeight = mContentsHeight;
        boolean itemIsNew = false;
        java.lang.String itemBrandName = null;
        java.lang.String itemItemName = null;
        boolean itemIsReserved = false;
        java.lang.String itemDiscount = null;
        boolean itemIsTimeSale = false;
        java.lang.String itemImage = null;
        java.lang.String itemPointText = null;
        int itemPriceColor = 0;
        boolean itemIsMatome = false;
        boolean itemIsRankVisible = false;
        boolean itemIsSoldOut = false;
        boolean itemIsCampaignDiscount = false;
        boolean itemIsComingSoon = false;
        java.lang.String itemDiscountText = null;
        java.lang.String itemGoodsRank = null;
        boolean itemIsDiscountVisible = false;
        boolean itemIsCampaignPoint = false;
        java.lang.String itemPrice = null;
        boolean itemIsVip = false;
        int itemIsNewVisibility = 0;
        int itemIsReservedVisibility = 0;
        Drawable itemIsTimeSaleDrawable = null;
        int itemIsMatomeVisibility = 0;
        int itemIsCampaignPointVisibility = 0;
        int itemIsRankVisibleVisibility = 0;
        int itemIsSoldOutVisibility = 0;
        int itemIsComingSoonVisibility = 0;
        int itemIsDiscountVisibleVisibility = 0;
        Drawable itemIsVipDrawable = null;
        Drawable itemIsCampaignDiscountDrawable = null;
        int itemIsCampaignDiscountOrVipVisibility = 0;

        // Mask 0x5 runs this block when the item changed or everything was invalidated. Each
        // getter is read exactly once, and with a null item all locals keep their defaults of
        // false, null or 0.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.isNew
                    itemIsNew = item.isNew();
                    // read item.brandName
                    itemBrandName = item.getBrandName();
                    // read item.itemName
                    itemItemName = item.getItemName();
                    // read item.isReserved
                    itemIsReserved = item.isReserved();
                    // read item.discount
                    itemDiscount = item.getDiscount();
                    // read item.isTimeSale
                    itemIsTimeSale = item.isTimeSale();
                    // read item.image
                    itemImage = item.getImage();
                    // read item.pointText
                    itemPointText = item.getPointText();
                    // read item.priceColor
                    itemPriceColor = item.getPriceColor();
                    // read item.isMatome
                    itemIsMatome = item.isMatome();
                    // read item.isRankVisible
                    itemIsRankVisible = item.isRankVisible();
                    // read item.isSoldOut
                    itemIsSoldOut = item.isSoldOut();
                    // read item.isCampaignDiscount
                    itemIsCampaignDiscount = item.isCampaignDiscount();
                    // read item.isComingSoon
                    itemIsComingSoon = item.isComingSoon();
                    // read item.discountText
                    itemDiscountText = item.getDiscountText();
                    // read item.goodsRank
                    itemGoodsRank = item.getGoodsRank();
                    // read item.isDiscountVisible
                    itemIsDiscountVisible = item.isDiscountVisible();
                    // read item.isCampaignPoint
                    itemIsCampaignPoint = item.isCampaignPoint();
                    // read item.price
                    itemPrice = item.getPrice();
                }
            // Each pair of bits below records which branch a condition took, as listed in the flag
            // mapping; they exist only in the local copy and are gone when the method returns.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsNew) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsReserved) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsTimeSale) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsMatome) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsRankVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsSoldOut) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // This is the only pair that later tests read. A false campaign discount sets both
            // 0x800 and 0x8000, which opens the isVip block below; a true one sets 0x1000 and
            // 0x10000, so that block is skipped.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsCampaignDiscount) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsComingSoon) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsDiscountVisible) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsCampaignPoint) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


                // read item.isNew ? View.VISIBLE : View.GONE
                itemIsNewVisibility = ((itemIsNew) ? (View.VISIBLE) : (View.GONE));
                // read item.isReserved ? View.VISIBLE : View.GONE
                itemIsReservedVisibility = ((itemIsReserved) ? (View.VISIBLE) : (View.GONE));
                // read item.isTimeSale ? @drawable/ic_time : null
                itemIsTimeSaleDrawable = ((itemIsTimeSale) ? (AppCompatResources.getDrawable(this.tvCampaignDiscount.getContext(), R.drawable.ic_time)) : (null));
                // read item.isMatome ? View.VISIBLE : View.GONE
                itemIsMatomeVisibility = ((itemIsMatome) ? (View.VISIBLE) : (View.GONE));
                // read item.isCampaignPoint ? View.VISIBLE : View.GONE
                itemIsCampaignPointVisibility = ((itemIsCampaignPoint) ? (View.VISIBLE) : (View.GONE));
                // read item.isRankVisible ? View.VISIBLE : View.GONE
                itemIsRankVisibleVisibility = ((itemIsRankVisible) ? (View.VISIBLE) : (View.GONE));
                // read item.isSoldOut ? View.VISIBLE : View.GONE
                itemIsSoldOutVisibility = ((itemIsSoldOut) ? (View.VISIBLE) : (View.GONE));
                // read item.isComingSoon ? View.VISIBLE : View.GONE
                itemIsComingSoonVisibility = ((itemIsComingSoon) ? (View.VISIBLE) : (View.GONE));
                // read item.isDiscountVisible ? View.VISIBLE : View.GONE
                itemIsDiscountVisibleVisibility = ((itemIsDiscountVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // Reached when this pass saw no campaign discount, because 0x800 and 0x8000 are set
        // together; isVip is then read from the item, or stays false when the item is null.
        if ((dirtyFlags & 0x8800L) != 0) {

                if (item != null) {
                    // read item.isVip
                    itemIsVip = item.isVip();
                }
            if((dirtyFlags & 0x800L) != 0) {
                if(itemIsVip) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // Picks the VIP or the gray chip: for example, a false campaign discount with isVip
            // true gives chip_rounded_shape_vip, and a null item gives chip_rounded_shape_gray.
            if ((dirtyFlags & 0x800L) != 0) {

                    // read item.isVip ? @drawable/chip_rounded_shape_vip : @drawable/chip_rounded_shape_gray
                    itemIsVipDrawable = AppCompatResources.getDrawable(this.tvCampaignDiscount.getContext(),
                            itemIsVip ? R.drawable.chip_rounded_shape_vip : R.drawable.chip_rounded_shape_gray);
            }
        }
        // With a campaign discount the red chip is used; otherwise the VIP or gray chip chosen
        // above becomes the background.
        if ((dirtyFlags & 0x5L) != 0) {

                // read item.isCampaignDiscount ? @drawable/chip_rounded_shape_red : item vip/gray chip
                itemIsCampaignDiscountDrawable = ((itemIsCampaignDiscount) ? (AppCompatResources.getDrawable(this.tvCampaignDiscount.getContext(), R.drawable.chip_rounded_shape_red)) : (itemIsVipDrawable));
                // a campaign discount shows the chip regardless of VIP status
                if (itemIsCampaignDiscount) {
                    // Overwriting itemIsVip makes it mean campaign discount or VIP for the
                    // visibility below. A discount shows the chip whatever isVip is, and with both
                    // false the chip is GONE.
                    itemIsVip = true;
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsVip) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

                // read (item.isCampaignDiscount || item.isVip) ? View.VISIBLE : View.GONE
                itemIsCampaignDiscountOrVipVisibility = ((itemIsVip) ? (View.VISIBLE) : (View.GONE));
        }
        // All item-derived values are written together, so a change to any one field of the item
        // repaints every view in this group; none of these views are written when only the height
        // changed.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.brandName, itemBrandName);
            TextViewBindingAdapter.setText(this.itemName, itemItemName);
            this.ivGoodsNew.setVisibility(itemIsNewVisibility);
            BindingAptKt.setSrcUrl(this.ivImage, itemImage);
            this.ivMatome.setVisibility(itemIsMatomeVisibility);
            // tvCampaignDiscount takes four values from this pass: the chosen chip background, the
            // discount text, the combined visibility, and a clock icon at its start that is null
            // unless the item is a time sale.
            TextViewExtKt.setCustomBackground(this.tvCampaignDiscount, itemIsCampaignDiscountDrawable);
            TextViewBindingAdapter.setText(this.tvCampaignDiscount, itemDiscountText);
            this.tvCampaignDiscount.setVisibility(itemIsCampaignDiscountOrVipVisibility);
            TextViewExtKt.setDrawableStart(this.tvCampaignDiscount, itemIsTimeSaleDrawable);
            TextViewBindingAdapter.setText(this.tvCampaignPoint, itemPointText);
            this.tvCampaignPoint.setVisibility(itemIsCampaignPointVisibility);
            TextViewBindingAdapter.setText(this.tvDiscount, itemDiscount);
            this.tvDiscount.setVisibility(itemIsDiscountVisibleVisibility);
            this.tvGoodsComing.setVisibility(itemIsComingSoonVisibility);
            TextViewBindingAdapter.setText(this.tvGoodsRank, itemGoodsRank);
            this.tvGoodsRank.setVisibility(itemIsRankVisibleVisibility);
            TextViewBindingAdapter.setText(this.tvPrice, itemPrice);
            // The price colour is 0 when the item is null, and that 0 is still passed to tvColor.
            BindingAptKt.tvColor(this.tvPrice, itemPriceColor);
            this.tvReserved.setVisibility(itemIsReservedVisibility);
            this.tvSoldOut.setVisibility(itemIsSoldOutVisibility);
        }
        // Mask 0x6 applies the height after a contentsHeight change or a full invalidation, but
        // never after an item change alone.
        if ((dirtyFlags & 0x6L) != 0) {

                ViewExtKt.setCustomHeight(this.clItemGoods, contentsHeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): contentsHeight
        flag 2 (0x4L): null
        flag 3 (0x8L): item.isRankVisible ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.isRankVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.isNew ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.isNew ? View.VISIBLE : View.GONE
        flag 7 (0x80L): item.isMatome ? View.VISIBLE : View.GONE
        flag 8 (0x100L): item.isMatome ? View.VISIBLE : View.GONE
        flag 9 (0x200L): item.isComingSoon ? View.VISIBLE : View.GONE
        flag 10 (0x400L): item.isComingSoon ? View.VISIBLE : View.GONE
        flag 11 (0x800L): item.isCampaignDiscount ? @drawable/chip_rounded_shape_red : vip/gray chip
        flag 12 (0x1000L): item.isCampaignDiscount ? @drawable/chip_rounded_shape_red : vip/gray chip
        flag 13 (0x2000L): item.isReserved ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): item.isReserved ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): item.isCampaignDiscount ? true : item.isVip
        flag 16 (0x10000L): item.isCampaignDiscount ? true : item.isVip
        flag 17 (0x20000L): item.isCampaignPoint ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): item.isCampaignPoint ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): item.isVip ? @drawable/chip_rounded_shape_vip : @drawable/chip_rounded_shape_gray
        flag 20 (0x100000L): item.isVip ? @drawable/chip_rounded_shape_vip : @drawable/chip_rounded_shape_gray
        flag 21 (0x200000L): item.isTimeSale ? @drawable/ic_time : null
        flag 22 (0x400000L): item.isTimeSale ? @drawable/ic_time : null
        flag 23 (0x800000L): item.isSoldOut ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): item.isSoldOut ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): (item.isCampaignDiscount || item.isVip) ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): (item.isCampaignDiscount || item.isVip) ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): item.isDiscountVisible ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): item.isDiscountVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
