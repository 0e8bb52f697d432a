/*
 * Builds UserRepository from an Android Context, a UserPreferenceStorage and a
 * CoroutineDispatcher. The factory stores three providers and resolves them only in get, passing
 * them to newInstance in that order. Because the Context is taken from a provider on each get, the
 * binding behind that provider decides which Context the repository holds, not this class.
 */
package jp.co.obmetra.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.obmetra.data.preference.storage.UserPreferenceStorage;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<UserPreferenceStorage> userPreferenceStorageProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UserRepository_Factory(Provider<Context> contextProvider,
      Provider<UserPreferenceStorage> userPreferenceStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.userPreferenceStorageProvider = userPreferenceStorageProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UserRepository get() {
    // Providers are asked in parameter order: context, then storage, then dispatcher. A provider
    // that throws stops construction before the UserRepository constructor runs.
    return newInstance(contextProvider.get(), userPreferenceStorageProvider.get(), dispatcherProvider.get());
  }

  public static UserRepository_Factory create(Provider<Context> contextProvider,
      Provider<UserPreferenceStorage> userPreferenceStorageProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UserRepository_Factory(contextProvider, userPreferenceStorageProvider, dispatcherProvider);
  }

  public static UserRepository newInstance(Context context,
      UserPreferenceStorage userPreferenceStorage, CoroutineDispatcher dispatcher) {
    return new UserRepository(context, userPreferenceStorage, dispatcher);
  }
}
