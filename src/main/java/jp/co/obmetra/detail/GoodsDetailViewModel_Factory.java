/*
 * Supplies GoodsDetailViewModel objects to Dagger with no dependencies. create returns the single
 * factory kept in the holder class, and each get or newInstance call constructs a separate view
 * model.
 */
package jp.co.obmetra.detail;

import dagger.internal.Factory;

public final class GoodsDetailViewModel_Factory implements Factory<GoodsDetailViewModel> {
  @Override
  public GoodsDetailViewModel get() {
    return newInstance();
  }

  public static GoodsDetailViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoodsDetailViewModel newInstance() {
    return new GoodsDetailViewModel();
  }

  private static final class InstanceHolder {
    private static final GoodsDetailViewModel_Factory INSTANCE = new GoodsDetailViewModel_Factory();
  }
}
