/*
 * Dagger Factory that builds HomeContainerViewModel with no arguments; create returns one lazily
 * initialised shared factory, while get and newInstance each make a new view model.
 */
package jp.co.obmetra.home.viewmodel;

import dagger.internal.Factory;

public final class HomeContainerViewModel_Factory implements Factory<HomeContainerViewModel> {
  @Override
  public HomeContainerViewModel get() {
    return newInstance();
  }

  public static HomeContainerViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeContainerViewModel newInstance() {
    return new HomeContainerViewModel();
  }

  private static final class InstanceHolder {
    private static final HomeContainerViewModel_Factory INSTANCE = new HomeContainerViewModel_Factory();
  }
}
