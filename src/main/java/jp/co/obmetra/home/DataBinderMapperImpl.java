/*
 * Connects this module's layout resources to their binding classes and to the variable names in
 * BR. When a binding is requested, getDataBinder turns the platform R.layout id into a local
 * number from 1 to 22 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag
 * equals that layout's "layout/<name>_0" string and constructs the matching *BindingImpl.
 * getLayoutId goes the other way, from a tag string to the R.layout id, through
 * InnerLayoutIdLookup. convertBrIdToString turns a BR number into its name through InnerBrLookup.
 * collectDependencies returns the mappers of five other packages, so layouts that are not listed
 * here can be resolved by those mappers instead.
 */
package jp.co.obmetra.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.obmetra.home.databinding.ActivityBarcodeBindingImpl;
import jp.co.obmetra.home.databinding.ActivityCampaignCouponBindingImpl;
import jp.co.obmetra.home.databinding.CampaignDetailBindingImpl;
import jp.co.obmetra.home.databinding.FragmentCampaignBindingImpl;
import jp.co.obmetra.home.databinding.FragmentHomeBindingImpl;
import jp.co.obmetra.home.databinding.FragmentHomeBrandBindingImpl;
import jp.co.obmetra.home.databinding.FragmentHomeContainerBindingImpl;
import jp.co.obmetra.home.databinding.FragmentNewBindingImpl;
import jp.co.obmetra.home.databinding.FragmentRankBindingImpl;
import jp.co.obmetra.home.databinding.IncludeBrandErrorBindingImpl;
import jp.co.obmetra.home.databinding.ItemBannerBindingImpl;
import jp.co.obmetra.home.databinding.ItemBrandBannerBindingImpl;
import jp.co.obmetra.home.databinding.ItemBrandNameBindingImpl;
import jp.co.obmetra.home.databinding.ItemCampaignDetailBarcodeBindingImpl;
import jp.co.obmetra.home.databinding.ItemCampaignDetailCouponCodeBindingImpl;
import jp.co.obmetra.home.databinding.ItemCampaignDetailGoodsBindingImpl;
import jp.co.obmetra.home.databinding.ItemCampaignDetailTitleBindingImpl;
import jp.co.obmetra.home.databinding.ItemCampaignDetailToDetailBindingImpl;
import jp.co.obmetra.home.databinding.ItemCampaignRecycBindingImpl;
import jp.co.obmetra.home.databinding.ItemCoordinateHorizontalBindingImpl;
import jp.co.obmetra.home.databinding.ItemGoodsHorizontalBindingImpl;
import jp.co.obmetra.home.databinding.ItemHomeHeaderBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0. SparseIntArray.get returns 0 for a missing key, so 0
   * is kept to mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBARCODE = 1;

  private static final int LAYOUT_ACTIVITYCAMPAIGNCOUPON = 2;

  private static final int LAYOUT_CAMPAIGNDETAIL = 3;

  private static final int LAYOUT_FRAGMENTCAMPAIGN = 4;

  private static final int LAYOUT_FRAGMENTHOME = 5;

  private static final int LAYOUT_FRAGMENTHOMEBRAND = 6;

  private static final int LAYOUT_FRAGMENTHOMECONTAINER = 7;

  private static final int LAYOUT_FRAGMENTNEW = 8;

  private static final int LAYOUT_FRAGMENTRANK = 9;

  private static final int LAYOUT_INCLUDEBRANDERROR = 10;

  private static final int LAYOUT_ITEMBANNER = 11;

  private static final int LAYOUT_ITEMBRANDBANNER = 12;

  private static final int LAYOUT_ITEMBRANDNAME = 13;

  private static final int LAYOUT_ITEMCAMPAIGNDETAILBARCODE = 14;

  private static final int LAYOUT_ITEMCAMPAIGNDETAILCOUPONCODE = 15;

  private static final int LAYOUT_ITEMCAMPAIGNDETAILGOODS = 16;

  private static final int LAYOUT_ITEMCAMPAIGNDETAILTITLE = 17;

  private static final int LAYOUT_ITEMCAMPAIGNDETAILTODETAIL = 18;

  private static final int LAYOUT_ITEMCAMPAIGNRECYC = 19;

  private static final int LAYOUT_ITEMCOORDINATEHORIZONTAL = 20;

  private static final int LAYOUT_ITEMGOODSHORIZONTAL = 21;

  private static final int LAYOUT_ITEMHOMEHEADER = 22;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The capacity of 22
   * equals the number of entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    // Each layout is registered once here. A layout left out of this block makes getDataBinder
    // return null for it, even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.home.R.layout.activity_barcode, LAYOUT_ACTIVITYBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.home.R.layout.activity_campaign_coupon, LAYOUT_ACTIVITYCAMPAIGNCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.home.R.layout.campaign_detail, LAYOUT_CAMPAIGNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.home.R.layout.fragment_campaign, LAYOUT_FRAGMENTCAMPAIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.home.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.home.R.layout.fragment_home_brand, LAYOUT_FRAGMENTHOMEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.home.R.layout.fragment_home_container, LAYOUT_FRAGMENTHOMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.home.R.layout.fragment_new, LAYOUT_FRAGMENTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.home.R.layout.fragment_rank, LAYOUT_FRAGMENTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.home.R.layout.include_brand_error, LAYOUT_INCLUDEBRANDERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.home.R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.home.R.layout.item_brand_banner, LAYOUT_ITEMBRANDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.home.R.layout.item_brand_name, LAYOUT_ITEMBRANDNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.home.R.layout.item_campaign_detail_barcode, LAYOUT_ITEMCAMPAIGNDETAILBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.home.R.layout.item_campaign_detail_coupon_code, LAYOUT_ITEMCAMPAIGNDETAILCOUPONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.home.R.layout.item_campaign_detail_goods, LAYOUT_ITEMCAMPAIGNDETAILGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.home.R.layout.item_campaign_detail_title, LAYOUT_ITEMCAMPAIGNDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.home.R.layout.item_campaign_detail_to_detail, LAYOUT_ITEMCAMPAIGNDETAILTODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.home.R.layout.item_campaign_recyc, LAYOUT_ITEMCAMPAIGNRECYC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.home.R.layout.item_coordinate_horizontal, LAYOUT_ITEMCOORDINATEHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.home.R.layout.item_goods_horizontal, LAYOUT_ITEMGOODSHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.home.R.layout.item_home_header, LAYOUT_ITEMHOMEHEADER);
  }

  /**
   * Builds the binding for a single root view in two checks: the layout must be one of this
   * module's 22, and the view tag must be that layout's "_0" tag. An unknown layout gives null. A
   * known layout with a missing or mismatched tag throws instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id from another package, get returns the default 0, the branch is skipped and
    // the method returns null. Example: R.layout.fragment_home maps to 5 (LAYOUT_FRAGMENTHOME).
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A null tag on a known
      // layout is treated as an error rather than as "not handled".
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case accepts exactly one tag string. Trace: layoutId R.layout.item_banner gives 11,
      // case LAYOUT_ITEMBANNER runs, and tag "layout/item_banner_0" yields a new
      // ItemBannerBindingImpl. If the tag were "layout/item_brand_banner_0", the same case would
      // throw IllegalArgumentException with that tag in the message.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBARCODE: {
          // equals is called on the string literal, so a tag of a non-String type simply fails the
          // comparison and reaches the throw, with no ClassCastException.
          if ("layout/activity_barcode_0".equals(tag)) {
            return new ActivityBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAMPAIGNCOUPON: {
          if ("layout/activity_campaign_coupon_0".equals(tag)) {
            return new ActivityCampaignCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_campaign_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMPAIGNDETAIL: {
          if ("layout/campaign_detail_0".equals(tag)) {
            return new CampaignDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for campaign_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCAMPAIGN: {
          if ("layout/fragment_campaign_0".equals(tag)) {
            return new FragmentCampaignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_campaign is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEBRAND: {
          if ("layout/fragment_home_brand_0".equals(tag)) {
            return new FragmentHomeBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMECONTAINER: {
          if ("layout/fragment_home_container_0".equals(tag)) {
            return new FragmentHomeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEW: {
          if ("layout/fragment_new_0".equals(tag)) {
            return new FragmentNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANK: {
          if ("layout/fragment_rank_0".equals(tag)) {
            return new FragmentRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEBRANDERROR: {
          if ("layout/include_brand_error_0".equals(tag)) {
            return new IncludeBrandErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_brand_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDBANNER: {
          if ("layout/item_brand_banner_0".equals(tag)) {
            return new ItemBrandBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBRANDNAME: {
          if ("layout/item_brand_name_0".equals(tag)) {
            return new ItemBrandNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_brand_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMPAIGNDETAILBARCODE: {
          if ("layout/item_campaign_detail_barcode_0".equals(tag)) {
            return new ItemCampaignDetailBarcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_campaign_detail_barcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMPAIGNDETAILCOUPONCODE: {
          if ("layout/item_campaign_detail_coupon_code_0".equals(tag)) {
            return new ItemCampaignDetailCouponCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_campaign_detail_coupon_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMPAIGNDETAILGOODS: {
          if ("layout/item_campaign_detail_goods_0".equals(tag)) {
            return new ItemCampaignDetailGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_campaign_detail_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMPAIGNDETAILTITLE: {
          if ("layout/item_campaign_detail_title_0".equals(tag)) {
            return new ItemCampaignDetailTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_campaign_detail_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMPAIGNDETAILTODETAIL: {
          if ("layout/item_campaign_detail_to_detail_0".equals(tag)) {
            return new ItemCampaignDetailToDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_campaign_detail_to_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCAMPAIGNRECYC: {
          if ("layout/item_campaign_recyc_0".equals(tag)) {
            return new ItemCampaignRecycBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_campaign_recyc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOORDINATEHORIZONTAL: {
          if ("layout/item_coordinate_horizontal_0".equals(tag)) {
            return new ItemCoordinateHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coordinate_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODSHORIZONTAL: {
          if ("layout/item_goods_horizontal_0".equals(tag)) {
            return new ItemGoodsHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHEADER: {
          if ("layout/item_home_header_0".equals(tag)) {
            return new ItemHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0. Returning null signals that this mapper does not handle
    // the layout.
    return null;
  }

  /**
   * Variant for a binding built from several root views. It constructs no binding for any layout,
   * so it returns null on every path. For a layout known to this module it still requires the
   * first view to carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns before views[0] is read. Without this check, an empty array
    // would throw ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method, so 0 again means the layout is not from this
    // module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it maps a tag string to its R.layout id, or to 0
   * when the tag is null or unknown. Example: "layout/fragment_rank_0" gives
   * R.layout.fragment_rank, while "layout/fragment_rank_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup returns a boxed Integer that is null for an unknown tag. The next line checks it
    // before calling intValue, which would otherwise throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Maps a BR number to its variable name. Example: 18 gives "viewModel". SparseArray.get returns
   * null for any id outside 0 to 19, so callers can receive null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers for five other packages in a fixed order. A fresh list and fresh mapper
   * instances are created on every call. The initial capacity of 5 matches the five add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The baseAdapters mapper comes from the data-binding library itself. The other four belong to
    // sibling packages of this application.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.obmetra.common.DataBinderMapperImpl());
    result.add(new jp.co.obmetra.service.DataBinderMapperImpl());
    result.add(new jp.co.obmetra.ui.components.DataBinderMapperImpl());
    result.add(new jp.co.obmetra.usecase.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so its static block runs only on the first access to sKeys, which comes
   * from convertBrIdToString. The outer class can therefore load without building this table.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 20 matches the entries put below, ids 0 to 19.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Every id and name here mirrors a constant in BR. For example, BR.vm is 19 and maps to
      // "vm", so a renumbered BR constant would need the same change here.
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
   * Holds the tag-to-layout direction, while INTERNAL_LAYOUT_ID_LOOKUP holds
   * layout-to-local-number. It is nested for the same reason as InnerBrLookup: the map is built on
   * its first use by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, a requested capacity of 22 rounds up to a table
     * of 32 buckets with a resize threshold of 24. All 22 entries therefore fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // Each key must match, character for character, the literal that getDataBinder compares
      // against for the same layout. Otherwise getLayoutId and getDataBinder would disagree about
      // which tag belongs to that layout.
      sKeys.put("layout/activity_barcode_0", jp.co.obmetra.home.R.layout.activity_barcode);
      sKeys.put("layout/activity_campaign_coupon_0", jp.co.obmetra.home.R.layout.activity_campaign_coupon);
      sKeys.put("layout/campaign_detail_0", jp.co.obmetra.home.R.layout.campaign_detail);
      sKeys.put("layout/fragment_campaign_0", jp.co.obmetra.home.R.layout.fragment_campaign);
      sKeys.put("layout/fragment_home_0", jp.co.obmetra.home.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_brand_0", jp.co.obmetra.home.R.layout.fragment_home_brand);
      sKeys.put("layout/fragment_home_container_0", jp.co.obmetra.home.R.layout.fragment_home_container);
      sKeys.put("layout/fragment_new_0", jp.co.obmetra.home.R.layout.fragment_new);
      sKeys.put("layout/fragment_rank_0", jp.co.obmetra.home.R.layout.fragment_rank);
      sKeys.put("layout/include_brand_error_0", jp.co.obmetra.home.R.layout.include_brand_error);
      sKeys.put("layout/item_banner_0", jp.co.obmetra.home.R.layout.item_banner);
      sKeys.put("layout/item_brand_banner_0", jp.co.obmetra.home.R.layout.item_brand_banner);
      sKeys.put("layout/item_brand_name_0", jp.co.obmetra.home.R.layout.item_brand_name);
      sKeys.put("layout/item_campaign_detail_barcode_0", jp.co.obmetra.home.R.layout.item_campaign_detail_barcode);
      sKeys.put("layout/item_campaign_detail_coupon_code_0", jp.co.obmetra.home.R.layout.item_campaign_detail_coupon_code);
      sKeys.put("layout/item_campaign_detail_goods_0", jp.co.obmetra.home.R.layout.item_campaign_detail_goods);
      sKeys.put("layout/item_campaign_detail_title_0", jp.co.obmetra.home.R.layout.item_campaign_detail_title);
      sKeys.put("layout/item_campaign_detail_to_detail_0", jp.co.obmetra.home.R.layout.item_campaign_detail_to_detail);
      sKeys.put("layout/item_campaign_recyc_0", jp.co.obmetra.home.R.layout.item_campaign_recyc);
      sKeys.put("layout/item_coordinate_horizontal_0", jp.co.obmetra.home.R.layout.item_coordinate_horizontal);
      sKeys.put("layout/item_goods_horizontal_0", jp.co.obmetra.home.R.layout.item_goods_horizontal);
      sKeys.put("layout/item_home_header_0", jp.co.obmetra.home.R.layout.item_home_header);
    }
  }
}
