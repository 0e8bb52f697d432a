/*
 * Maps this module's layout resources to their binding classes for Android data binding, and
 * converts between binding tags, layout ids and property names. getDataBinder first narrows a
 * view's layout resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 17,
 * which selects a switch case. The view's tag must then match that layout's expected string
 * exactly before its binding class is built. getLayoutId goes the other way, from tag to resource
 * id, through InnerLayoutIdLookup, and convertBrIdToString turns the ids declared in BR into
 * names. All three tables are static, filled once when their class loads and only read afterwards.
 */
package jp.co.obmetra.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.obmetra.mine.databinding.ActivityMaintanenceBindingImpl;
import jp.co.obmetra.mine.databinding.ActivityShopDetailBindingImpl;
import jp.co.obmetra.mine.databinding.FragmentContainerMineBindingImpl;
import jp.co.obmetra.mine.databinding.FragmentInfoBindingImpl;
import jp.co.obmetra.mine.databinding.FragmentPushBindingImpl;
import jp.co.obmetra.mine.databinding.FragmentShopDetailBindingImpl;
import jp.co.obmetra.mine.databinding.FragmentShopListBindingImpl;
import jp.co.obmetra.mine.databinding.FragmentShopSearchBindingImpl;
import jp.co.obmetra.mine.databinding.FragmentShopSearchBrandBindingImpl;
import jp.co.obmetra.mine.databinding.FragmentShopSearchCityBindingImpl;
import jp.co.obmetra.mine.databinding.ItemCityBindingImpl;
import jp.co.obmetra.mine.databinding.ItemCityTitleBindingImpl;
import jp.co.obmetra.mine.databinding.ItemListShopBindingImpl;
import jp.co.obmetra.mine.databinding.ItemShopBindingImpl;
import jp.co.obmetra.mine.databinding.ItemShopDetailModal2BindingImpl;
import jp.co.obmetra.mine.databinding.ItemShopDetailModalBindingImpl;
import jp.co.obmetra.mine.databinding.ItemShopListAreaTitleBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 17 without gaps. 0 is left out because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_ACTIVITYMAINTANENCE = 1;

  private static final int LAYOUT_ACTIVITYSHOPDETAIL = 2;

  private static final int LAYOUT_FRAGMENTCONTAINERMINE = 3;

  private static final int LAYOUT_FRAGMENTINFO = 4;

  private static final int LAYOUT_FRAGMENTPUSH = 5;

  private static final int LAYOUT_FRAGMENTSHOPDETAIL = 6;

  private static final int LAYOUT_FRAGMENTSHOPLIST = 7;

  private static final int LAYOUT_FRAGMENTSHOPSEARCH = 8;

  private static final int LAYOUT_FRAGMENTSHOPSEARCHBRAND = 9;

  private static final int LAYOUT_FRAGMENTSHOPSEARCHCITY = 10;

  private static final int LAYOUT_ITEMCITY = 11;

  private static final int LAYOUT_ITEMCITYTITLE = 12;

  private static final int LAYOUT_ITEMLISTSHOP = 13;

  private static final int LAYOUT_ITEMSHOP = 14;

  private static final int LAYOUT_ITEMSHOPDETAILMODAL = 15;

  private static final int LAYOUT_ITEMSHOPDETAILMODAL2 = 16;

  private static final int LAYOUT_ITEMSHOPLISTAREATITLE = 17;

  /**
   * Keyed by R.layout resource id and valued by the local number; capacity 17 matches the entry
   * count. Adding a layout needs a new constant, a put here, a switch case in getDataBinder and an
   * InnerLayoutIdLookup entry.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(17);

  static {
    // Every resource id put here has a tag entry in InnerLayoutIdLookup spelled with the same
    // layout name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.mine.R.layout.activity_maintanence, LAYOUT_ACTIVITYMAINTANENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.mine.R.layout.activity_shop_detail, LAYOUT_ACTIVITYSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.mine.R.layout.fragment_container_mine, LAYOUT_FRAGMENTCONTAINERMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.mine.R.layout.fragment_info, LAYOUT_FRAGMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.mine.R.layout.fragment_push, LAYOUT_FRAGMENTPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.mine.R.layout.fragment_shop_detail, LAYOUT_FRAGMENTSHOPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.mine.R.layout.fragment_shop_list, LAYOUT_FRAGMENTSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.mine.R.layout.fragment_shop_search, LAYOUT_FRAGMENTSHOPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.mine.R.layout.fragment_shop_search_brand, LAYOUT_FRAGMENTSHOPSEARCHBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.mine.R.layout.fragment_shop_search_city, LAYOUT_FRAGMENTSHOPSEARCHCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.mine.R.layout.item_city, LAYOUT_ITEMCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.mine.R.layout.item_city_title, LAYOUT_ITEMCITYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.mine.R.layout.item_list_shop, LAYOUT_ITEMLISTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.mine.R.layout.item_shop, LAYOUT_ITEMSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.mine.R.layout.item_shop_detail_modal, LAYOUT_ITEMSHOPDETAILMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.mine.R.layout.item_shop_detail_modal2, LAYOUT_ITEMSHOPDETAILMODAL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.mine.R.layout.item_shop_list_area_title, LAYOUT_ITEMSHOPLISTAREATITLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0, for example a layout from another module, and skip
    // straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout inflated without a tag fails here with its own message, instead of reaching
      // the per-layout mismatch error.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAINTANENCE: {
          // The literal comes first in equals, so a tag that is not a String simply fails the
          // match. For example, a view from activity_maintanence tagged
          // "layout/activity_maintanence_0" gets an ActivityMaintanenceBindingImpl, while any
          // other tag throws below.
          if ("layout/activity_maintanence_0".equals(tag)) {
            return new ActivityMaintanenceBindingImpl(component, view);
          }
          // A mismatch throws instead of returning null, and the message names both the layout and
          // the tag that was actually found.
          throw new IllegalArgumentException("The tag for activity_maintanence is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOPDETAIL: {
          if ("layout/activity_shop_detail_0".equals(tag)) {
            return new ActivityShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_shop_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTAINERMINE: {
          if ("layout/fragment_container_mine_0".equals(tag)) {
            return new FragmentContainerMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_container_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFO: {
          if ("layout/fragment_info_0".equals(tag)) {
            return new FragmentInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPUSH: {
          if ("layout/fragment_push_0".equals(tag)) {
            return new FragmentPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPDETAIL: {
          if ("layout/fragment_shop_detail_0".equals(tag)) {
            return new FragmentShopDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPLIST: {
          if ("layout/fragment_shop_list_0".equals(tag)) {
            return new FragmentShopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPSEARCH: {
          if ("layout/fragment_shop_search_0".equals(tag)) {
            return new FragmentShopSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPSEARCHBRAND: {
          if ("layout/fragment_shop_search_brand_0".equals(tag)) {
            return new FragmentShopSearchBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_search_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPSEARCHCITY: {
          if ("layout/fragment_shop_search_city_0".equals(tag)) {
            return new FragmentShopSearchCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_search_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITY: {
          if ("layout/item_city_0".equals(tag)) {
            return new ItemCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCITYTITLE: {
          if ("layout/item_city_title_0".equals(tag)) {
            return new ItemCityTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_city_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTSHOP: {
          if ("layout/item_list_shop_0".equals(tag)) {
            return new ItemListShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOP: {
          if ("layout/item_shop_0".equals(tag)) {
            return new ItemShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPDETAILMODAL: {
          if ("layout/item_shop_detail_modal_0".equals(tag)) {
            return new ItemShopDetailModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_detail_modal is invalid. Received: " + tag);
        }
        // item_shop_detail_modal2 is a separate entry from item_shop_detail_modal. The two tags
        // differ only by the 2, and the exact equals check keeps them apart.
        case  LAYOUT_ITEMSHOPDETAILMODAL2: {
          if ("layout/item_shop_detail_modal2_0".equals(tag)) {
            return new ItemShopDetailModal2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_detail_modal2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOPLISTAREATITLE: {
          if ("layout/item_shop_list_area_title_0".equals(tag)) {
            return new ItemShopListAreaTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shop_list_area_title is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because each switch
    // case for the numbers 1 to 17 either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it must be non-null for any layout id this mapper
      // knows.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag checks in getDataBinder. "layout/item_city_0" yields R.layout.item_city,
    // while "layout/item_city" without the suffix is absent and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, so a missing key cannot throw here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids are the BR constants: 19 yields "vm" and 0 yields "_all". Any id outside 0 to 19 yields
    // null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added below. Each call builds new instances instead of
    // reusing earlier ones.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.obmetra.common.DataBinderMapperImpl());
    result.add(new jp.co.obmetra.service.DataBinderMapperImpl());
    result.add(new jp.co.obmetra.snap.DataBinderMapperImpl());
    result.add(new jp.co.obmetra.ui.components.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds BR's ids in reverse. Because it is a nested class, the table is filled only when
   * convertBrIdToString first uses it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 20 covers ids 0 through 19.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Each key must equal the value of the BR constant with the same name. If a BR field were
      // renumbered without updating this table, its id would be reported under the wrong name.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "banner");
      sKeys.put(3, "clickSeeMoreListener");
      sKeys.put(4, "contentsHeight");
      sKeys.put(5, "dismiss");
      sKeys.put(6, "fittingButtonGone");
      sKeys.put(7, "imageUrl");
      sKeys.put(8, "info");
      sKeys.put(9, "isItemSnapType");
      sKeys.put(10, "item");
      sKeys.put(11, "menuName");
      sKeys.put(12, "needGoodsTab");
      sKeys.put(13, "onReloadClickListener");
      sKeys.put(14, "sizeTextValue");
      sKeys.put(15, "src");
      sKeys.put(16, "title");
      sKeys.put(17, "userInfo");
      sKeys.put(18, "viewModel");
      sKeys.put(19, "vm");
    }
  }

  /**
   * Loaded lazily like InnerBrLookup, on the first getLayoutId call with a non-null tag. It holds
   * the same 17 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of by resource
   * id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(17);

    static {
      // These tag strings must match the literals in getDataBinder character for character.
      // Otherwise a tag accepted there would map to 0 here.
      sKeys.put("layout/activity_maintanence_0", jp.co.obmetra.mine.R.layout.activity_maintanence);
      sKeys.put("layout/activity_shop_detail_0", jp.co.obmetra.mine.R.layout.activity_shop_detail);
      sKeys.put("layout/fragment_container_mine_0", jp.co.obmetra.mine.R.layout.fragment_container_mine);
      sKeys.put("layout/fragment_info_0", jp.co.obmetra.mine.R.layout.fragment_info);
      sKeys.put("layout/fragment_push_0", jp.co.obmetra.mine.R.layout.fragment_push);
      sKeys.put("layout/fragment_shop_detail_0", jp.co.obmetra.mine.R.layout.fragment_shop_detail);
      sKeys.put("layout/fragment_shop_list_0", jp.co.obmetra.mine.R.layout.fragment_shop_list);
      sKeys.put("layout/fragment_shop_search_0", jp.co.obmetra.mine.R.layout.fragment_shop_search);
      sKeys.put("layout/fragment_shop_search_brand_0", jp.co.obmetra.mine.R.layout.fragment_shop_search_brand);
      sKeys.put("layout/fragment_shop_search_city_0", jp.co.obmetra.mine.R.layout.fragment_shop_search_city);
      sKeys.put("layout/item_city_0", jp.co.obmetra.mine.R.layout.item_city);
      sKeys.put("layout/item_city_title_0", jp.co.obmetra.mine.R.layout.item_city_title);
      sKeys.put("layout/item_list_shop_0", jp.co.obmetra.mine.R.layout.item_list_shop);
      sKeys.put("layout/item_shop_0", jp.co.obmetra.mine.R.layout.item_shop);
      sKeys.put("layout/item_shop_detail_modal_0", jp.co.obmetra.mine.R.layout.item_shop_detail_modal);
      sKeys.put("layout/item_shop_detail_modal2_0", jp.co.obmetra.mine.R.layout.item_shop_detail_modal2);
      sKeys.put("layout/item_shop_list_area_title_0", jp.co.obmetra.mine.R.layout.item_shop_list_area_title);
    }
  }
}
