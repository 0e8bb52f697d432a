/*
 * Derives a Moshi instance for Dagger by passing a Moshi taken from its provider to
 * ApiModule.INSTANCE.provideSilverEggMoshi. The result therefore depends on another Moshi binding
 * being available.
 */
package jp.co.obmetra.data.api;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideSilverEggMoshiFactory implements Factory<Moshi> {
  private final Provider<Moshi> moshiProvider;

  public ApiModule_ProvideSilverEggMoshiFactory(Provider<Moshi> moshiProvider) {
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Moshi get() {
    return provideSilverEggMoshi(moshiProvider.get());
  }

  public static ApiModule_ProvideSilverEggMoshiFactory create(Provider<Moshi> moshiProvider) {
    return new ApiModule_ProvideSilverEggMoshiFactory(moshiProvider);
  }

  /**
   * The static form lets a caller supply the input Moshi directly instead of going through the
   * provider. A null result from the module throws.
   */
  public static Moshi provideSilverEggMoshi(Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideSilverEggMoshi(moshi));
  }
}
