/*
 * Supplies a CoroutineDispatcher to Dagger by delegating to
 * ApiModule.INSTANCE.provideDefaultDispatcher. The factory holds no state, so create hands out one
 * shared instance.
 */
package jp.co.obmetra.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ApiModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static ApiModule_ProvideDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
   * never yields null.
   */
  public static CoroutineDispatcher provideDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideDefaultDispatcher());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideDefaultDispatcherFactory INSTANCE = new ApiModule_ProvideDefaultDispatcherFactory();
  }
}
