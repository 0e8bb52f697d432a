/*
 * Builds BrandListResponseMapper objects for Dagger with no inputs; get() delegates to
 * newInstance(), so both paths construct the mapper the same way.
 */
package jp.co.obmetra.data.mappers;

import dagger.internal.Factory;

public final class BrandListResponseMapper_Factory implements Factory<BrandListResponseMapper> {
  @Override
  public BrandListResponseMapper get() {
    return newInstance();
  }

  /**
   * Returns the same factory on every call, since it carries no state.
   */
  public static BrandListResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrandListResponseMapper newInstance() {
    return new BrandListResponseMapper();
  }

  private static final class InstanceHolder {
    private static final BrandListResponseMapper_Factory INSTANCE = new BrandListResponseMapper_Factory();
  }
}
