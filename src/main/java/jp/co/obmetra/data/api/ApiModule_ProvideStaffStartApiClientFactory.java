/*
 * Produces a StaffStartApiClient for Dagger from an OkHttpClient and a Moshi instance. On every
 * get, each is fetched from its provider and handed to
 * ApiModule.INSTANCE.provideStaffStartApiClient. The factory keeps both providers, so create
 * builds a new factory each time.
 */
package jp.co.obmetra.data.api;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideStaffStartApiClientFactory implements Factory<StaffStartApiClient> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public ApiModule_ProvideStaffStartApiClientFactory(Provider<OkHttpClient> okHttpClientProvider,
      Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public StaffStartApiClient get() {
    return provideStaffStartApiClient(okHttpClientProvider.get(), moshiProvider.get());
  }

  public static ApiModule_ProvideStaffStartApiClientFactory create(
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new ApiModule_ProvideStaffStartApiClientFactory(okHttpClientProvider, moshiProvider);
  }

  /**
   * The static entry point takes both dependencies directly. checkNotNullFromProvides throws a
   * NullPointerException if the module returns null.
   */
  public static StaffStartApiClient provideStaffStartApiClient(OkHttpClient okHttpClient,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideStaffStartApiClient(okHttpClient, moshi));
  }
}
