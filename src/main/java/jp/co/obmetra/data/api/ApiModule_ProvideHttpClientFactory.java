/*
 * Builds an OkHttpClient for Dagger from a LocalCookieJar. get pulls the jar from its provider,
 * then passes it to ApiModule.INSTANCE.provideHttpClient, whose result must be non-null or a
 * NullPointerException is thrown.
 */
package jp.co.obmetra.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import jp.co.obmetra.common.network.config.LocalCookieJar;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<LocalCookieJar> cookieJarProvider;

  public ApiModule_ProvideHttpClientFactory(Provider<LocalCookieJar> cookieJarProvider) {
    this.cookieJarProvider = cookieJarProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get calls the cookie jar provider and the module once, so any reuse of the jar or the
    // client depends on how those are scoped.
    return provideHttpClient(cookieJarProvider.get());
  }

  public static ApiModule_ProvideHttpClientFactory create(
      Provider<LocalCookieJar> cookieJarProvider) {
    return new ApiModule_ProvideHttpClientFactory(cookieJarProvider);
  }

  public static OkHttpClient provideHttpClient(LocalCookieJar cookieJar) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideHttpClient(cookieJar));
  }
}
