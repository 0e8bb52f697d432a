/*
 * Builds UserPreferenceStorage from a DataStore of UserPreference and a UserPreferenceMapper. The
 * factory keeps only providers, and each get pulls both dependencies at that moment and passes
 * them to newInstance. Callers that already hold both objects can call newInstance directly.
 */
package jp.co.obmetra.data.preference.storage;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.obmetra.data.preference.UserPreference;
import jp.co.obmetra.data.preference.mapper.UserPreferenceMapper;

public final class UserPreferenceStorage_Factory implements Factory<UserPreferenceStorage> {
  private final Provider<DataStore<UserPreference>> userPreferenceStoreProvider;

  private final Provider<UserPreferenceMapper> mapperProvider;

  public UserPreferenceStorage_Factory(
      Provider<DataStore<UserPreference>> userPreferenceStoreProvider,
      Provider<UserPreferenceMapper> mapperProvider) {
    this.userPreferenceStoreProvider = userPreferenceStoreProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public UserPreferenceStorage get() {
    // The store is fetched before the mapper. Whether either one is shared across calls depends on
    // how its provider is bound, not on this factory.
    return newInstance(userPreferenceStoreProvider.get(), mapperProvider.get());
  }

  public static UserPreferenceStorage_Factory create(
      Provider<DataStore<UserPreference>> userPreferenceStoreProvider,
      Provider<UserPreferenceMapper> mapperProvider) {
    return new UserPreferenceStorage_Factory(userPreferenceStoreProvider, mapperProvider);
  }

  public static UserPreferenceStorage newInstance(DataStore<UserPreference> userPreferenceStore,
      UserPreferenceMapper mapper) {
    return new UserPreferenceStorage(userPreferenceStore, mapper);
  }
}
