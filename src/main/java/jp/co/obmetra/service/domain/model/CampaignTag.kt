/*
 * Mutable holder of campaign flags with their texts and group ids; every field defaults to false
 * or an empty string, so a no-argument instance has no tag set.
 */
package jp.co.obmetra.service.domain.model

data class CampaignTag(
    var isTimeSale: Boolean = false,
    var isCampaignDiscount: Boolean = false,
    var isVipOrMember: Boolean = false,
    var discountText: String = "",

    var discountGroupId: String = "",
    var isCampaignPoint: Boolean = false,
    var pointText: String = "",
    var pointGroupId: String = "",

    var isMatome: Boolean = false,
    var matomeText: String = "",
    var matomeGroupId: String = ""
)
