/*
 * Produces a WorldApiClient for Dagger from an OkHttpClient and a Moshi instance. On every get,
 * each is fetched from its provider and passed to ApiModule.INSTANCE.provideWorldApiClient. The
 * factory holds both providers, so create returns a fresh factory per call.
 */
package jp.co.obmetra.data.api;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideWorldApiClientFactory implements Factory<WorldApiClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public ApiModule_ProvideWorldApiClientFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public WorldApiClient get() {
    // The OkHttpClient provider is called before the Moshi provider. A null client from the module
    // surfaces as a NullPointerException.
    return provideWorldApiClient(okHttpClientProvider.get(), moshiProvider.get());
  }

  public static ApiModule_ProvideWorldApiClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new ApiModule_ProvideWorldApiClientFactory(okHttpClientProvider, moshiProvider);
  }

  public static WorldApiClient provideWorldApiClient(OkHttpClient okHttpClient, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideWorldApiClient(okHttpClient, moshi));
  }
}
