/*
 * Dagger Factory for the key string from HomeBrandViewModel_HiltModules.KeyModule; create returns
 * one lazily built instance, and provide checks the module's result for null.
 */
package jp.co.obmetra.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBrandViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomeBrandViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(HomeBrandViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HomeBrandViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomeBrandViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
