/*
 * Produces a new PickUpCodeListResponseMapper on each get(); the factory itself holds no fields,
 * so create() hands back one shared instance.
 */
package jp.co.obmetra.data.mappers;

import dagger.internal.Factory;

public final class PickUpCodeListResponseMapper_Factory implements Factory<PickUpCodeListResponseMapper> {
  @Override
  public PickUpCodeListResponseMapper get() {
    return newInstance();
  }

  public static PickUpCodeListResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PickUpCodeListResponseMapper newInstance() {
    return new PickUpCodeListResponseMapper();
  }

  /**
   * Class initialisation of this holder creates the shared factory once, on first use.
   */
  private static final class InstanceHolder {
    private static final PickUpCodeListResponseMapper_Factory INSTANCE = new PickUpCodeListResponseMapper_Factory();
  }
}
