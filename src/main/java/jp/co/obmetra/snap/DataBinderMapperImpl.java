/*
 * Turns an inflated view into the binding object for its layout, and answers the reverse lookups a
 * data binding runtime asks for. getDataBinder first maps the layout resource id to a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag names that
 * same layout before building the matching binding class. getLayoutId goes the other way, from tag
 * string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a BR id into
 * its name through InnerBrLookup. All tables are static and filled in static initializers, and
 * collectDependencies supplies mappers from three other packages.
 */
package jp.co.obmetra.snap;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.obmetra.snap.databinding.ActivitySnapDetailModalBindingImpl;
import jp.co.obmetra.snap.databinding.ActivitySnapModalBindingImpl;
import jp.co.obmetra.snap.databinding.ActivityStaffDetailBindingImpl;
import jp.co.obmetra.snap.databinding.ClothItemBindingImpl;
import jp.co.obmetra.snap.databinding.ClothItemBriefIntroduceBindingImpl;
import jp.co.obmetra.snap.databinding.CurrentBranchOtherHotSnapBriefIntroduceBindingImpl;
import jp.co.obmetra.snap.databinding.FilterCategoryItemBindingImpl;
import jp.co.obmetra.snap.databinding.FragmentContainerSnapfilterBindingImpl;
import jp.co.obmetra.snap.databinding.FragmentFilterCategoryBindingImpl;
import jp.co.obmetra.snap.databinding.FragmentFilterCategoryListBindingImpl;
import jp.co.obmetra.snap.databinding.FragmentSearchAgeBindingImpl;
import jp.co.obmetra.snap.databinding.FragmentSearchBrandBindingImpl;
import jp.co.obmetra.snap.databinding.FragmentSearchHeightBindingImpl;
import jp.co.obmetra.snap.databinding.FragmentSnapBindingImpl;
import jp.co.obmetra.snap.databinding.FragmentSnapContainerBindingImpl;
import jp.co.obmetra.snap.databinding.FragmentSnapDetailBindingImpl;
import jp.co.obmetra.snap.databinding.FragmentSnapFilterBindingImpl;
import jp.co.obmetra.snap.databinding.FragmentSnapImageBindingImpl;
import jp.co.obmetra.snap.databinding.FragmentSnapListBindingImpl;
import jp.co.obmetra.snap.databinding.FragmentSnapSearchFavBrandBindingImpl;
import jp.co.obmetra.snap.databinding.FragmentSortModalBindingImpl;
import jp.co.obmetra.snap.databinding.FragmentStaffDetailBindingImpl;
import jp.co.obmetra.snap.databinding.SearchAgeItemBindingImpl;
import jp.co.obmetra.snap.databinding.SearchBrandItemBindingImpl;
import jp.co.obmetra.snap.databinding.SearchHeightItemBindingImpl;
import jp.co.obmetra.snap.databinding.ShopSnapHeaderBindingImpl;
import jp.co.obmetra.snap.databinding.SnapItemBindingImpl;
import jp.co.obmetra.snap.databinding.StuffBriefIntroduceBindingImpl;
import jp.co.obmetra.snap.databinding.StuffOtherSnapBriefIntroduceBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers 1 to 29, one per layout, used as the switch labels in getDataBinder. Zero is
   * left unused because it marks a layout with no entry in INTERNAL_LAYOUT_ID_LOOKUP, so any
   * constant added here must be positive and distinct from the others.
   */
  private static final int LAYOUT_ACTIVITYSNAPDETAILMODAL = 1;

  private static final int LAYOUT_ACTIVITYSNAPMODAL = 2;

  private static final int LAYOUT_ACTIVITYSTAFFDETAIL = 3;

  private static final int LAYOUT_CLOTHITEM = 4;

  private static final int LAYOUT_CLOTHITEMBRIEFINTRODUCE = 5;

  private static final int LAYOUT_CURRENTBRANCHOTHERHOTSNAPBRIEFINTRODUCE = 6;

  private static final int LAYOUT_FILTERCATEGORYITEM = 7;

  private static final int LAYOUT_FRAGMENTCONTAINERSNAPFILTER = 8;

  private static final int LAYOUT_FRAGMENTFILTERCATEGORY = 9;

  private static final int LAYOUT_FRAGMENTFILTERCATEGORYLIST = 10;

  private static final int LAYOUT_FRAGMENTSEARCHAGE = 11;

  private static final int LAYOUT_FRAGMENTSEARCHBRAND = 12;

  private static final int LAYOUT_FRAGMENTSEARCHHEIGHT = 13;

  private static final int LAYOUT_FRAGMENTSNAP = 14;

  private static final int LAYOUT_FRAGMENTSNAPCONTAINER = 15;

  private static final int LAYOUT_FRAGMENTSNAPDETAIL = 16;

  private static final int LAYOUT_FRAGMENTSNAPFILTER = 17;

  private static final int LAYOUT_FRAGMENTSNAPIMAGE = 18;

  private static final int LAYOUT_FRAGMENTSNAPLIST = 19;

  private static final int LAYOUT_FRAGMENTSNAPSEARCHFAVBRAND = 20;

  private static final int LAYOUT_FRAGMENTSORTMODAL = 21;

  private static final int LAYOUT_FRAGMENTSTAFFDETAIL = 22;

  private static final int LAYOUT_SEARCHAGEITEM = 23;

  private static final int LAYOUT_SEARCHBRANDITEM = 24;

  private static final int LAYOUT_SEARCHHEIGHTITEM = 25;

  private static final int LAYOUT_SHOPSNAPHEADER = 26;

  private static final int LAYOUT_SNAPITEM = 27;

  private static final int LAYOUT_STUFFBRIEFINTRODUCE = 28;

  private static final int LAYOUT_STUFFOTHERSNAPBRIEFINTRODUCE = 29;

  /**
   * Maps each R.layout resource id to its local number above. The capacity of 29 fits the 29
   * entries put in the static block below without growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // A layout added here also needs its own case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or the three lookups stop agreeing on which layouts this mapper knows.
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.activity_snap_detail_modal, LAYOUT_ACTIVITYSNAPDETAILMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.activity_snap_modal, LAYOUT_ACTIVITYSNAPMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.activity_staff_detail, LAYOUT_ACTIVITYSTAFFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.cloth_item, LAYOUT_CLOTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.cloth_item_brief_introduce, LAYOUT_CLOTHITEMBRIEFINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.current_branch_other_hot_snap_brief_introduce, LAYOUT_CURRENTBRANCHOTHERHOTSNAPBRIEFINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.filter_category_item, LAYOUT_FILTERCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.fragment_container_snapfilter, LAYOUT_FRAGMENTCONTAINERSNAPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.fragment_filter_category, LAYOUT_FRAGMENTFILTERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.fragment_filter_category_list, LAYOUT_FRAGMENTFILTERCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.fragment_search_age, LAYOUT_FRAGMENTSEARCHAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.fragment_search_brand, LAYOUT_FRAGMENTSEARCHBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.fragment_search_height, LAYOUT_FRAGMENTSEARCHHEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.fragment_snap, LAYOUT_FRAGMENTSNAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.fragment_snap_container, LAYOUT_FRAGMENTSNAPCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.fragment_snap_detail, LAYOUT_FRAGMENTSNAPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.fragment_snap_filter, LAYOUT_FRAGMENTSNAPFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.fragment_snap_image, LAYOUT_FRAGMENTSNAPIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.fragment_snap_list, LAYOUT_FRAGMENTSNAPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.fragment_snap_search_fav_brand, LAYOUT_FRAGMENTSNAPSEARCHFAVBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.fragment_sort_modal, LAYOUT_FRAGMENTSORTMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.fragment_staff_detail, LAYOUT_FRAGMENTSTAFFDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.search_age_item, LAYOUT_SEARCHAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.search_brand_item, LAYOUT_SEARCHBRANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.search_height_item, LAYOUT_SEARCHHEIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.shop_snap_header, LAYOUT_SHOPSNAPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.snap_item, LAYOUT_SNAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.stuff_brief_introduce, LAYOUT_STUFFBRIEFINTRODUCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.snap.R.layout.stuff_other_snap_brief_introduce, LAYOUT_STUFFOTHERSNAPBRIEFINTRODUCE);
  }

  /**
   * Builds the binding for a layout inflated into a single root view. It translates layoutId, then
   * requires a tag, then requires that tag to equal the one string accepted for that layout. A
   * layoutId with no table entry returns null without the tag being read, so an untagged view of
   * an unknown layout does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks, such as a layout id belonging to another
    // package, which is why the test below is for a value above zero.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive only for the 29 listed layouts, and the switch has a case for each of them that
    // either returns or throws, so a positive value never reaches the final return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a layout this mapper knows, a missing tag is an error rather than a miss: it throws
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Each case accepts exactly one tag string, compared with String.equals on the literal.
        // Any other tag, for example one naming a different layout, ends in
        // IllegalArgumentException carrying the tag that was received.
        case  LAYOUT_ACTIVITYSNAPDETAILMODAL: {
          if ("layout/activity_snap_detail_modal_0".equals(tag)) {
            return new ActivitySnapDetailModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_snap_detail_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSNAPMODAL: {
          if ("layout/activity_snap_modal_0".equals(tag)) {
            return new ActivitySnapModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_snap_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTAFFDETAIL: {
          if ("layout/activity_staff_detail_0".equals(tag)) {
            return new ActivityStaffDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_staff_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOTHITEM: {
          if ("layout/cloth_item_0".equals(tag)) {
            return new ClothItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloth_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOTHITEMBRIEFINTRODUCE: {
          if ("layout/cloth_item_brief_introduce_0".equals(tag)) {
            return new ClothItemBriefIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloth_item_brief_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_CURRENTBRANCHOTHERHOTSNAPBRIEFINTRODUCE: {
          if ("layout/current_branch_other_hot_snap_brief_introduce_0".equals(tag)) {
            return new CurrentBranchOtherHotSnapBriefIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for current_branch_other_hot_snap_brief_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERCATEGORYITEM: {
          if ("layout/filter_category_item_0".equals(tag)) {
            return new FilterCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTAINERSNAPFILTER: {
          if ("layout/fragment_container_snapfilter_0".equals(tag)) {
            return new FragmentContainerSnapfilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_container_snapfilter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERCATEGORY: {
          if ("layout/fragment_filter_category_0".equals(tag)) {
            return new FragmentFilterCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILTERCATEGORYLIST: {
          if ("layout/fragment_filter_category_list_0".equals(tag)) {
            return new FragmentFilterCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHAGE: {
          if ("layout/fragment_search_age_0".equals(tag)) {
            return new FragmentSearchAgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_age is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHBRAND: {
          if ("layout/fragment_search_brand_0".equals(tag)) {
            return new FragmentSearchBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHHEIGHT: {
          if ("layout/fragment_search_height_0".equals(tag)) {
            return new FragmentSearchHeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_height is invalid. Received: " + tag);
        }
        // Only the case labels decide which branch runs, so the order of cases can change without
        // affecting results, provided each label keeps its own tag check and binding class.
        case  LAYOUT_FRAGMENTSNAP: {
          if ("layout/fragment_snap_0".equals(tag)) {
            return new FragmentSnapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_snap is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSNAPCONTAINER: {
          if ("layout/fragment_snap_container_0".equals(tag)) {
            return new FragmentSnapContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_snap_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSNAPDETAIL: {
          if ("layout/fragment_snap_detail_0".equals(tag)) {
            return new FragmentSnapDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_snap_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSNAPFILTER: {
          if ("layout/fragment_snap_filter_0".equals(tag)) {
            return new FragmentSnapFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_snap_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSNAPIMAGE: {
          if ("layout/fragment_snap_image_0".equals(tag)) {
            return new FragmentSnapImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_snap_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSNAPLIST: {
          if ("layout/fragment_snap_list_0".equals(tag)) {
            return new FragmentSnapListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_snap_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSNAPSEARCHFAVBRAND: {
          if ("layout/fragment_snap_search_fav_brand_0".equals(tag)) {
            return new FragmentSnapSearchFavBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_snap_search_fav_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSORTMODAL: {
          if ("layout/fragment_sort_modal_0".equals(tag)) {
            return new FragmentSortModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sort_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTAFFDETAIL: {
          if ("layout/fragment_staff_detail_0".equals(tag)) {
            return new FragmentStaffDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_staff_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHAGEITEM: {
          if ("layout/search_age_item_0".equals(tag)) {
            return new SearchAgeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_age_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHBRANDITEM: {
          if ("layout/search_brand_item_0".equals(tag)) {
            return new SearchBrandItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_brand_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHEIGHTITEM: {
          if ("layout/search_height_item_0".equals(tag)) {
            return new SearchHeightItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_height_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPSNAPHEADER: {
          if ("layout/shop_snap_header_0".equals(tag)) {
            return new ShopSnapHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_snap_header is invalid. Received: " + tag);
        }
        // Example: a view inflated from snap_item arrives with layoutId R.layout.snap_item, which
        // the table turns into 27. With tag "layout/snap_item_0" this case returns a new
        // SnapItemBindingImpl built from the component and the view, and with any other tag it
        // throws.
        case  LAYOUT_SNAPITEM: {
          if ("layout/snap_item_0".equals(tag)) {
            return new SnapItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for snap_item is invalid. Received: " + tag);
        }
        case  LAYOUT_STUFFBRIEFINTRODUCE: {
          if ("layout/stuff_brief_introduce_0".equals(tag)) {
            return new StuffBriefIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stuff_brief_introduce is invalid. Received: " + tag);
        }
        case  LAYOUT_STUFFOTHERSNAPBRIEFINTRODUCE: {
          if ("layout/stuff_other_snap_brief_introduce_0".equals(tag)) {
            return new StuffOtherSnapBriefIntroduceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stuff_other_snap_brief_introduce is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP. Null here tells the
    // caller that this mapper has no binding for that layout.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. A null or empty array gives null. For a
   * listed layout the first view must carry a tag, or a RuntimeException is thrown. No layout here
   * has a case in this method, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the tags of the other views in the array are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: turns a tag string into its layout resource id.
   * Both a null tag and an unknown tag give 0, the same value the local table uses for a missing
   * layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map holds Integer values, and the ternary below returns 0 instead of unboxing a null,
    // which would throw NullPointerException. For example, an unlisted tag such as
    // "layout/unknown_0" finds no entry here and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up only in InnerBrLookup. Any id without an entry there, meaning outside 0 to 19,
   * returns null rather than throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Ids are the BR constants, so for example BR.src, which is 15, gives the string "src".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list holding new instances: the library's base adapters mapper and the
   * mappers of the common and service packages. The capacity of 3 matches the three adds, so
   * callers never share a list between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.obmetra.common.DataBinderMapperImpl());
    result.add(new jp.co.obmetra.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the BR id to name table. As a nested class it is initialized by the JVM on first
   * access to sKeys, so the table is built the first time convertBrIdToString runs rather than
   * when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 20 holds the twenty entries, 0 to 19, without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Each key equals the BR constant of the same name; for example BR.vm is 19 and maps to
      // "vm". If a BR value changes but its entry here does not, convertBrIdToString returns the
      // wrong name or null.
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
   * Holder for the tag to resource id table read by getLayoutId; like InnerBrLookup, it is
   * initialized on first use. Its keys are the same tag literals that getDataBinder compares
   * against, so the two must be edited together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Example of a round trip: "layout/fragment_snap_0" maps to R.layout.fragment_snap, and
      // getDataBinder turns that id into local number 14. With the same tag on the view, that
      // leads to FragmentSnapBindingImpl.
      sKeys.put("layout/activity_snap_detail_modal_0", jp.co.obmetra.snap.R.layout.activity_snap_detail_modal);
      sKeys.put("layout/activity_snap_modal_0", jp.co.obmetra.snap.R.layout.activity_snap_modal);
      sKeys.put("layout/activity_staff_detail_0", jp.co.obmetra.snap.R.layout.activity_staff_detail);
      sKeys.put("layout/cloth_item_0", jp.co.obmetra.snap.R.layout.cloth_item);
      sKeys.put("layout/cloth_item_brief_introduce_0", jp.co.obmetra.snap.R.layout.cloth_item_brief_introduce);
      sKeys.put("layout/current_branch_other_hot_snap_brief_introduce_0", jp.co.obmetra.snap.R.layout.current_branch_other_hot_snap_brief_introduce);
      sKeys.put("layout/filter_category_item_0", jp.co.obmetra.snap.R.layout.filter_category_item);
      sKeys.put("layout/fragment_container_snapfilter_0", jp.co.obmetra.snap.R.layout.fragment_container_snapfilter);
      sKeys.put("layout/fragment_filter_category_0", jp.co.obmetra.snap.R.layout.fragment_filter_category);
      sKeys.put("layout/fragment_filter_category_list_0", jp.co.obmetra.snap.R.layout.fragment_filter_category_list);
      sKeys.put("layout/fragment_search_age_0", jp.co.obmetra.snap.R.layout.fragment_search_age);
      sKeys.put("layout/fragment_search_brand_0", jp.co.obmetra.snap.R.layout.fragment_search_brand);
      sKeys.put("layout/fragment_search_height_0", jp.co.obmetra.snap.R.layout.fragment_search_height);
      sKeys.put("layout/fragment_snap_0", jp.co.obmetra.snap.R.layout.fragment_snap);
      sKeys.put("layout/fragment_snap_container_0", jp.co.obmetra.snap.R.layout.fragment_snap_container);
      sKeys.put("layout/fragment_snap_detail_0", jp.co.obmetra.snap.R.layout.fragment_snap_detail);
      sKeys.put("layout/fragment_snap_filter_0", jp.co.obmetra.snap.R.layout.fragment_snap_filter);
      sKeys.put("layout/fragment_snap_image_0", jp.co.obmetra.snap.R.layout.fragment_snap_image);
      sKeys.put("layout/fragment_snap_list_0", jp.co.obmetra.snap.R.layout.fragment_snap_list);
      sKeys.put("layout/fragment_snap_search_fav_brand_0", jp.co.obmetra.snap.R.layout.fragment_snap_search_fav_brand);
      sKeys.put("layout/fragment_sort_modal_0", jp.co.obmetra.snap.R.layout.fragment_sort_modal);
      sKeys.put("layout/fragment_staff_detail_0", jp.co.obmetra.snap.R.layout.fragment_staff_detail);
      sKeys.put("layout/search_age_item_0", jp.co.obmetra.snap.R.layout.search_age_item);
      sKeys.put("layout/search_brand_item_0", jp.co.obmetra.snap.R.layout.search_brand_item);
      sKeys.put("layout/search_height_item_0", jp.co.obmetra.snap.R.layout.search_height_item);
      sKeys.put("layout/shop_snap_header_0", jp.co.obmetra.snap.R.layout.shop_snap_header);
      sKeys.put("layout/snap_item_0", jp.co.obmetra.snap.R.layout.snap_item);
      sKeys.put("layout/stuff_brief_introduce_0", jp.co.obmetra.snap.R.layout.stuff_brief_introduce);
      sKeys.put("layout/stuff_other_snap_brief_introduce_0", jp.co.obmetra.snap.R.layout.stuff_other_snap_brief_introduce);
    }
  }
}
