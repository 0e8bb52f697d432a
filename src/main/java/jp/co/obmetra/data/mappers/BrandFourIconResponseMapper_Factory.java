/*
 * Hands Dagger a BrandFourIconResponseMapper per get() call; the mapper takes no dependencies, so
 * create() returns one shared factory that holds no state.
 */
package jp.co.obmetra.data.mappers;

import dagger.internal.Factory;

public final class BrandFourIconResponseMapper_Factory implements Factory<BrandFourIconResponseMapper> {
  @Override
  public BrandFourIconResponseMapper get() {
    return newInstance();
  }

  public static BrandFourIconResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrandFourIconResponseMapper newInstance() {
    return new BrandFourIconResponseMapper();
  }

  /**
   * Lazy holder: the shared factory is built only when create() first runs.
   */
  private static final class InstanceHolder {
    private static final BrandFourIconResponseMapper_Factory INSTANCE = new BrandFourIconResponseMapper_Factory();
  }
}
