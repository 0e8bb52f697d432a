/*
 * Supplies UserPreferenceSerializer objects to Dagger with no dependencies. create always returns
 * the single factory from the holder class, while get and newInstance construct a fresh serializer
 * on every call.
 */
package jp.co.obmetra.data.preference.serializer;

import dagger.internal.Factory;

public final class UserPreferenceSerializer_Factory implements Factory<UserPreferenceSerializer> {
  @Override
  public UserPreferenceSerializer get() {
    return newInstance();
  }

  public static UserPreferenceSerializer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserPreferenceSerializer newInstance() {
    return new UserPreferenceSerializer();
  }

  private static final class InstanceHolder {
    private static final UserPreferenceSerializer_Factory INSTANCE = new UserPreferenceSerializer_Factory();
  }
}
