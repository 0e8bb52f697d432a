/*
 * Row model whose rank visibility is derived from goodsRank when the object is built.
 */
package jp.co.obmetra.domain.model

data class ItemHorizontal(
    val id: String,
    val image: String,
    val isNew: Boolean,
    val isMatome: Boolean,
    val goodsRank: String?,
    val isComingSoon: Boolean,
    val isSoldOut: Boolean,
    val brandName: String,
    val itemName: String,
    val price: String,
    val priceColor: Int,
    val isReserved: Boolean,
    val discount: String?,
    val isDiscountVisible: Boolean,
    val isTimeSale: Boolean,
    val isCampaignDiscount: Boolean,
    val isVip: Boolean,
    val discountText: String,
    val isCampaignPoint: Boolean,
    val pointText: String
) {
    /**
     * Set once at construction: null or "" gives false, "1" gives true. As a body property it is
     * left out of equals, hashCode and toString, and copy() recomputes it from the new goodsRank.
     */
    var isRankVisible = !goodsRank.isNullOrEmpty()
}
