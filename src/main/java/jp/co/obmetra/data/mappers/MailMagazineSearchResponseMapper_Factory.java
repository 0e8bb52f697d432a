/*
 * Provides MailMagazineSearchResponseMapper to Dagger; with no constructor arguments, a single
 * lazily built factory object is shared and each get() yields a new mapper.
 */
package jp.co.obmetra.data.mappers;

import dagger.internal.Factory;

public final class MailMagazineSearchResponseMapper_Factory implements Factory<MailMagazineSearchResponseMapper> {
  @Override
  public MailMagazineSearchResponseMapper get() {
    return newInstance();
  }

  public static MailMagazineSearchResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Also callable directly where no factory is wanted.
   */
  public static MailMagazineSearchResponseMapper newInstance() {
    return new MailMagazineSearchResponseMapper();
  }

  private static final class InstanceHolder {
    private static final MailMagazineSearchResponseMapper_Factory INSTANCE = new MailMagazineSearchResponseMapper_Factory();
  }
}
