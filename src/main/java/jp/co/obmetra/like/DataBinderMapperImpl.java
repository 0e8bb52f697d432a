/*
 * Connects layout resource ids, root view tags and binding classes for the seven layouts of this
 * module. getDataBinder turns a layout id into a local number from 1 to 7 and checks that the root
 * view's tag is the expected "layout/<name>_0" string. It then builds the matching BindingImpl.
 * getLayoutId goes from a tag back to a layout id, and convertBrIdToString turns a BR number into
 * its name. collectDependencies returns the mappers of the base adapters library and four sibling
 * modules, which the data-binding library consults alongside this one.
 */
package jp.co.obmetra.like;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.obmetra.like.databinding.FragmentFavoriteBrandListBindingImpl;
import jp.co.obmetra.like.databinding.FragmentFavoriteContainerBindingImpl;
import jp.co.obmetra.like.databinding.FragmentFavoriteItemListBindingImpl;
import jp.co.obmetra.like.databinding.FragmentFavoriteShopListBindingImpl;
import jp.co.obmetra.like.databinding.FragmentLikeBindingImpl;
import jp.co.obmetra.like.databinding.FragmentNewLikeBindingImpl;
import jp.co.obmetra.like.databinding.ItemFavoriteBrandBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. A result
   * of 0 therefore means the layout is not one of these seven.
   */
  private static final int LAYOUT_FRAGMENTFAVORITEBRANDLIST = 1;

  private static final int LAYOUT_FRAGMENTFAVORITECONTAINER = 2;

  private static final int LAYOUT_FRAGMENTFAVORITEITEMLIST = 3;

  private static final int LAYOUT_FRAGMENTFAVORITESHOPLIST = 4;

  private static final int LAYOUT_FRAGMENTLIKE = 5;

  private static final int LAYOUT_FRAGMENTNEWLIKE = 6;

  private static final int LAYOUT_ITEMFAVORITEBRAND = 7;

  /**
   * Maps each R.layout id to its local number. The capacity of 7 matches the seven entries put
   * into it below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.like.R.layout.fragment_favorite_brand_list, LAYOUT_FRAGMENTFAVORITEBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.like.R.layout.fragment_favorite_container, LAYOUT_FRAGMENTFAVORITECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.like.R.layout.fragment_favorite_item_list, LAYOUT_FRAGMENTFAVORITEITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.like.R.layout.fragment_favorite_shop_list, LAYOUT_FRAGMENTFAVORITESHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.like.R.layout.fragment_like, LAYOUT_FRAGMENTLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.like.R.layout.fragment_new_like, LAYOUT_FRAGMENTNEWLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(jp.co.obmetra.like.R.layout.item_favorite_brand, LAYOUT_ITEMFAVORITEBRAND);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layout id that is not in the table gives 0, so the method skips every check and returns
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag must name the inflated layout. A null tag is rejected before the
      // switch, even though the layout id itself is known.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFAVORITEBRANDLIST: {
          // Only the exact "_0" tag string is accepted. Any other tag on a known layout throws
          // IllegalArgumentException, and the message holds both the layout name and the tag it
          // received.
          if("layout/fragment_favorite_brand_list_0".equals(tag)) {
            return new FragmentFavoriteBrandListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_brand_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITECONTAINER: {
          if("layout/fragment_favorite_container_0".equals(tag)) {
            return new FragmentFavoriteContainerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITEITEMLIST: {
          if("layout/fragment_favorite_item_list_0".equals(tag)) {
            return new FragmentFavoriteItemListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITESHOPLIST: {
          if("layout/fragment_favorite_shop_list_0".equals(tag)) {
            return new FragmentFavoriteShopListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIKE: {
          if("layout/fragment_like_0".equals(tag)) {
            return new FragmentLikeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_like is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWLIKE: {
          if("layout/fragment_new_like_0".equals(tag)) {
            return new FragmentNewLikeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_like is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAVORITEBRAND: {
          if("layout/item_favorite_brand_0".equals(tag)) {
            return new ItemFavoriteBrandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_favorite_brand is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every case
    // above either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The multi-root overload returns null in every case. A null or empty array returns at once.
    // For a known layout, views[0] must still carry a tag, or a RuntimeException is thrown first.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value that means no layout.
    if (tag == null) {
      return 0;
    }
    // The lookup needs an exact string match. For example, "layout/fragment_like_0" gives
    // R.layout.fragment_like, while any other spelling gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for a number with no entry, for example 20 or any negative id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.co.obmetra.common.DataBinderMapperImpl());
    result.add(new jp.co.obmetra.home.DataBinderMapperImpl());
    result.add(new jp.co.obmetra.mine.DataBinderMapperImpl());
    result.add(new jp.co.obmetra.service.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested holder class, so it is built only when convertBrIdToString first
   * touches sKeys. Each number must match the BR constant of the same name; for example, 14 is
   * sizeTextValue in both places.
   */
  private static class InnerBrLookup {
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
   * The reverse of the tag checks in getDataBinder. Every key is the same literal compared there,
   * so a tag renamed in one place must be renamed in the other.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_favorite_brand_list_0", jp.co.obmetra.like.R.layout.fragment_favorite_brand_list);
      sKeys.put("layout/fragment_favorite_container_0", jp.co.obmetra.like.R.layout.fragment_favorite_container);
      sKeys.put("layout/fragment_favorite_item_list_0", jp.co.obmetra.like.R.layout.fragment_favorite_item_list);
      sKeys.put("layout/fragment_favorite_shop_list_0", jp.co.obmetra.like.R.layout.fragment_favorite_shop_list);
      sKeys.put("layout/fragment_like_0", jp.co.obmetra.like.R.layout.fragment_like);
      sKeys.put("layout/fragment_new_like_0", jp.co.obmetra.like.R.layout.fragment_new_like);
      sKeys.put("layout/item_favorite_brand_0", jp.co.obmetra.like.R.layout.item_favorite_brand);
    }
  }
}
