package jp.co.obmetra.service;

/**
 * Ids of this module's binding variables, in name order with _all first (the same numbering as
 * DataBinderMapperImpl.InnerBrLookup). Refer to fields, never to numbers.
 */
public class BR {
  public static final int _all = 0;

  public static final int banner = 1;

  public static final int info = 2;

  public static final int menuName = 3;

  public static final int title = 4;

  public static final int userInfo = 5;

  public static final int vm = 6;
}
