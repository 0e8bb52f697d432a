/*
 * Declares a member-less interface type in this package.
 */
package jp.co.obmetra.service.net

interface CampaignCouponService
