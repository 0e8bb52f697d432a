/*
 * Supplies the main CoroutineDispatcher to Dagger through
 * ApiModule.INSTANCE.provideMainDispatcher, with create handing out one shared stateless instance.
 */
package jp.co.obmetra.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ApiModule_ProvideMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    // Each get asks the module again and this factory caches nothing. A null from the module
    // becomes a NullPointerException in checkNotNullFromProvides.
    return provideMainDispatcher();
  }

  public static ApiModule_ProvideMainDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideMainDispatcher() {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideMainDispatcher());
  }

  private static final class InstanceHolder {
    private static final ApiModule_ProvideMainDispatcherFactory INSTANCE = new ApiModule_ProvideMainDispatcherFactory();
  }
}
