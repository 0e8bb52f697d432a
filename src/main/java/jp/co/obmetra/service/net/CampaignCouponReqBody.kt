/*
 * Wraps one customer id string, with no parcel support.
 */
package jp.co.obmetra.service.net

data class CampaignCouponReqBody(
    val customerId: String
)
