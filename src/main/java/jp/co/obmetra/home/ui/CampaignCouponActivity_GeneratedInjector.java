/*
 * Single-method contract for injecting members into a given CampaignCouponActivity.
 */
package jp.co.obmetra.home.ui;

public interface CampaignCouponActivity_GeneratedInjector {
  void injectCampaignCouponActivity(CampaignCouponActivity campaignCouponActivity);
}
