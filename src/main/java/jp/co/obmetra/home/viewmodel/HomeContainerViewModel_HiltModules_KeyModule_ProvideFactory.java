/*
 * Dagger Factory for the key string from HomeContainerViewModel_HiltModules.KeyModule; create
 * hands out one lazily built instance, and provide checks the module's result for null.
 */
package jp.co.obmetra.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeContainerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeContainerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(HomeContainerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeContainerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeContainerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
