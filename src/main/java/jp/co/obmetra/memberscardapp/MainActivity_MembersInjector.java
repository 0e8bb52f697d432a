/*
 * Injects a Router into MainActivity's router field. injectMembers takes a Router from the
 * provider and passes it to the static injectRouter, which writes the field directly.
 */
package jp.co.obmetra.memberscardapp;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.obmetra.router.Router;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * This is read on every injectMembers call, so each injection asks the provider again.
   */
  private final Provider<Router> routerProvider;

  public MainActivity_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<Router> routerProvider) {
    return new MainActivity_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(MainActivity instance, Router router) {
    // The field is assigned directly, so router must be visible from this package, and nothing
    // here checks the value for null.
    instance.router = router;
  }
}
