/*
 * Builds the DataStore that persists UserPreference by passing a Context, an IO
 * CoroutineDispatcher, a CoroutineScope and a UserPreferenceSerializer to PreferenceModule's
 * provider method. The four providers are captured at construction and read only when get() runs.
 * Each get() asks every provider again and calls the module method anew, because this factory
 * keeps no cached store. Whether repeated calls end up sharing one store is therefore decided
 * outside this class.
 */
package jp.co.obmetra.data.preference;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.obmetra.data.preference.serializer.UserPreferenceSerializer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class PreferenceModule_ProvidesUserPreferenceDataStoreFactory implements Factory<DataStore<UserPreference>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<UserPreferenceSerializer> userPreferenceSerializerProvider;

  public PreferenceModule_ProvidesUserPreferenceDataStoreFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<UserPreferenceSerializer> userPreferenceSerializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
    this.userPreferenceSerializerProvider = userPreferenceSerializerProvider;
  }

  @Override
  public DataStore<UserPreference> get() {
    // Providers are read in declaration order (context, dispatcher, scope, serializer), and the
    // results go straight to the static method.
    return providesUserPreferenceDataStore(contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get(), userPreferenceSerializerProvider.get());
  }

  /**
   * Returns a new factory on every call, since it must hold the given providers.
   */
  public static PreferenceModule_ProvidesUserPreferenceDataStoreFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<UserPreferenceSerializer> userPreferenceSerializerProvider) {
    return new PreferenceModule_ProvidesUserPreferenceDataStoreFactory(contextProvider, ioDispatcherProvider, scopeProvider, userPreferenceSerializerProvider);
  }

  public static DataStore<UserPreference> providesUserPreferenceDataStore(Context context,
      CoroutineDispatcher ioDispatcher, CoroutineScope scope,
      UserPreferenceSerializer userPreferenceSerializer) {
    // A null from the module method makes checkNotNullFromProvides throw instead of handing Dagger
    // a null DataStore.
    return Preconditions.checkNotNullFromProvides(PreferenceModule.INSTANCE.providesUserPreferenceDataStore(context, ioDispatcher, scope, userPreferenceSerializer));
  }
}
