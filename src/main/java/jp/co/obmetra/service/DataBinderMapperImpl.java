/*
 * Resolves Android data-binding classes for this module's layouts, and translates between layout
 * resource ids, view tag strings and binding-variable ids. A call to getDataBinder first maps an
 * R.layout id through INTERNAL_LAYOUT_ID_LOOKUP to a dense local number from 1 to 63. It then
 * checks the view's tag against the one string expected for that layout and constructs the
 * matching BindingImpl class. getLayoutId goes the other way, from a tag string to the resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString turns a numeric variable id into its
 * name through InnerBrLookup. collectDependencies returns two further mappers, so a layout id this
 * class does not know gets null here and can be resolved by one of those.
 */
package jp.co.obmetra.service;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.obmetra.service.databinding.ActivityLoginxBindingImpl;
import jp.co.obmetra.service.databinding.ActivityWebViewBindingImpl;
import jp.co.obmetra.service.databinding.BottomNavBindingImpl;
import jp.co.obmetra.service.databinding.BottomSheetAreaBindingImpl;
import jp.co.obmetra.service.databinding.BottomSheetCartBindingImpl;
import jp.co.obmetra.service.databinding.BottomSheetLoginBindingImpl;
import jp.co.obmetra.service.databinding.BottomSheetSimilarBindingImpl;
import jp.co.obmetra.service.databinding.BottomSortBindingImpl;
import jp.co.obmetra.service.databinding.DialogCommonBindingImpl;
import jp.co.obmetra.service.databinding.DialogMagzineBindingImpl;
import jp.co.obmetra.service.databinding.DialogNeedLoginBindingImpl;
import jp.co.obmetra.service.databinding.DialogSystemPermBindingImpl;
import jp.co.obmetra.service.databinding.DialogUpdateForceBindingImpl;
import jp.co.obmetra.service.databinding.DialogUpdateOptionalBindingImpl;
import jp.co.obmetra.service.databinding.FavSwitchFilterBindingImpl;
import jp.co.obmetra.service.databinding.FragmentContainerFilterBindingImpl;
import jp.co.obmetra.service.databinding.FragmentFilterBindingImpl;
import jp.co.obmetra.service.databinding.FragmentFilterBrandBindingImpl;
import jp.co.obmetra.service.databinding.FragmentFilterCat1BindingImpl;
import jp.co.obmetra.service.databinding.FragmentFilterCat2BindingImpl;
import jp.co.obmetra.service.databinding.FragmentFilterCondBindingImpl;
import jp.co.obmetra.service.databinding.FragmentFilterFavoriteBrandBindingImpl;
import jp.co.obmetra.service.databinding.FragmentFilterSizeBindingImpl;
import jp.co.obmetra.service.databinding.FragmentMineBindingImpl;
import jp.co.obmetra.service.databinding.FragmentMineBrandBindingImpl;
import jp.co.obmetra.service.databinding.FragmentSearchResultBindingImpl;
import jp.co.obmetra.service.databinding.FragmentSearchSuggestBindingImpl;
import jp.co.obmetra.service.databinding.FragmentSimilarResultBindingImpl;
import jp.co.obmetra.service.databinding.Item2FilterColorpickerBindingImpl;
import jp.co.obmetra.service.databinding.ItemAreaBindingImpl;
import jp.co.obmetra.service.databinding.ItemBrandBindingImpl;
import jp.co.obmetra.service.databinding.ItemCat1BindingImpl;
import jp.co.obmetra.service.databinding.ItemCat2BindingImpl;
import jp.co.obmetra.service.databinding.ItemColorBindingImpl;
import jp.co.obmetra.service.databinding.ItemColorHeadBindingImpl;
import jp.co.obmetra.service.databinding.ItemCondBindingImpl;
import jp.co.obmetra.service.databinding.ItemCondItemBindingImpl;
import jp.co.obmetra.service.databinding.ItemDetailSizeBindingImpl;
import jp.co.obmetra.service.databinding.ItemFilterColorpickerBindingImpl;
import jp.co.obmetra.service.databinding.ItemFilterRangerBindingImpl;
import jp.co.obmetra.service.databinding.ItemFilterTitleBindingImpl;
import jp.co.obmetra.service.databinding.ItemGoodsListHozBindingImpl;
import jp.co.obmetra.service.databinding.ItemGoodsPageBindingImpl;
import jp.co.obmetra.service.databinding.ItemGoodsRecycBindingImpl;
import jp.co.obmetra.service.databinding.ItemMineBrandBindingImpl;
import jp.co.obmetra.service.databinding.ItemMineBrandTitleBindingImpl;
import jp.co.obmetra.service.databinding.ItemMineMsgBindingImpl;
import jp.co.obmetra.service.databinding.ItemSearchHistoryBindingImpl;
import jp.co.obmetra.service.databinding.ItemSearchHistoryEmtpyBindingImpl;
import jp.co.obmetra.service.databinding.ItemSearchHistorySlideBindingImpl;
import jp.co.obmetra.service.databinding.ItemShopStockBindingImpl;
import jp.co.obmetra.service.databinding.ItemSizeBindingImpl;
import jp.co.obmetra.service.databinding.ItemSizeBodyBindingImpl;
import jp.co.obmetra.service.databinding.ItemSizeHeaderBindingImpl;
import jp.co.obmetra.service.databinding.ItemSuggestBindingImpl;
import jp.co.obmetra.service.databinding.ItemWithArrowBindingImpl;
import jp.co.obmetra.service.databinding.SearchHeaderBindingImpl;
import jp.co.obmetra.service.databinding.ShopStockBindingImpl;
import jp.co.obmetra.service.databinding.SimilarCategoryBindingImpl;
import jp.co.obmetra.service.databinding.SnapListItemBindingImpl;
import jp.co.obmetra.service.databinding.Text2HeaderBindingImpl;
import jp.co.obmetra.service.databinding.TextHeaderBindingImpl;
import jp.co.obmetra.service.databinding.TitleHeaderBindingImpl;

