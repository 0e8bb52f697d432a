/*
 * Turns a layout resource id and an inflated root view into the matching binding class for this
 * module's eight data-bound layouts. The resource id is first mapped to a dense local id from 1 to
 * 8. The root view's tag, which names the layout, must then match before the binding is built.
 * getLayoutId runs the reverse lookup from tag to resource id, convertBrIdToString maps variable
 * ids to their names, and collectDependencies lists the mappers of other packages that are
 * consulted alongside this one.
 */
package jp.co.obmetra.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.obmetra.search.databinding.ActivitySearchResultModalBindingImpl;
import jp.co.obmetra.search.databinding.FragmentContainerSearchBindingImpl;
import jp.co.obmetra.search.databinding.FragmentSearchBindingImpl;
import jp.co.obmetra.search.databinding.FragmentSearchBrandxBindingImpl;
import jp.co.obmetra.search.databinding.FragmentSearchCat1BindingImpl;
import jp.co.obmetra.search.databinding.FragmentSearchCat2BindingImpl;
import jp.co.obmetra.search.databinding.FragmentSearchFavBrandBindingImpl;
import jp.co.obmetra.search.databinding.ItemSearchTrendItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because a SparseIntArray lookup returns 0 for an unknown key, so 0 can
   * only mean "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYSEARCHRESULTMODAL = 1;

  private static final int LAYOUT_FRAGMENTCONTAINERSEARCH = 2;

  private static final int LAYOUT_FRAGMENTSEARCH = 3;

  private static final int LAYOUT_FRAGMENTSEARCHBRANDX = 4;

  private static final int LAYOUT_FRAGMENTSEARCHCAT1 = 5;

  private static final int LAYOUT_FRAGMENTSEARCHCAT2 = 6;

  private static final int LAYOUT_FRAGMENTSEARCHFAVBRAND = 7;

  private static final int LAYOUT_ITEMSEARCHTRENDITEM = 8;

  /**
   * Keyed by R.layout resource id; the capacity of 8 matches the eight layouts put into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.search.R.layout.activity_search_result_modal, LAYOUT_ACTIVITYSEARCHRESULTMODAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.search.R.layout.fragment_container_search, LAYOUT_FRAGMENTCONTAINERSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.search.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.search.R.layout.fragment_search_brandx, LAYOUT_FRAGMENTSEARCHBRANDX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.search.R.layout.fragment_search_cat1, LAYOUT_FRAGMENTSEARCHCAT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.search.R.layout.fragment_search_cat2, LAYOUT_FRAGMENTSEARCHCAT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.search.R.layout.fragment_search_fav_brand, LAYOUT_FRAGMENTSEARCHFAVBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.search.R.layout.item_search_trend_item, LAYOUT_ITEMSEARCHTRENDITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, which skips the switch and falls through to return null. For
    // example, R.layout.fragment_search gives 3, and the view must then carry the tag
    // "layout/fragment_search_0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view; a known layout whose root has no tag raises an error
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSEARCHRESULTMODAL: {
          // Each case accepts exactly one tag string; any other tag on a view of this layout
          // throws instead of returning null.
          if ("layout/activity_search_result_modal_0".equals(tag)) {
            return new ActivitySearchResultModalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result_modal is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTAINERSEARCH: {
          if ("layout/fragment_container_search_0".equals(tag)) {
            return new FragmentContainerSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_container_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHBRANDX: {
          if ("layout/fragment_search_brandx_0".equals(tag)) {
            return new FragmentSearchBrandxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_brandx is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCAT1: {
          if ("layout/fragment_search_cat1_0".equals(tag)) {
            return new FragmentSearchCat1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_cat1 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHCAT2: {
          if ("layout/fragment_search_cat2_0".equals(tag)) {
            return new FragmentSearchCat2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_cat2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHFAVBRAND: {
          if ("layout/fragment_search_fav_brand_0".equals(tag)) {
            return new FragmentSearchFavBrandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_fav_brand is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHTRENDITEM: {
          if ("layout/item_search_trend_item_0".equals(tag)) {
            return new ItemSearchTrendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_trend_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because every case from 1 to 8 either returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; no case here builds a binding from several
      // roots, so every path that does not throw returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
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
    // Reverses the tag checks in getDataBinder: "layout/fragment_search_0" yields
    // R.layout.fragment_search. The null check guards the unboxing, since a missing key returns
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 19, since SparseArray.get has no other default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 fits the three mappers added: the data binding library's base adapters
    // mapper and the mappers of the common and service packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.obmetra.common.DataBinderMapperImpl());
    result.add(new jp.co.obmetra.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class so the id-to-name table is built only on first use; ids run 0 to 19, as in BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Each pair must match the constant of the same name in BR, or the name reported for that id
      // will be wrong.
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

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the root view tags that getDataBinder checks, each mapped back to its R.layout id;
     * the capacity of 8 matches the eight layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      sKeys.put("layout/activity_search_result_modal_0", jp.co.obmetra.search.R.layout.activity_search_result_modal);
      sKeys.put("layout/fragment_container_search_0", jp.co.obmetra.search.R.layout.fragment_container_search);
      sKeys.put("layout/fragment_search_0", jp.co.obmetra.search.R.layout.fragment_search);
      sKeys.put("layout/fragment_search_brandx_0", jp.co.obmetra.search.R.layout.fragment_search_brandx);
      sKeys.put("layout/fragment_search_cat1_0", jp.co.obmetra.search.R.layout.fragment_search_cat1);
      sKeys.put("layout/fragment_search_cat2_0", jp.co.obmetra.search.R.layout.fragment_search_cat2);
      sKeys.put("layout/fragment_search_fav_brand_0", jp.co.obmetra.search.R.layout.fragment_search_fav_brand);
      sKeys.put("layout/item_search_trend_item_0", jp.co.obmetra.search.R.layout.item_search_trend_item);
    }
  }
}
