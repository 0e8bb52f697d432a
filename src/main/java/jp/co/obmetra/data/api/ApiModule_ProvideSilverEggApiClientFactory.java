/*
 * Produces a SilverEggApiClient for Dagger from an OkHttpClient and a Moshi instance. On every
 * get, each is drawn from its own provider and passed to
 * ApiModule.INSTANCE.provideSilverEggApiClient. Because this factory holds providers, create
 * returns a new factory on each call, unlike the stateless dispatcher factories.
 */
package jp.co.obmetra.data.api;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideSilverEggApiClientFactory implements Factory<SilverEggApiClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public ApiModule_ProvideSilverEggApiClientFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public SilverEggApiClient get() {
    // Arguments are evaluated left to right, so the client provider is called before the Moshi
    // provider. A null client from the module raises a NullPointerException.
    return provideSilverEggApiClient(okHttpClientProvider.get(), moshiProvider.get());
  }

  public static ApiModule_ProvideSilverEggApiClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new ApiModule_ProvideSilverEggApiClientFactory(okHttpClientProvider, moshiProvider);
  }

  public static SilverEggApiClient provideSilverEggApiClient(OkHttpClient okHttpClient,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSilverEggApiClient(okHttpClient, moshi));
  }
}
