/*
 * Exposes PreferenceModule's default CoroutineDispatcher binding to Dagger; get() calls the module
 * object's provider method each time and passes its result through Preconditions, which throws on
 * a null return.
 */
package jp.co.obmetra.data.preference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PreferenceModule_ProvideDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return provideDefaultDispatcher();
  }

  public static PreferenceModule_ProvideDefaultDispatcherFactory create() {
    // Holds no state, so one shared factory serves all requests.
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher provideDefaultDispatcher() {
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.provideDefaultDispatcher());
  }

  private static final class InstanceHolder {
    private static final PreferenceModule_ProvideDefaultDispatcherFactory INSTANCE = new PreferenceModule_ProvideDefaultDispatcherFactory();
  }
}
