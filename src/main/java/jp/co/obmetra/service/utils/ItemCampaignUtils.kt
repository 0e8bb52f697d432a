/*
 * Builds a CampaignTag for an item by matching its group ids to campaigns, joining those to
 * campaign classes on cls, then picking one best class per division. The discount division ("2")
 * and point division ("3") are always checked. The bulk division ("4") is checked only when no
 * discount or VIP/member flag was set. Within a division, the lowest numeric priority wins.
 */
package jp.co.obmetra.service.utils

import jp.co.obmetra.service.db.CampainBean
import jp.co.obmetra.service.db.CampainClassBean
import jp.co.obmetra.service.domain.model.CampaignTag

object ItemCampaignUtils {

    /**
     * Each read fetches the singleton list again and maps it through copy(), so later filtering
     * works on fresh bean copies.
     */
    private val campaignList: List<CampainBean>
        get() = CampainData.getInstance().campList.map { it.copy() }
    private val campClassList: List<CampainClassBean>
        get() = CampaignClassData.getInstance().campClassList.map { it.copy() }

    fun parseItemCampaignTag(groupIds: List<String>, forDetail: Boolean = false): CampaignTag {
        val tag = CampaignTag()

        // An empty groupIds list matches nothing, so the blank tag is returned.
        val campaigns = campaignList.filter { groupIds.contains(it.grp) }

        if (campaigns.isEmpty()) {
            return tag
        }
        val classList = campaigns.map { it.cls }.toSet()
        val classBeans = campClassList.filter { classList.contains(it.cls)  }

        if (classBeans.isEmpty()) {
            return tag
        }

        // A priority that is not a number ranks last: with "2", "1" and "x", the "1" class wins,
        // and on a tie the first one wins.
        val maxDiscountCampaign = classBeans.filter { it.division == "2" }
            .minByOrNull { it.priority.toIntOrNull() ?: Integer.MAX_VALUE }
        maxDiscountCampaign?.let {
            // This is a substring test on cls, so a name like "vip_sale" sets only the VIP/member
            // flag, and the discount and time-sale flags stay false.
            if (it.cls.contains("vip") || it.cls.contains("member")) {
                tag.isVipOrMember = true
            } else {
                tag.isCampaignDiscount = true
                if (classBeans.any { cls -> cls.division == "1" }) {
                    // タイムセールがある
                    tag.isTimeSale = true
                }
            }
            tag.discountText = if (forDetail) it.detailText else it.text
            // The group id comes from the first campaign sharing this class, and falls back to ""
            // if none matches.
            tag.discountGroupId = campaigns.find { itIt -> it.cls == itIt.cls }?.grp ?: ""
        }

        val bonusCampaign = classBeans.filter { it.division == "3" }
            .minByOrNull { it.priority.toIntOrNull() ?: Integer.MAX_VALUE }
        bonusCampaign?.let {
            tag.isCampaignPoint = true
            tag.pointText = if (forDetail) it.detailText else it.text
            tag.pointGroupId = campaigns.find { itIt -> it.cls == itIt.cls }?.grp ?: ""
        }

        // Bulk offers are shown only for items with no discount and no VIP/member pricing, though
        // point data may already be set.
        if (tag.isCampaignDiscount || tag.isVipOrMember) {
            return tag
        }

        val matomeCampaign = classBeans.filter { it.division == "4" }
            .minByOrNull { it.priority.toIntOrNull() ?: Integer.MAX_VALUE }
        matomeCampaign?.let {
            tag.isMatome = true
            tag.matomeText = if (forDetail) it.detailText else it.text
            tag.matomeGroupId = campaigns.find { itIt -> it.cls == itIt.cls }?.grp ?: ""
        }

        return tag
    }

}
