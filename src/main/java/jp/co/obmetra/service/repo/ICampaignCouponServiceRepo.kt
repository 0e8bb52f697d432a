/*
 * Declares an interface with no members, so implementers supply nothing.
 */
package jp.co.obmetra.service.repo

interface ICampaignCouponServiceRepo
