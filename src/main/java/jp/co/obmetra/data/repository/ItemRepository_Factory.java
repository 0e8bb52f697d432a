/*
 * Builds ItemRepository from a WorldApiClient, an ItemResponseMapper and a CoroutineDispatcher.
 * The factory holds providers until get, which resolves all three in that order and passes them to
 * newInstance. create makes a new factory for each call.
 */
package jp.co.obmetra.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.obmetra.data.api.WorldApiClient;
import jp.co.obmetra.data.mappers.ItemResponseMapper;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ItemRepository_Factory implements Factory<ItemRepository> {
  private final Provider<WorldApiClient> apiClientProvider;

  private final Provider<ItemResponseMapper> itemResponseMapperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ItemRepository_Factory(Provider<WorldApiClient> apiClientProvider,
      Provider<ItemResponseMapper> itemResponseMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiClientProvider = apiClientProvider;
    this.itemResponseMapperProvider = itemResponseMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ItemRepository get() {
    // Each get yields a new ItemRepository, but the client, mapper and dispatcher inside it are
    // whatever the providers return, which may be shared instances.
    return newInstance(apiClientProvider.get(), itemResponseMapperProvider.get(), dispatcherProvider.get());
  }

  public static ItemRepository_Factory create(Provider<WorldApiClient> apiClientProvider,
      Provider<ItemResponseMapper> itemResponseMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ItemRepository_Factory(apiClientProvider, itemResponseMapperProvider, dispatcherProvider);
  }

  /**
   * Usable with ready objects and no providers. The argument order matches the ItemRepository
   * constructor.
   */
  public static ItemRepository newInstance(WorldApiClient apiClient,
      ItemResponseMapper itemResponseMapper, CoroutineDispatcher dispatcher) {
    return new ItemRepository(apiClient, itemResponseMapper, dispatcher);
  }
}
