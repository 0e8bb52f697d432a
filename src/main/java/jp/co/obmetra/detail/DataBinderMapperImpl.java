/*
 * Resolves data-binding classes for thirteen layouts. A layout resource id is first mapped to a
 * local number from 1 to 13, and then the view's tag, of the form "layout/<name>_0", picks the
 * binding class. getLayoutId maps tag strings back to resource ids, and convertBrIdToString maps
 * the ids from BR back to property names. Layouts this class does not list yield null, and
 * collectDependencies returns the other mappers that can be asked instead.
 */
package jp.co.obmetra.detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.obmetra.detail.databinding.ActivityGoodsDetailBindingImpl;
import jp.co.obmetra.detail.databinding.ActivityImageListBindingImpl;
import jp.co.obmetra.detail.databinding.ActivityImageOneBindingImpl;
import jp.co.obmetra.detail.databinding.ActivitySearchResultBindingImpl;
import jp.co.obmetra.detail.databinding.DetailSizeTableBindingImpl;
import jp.co.obmetra.detail.databinding.DialogReportBindingImpl;
import jp.co.obmetra.detail.databinding.ItemBannerSlideBindingImpl;
import jp.co.obmetra.detail.databinding.ItemCommentBindingImpl;
import jp.co.obmetra.detail.databinding.ItemCoordinateBindingImpl;
import jp.co.obmetra.detail.databinding.ItemImageBindingImpl;
import jp.co.obmetra.detail.databinding.ItemMat2BindingImpl;
import jp.co.obmetra.detail.databinding.ItemSizeStockBindingImpl;
import jp.co.obmetra.detail.databinding.ItemSizeTableBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not listed here.
   */
  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 1;

  private static final int LAYOUT_ACTIVITYIMAGELIST = 2;

  private static final int LAYOUT_ACTIVITYIMAGEONE = 3;

  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 4;

  private static final int LAYOUT_DETAILSIZETABLE = 5;

  private static final int LAYOUT_DIALOGREPORT = 6;

  private static final int LAYOUT_ITEMBANNERSLIDE = 7;

  private static final int LAYOUT_ITEMCOMMENT = 8;

  private static final int LAYOUT_ITEMCOORDINATE = 9;

  private static final int LAYOUT_ITEMIMAGE = 10;

  private static final int LAYOUT_ITEMMAT2 = 11;

  private static final int LAYOUT_ITEMSIZESTOCK = 12;

  private static final int LAYOUT_ITEMSIZETABLE = 13;

  /**
   * Capacity 13 fits one entry per layout. The keys are R.layout ids, and the values are the
   * LAYOUT_ constants that the switch in getDataBinder tests.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    // Each put must pair a layout with its own constant; otherwise getDataBinder would compare
    // against the wrong tag and throw for a valid view.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_list, LAYOUT_ACTIVITYIMAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_one, LAYOUT_ACTIVITYIMAGEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_size_table, LAYOUT_DETAILSIZETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report, LAYOUT_DIALOGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_banner_slide, LAYOUT_ITEMBANNERSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_coordinate, LAYOUT_ITEMCOORDINATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mat2, LAYOUT_ITEMMAT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_size_stock, LAYOUT_ITEMSIZESTOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_size_table, LAYOUT_ITEMSIZETABLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_comment gives 8, and a view tagged "layout/item_comment_0" then
    // becomes an ItemCommentBindingImpl. An unlisted id gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only listed layouts reach the tag check, so an untagged view of an unlisted layout returns
      // null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws an IllegalArgumentException that names the
      // layout and the received tag. Each layout accepts only its "_0" tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGOODSDETAIL: {
          if ("layout/activity_goods_detail_0".equals(tag)) {
            return new ActivityGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGELIST: {
          if ("layout/activity_image_list_0".equals(tag)) {
            return new ActivityImageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEONE: {
          if ("layout/activity_image_one_0".equals(tag)) {
            return new ActivityImageOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_one is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new ActivitySearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSIZETABLE: {
          if ("layout/detail_size_table_0".equals(tag)) {
            return new DetailSizeTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_size_table is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORT: {
          if ("layout/dialog_report_0".equals(tag)) {
            return new DialogReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERSLIDE: {
          if ("layout/item_banner_slide_0".equals(tag)) {
            return new ItemBannerSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_slide is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOORDINATE: {
          if ("layout/item_coordinate_0".equals(tag)) {
            return new ItemCoordinateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coordinate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new ItemImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAT2: {
          if ("layout/item_mat2_0".equals(tag)) {
            return new ItemMat2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mat2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIZESTOCK: {
          if ("layout/item_size_stock_0".equals(tag)) {
            return new ItemSizeStockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_size_stock is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIZETABLE: {
          if ("layout/item_size_table_0".equals(tag)) {
            return new ItemSizeTableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_size_table is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for layoutId, so the layout can be looked up in
    // another mapper, such as those from collectDependencies.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and for a listed layout it must be non-null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a listed layout with a tagged first view leads to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0. For example, "layout/item_image_0" gives
    // R.layout.item_image.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 19, so an unknown id gives null instead
    // of throwing. For example, 10 gives "item".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five mappers added: one from the data-binding base adapters library
    // and four from the common, service, snap and ui.components packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.obmetra.common.DataBinderMapperImpl());
    result.add(new jp.co.obmetra.service.DataBinderMapperImpl());
    result.add(new jp.co.obmetra.snap.DataBinderMapperImpl());
    result.add(new jp.co.obmetra.ui.components.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of the BR constants: each id maps to the same name as its BR field, so the two must
   * stay in step. Because it sits in a nested class, the array is filled only when it is first
   * used.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 20 matches the entries for ids 0 to 19.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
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
   * Loaded on the first getLayoutId call. Each key is the tag that getDataBinder compares against,
   * and each value is the layout id that INTERNAL_LAYOUT_ID_LOOKUP takes as its key, so the two
   * tables must describe the same thirteen layouts.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
      sKeys.put("layout/activity_image_list_0", R.layout.activity_image_list);
      sKeys.put("layout/activity_image_one_0", R.layout.activity_image_one);
      sKeys.put("layout/activity_search_result_0", R.layout.activity_search_result);
      sKeys.put("layout/detail_size_table_0", R.layout.detail_size_table);
      sKeys.put("layout/dialog_report_0", R.layout.dialog_report);
      sKeys.put("layout/item_banner_slide_0", R.layout.item_banner_slide);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_coordinate_0", R.layout.item_coordinate);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_mat2_0", R.layout.item_mat2);
      sKeys.put("layout/item_size_stock_0", R.layout.item_size_stock);
      sKeys.put("layout/item_size_table_0", R.layout.item_size_table);
    }
  }
}
