/*
 * Wraps PreferenceModule's IO dispatcher provider method as a Dagger Factory; every get() asks the
 * module singleton again, and checkNotNullFromProvides throws if that call returned null.
 */
package jp.co.obmetra.data.preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PreferenceModule_ProvideIODispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher();
  }

  public static PreferenceModule_ProvideIODispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry usable without the factory; the same null check applies.
   */
  public static CoroutineDispatcher provideIODispatcher() {
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.provideIODispatcher());
  }

  private static final class InstanceHolder {
    private static final PreferenceModule_ProvideIODispatcherFactory INSTANCE = new PreferenceModule_ProvideIODispatcherFactory();
  }
}
