/*
 * Supplies ItemResponseMapper instances that need an Android Context; unlike the mapper factories
 * with no dependencies, each create() call makes a new factory wrapping the given provider.
 */
package jp.co.obmetra.data.mappers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItemResponseMapper_Factory implements Factory<ItemResponseMapper> {
  private final Provider<Context> contextProvider;

  public ItemResponseMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ItemResponseMapper get() {
    // The Context is fetched when get() runs, not when the factory is constructed.
    return newInstance(contextProvider.get());
  }

  public static ItemResponseMapper_Factory create(Provider<Context> contextProvider) {
    return new ItemResponseMapper_Factory(contextProvider);
  }

  public static ItemResponseMapper newInstance(Context context) {
    return new ItemResponseMapper(context);
  }
}
