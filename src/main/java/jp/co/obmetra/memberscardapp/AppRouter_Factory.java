/*
 * Builds AppRouter objects for Dagger through the no-argument constructor, handing out one shared,
 * stateless factory object.
 */
package jp.co.obmetra.memberscardapp;

import dagger.internal.Factory;

public final class AppRouter_Factory implements Factory<AppRouter> {
  @Override
  public AppRouter get() {
    return newInstance();
  }

  public static AppRouter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppRouter newInstance() {
    // Every call returns a new AppRouter, and no instance is kept here.
    return new AppRouter();
  }

  private static final class InstanceHolder {
    private static final AppRouter_Factory INSTANCE = new AppRouter_Factory();
  }
}
