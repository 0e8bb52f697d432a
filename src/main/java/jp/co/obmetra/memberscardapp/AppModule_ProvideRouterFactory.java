/*
 * Supplies the Router binding by calling AppModule.INSTANCE.provideRouter and failing on a null
 * result. get just forwards to the static provideRouter, and create hands out one shared factory
 * object.
 */
package jp.co.obmetra.memberscardapp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import jp.co.obmetra.router.Router;

public final class AppModule_ProvideRouterFactory implements Factory<Router> {
  @Override
  public Router get() {
    return provideRouter();
  }

  public static AppModule_ProvideRouterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Router provideRouter() {
    // Each call goes back to the module method; this factory caches nothing between calls.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRouter());
  }

  private static final class InstanceHolder {
    private static final AppModule_ProvideRouterFactory INSTANCE = new AppModule_ProvideRouterFactory();
  }
}
