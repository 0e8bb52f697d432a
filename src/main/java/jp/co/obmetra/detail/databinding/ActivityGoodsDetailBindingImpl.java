/*
 * Connects the goods detail screen's view tree to three bound variables: a fitting-button flag, an
 * item record and a view model. The static tables tell the library where to find 134 views and
 * five included sub-layouts in a single walk of the tree. The constructor passes those views to
 * the base class and then forces a full first bind. Setters and observed changes each set a bit in
 * a shared dirty mask under the object lock and request a rebind. executeBindings later copies and
 * clears that mask, updates only the views whose bits are set, and finishes by running the
 * included bindings.
 */
package jp.co.obmetra.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.co.obmetra.detail.BR;

/**
 * The view fields and variable fields it writes (arrowIcon, mInfo and the rest) are inherited from
 * the base class; this subclass fills them from the bindings array and decides, from the dirty
 * mask, which of them to refresh.
 */
public class ActivityGoodsDetailBindingImpl extends ActivityGoodsDetailBinding {

    /**
     * Says which binding slot holds an include and which slots that include's bindings take; built
     * once and shared by every instance.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views that have no binding expression to the slot mapBindings stores
     * them in; shared by every instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 134 is the size of the bindings array. It must equal the count passed to mapBindings in
        // the public constructor and stay above the highest slot used, 133.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(134);
        // The container in slot 14 holds four includes of the same row layout, whose bindings go
        // to slots 16 to 19. The three arrays are parallel: entry i gives the i-th include's
        // layout name, target slot and layout resource, so all three must have the same length.
        sIncludes.setIncludes(14, 
            new String[] {"item_mat2", "item_mat2", "item_mat2", "item_mat2"},
            new int[] {16, 17, 18, 19},
            new int[] {jp.co.obmetra.detail.R.layout.item_mat2, jp.co.obmetra.detail.R.layout.item_mat2,
                jp.co.obmetra.detail.R.layout.item_mat2, jp.co.obmetra.detail.R.layout.item_mat2});
        // The container in slot 15, kept below as mboundView15, holds one size-table include whose
        // binding goes to slot 20.
        sIncludes.setIncludes(15, 
            new String[] {"detail_size_table"},
            new int[] {20},
            new int[] {jp.co.obmetra.detail.R.layout.detail_size_table});
        // Slots 0 to 20 are taken by tagged views and includes, so the id-only views run from 21
        // to 133 with no gaps. A new id needs a new slot, a larger array size and a matching
        // argument in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 21 is cast to NestedScrollView in the constructor. Each view type in the layout
        // must match its cast there, or construction fails with ClassCastException.
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.bs_cart, 21);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.ll_cart, 22);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.cl_top_preview, 23);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.btn_search, 24);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.ll_size_color, 25);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_goods_color, 26);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.rv_size_stock, 27);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_img_info, 28);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_banner_idx_bg, 29);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.iv_img_idx_1, 30);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_banner_idx, 31);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.cd_body, 32);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.cc_overall, 33);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.iv_brand_tag, 34);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.chip_goods_new, 35);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_off_number, 36);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_current_price_tax, 37);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_campain_discount, 38);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_campain_discount_goto, 39);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_campain_point, 40);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_campain_point_goto, 41);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.ll_contact_area, 42);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.cl_chat_store_stock_area, 43);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.btn_chat, 44);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.sp_chat_store_stock, 45);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.btn_check_store_stock, 46);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.cl_item_code_area, 47);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_item_code_title, 48);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.ln_return_info, 49);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_cant_return, 50);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_about_return, 51);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_about_shop, 52);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.dv_1, 53);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.ll_desc, 54);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.ll_desc_title_btn, 55);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_item_exp_title, 56);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.iv_desc_right, 57);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.dv_9, 58);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.expandable_desc_layout, 59);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_item_desc_value, 60);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_item_desc2_value, 61);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_item_desc3_value, 62);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.dv_8, 63);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.ll_item_params_title_btn, 64);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_item_params_title, 65);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.iv_item_params_right, 66);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.dv_3, 67);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.expandable_item_params_layout, 68);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_item_params_no_title, 69);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_item_params_cat_title, 70);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_item_params_cat_sep, 71);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.ll_params_keyword, 72);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_item_params_keyword_title, 73);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.chips_item_params_keyword_value, 74);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.ll_params_materail, 75);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_item_params_material_title, 76);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.ll_params_country, 77);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_item_country_title, 78);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_item_params_mat2_title, 79);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.dv_4, 80);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.ll_item_size, 81);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.ll_size_title_btn, 82);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_item_size_title, 83);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.iv_size_right, 84);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.dv_5, 85);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.expandable_size_layout, 86);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_about_size, 87);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.dv_6, 88);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.ll_item_review, 89);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.ll_review_title_btn, 90);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_item_review_title, 91);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.iv_review_right, 92);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.dv_7, 93);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.expandable_review_layout, 94);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.rb_review_all, 95);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_review_score, 96);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_review_total, 97);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.rb_review_5, 98);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.pg_review_5, 99);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_review_per5, 100);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.rb_review_4, 101);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.pg_review_4, 102);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_review_per4, 103);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.rb_review_3, 104);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.pg_review_3, 105);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_review_per3, 106);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.rb_review_2, 107);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.pg_review_2, 108);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_review_per2, 109);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.rb_review_1, 110);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.pg_review_1, 111);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_review_per1, 112);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.pg_review2_1, 113);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_review2_per1, 114);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.pg_review2_2, 115);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_review2_per2, 116);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.pg_review2_3, 117);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_review2_per3, 118);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.pg_review2_4, 119);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_review2_per4, 120);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.pg_review2_5, 121);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_review2_per5, 122);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.rv_comment_list, 123);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_comment_more, 124);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.rv_detail_footer, 125);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.cl_detail_empty, 126);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.iv_nav_back, 127);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.btn_cart, 128);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.iv_size_like, 129);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.iv_like_off, 130);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.iv_like_on, 131);
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.tv_fav_count, 132);
        // 133 is the last slot, so the array size of 134 leaves no spare index.
        sViewsWithIds.put(jp.co.obmetra.detail.R.id.pb_detail, 133);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView15;

    /**
     * mapBindings walks root once and fills a 134-slot array with tagged views, id-only views from
     * sViewsWithIds, and the child bindings described by sIncludes. The private constructor then
     * consumes that array. A slot whose view is missing from the inflated layout is left null.
     */
    public ActivityGoodsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 134, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each filled slot to its view type and passes it to the base constructor in the order
     * the base class expects. The 6 is the number of observable local slots, matching localFieldId
     * 0 to 5 in onFieldChange.
     */
    private ActivityGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[128]
            , (com.google.android.material.button.MaterialButton) bindings[44]
            , (com.google.android.material.button.MaterialButton) bindings[46]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.chip.ChipGroup) bindings[74]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[126]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[67]
            , (android.view.View) bindings[80]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[88]
            , (android.view.View) bindings[93]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[58]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[59]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[68]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[94]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[86]
            , (jp.co.obmetra.detail.databinding.DetailSizeTableBinding) bindings[20]
            , (jp.co.obmetra.detail.databinding.ItemMat2Binding) bindings[16]
            , (jp.co.obmetra.detail.databinding.ItemMat2Binding) bindings[17]
            , (jp.co.obmetra.detail.databinding.ItemMat2Binding) bindings[18]
            , (jp.co.obmetra.detail.databinding.ItemMat2Binding) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[66]
            , (android.widget.ImageView) bindings[130]
            , (android.widget.ImageView) bindings[131]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[127]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[92]
            , (android.widget.ImageView) bindings[129]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[84]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[77]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[90]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.ProgressBar) bindings[133]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[111]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[108]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[113]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[115]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[117]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[119]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[121]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[105]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[102]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[99]
            , (android.widget.RatingBar) bindings[110]
            , (android.widget.RatingBar) bindings[107]
            , (android.widget.RatingBar) bindings[104]
            , (android.widget.RatingBar) bindings[101]
            , (android.widget.RatingBar) bindings[98]
            , (android.widget.RatingBar) bindings[95]
            , (androidx.recyclerview.widget.RecyclerView) bindings[123]
            , (androidx.recyclerview.widget.RecyclerView) bindings[125]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.Space) bindings[45]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[50]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[124]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[132]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[114]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[116]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[118]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[120]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[122]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[112]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[109]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[106]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[103]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[100]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[96]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[97]
            );
        // Clears the lookup tag that mapBindings used to find each tagged view. These views are
        // the ones with binding expressions or include containers, while id-only views keep their
        // ids untouched.
        this.arrowIcon.setTag(null);
        this.bannerDetail.setTag(null);
        this.btnFitting.setTag(null);
        this.clDetailContainer.setTag(null);
        // Makes this binding the containing binding of each include. onFieldChange later receives
        // their change notices under local slots 0, 1, 2, 4 and 5.
        setContainedBinding(this.icSizeTable);
        setContainedBinding(this.includeMat2Row1);
        setContainedBinding(this.includeMat2Row2);
        setContainedBinding(this.includeMat2Row3);
        setContainedBinding(this.includeMat2Row4);
        this.llParamsMat2.setTag(null);
        // Slot 15 has no field in the base class, so it is kept here; it only hosts the size-table
        // include.
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.tvBrandName.setTag(null);
        this.tvCurrentPrice.setTag(null);
        this.tvGoodsName.setTag(null);
        this.tvItemCode.setTag(null);
        this.tvItemCountryValue.setTag(null);
        this.tvItemParamsCatValue1.setTag(null);
        this.tvItemParamsCatValue2.setTag(null);
        this.tvItemParamsMaterialValue.setTag(null);
        this.tvItemParamsNoValue.setTag(null);
        this.tvOriginPrice.setTag(null);
        // setRootTag attaches this binding to root so the library can later look it up from the
        // view. invalidateAll then replaces the field's initial all-ones value with the
        // full-rebind bit, so the first pass binds every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags after the field initializer happens under this lock. Setters
        // and change notices can run while executeBindings is reading and clearing the mask.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        includeMat2Row1.invalidateAll();
        includeMat2Row2.invalidateAll();
        includeMat2Row3.invalidateAll();
        includeMat2Row4.invalidateAll();
        icSizeTable.invalidateAll();
        // Children are invalidated before the single rebind request, so the one scheduled pass
        // also runs them through executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeMat2Row1.hasPendingBindings()) {
            return true;
        }
        if (includeMat2Row2.hasPendingBindings()) {
            return true;
        }
        if (includeMat2Row3.hasPendingBindings()) {
            return true;
        }
        if (includeMat2Row4.hasPendingBindings()) {
            return true;
        }
        if (icSizeTable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fittingButtonGone == variableId) {
            setFittingButtonGone((Boolean) variable);
        }
        else if (BR.info == variableId) {
            setInfo((jp.co.obmetra.service.net.GoodsDetailItem) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((jp.co.obmetra.detail.GoodsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFittingButtonGone(@Nullable Boolean FittingButtonGone) {
        this.mFittingButtonGone = FittingButtonGone;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.fittingButtonGone);
        super.requestRebind();
    }
    @Override
    public void setInfo(@Nullable jp.co.obmetra.service.net.GoodsDetailItem Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable jp.co.obmetra.detail.GoodsDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeMat2Row1.setLifecycleOwner(lifecycleOwner);
        includeMat2Row2.setLifecycleOwner(lifecycleOwner);
        includeMat2Row3.setLifecycleOwner(lifecycleOwner);
        includeMat2Row4.setLifecycleOwner(lifecycleOwner);
        icSizeTable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMat2Row3((jp.co.obmetra.detail.databinding.ItemMat2Binding) object, fieldId);
            case 1 :
                return onChangeIncludeMat2Row2((jp.co.obmetra.detail.databinding.ItemMat2Binding) object, fieldId);
            case 2 :
                return onChangeIncludeMat2Row1((jp.co.obmetra.detail.databinding.ItemMat2Binding) object, fieldId);
            case 3 :
                return onChangeViewModelImagePathList((androidx.lifecycle.LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 4 :
                return onChangeIcSizeTable((jp.co.obmetra.detail.databinding.DetailSizeTableBinding) object, fieldId);
            case 5 :
                return onChangeIncludeMat2Row4((jp.co.obmetra.detail.databinding.ItemMat2Binding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the third row and sets bit 0x1. The slots do not follow row order (third, second,
     * first, image list, size table, fourth), so the switch cases, these handlers and their bits
     * must be changed together.
     */
    private boolean onChangeIncludeMat2Row3(jp.co.obmetra.detail.databinding.ItemMat2Binding IncludeMat2Row3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMat2Row2(jp.co.obmetra.detail.databinding.ItemMat2Binding IncludeMat2Row2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMat2Row1(jp.co.obmetra.detail.databinding.ItemMat2Binding IncludeMat2Row1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData observed in slot 3 reports its changes as BR._all, which is recorded as 0x8. That
     * bit is in the 0x308 mask, so a new image list re-evaluates the arrow visibility on the next
     * pass.
     */
    private boolean onChangeViewModelImagePathList(androidx.lifecycle.LiveData<java.util.List<java.lang.String>> ViewModelImagePathList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, like the row bits 0x1, 0x2, 0x4 and 0x20, appears in none of the masks below. It
     * only keeps hasPendingBindings true until the next pass; the child itself is refreshed by
     * executeBindingsOn.
     */
    private boolean onChangeIcSizeTable(jp.co.obmetra.detail.databinding.DetailSizeTableBinding IcSizeTable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMat2Row4(jp.co.obmetra.detail.databinding.ItemMat2Binding IncludeMat2Row4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean fittingButtonGone = mFittingButtonGone;
        jp.co.obmetra.service.net.GoodsDetailItem info = mInfo;
        boolean fittingButtonGoneGetValue = false;
        int fittingButtonGoneViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> viewModelImagePathList = null;
        java.util.List<java.lang.String> viewModelImagePathListGetValue = null;
        int viewModelImagePathListGetValueSize = 0;
        jp.co.obmetra.detail.GoodsDetailViewModel viewModel = mViewModel;
        boolean viewModelImagePathListGetValueSizeGreaterThan1 = false;
        java.lang.String bpl = null;
        int infoBpl = 0;
        int infoBph = 0;
        java.lang.String infoPcNm = null;
        java.lang.String infoMtr = null;
        java.lang.String infoCty = null;
        java.lang.String infoItNm = null;
        java.lang.String spl = null;
        java.lang.String infoDBrNm = null;
        int infoSph = 0;
        int infoSpl = 0;
        java.lang.String infoCNm = null;
        java.lang.String infoDic = null;

        // 0x240 means fittingButtonGone changed or a full rebind is running. safeUnbox turns a
        // null Boolean into false, so null and FALSE both give VISIBLE, and only TRUE gives GONE.
        if ((dirtyFlags & 0x240L) != 0) {



                // read fittingButtonGone
                fittingButtonGoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(fittingButtonGone);
            if((dirtyFlags & 0x240L) != 0) {
                if(fittingButtonGoneGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read fittingButtonGone ? View.GONE : View.VISIBLE
                fittingButtonGoneViewGONEViewVISIBLE = ((fittingButtonGoneGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x308 covers a new view model, a new value from its imagePathList, or a full rebind. Any
        // null along the chain (no model, no LiveData, no value yet) leaves the size at 0, so the
        // flag is false; one image gives false and three give true.
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.imagePathList
                    viewModelImagePathList = viewModel.getImagePathList();
                }
                // Registers the current LiveData in observable slot 3 and drops whatever was there
                // before. Passing null removes the old registration, so a model with no list stops
                // updates from the previous one.
                updateLiveDataRegistration(3, viewModelImagePathList);

                if (viewModelImagePathList != null) {
                    // read viewModel.imagePathList.getValue()
                    viewModelImagePathListGetValue = viewModelImagePathList.getValue();
                }
                if (viewModelImagePathListGetValue != null) {
                    // read viewModel.imagePathList.getValue().size()
                    viewModelImagePathListGetValueSize = viewModelImagePathListGetValue.size();
                }

                // read (viewModel.imagePathList.getValue().size()) > 1
                viewModelImagePathListGetValueSizeGreaterThan1 = ((viewModelImagePathListGetValueSize) > (1)) ? true : false;
        }

        // 0x280 means info changed or a full rebind is running. With null info every string stays
        // null and all four price parts stay 0, yet parsePrice is still called with (0, 0) for
        // both prices. The bpl and bph pair feeds the original price and the spl and sph pair
        // feeds the current price.
        if ((dirtyFlags & 0x280L) != 0) {

            if (info != null) {
                // read info.DBrNm
                infoDBrNm = info.getDBrNm();
                // read info.bpl
                infoBpl = info.getBpl();
                // read info.bph
                infoBph = info.getBph();
                // read info.PcNm
                infoPcNm = info.getPcNm();
                // read info.Mtr
                infoMtr = info.getMtr();
                // read info.Cty
                infoCty = info.getCty();
                // read info.ItNm
                infoItNm = info.getItNm();
                // read info.sph
                infoSph = info.getSph();
                // read info.spl
                infoSpl = info.getSpl();
                // read info.CNm
                infoCNm = info.getCNm();
                // read info.Dic
                infoDic = info.getDic();
            }
            // read GoodsUtils.parsePrice(info.bpl,info.bph)
            bpl = jp.co.obmetra.service.utils.GoodsUtils.parsePrice(infoBpl, infoBph);
            // read GoodsUtils.parsePrice(info.spl,info.sph)
            spl = jp.co.obmetra.service.utils.GoodsUtils.parsePrice(infoSpl, infoSph);
        }

        // batch finished
        if ((dirtyFlags & 0x308L) != 0) {

            // The arrow icon is shown only when the list holds more than one image path.
            jp.co.obmetra.ui.components.bindingadapter.ViewExtKt.setVisible(this.arrowIcon, viewModelImagePathListGetValueSizeGreaterThan1);
        }
        // The banner is linked to its arrow icon only on a full rebind, since both views stay
        // fixed for the binding's lifetime. Later setter calls never repeat this step.
        if ((dirtyFlags & 0x200L) != 0) {

            jp.co.obmetra.detail.ui.item.GoodsDetailImageBannerListKt.setArrowIcon(this.bannerDetail, arrowIcon);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.btnFitting.setVisibility(fittingButtonGoneViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, infoDBrNm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPrice, spl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, infoItNm);
            // info.Dic is written to two views: the item code near the top and the number value in
            // the parameters section.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCode, infoDic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemCountryValue, infoCty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemParamsCatValue1, infoPcNm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemParamsCatValue2, infoCNm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemParamsMaterialValue, infoMtr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemParamsNoValue, infoDic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginPrice, bpl);
        }
        // Children are run at the end of every pass, whatever this binding's bits are. Each child
        // updates only if it has pending work of its own.
        executeBindingsOn(includeMat2Row1);
        executeBindingsOn(includeMat2Row2);
        executeBindingsOn(includeMat2Row3);
        executeBindingsOn(includeMat2Row4);
        executeBindingsOn(icSizeTable);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): includeMat2Row3
        flag 1 (0x2L): includeMat2Row2
        flag 2 (0x4L): includeMat2Row1
        flag 3 (0x8L): viewModel.imagePathList
        flag 4 (0x10L): icSizeTable
        flag 5 (0x20L): includeMat2Row4
        flag 6 (0x40L): fittingButtonGone
        flag 7 (0x80L): info
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): fittingButtonGone ? View.GONE : View.VISIBLE (false)
        flag 11 (0x800L): fittingButtonGone ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
