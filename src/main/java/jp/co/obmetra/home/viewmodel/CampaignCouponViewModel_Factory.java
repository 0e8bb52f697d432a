/*
 * Dagger Factory that builds CampaignCouponViewModel with no arguments; create returns one lazily
 * initialised shared factory, while get and newInstance each construct a new view model.
 */
package jp.co.obmetra.home.viewmodel;

import dagger.internal.Factory;

public final class CampaignCouponViewModel_Factory implements Factory<CampaignCouponViewModel> {
  @Override
  public CampaignCouponViewModel get() {
    return newInstance();
  }

  public static CampaignCouponViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CampaignCouponViewModel newInstance() {
    return new CampaignCouponViewModel();
  }

  private static final class InstanceHolder {
    private static final CampaignCouponViewModel_Factory INSTANCE = new CampaignCouponViewModel_Factory();
  }
}
