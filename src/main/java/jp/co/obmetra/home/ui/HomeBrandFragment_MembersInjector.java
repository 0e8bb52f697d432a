/*
 * Implements Dagger's MembersInjector for HomeBrandFragment: injectMembers takes a Router from its
 * provider and assigns it to the fragment's router field through the static injectRouter.
 */
package jp.co.obmetra.home.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.obmetra.router.Router;

public final class HomeBrandFragment_MembersInjector implements MembersInjector<HomeBrandFragment> {
  private final Provider<Router> routerProvider;

  public HomeBrandFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<HomeBrandFragment> create(Provider<Router> routerProvider) {
    return new HomeBrandFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(HomeBrandFragment instance) {
    // A fresh get() runs on each call, so the provider's scope decides whether fragments share one
    // Router.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(HomeBrandFragment instance, Router router) {
    instance.router = router;
  }
}
