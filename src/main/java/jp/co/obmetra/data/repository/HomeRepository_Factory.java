/*
 * Wires HomeRepository out of three API clients, eight response mappers and a coroutine
 * dispatcher. The constructor and create only store twelve providers, and nothing is resolved
 * until get asks every provider for a value and hands them all to newInstance in one fixed order.
 * newInstance is the single place that calls the HomeRepository constructor. Adding or reordering
 * a dependency therefore means changing the fields, the constructor, create, get and newInstance
 * together, because each one passes the values by position.
 */
package jp.co.obmetra.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import jp.co.obmetra.data.api.SilverEggApiClient;
import jp.co.obmetra.data.api.StaffStartApiClient;
import jp.co.obmetra.data.api.WorldApiClient;
import jp.co.obmetra.data.mappers.BrandBannerListResponseMapper;
import jp.co.obmetra.data.mappers.BrandFourIconResponseMapper;
import jp.co.obmetra.data.mappers.BrandListResponseMapper;
import jp.co.obmetra.data.mappers.CoordinateResponseMapper;
import jp.co.obmetra.data.mappers.ItemResponseMapper;
import jp.co.obmetra.data.mappers.MailMagazineSearchResponseMapper;
import jp.co.obmetra.data.mappers.PickUpCodeListResponseMapper;
import jp.co.obmetra.data.mappers.PickUpFourIconResponseMapper;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HomeRepository_Factory implements Factory<HomeRepository> {
  /**
   * Provider for the WorldApiClient, which HomeRepository receives first as apiClient.
   */
  private final Provider<WorldApiClient> apiClientProvider;

  private final Provider<StaffStartApiClient> staffApiClientProvider;

  /**
   * Provider for the SilverEggApiClient, third in the argument order after the StaffStartApiClient
   * provider.
   */
  private final Provider<SilverEggApiClient> sliverEggApiClientProvider;

  /**
   * The eight mapper providers from here on follow the HomeRepository constructor's parameter
   * order, which get and newInstance rely on when they pass values positionally.
   */
  private final Provider<MailMagazineSearchResponseMapper> mailMagazineSearchResponseMapperProvider;

  private final Provider<BrandBannerListResponseMapper> brandBannerListResponseMapperProvider;

  private final Provider<ItemResponseMapper> itemResponseMapperProvider;

  private final Provider<CoordinateResponseMapper> coordinateMapperProvider;

  private final Provider<BrandListResponseMapper> brandListResponseMapperProvider;

  private final Provider<BrandFourIconResponseMapper> brandFourIconResponseMapperProvider;

  private final Provider<PickUpFourIconResponseMapper> pickUpFourIconResponseMapperProvider;

  private final Provider<PickUpCodeListResponseMapper> pickUpCodeListResponseMapperProvider;

  /**
   * Provider for the CoroutineDispatcher, which is always passed last. The dispatcher that arrives
   * is whatever the binding behind this provider yields.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Only stores the providers, so no dependency is created or checked here. A failing provider
   * shows up at the first get call, not at construction.
   */
  public HomeRepository_Factory(Provider<WorldApiClient> apiClientProvider,
      Provider<StaffStartApiClient> staffApiClientProvider,
      Provider<SilverEggApiClient> sliverEggApiClientProvider,
      Provider<MailMagazineSearchResponseMapper> mailMagazineSearchResponseMapperProvider,
      Provider<BrandBannerListResponseMapper> brandBannerListResponseMapperProvider,
      Provider<ItemResponseMapper> itemResponseMapperProvider,
      Provider<CoordinateResponseMapper> coordinateMapperProvider,
      Provider<BrandListResponseMapper> brandListResponseMapperProvider,
      Provider<BrandFourIconResponseMapper> brandFourIconResponseMapperProvider,
      Provider<PickUpFourIconResponseMapper> pickUpFourIconResponseMapperProvider,
      Provider<PickUpCodeListResponseMapper> pickUpCodeListResponseMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiClientProvider = apiClientProvider;
    this.staffApiClientProvider = staffApiClientProvider;
    this.sliverEggApiClientProvider = sliverEggApiClientProvider;
    this.mailMagazineSearchResponseMapperProvider = mailMagazineSearchResponseMapperProvider;
    this.brandBannerListResponseMapperProvider = brandBannerListResponseMapperProvider;
    this.itemResponseMapperProvider = itemResponseMapperProvider;
    this.coordinateMapperProvider = coordinateMapperProvider;
    this.brandListResponseMapperProvider = brandListResponseMapperProvider;
    this.brandFourIconResponseMapperProvider = brandFourIconResponseMapperProvider;
    this.pickUpFourIconResponseMapperProvider = pickUpFourIconResponseMapperProvider;
    this.pickUpCodeListResponseMapperProvider = pickUpCodeListResponseMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomeRepository get() {
    // Each get invokes all twelve providers in field order and builds a new HomeRepository.
    // Whether the clients, mappers and dispatcher are shared between repositories is decided by
    // the providers, not here. If any provider throws, no repository is built.
    return newInstance(apiClientProvider.get(), staffApiClientProvider.get(), sliverEggApiClientProvider.get(), mailMagazineSearchResponseMapperProvider.get(), brandBannerListResponseMapperProvider.get(), itemResponseMapperProvider.get(), coordinateMapperProvider.get(), brandListResponseMapperProvider.get(), brandFourIconResponseMapperProvider.get(), pickUpFourIconResponseMapperProvider.get(), pickUpCodeListResponseMapperProvider.get(), dispatcherProvider.get());
  }

  /**
   * Takes the same parameters as the constructor and returns a new factory on each call, unlike
   * the holder-based factories that have no dependencies.
   */
  public static HomeRepository_Factory create(Provider<WorldApiClient> apiClientProvider,
      Provider<StaffStartApiClient> staffApiClientProvider,
      Provider<SilverEggApiClient> sliverEggApiClientProvider,
      Provider<MailMagazineSearchResponseMapper> mailMagazineSearchResponseMapperProvider,
      Provider<BrandBannerListResponseMapper> brandBannerListResponseMapperProvider,
      Provider<ItemResponseMapper> itemResponseMapperProvider,
      Provider<CoordinateResponseMapper> coordinateMapperProvider,
      Provider<BrandListResponseMapper> brandListResponseMapperProvider,
      Provider<BrandFourIconResponseMapper> brandFourIconResponseMapperProvider,
      Provider<PickUpFourIconResponseMapper> pickUpFourIconResponseMapperProvider,
      Provider<PickUpCodeListResponseMapper> pickUpCodeListResponseMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HomeRepository_Factory(apiClientProvider, staffApiClientProvider, sliverEggApiClientProvider, mailMagazineSearchResponseMapperProvider, brandBannerListResponseMapperProvider, itemResponseMapperProvider, coordinateMapperProvider, brandListResponseMapperProvider, brandFourIconResponseMapperProvider, pickUpFourIconResponseMapperProvider, pickUpCodeListResponseMapperProvider, dispatcherProvider);
  }

  /**
   * Builds a HomeRepository straight from ready objects without any providers. The arguments go to
   * the constructor unchanged and in the same order.
   */
  public static HomeRepository newInstance(WorldApiClient apiClient,
      StaffStartApiClient staffApiClient, SilverEggApiClient sliverEggApiClient,
      MailMagazineSearchResponseMapper mailMagazineSearchResponseMapper,
      BrandBannerListResponseMapper brandBannerListResponseMapper,
      ItemResponseMapper itemResponseMapper, CoordinateResponseMapper coordinateMapper,
      BrandListResponseMapper brandListResponseMapper,
      BrandFourIconResponseMapper brandFourIconResponseMapper,
      PickUpFourIconResponseMapper pickUpFourIconResponseMapper,
      PickUpCodeListResponseMapper pickUpCodeListResponseMapper, CoroutineDispatcher dispatcher) {
    return new HomeRepository(apiClient, staffApiClient, sliverEggApiClient, mailMagazineSearchResponseMapper, brandBannerListResponseMapper, itemResponseMapper, coordinateMapper, brandListResponseMapper, brandFourIconResponseMapper, pickUpFourIconResponseMapper, pickUpCodeListResponseMapper, dispatcher);
  }
}
