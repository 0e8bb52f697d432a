/*
 * Creates a CoordinateResponseMapper for Dagger from an Android Context; the Context provider is
 * stored at construction and asked again on each get(), so every mapper receives whatever Context
 * that provider yields at that moment.
 */
package jp.co.obmetra.data.mappers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoordinateResponseMapper_Factory implements Factory<CoordinateResponseMapper> {
  private final Provider<Context> contextProvider;

  public CoordinateResponseMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoordinateResponseMapper get() {
    return newInstance(contextProvider.get());
  }

  public static CoordinateResponseMapper_Factory create(Provider<Context> contextProvider) {
    return new CoordinateResponseMapper_Factory(contextProvider);
  }

  /**
   * Direct construction path that skips the provider.
   */
  public static CoordinateResponseMapper newInstance(Context context) {
    return new CoordinateResponseMapper(context);
  }
}
