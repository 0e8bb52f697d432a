/*
 * Supplies the LocalCookieJar binding to Dagger by calling AppModule's provider method and
 * rejecting a null result. A single stateless factory object is shared through a holder class that
 * is loaded only when create is first called.
 */
package jp.co.obmetra.memberscardapp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.obmetra.common.network.config.LocalCookieJar;

public final class AppModule_ProvideLocalCookieJarFactory implements Factory<LocalCookieJar> {
  @Override
  public LocalCookieJar get() {
    return provideLocalCookieJar();
  }

  public static AppModule_ProvideLocalCookieJarFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalCookieJar provideLocalCookieJar() {
    // checkNotNullFromProvides throws if AppModule returns null, so code that asks for the jar
    // never receives null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocalCookieJar());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideLocalCookieJarFactory INSTANCE = new AppModule_ProvideLocalCookieJarFactory();
  }
}