/**
 * The class keeps no instance state: all tables are static, filled once in static blocks when
 * their class is initialized, and no method here writes to them afterwards, so every instance
 * reads the same data.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers start at 1 and run without gaps to 63, following the alphabetical order
   * of the layout names. Zero is kept free because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats 0 as a layout that belongs elsewhere. Giving any layout the
   * number 0 would make its views unresolvable by this mapper.
   */
  private static final int LAYOUT_ACTIVITYLOGINX = 1;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 2;

  private static final int LAYOUT_BOTTOMNAV = 3;

  private static final int LAYOUT_BOTTOMSHEETAREA = 4;

  private static final int LAYOUT_BOTTOMSHEETCART = 5;

  private static final int LAYOUT_BOTTOMSHEETLOGIN = 6;

  private static final int LAYOUT_BOTTOMSHEETSIMILAR = 7;

  private static final int LAYOUT_BOTTOMSORT = 8;

  private static final int LAYOUT_DIALOGCOMMON = 9;

  private static final int LAYOUT_DIALOGMAGZINE = 10;

  private static final int LAYOUT_DIALOGNEEDLOGIN = 11;

  private static final int LAYOUT_DIALOGSYSTEMPERM = 12;

  private static final int LAYOUT_DIALOGUPDATEFORCE = 13;

  private static final int LAYOUT_DIALOGUPDATEOPTIONAL = 14;

  private static final int LAYOUT_FAVSWITCHFILTER = 15;

  private static final int LAYOUT_FRAGMENTCONTAINERFILTER = 16;

  private static final int LAYOUT_FRAGMENTFILTER = 17;

  private static final int LAYOUT_FRAGMENTFILTERBRAND = 18;

  private static final int LAYOUT_FRAGMENTFILTERCAT1 = 19;

  private static final int LAYOUT_FRAGMENTFILTERCAT2 = 20;

  private static final int LAYOUT_FRAGMENTFILTERCOND = 21;

  private static final int LAYOUT_FRAGMENTFILTERFAVORITEBRAND = 22;

  private static final int LAYOUT_FRAGMENTFILTERSIZE = 23;

  private static final int LAYOUT_FRAGMENTMINE = 24;

  private static final int LAYOUT_FRAGMENTMINEBRAND = 25;

  private static final int LAYOUT_FRAGMENTSEARCHRESULT = 26;

  private static final int LAYOUT_FRAGMENTSEARCHSUGGEST = 27;

  private static final int LAYOUT_FRAGMENTSIMILARRESULT = 28;

  private static final int LAYOUT_ITEM2FILTERCOLORPICKER = 29;

  private static final int LAYOUT_ITEMAREA = 30;

  private static final int LAYOUT_ITEMBRAND = 31;

  private static final int LAYOUT_ITEMCAT1 = 32;

  private static final int LAYOUT_ITEMCAT2 = 33;

  private static final int LAYOUT_ITEMCOLOR = 34;

  private static final int LAYOUT_ITEMCOLORHEAD = 35;

  private static final int LAYOUT_ITEMCOND = 36;

  private static final int LAYOUT_ITEMCONDITEM = 37;

  private static final int LAYOUT_ITEMDETAILSIZE = 38;

  private static final int LAYOUT_ITEMFILTERCOLORPICKER = 39;

  private static final int LAYOUT_ITEMFILTERRANGER = 40;

  private static final int LAYOUT_ITEMFILTERTITLE = 41;

  private static final int LAYOUT_ITEMGOODSLISTHOZ = 42;

  private static final int LAYOUT_ITEMGOODSPAGE = 43;

  private static final int LAYOUT_ITEMGOODSRECYC = 44;

  private static final int LAYOUT_ITEMMINEBRAND = 45;

  private static final int LAYOUT_ITEMMINEBRANDTITLE = 46;

  private static final int LAYOUT_ITEMMINEMSG = 47;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 48;

  private static final int LAYOUT_ITEMSEARCHHISTORYEMTPY = 49;

  private static final int LAYOUT_ITEMSEARCHHISTORYSLIDE = 50;

  private static final int LAYOUT_ITEMSHOPSTOCK = 51;

  private static final int LAYOUT_ITEMSIZE = 52;

  private static final int LAYOUT_ITEMSIZEBODY = 53;

  private static final int LAYOUT_ITEMSIZEHEADER = 54;

  private static final int LAYOUT_ITEMSUGGEST = 55;

  private static final int LAYOUT_ITEMWITHARROW = 56;

  private static final int LAYOUT_SEARCHHEADER = 57;

  private static final int LAYOUT_SHOPSTOCK = 58;

  private static final int LAYOUT_SIMILARCATEGORY = 59;

  private static final int LAYOUT_SNAPLISTITEM = 60;

  private static final int LAYOUT_TEXT2HEADER = 61;

  private static final int LAYOUT_TEXTHEADER = 62;

  /**
   * 63 is the highest local number and also the count of layouts. Both lookup tables are sized to
   * it. A new layout therefore needs a new constant here, a put in each of the two static blocks
   * and a case in getDataBinder, or its views return null or fail the tag check.
   */
  private static final int LAYOUT_TITLEHEADER = 63;

  /**
   * Maps each R.layout resource id to its local number above. The capacity of 63 matches the
   * number of puts in the static block below. SparseIntArray keeps its keys sorted and finds them
   * by binary search, so a lookup costs O(log n) with no boxing of the int keys.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(63);

  static {
    // Runs once when the class is initialized, before any method can read the table. Each put
    // pairs one R.layout id with one local number, and resource ids are distinct, so no put
    // overwrites another. The local numbers are the switch labels in getDataBinder, so changing a
    // pairing here changes which case, and so which tag and binding class, a view gets.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.activity_loginx, LAYOUT_ACTIVITYLOGINX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.bottom_nav, LAYOUT_BOTTOMNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.bottom_sheet_area, LAYOUT_BOTTOMSHEETAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.bottom_sheet_cart, LAYOUT_BOTTOMSHEETCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.bottom_sheet_login, LAYOUT_BOTTOMSHEETLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.bottom_sheet_similar, LAYOUT_BOTTOMSHEETSIMILAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.bottom_sort, LAYOUT_BOTTOMSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.dialog_magzine, LAYOUT_DIALOGMAGZINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.dialog_need_login, LAYOUT_DIALOGNEEDLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.dialog_system_perm, LAYOUT_DIALOGSYSTEMPERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.dialog_update_force, LAYOUT_DIALOGUPDATEFORCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.dialog_update_optional, LAYOUT_DIALOGUPDATEOPTIONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.fav_switch_filter, LAYOUT_FAVSWITCHFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.fragment_container_filter, LAYOUT_FRAGMENTCONTAINERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.fragment_filter_brand, LAYOUT_FRAGMENTFILTERBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.fragment_filter_cat1, LAYOUT_FRAGMENTFILTERCAT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.fragment_filter_cat2, LAYOUT_FRAGMENTFILTERCAT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.fragment_filter_cond, LAYOUT_FRAGMENTFILTERCOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.fragment_filter_favorite_brand, LAYOUT_FRAGMENTFILTERFAVORITEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.fragment_filter_size, LAYOUT_FRAGMENTFILTERSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.fragment_mine_brand, LAYOUT_FRAGMENTMINEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.fragment_search_result, LAYOUT_FRAGMENTSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.fragment_search_suggest, LAYOUT_FRAGMENTSEARCHSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.fragment_similar_result, LAYOUT_FRAGMENTSIMILARRESULT);
    // item2_filter_colorpicker sorts before item_area because '2' comes before '_' in character
    // order. That is why this layout holds 29 and item_area holds 30.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item2_filter_colorpicker, LAYOUT_ITEM2FILTERCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_area, LAYOUT_ITEMAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_brand, LAYOUT_ITEMBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_cat1, LAYOUT_ITEMCAT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_cat2, LAYOUT_ITEMCAT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_color_head, LAYOUT_ITEMCOLORHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_cond, LAYOUT_ITEMCOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_cond_item, LAYOUT_ITEMCONDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_detail_size, LAYOUT_ITEMDETAILSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_filter_colorpicker, LAYOUT_ITEMFILTERCOLORPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_filter_ranger, LAYOUT_ITEMFILTERRANGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_filter_title, LAYOUT_ITEMFILTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_goods_list_hoz, LAYOUT_ITEMGOODSLISTHOZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_goods_page, LAYOUT_ITEMGOODSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_goods_recyc, LAYOUT_ITEMGOODSRECYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_mine_brand, LAYOUT_ITEMMINEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_mine_brand_title, LAYOUT_ITEMMINEBRANDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_mine_msg, LAYOUT_ITEMMINEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_search_history_emtpy, LAYOUT_ITEMSEARCHHISTORYEMTPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_search_history_slide, LAYOUT_ITEMSEARCHHISTORYSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_shop_stock, LAYOUT_ITEMSHOPSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_size, LAYOUT_ITEMSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_size_body, LAYOUT_ITEMSIZEBODY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_size_header, LAYOUT_ITEMSIZEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_suggest, LAYOUT_ITEMSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.item_with_arrow, LAYOUT_ITEMWITHARROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.search_header, LAYOUT_SEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.shop_stock, LAYOUT_SHOPSTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.similar_category, LAYOUT_SIMILARCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.snap_list_item, LAYOUT_SNAPLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.text2_header, LAYOUT_TEXT2HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.text_header, LAYOUT_TEXTHEADER);
    // Final put: the table now holds 63 entries, one per LAYOUT_ constant, and no local number is
    // used twice.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.service.R.layout.title_header, LAYOUT_TITLEHEADER);
  }

  /**
   * Builds the binding for a single root view. Example: a view inflated from R.layout.item_brand
   * arrives with that id, the lookup yields 31 (LAYOUT_ITEMBRAND), the tag must equal
   * "layout/item_brand_0", and an ItemBrandBindingImpl is returned. A resource id that is absent
   * from the table gives 0, and the method returns null without reading the tag, which leaves the
   * layout to another mapper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so layouts that this module did not register
    // come back as 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids known to this module go further. The tag is never read for other layouts, so their
    // views may carry no tag at all without causing an error here.
    if(localizedLayoutId > 0) {
      // getTag is read once and held in a local, so the null test and every case below compare the
      // same value.
      final Object tag = view.getTag();
      // A missing tag on a known layout is treated as an error, not as "not mine". The
      // RuntimeException stops resolution instead of returning null, so such a view is never
      // passed on to a dependency mapper.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string of the form "layout/<name>_0", the same strings
      // that InnerLayoutIdLookup uses as keys. A match returns a new binding for the given
      // component and view. Any other non-null tag throws IllegalArgumentException. No case falls
      // through, because each ends in a return or a throw. The switch has no default, and every
      // number from 1 to 63 has a case.
      switch(localizedLayoutId) {
        // The layout id chooses the case and the tag only confirms it. A view reported as
        // activity_loginx but tagged "layout/item_area_0" is rejected here; it is not rerouted to
        // the item_area case.
        case  LAYOUT_ACTIVITYLOGINX: {
          // equals is called on the literal, not on the tag. A tag that is not a String, for
          // example an Integer, therefore simply fails the comparison and reaches the throw below,
          // with no ClassCastException.
          if ("layout/activity_loginx_0".equals(tag)) {
            // A new binding object is created on every call; this mapper caches nothing, so two
            // calls for the same view yield two distinct bindings.
            return new ActivityLoginxBindingImpl(component, view);
          }
          // The concatenation uses the tag's toString, so the message shows whatever object the
          // view carried. This helps spot a view that was inflated from a different layout than
          // the id claims.
          throw new IllegalArgumentException("The tag for activity_loginx is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMNAV: {
          if ("layout/bottom_nav_0".equals(tag)) {
            return new BottomNavBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_nav is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETAREA: {
          if ("layout/bottom_sheet_area_0".equals(tag)) {
            return new BottomSheetAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_area is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCART: {
          if ("layout/bottom_sheet_cart_0".equals(tag)) {
            return new BottomSheetCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETLOGIN: {
          if ("layout/bottom_sheet_login_0".equals(tag)) {
            return new BottomSheetLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_login is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETSIMILAR: {
          if ("layout/bottom_sheet_similar_0".equals(tag)) {
            return new BottomSheetSimilarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_similar is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSORT: {
          if ("layout/bottom_sort_0".equals(tag)) {
            return new BottomSortBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sort is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAGZINE: {
          if ("layout/dialog_magzine_0".equals(tag)) {
            return new DialogMagzineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_magzine is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEEDLOGIN: {
          if ("layout/dialog_need_login_0".equals(tag)) {
            return new DialogNeedLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_need_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSYSTEMPERM: {
          if ("layout/dialog_system_perm_0".equals(tag)) {
            return new DialogSystemPermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_system_perm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEFORCE: {
          if ("layout/dialog_update_force_0".equals(tag)) {
            return new DialogUpdateForceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_force is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEOPTIONAL: {
          if ("layout/dialog_update_optional_0".equals(tag)) {
            return new DialogUpdateOptionalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_optional is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVSWITCHFILTER: {
          if ("layout/fav_switch_filter_0".equals(tag)) {
            return new FavSwitchFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fav_switch_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTAINERFILTER: {
          if ("layout/fragment_container_filter_0".equals(tag)) {
            return new FragmentContainerFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_container_filter is invalid. Received: " + tag);
        }
        // fragment_filter and fragment_filter_brand are separate layouts with separate tags.
        // Because equals needs an exact match, "layout/fragment_filter_brand_0" does not satisfy
        // this case even though it begins with this layout's name.
        case  LAYOUT_FRAGMENTFILTER: {
          if ("layout/fragment_filter_0".equals(tag)) {
            return new FragmentFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERBRAND: {
          if ("layout/fragment_filter_brand_0".equals(tag)) {
            return new FragmentFilterBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERCAT1: {
          if ("layout/fragment_filter_cat1_0".equals(tag)) {
            return new FragmentFilterCat1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_cat1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERCAT2: {
          if ("layout/fragment_filter_cat2_0".equals(tag)) {
            return new FragmentFilterCat2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_cat2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERCOND: {
          if ("layout/fragment_filter_cond_0".equals(tag)) {
            return new FragmentFilterCondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_cond is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERFAVORITEBRAND: {
          if ("layout/fragment_filter_favorite_brand_0".equals(tag)) {
            return new FragmentFilterFavoriteBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_favorite_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERSIZE: {
          if ("layout/fragment_filter_size_0".equals(tag)) {
            return new FragmentFilterSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_size is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEBRAND: {
          if ("layout/fragment_mine_brand_0".equals(tag)) {
            return new FragmentMineBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHRESULT: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHSUGGEST: {
          if ("layout/fragment_search_suggest_0".equals(tag)) {
            return new FragmentSearchSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMILARRESULT: {
          if ("layout/fragment_similar_result_0".equals(tag)) {
            return new FragmentSimilarResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_similar_result is invalid. Received: " + tag);
        }
        // This layout and item_filter_colorpicker (local number 39) each have their own tag and
        // binding class. A view tagged for one of them is rejected in the other's case.
        case  LAYOUT_ITEM2FILTERCOLORPICKER: {
          if ("layout/item2_filter_colorpicker_0".equals(tag)) {
            return new Item2FilterColorpickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item2_filter_colorpicker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAREA: {
          if ("layout/item_area_0".equals(tag)) {
            return new ItemAreaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_area is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRAND: {
          if ("layout/item_brand_0".equals(tag)) {
            return new ItemBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAT1: {
          if ("layout/item_cat1_0".equals(tag)) {
            return new ItemCat1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cat1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAT2: {
          if ("layout/item_cat2_0".equals(tag)) {
            return new ItemCat2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cat2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLOR: {
          if ("layout/item_color_0".equals(tag)) {
            return new ItemColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORHEAD: {
          if ("layout/item_color_head_0".equals(tag)) {
            return new ItemColorHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOND: {
          if ("layout/item_cond_0".equals(tag)) {
            return new ItemCondBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cond is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONDITEM: {
          if ("layout/item_cond_item_0".equals(tag)) {
            return new ItemCondItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cond_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILSIZE: {
          if ("layout/item_detail_size_0".equals(tag)) {
            return new ItemDetailSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_detail_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERCOLORPICKER: {
          if ("layout/item_filter_colorpicker_0".equals(tag)) {
            return new ItemFilterColorpickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_colorpicker is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERRANGER: {
          if ("layout/item_filter_ranger_0".equals(tag)) {
            return new ItemFilterRangerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_ranger is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILTERTITLE: {
          if ("layout/item_filter_title_0".equals(tag)) {
            return new ItemFilterTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSLISTHOZ: {
          if ("layout/item_goods_list_hoz_0".equals(tag)) {
            return new ItemGoodsListHozBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_list_hoz is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSPAGE: {
          if ("layout/item_goods_page_0".equals(tag)) {
            return new ItemGoodsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSRECYC: {
          if ("layout/item_goods_recyc_0".equals(tag)) {
            return new ItemGoodsRecycBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_recyc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEBRAND: {
          if ("layout/item_mine_brand_0".equals(tag)) {
            return new ItemMineBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEBRANDTITLE: {
          if ("layout/item_mine_brand_title_0".equals(tag)) {
            return new ItemMineBrandTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_brand_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEMSG: {
          if ("layout/item_mine_msg_0".equals(tag)) {
            return new ItemMineMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORY: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new ItemSearchHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORYEMTPY: {
          if ("layout/item_search_history_emtpy_0".equals(tag)) {
            return new ItemSearchHistoryEmtpyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history_emtpy is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORYSLIDE: {
          if ("layout/item_search_history_slide_0".equals(tag)) {
            return new ItemSearchHistorySlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPSTOCK: {
          if ("layout/item_shop_stock_0".equals(tag)) {
            return new ItemShopStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_stock is invalid. Received: " + tag);
        }
        // item_size, item_size_body and item_size_header hold local numbers 52, 53 and 54. Each
        // has its own case, tag and binding class, and the shared prefix gives no match between
        // them.
        case  LAYOUT_ITEMSIZE: {
          if ("layout/item_size_0".equals(tag)) {
            return new ItemSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_size is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIZEBODY: {
          if ("layout/item_size_body_0".equals(tag)) {
            return new ItemSizeBodyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_size_body is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIZEHEADER: {
          if ("layout/item_size_header_0".equals(tag)) {
            return new ItemSizeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_size_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUGGEST: {
          if ("layout/item_suggest_0".equals(tag)) {
            return new ItemSuggestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suggest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWITHARROW: {
          if ("layout/item_with_arrow_0".equals(tag)) {
            return new ItemWithArrowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_with_arrow is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHEADER: {
          if ("layout/search_header_0".equals(tag)) {
            return new SearchHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPSTOCK: {
          if ("layout/shop_stock_0".equals(tag)) {
            return new ShopStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMILARCATEGORY: {
          if ("layout/similar_category_0".equals(tag)) {
            return new SimilarCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for similar_category is invalid. Received: " + tag);
        }
        case  LAYOUT_SNAPLISTITEM: {
          if ("layout/snap_list_item_0".equals(tag)) {
            return new SnapListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for snap_list_item is invalid. Received: " + tag);
        }
        // text2_header (61) and text_header (62) are distinct entries. The string tests are exact,
        // so neither case accepts the other's tag.
        case  LAYOUT_TEXT2HEADER: {
          if ("layout/text2_header_0".equals(tag)) {
            return new Text2HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text2_header is invalid. Received: " + tag);
        }
        case  LAYOUT_TEXTHEADER: {
          if ("layout/text_header_0".equals(tag)) {
            return new TextHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for text_header is invalid. Received: " + tag);
        }
        // Last case, local number 63. Control reaches the return null below from the switch only
        // for a number without a case, and each of 1 to 63 has one above.
        case  LAYOUT_TITLEHEADER: {
          if ("layout/title_header_0".equals(tag)) {
            return new TitleHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_header is invalid. Received: " + tag);
        }
      }
    }
    // In practice this is reached when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP. The null
    // tells the caller that this mapper does not own the layout, so the layout can be tried
    // against the mappers from collectDependencies.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. Only the first view's tag is read and
   * checked. The switch below has no cases, so for a layout known to this module the method either
   * throws on a missing tag or returns null; this mapper produces no multi-view binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below never runs
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view variant: 0 means the layout belongs to another mapper,
    // and the method skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] supplies the tag; the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as the single-view variant. The check runs even though
        // no case follows, so a known layout whose first view lacks a tag still fails here.
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case here, so control always passes through to return null.
      switch(localizedLayoutId) {
      }
    }
    // Returned for unknown layouts, for a null or empty array, and, because the switch is empty,
    // for known layouts whose first view has a tag.
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. Example: "layout/text_header_0" yields
   * R.layout.text_header, while "layout/text_header_1" or any other string absent from the map
   * yields 0. The first call initializes InnerLayoutIdLookup, whose static block fills the map
   * once; later calls reuse it.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null is answered with 0 up front, the same "unknown" value as a miss. HashMap would accept a
    // null key, but none is stored, so the early return only skips the lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is tested first and
    // turned into 0, the same "not found" value that INTERNAL_LAYOUT_ID_LOOKUP returns.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name through InnerBrLookup. Ids 0 to 6 give the
   * seven stored names, for example 6 gives "vm" and 0 gives "_all". Any other id, negative ones
   * included, gets null from SparseArray.get, and the method passes that null on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call with two further mappers in a fixed order: the androidx
   * data-binding baseAdapters mapper first, then the mapper of the jp.co.obmetra.common module.
   * The capacity of 2 equals the number of entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This covers the jp.co.obmetra.common module's layouts. A layout id known there gets null from
    // this mapper and is resolved by that one.
    result.add(new jp.co.obmetra.common.DataBinderMapperImpl());
    // New mapper instances and a new list are built per call. A caller that modifies the returned
    // list does not affect what later calls return.
    return result;
  }

  /**
   * Holds binding-variable names keyed by numeric id. As a nested class it is initialized only
   * when convertBrIdToString first reads sKeys, not when the outer class loads. Keys run from 0 to
   * 6 without gaps, and the capacity of 7 equals the number of entries.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Id 0 maps to "_all". The other six names take ids 1 to 6 in alphabetical order (banner,
      // info, menuName, title, userInfo, vm), so inserting a new name in that order would shift
      // the ids of the names after it.
      sKeys.put(0, "_all");
      sKeys.put(1, "banner");
      sKeys.put(2, "info");
      sKeys.put(3, "menuName");
      sKeys.put(4, "title");
      sKeys.put(5, "userInfo");
      sKeys.put(6, "vm");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder. Each key is the one tag string that getDataBinder
   * accepts for a layout, and each value is that layout's R.layout id. Keys must stay identical to
   * the literals in the switch cases. Otherwise getLayoutId would return a layout whose views
   * getDataBinder then rejects with IllegalArgumentException.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 63, one slot per layout. HashMap resizes once its load factor is exceeded,
     * so this number only sets the starting table size; it is not a limit on entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(63);

    static {
      // Keys are put in the same alphabetical order as the local numbers, but HashMap does not
      // keep insertion order, so nothing may depend on iterating this map in that order.
      sKeys.put("layout/activity_loginx_0", jp.co.obmetra.service.R.layout.activity_loginx);
      sKeys.put("layout/activity_web_view_0", jp.co.obmetra.service.R.layout.activity_web_view);
      sKeys.put("layout/bottom_nav_0", jp.co.obmetra.service.R.layout.bottom_nav);
      sKeys.put("layout/bottom_sheet_area_0", jp.co.obmetra.service.R.layout.bottom_sheet_area);
      sKeys.put("layout/bottom_sheet_cart_0", jp.co.obmetra.service.R.layout.bottom_sheet_cart);
      sKeys.put("layout/bottom_sheet_login_0", jp.co.obmetra.service.R.layout.bottom_sheet_login);
      sKeys.put("layout/bottom_sheet_similar_0", jp.co.obmetra.service.R.layout.bottom_sheet_similar);
      sKeys.put("layout/bottom_sort_0", jp.co.obmetra.service.R.layout.bottom_sort);
      sKeys.put("layout/dialog_common_0", jp.co.obmetra.service.R.layout.dialog_common);
      sKeys.put("layout/dialog_magzine_0", jp.co.obmetra.service.R.layout.dialog_magzine);
      sKeys.put("layout/dialog_need_login_0", jp.co.obmetra.service.R.layout.dialog_need_login);
      sKeys.put("layout/dialog_system_perm_0", jp.co.obmetra.service.R.layout.dialog_system_perm);
      sKeys.put("layout/dialog_update_force_0", jp.co.obmetra.service.R.layout.dialog_update_force);
      sKeys.put("layout/dialog_update_optional_0", jp.co.obmetra.service.R.layout.dialog_update_optional);
      sKeys.put("layout/fav_switch_filter_0", jp.co.obmetra.service.R.layout.fav_switch_filter);
      sKeys.put("layout/fragment_container_filter_0", jp.co.obmetra.service.R.layout.fragment_container_filter);
      sKeys.put("layout/fragment_filter_0", jp.co.obmetra.service.R.layout.fragment_filter);
      sKeys.put("layout/fragment_filter_brand_0", jp.co.obmetra.service.R.layout.fragment_filter_brand);
      sKeys.put("layout/fragment_filter_cat1_0", jp.co.obmetra.service.R.layout.fragment_filter_cat1);
      sKeys.put("layout/fragment_filter_cat2_0", jp.co.obmetra.service.R.layout.fragment_filter_cat2);
      sKeys.put("layout/fragment_filter_cond_0", jp.co.obmetra.service.R.layout.fragment_filter_cond);
      sKeys.put("layout/fragment_filter_favorite_brand_0", jp.co.obmetra.service.R.layout.fragment_filter_favorite_brand);
      sKeys.put("layout/fragment_filter_size_0", jp.co.obmetra.service.R.layout.fragment_filter_size);
      sKeys.put("layout/fragment_mine_0", jp.co.obmetra.service.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_brand_0", jp.co.obmetra.service.R.layout.fragment_mine_brand);
      sKeys.put("layout/fragment_search_result_0", jp.co.obmetra.service.R.layout.fragment_search_result);
      sKeys.put("layout/fragment_search_suggest_0", jp.co.obmetra.service.R.layout.fragment_search_suggest);
      sKeys.put("layout/fragment_similar_result_0", jp.co.obmetra.service.R.layout.fragment_similar_result);
      sKeys.put("layout/item2_filter_colorpicker_0", jp.co.obmetra.service.R.layout.item2_filter_colorpicker);
      sKeys.put("layout/item_area_0", jp.co.obmetra.service.R.layout.item_area);
      sKeys.put("layout/item_brand_0", jp.co.obmetra.service.R.layout.item_brand);
      sKeys.put("layout/item_cat1_0", jp.co.obmetra.service.R.layout.item_cat1);
      sKeys.put("layout/item_cat2_0", jp.co.obmetra.service.R.layout.item_cat2);
      sKeys.put("layout/item_color_0", jp.co.obmetra.service.R.layout.item_color);
      sKeys.put("layout/item_color_head_0", jp.co.obmetra.service.R.layout.item_color_head);
      sKeys.put("layout/item_cond_0", jp.co.obmetra.service.R.layout.item_cond);
      sKeys.put("layout/item_cond_item_0", jp.co.obmetra.service.R.layout.item_cond_item);
      sKeys.put("layout/item_detail_size_0", jp.co.obmetra.service.R.layout.item_detail_size);
      sKeys.put("layout/item_filter_colorpicker_0", jp.co.obmetra.service.R.layout.item_filter_colorpicker);
      sKeys.put("layout/item_filter_ranger_0", jp.co.obmetra.service.R.layout.item_filter_ranger);
      sKeys.put("layout/item_filter_title_0", jp.co.obmetra.service.R.layout.item_filter_title);
      sKeys.put("layout/item_goods_list_hoz_0", jp.co.obmetra.service.R.layout.item_goods_list_hoz);
      sKeys.put("layout/item_goods_page_0", jp.co.obmetra.service.R.layout.item_goods_page);
      sKeys.put("layout/item_goods_recyc_0", jp.co.obmetra.service.R.layout.item_goods_recyc);
      sKeys.put("layout/item_mine_brand_0", jp.co.obmetra.service.R.layout.item_mine_brand);
      sKeys.put("layout/item_mine_brand_title_0", jp.co.obmetra.service.R.layout.item_mine_brand_title);
      sKeys.put("layout/item_mine_msg_0", jp.co.obmetra.service.R.layout.item_mine_msg);
      sKeys.put("layout/item_search_history_0", jp.co.obmetra.service.R.layout.item_search_history);
      sKeys.put("layout/item_search_history_emtpy_0", jp.co.obmetra.service.R.layout.item_search_history_emtpy);
      sKeys.put("layout/item_search_history_slide_0", jp.co.obmetra.service.R.layout.item_search_history_slide);
      sKeys.put("layout/item_shop_stock_0", jp.co.obmetra.service.R.layout.item_shop_stock);
      sKeys.put("layout/item_size_0", jp.co.obmetra.service.R.layout.item_size);
      sKeys.put("layout/item_size_body_0", jp.co.obmetra.service.R.layout.item_size_body);
      sKeys.put("layout/item_size_header_0", jp.co.obmetra.service.R.layout.item_size_header);
      sKeys.put("layout/item_suggest_0", jp.co.obmetra.service.R.layout.item_suggest);
      sKeys.put("layout/item_with_arrow_0", jp.co.obmetra.service.R.layout.item_with_arrow);
      sKeys.put("layout/search_header_0", jp.co.obmetra.service.R.layout.search_header);
      sKeys.put("layout/shop_stock_0", jp.co.obmetra.service.R.layout.shop_stock);
      sKeys.put("layout/similar_category_0", jp.co.obmetra.service.R.layout.similar_category);
      sKeys.put("layout/snap_list_item_0", jp.co.obmetra.service.R.layout.snap_list_item);
      sKeys.put("layout/text2_header_0", jp.co.obmetra.service.R.layout.text2_header);
      sKeys.put("layout/text_header_0", jp.co.obmetra.service.R.layout.text_header);
      // Last of 63 entries. The count matches the 63 cases in getDataBinder and the 63 puts into
      // INTERNAL_LAYOUT_ID_LOOKUP, so every tag here has a case that accepts it.
      sKeys.put("layout/title_header_0", jp.co.obmetra.service.R.layout.title_header);
    }
  }
}
