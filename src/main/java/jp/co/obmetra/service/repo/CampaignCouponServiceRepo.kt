/*
 * Implements ICampaignCouponServiceRepo around a CampaignCouponService and a KtRetrofit, declaring
 * no members of its own.
 */
package jp.co.obmetra.service.repo

import jp.co.obmetra.common.network.KtRetrofit
import jp.co.obmetra.service.net.CampaignCouponService

class CampaignCouponServiceRepo(
    val service: CampaignCouponService,
    private val retrofit: KtRetrofit
): ICampaignCouponServiceRepo {

}
