/*
 * Supplies DebugViewModel instances, which need no dependencies. create returns one shared factory
 * kept in a holder class that loads on first use, while get and newInstance build a new view model
 * on every call.
 */
package jp.co.obmetra.mine.ui.debug;

import dagger.internal.Factory;

public final class DebugViewModel_Factory implements Factory<DebugViewModel> {
  @Override
  public DebugViewModel get() {
    return newInstance();
  }

  public static DebugViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebugViewModel newInstance() {
    return new DebugViewModel();
  }

  private static final class InstanceHolder {
    private static final DebugViewModel_Factory INSTANCE = new DebugViewModel_Factory();
  }
}
