/*
 * Gives Dagger PickUpFourIconResponseMapper objects, built with no arguments via newInstance();
 * create() always returns the single factory held below, which holds no state.
 */
package jp.co.obmetra.data.mappers;

import dagger.internal.Factory;

public final class PickUpFourIconResponseMapper_Factory implements Factory<PickUpFourIconResponseMapper> {
  @Override
  public PickUpFourIconResponseMapper get() {
    return newInstance();
  }

  public static PickUpFourIconResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickUpFourIconResponseMapper newInstance() {
    return new PickUpFourIconResponseMapper();
  }

  /**
   * Created once, when the holder class is first loaded.
   */
  private static final class InstanceHolder {
    private static final PickUpFourIconResponseMapper_Factory INSTANCE = new PickUpFourIconResponseMapper_Factory();
  }
}
