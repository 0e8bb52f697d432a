/*
 * Supplies UserPreferenceMapper objects to Dagger. create returns one shared factory kept in a
 * lazily loaded holder class, and each get builds a new mapper through newInstance.
 */
package jp.co.obmetra.data.preference.mapper;

import dagger.internal.Factory;

public final class UserPreferenceMapper_Factory implements Factory<UserPreferenceMapper> {
  @Override
  public UserPreferenceMapper get() {
    return newInstance();
  }

  public static UserPreferenceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserPreferenceMapper newInstance() {
    return new UserPreferenceMapper();
  }

  private static final class InstanceHolder {
    private static final UserPreferenceMapper_Factory INSTANCE = new UserPreferenceMapper_Factory();
  }
}
