/*
 * Injects a Router into a DebugFragment. create wraps a Router provider, and each injectMembers
 * call pulls a fresh Router from it and writes it to the fragment's router field through
 * injectRouter.
 */
package jp.co.obmetra.mine.ui.debug;

import dagger.MembersInjector;

import javax.inject.Provider;

import jp.co.obmetra.router.Router;

public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  private final Provider<Router> routerProvider;

  public DebugFragment_MembersInjector(Provider<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<DebugFragment> create(Provider<Router> routerProvider) {
    return new DebugFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(DebugFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(DebugFragment instance, Router router) {
    instance.router = router;
  }
}
