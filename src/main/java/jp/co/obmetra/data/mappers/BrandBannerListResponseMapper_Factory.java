/*
 * Supplies BrandBannerListResponseMapper instances to Dagger; each get() builds a new mapper
 * through newInstance(), which takes no dependencies.
 */
package jp.co.obmetra.data.mappers;

import dagger.internal.Factory;

public final class BrandBannerListResponseMapper_Factory implements Factory<BrandBannerListResponseMapper> {
  @Override
  public BrandBannerListResponseMapper get() {
    return newInstance();
  }

  public static BrandBannerListResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrandBannerListResponseMapper newInstance() {
    return new BrandBannerListResponseMapper();
  }

  /**
   * Initialised on the first create() call, so the single shared factory is made lazily.
   */
  private static final class InstanceHolder {
    private static final BrandBannerListResponseMapper_Factory INSTANCE = new BrandBannerListResponseMapper_Factory();
  }
}
