/*
 * Assigns fixed int ids, 0 to 19, to the names of bindable properties, one constant per name.
 * InnerBrLookup in DataBinderMapperImpl maps each of these numbers back to the same name, so a
 * constant and its table entry must change together.
 */
package jp.co.obmetra.snap;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int banner = 2;

  public static final int clickSeeMoreListener = 3;

  public static final int contentsHeight = 4;

  public static final int dismiss = 5;

  public static final int fittingButtonGone = 6;

  public static final int imageUrl = 7;

  public static final int info = 8;

  public static final int isItemSnapType = 9;

  public static final int item = 10;

  public static final int menuName = 11;

  public static final int needGoodsTab = 12;

  public static final int onReloadClickListener = 13;

  public static final int sizeTextValue = 14;

  public static final int src = 15;

  public static final int title = 16;

  public static final int userInfo = 17;

  public static final int viewModel = 18;

  public static final int vm = 19;
}
