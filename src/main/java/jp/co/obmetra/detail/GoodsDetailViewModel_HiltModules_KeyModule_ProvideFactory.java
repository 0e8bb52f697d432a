/*
 * Dagger Factory that supplies the GoodsDetailViewModel key string by calling KeyModule.provide
 * and failing on a null return via checkNotNullFromProvides.
 */
package jp.co.obmetra.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoodsDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GoodsDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GoodsDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the single factory is built on the first create call, and class initialization
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final GoodsDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GoodsDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
