/*
 * Converts an item search response's item list either into ItemHorizontal display rows or into the
 * ItL network model. The display path resolves relative image URLs against the base host and
 * formats prices as yen. It also picks a price color and a discount label, and takes campaign
 * flags and texts from ItemCampaignUtils using each item's group IDs. The injected context is used
 * only to resolve color resources.
 */
package jp.co.obmetra.data.mappers

import android.content.Context
import androidx.core.content.ContextCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import java.net.URL
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import jp.co.obmetra.common.utils.getBaseHost
import jp.co.obmetra.data.repository.R
import jp.co.obmetra.data.response.ItemResponse
import jp.co.obmetra.domain.model.ItemHorizontal
import jp.co.obmetra.service.net.CaX
import jp.co.obmetra.service.net.ExCo
import jp.co.obmetra.service.net.ExCoX
import jp.co.obmetra.service.net.It
import jp.co.obmetra.service.net.ItL
import jp.co.obmetra.service.net.ca
import jp.co.obmetra.service.utils.ItemCampaignUtils

class ItemResponseMapper @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * With isRanking, goodsRank is the 1-based list position, so index 0 gives "1"; otherwise
     * goodsRank is null.
     */
    fun toItemHorizontalList(entity: ItemResponse, isRanking: Boolean): List<ItemHorizontal> {
        val items = entity.itemSearchInfoXML.itemSearchInfo.itL
        return items.mapIndexed { index, item ->
            val grpIds = item.data.caList
                .mapNotNull {
                    // Null group IDs are dropped here, whereas toItLList keeps them as empty
                    // strings.
                    it.ca.grpId
                }
            // One parsed tag per item supplies the matome, time-sale, campaign-discount, member
            // and point fields below.
            val campaignTag = ItemCampaignUtils
                .parseItemCampaignTag(
                    groupIds = grpIds
                )
            ItemHorizontal(
                id = item.data.itCd,
                image = item.data.img.parseImageUrl(),
                isNew = item.data.nFlg,
                isMatome = campaignTag.isMatome,
                goodsRank = if (isRanking) (index + 1).toString() else null,
                isSoldOut = item.data.soFlg,
                isComingSoon = item.data.sFlg,
                brandName = item.data.dBrNm,
                itemName = item.data.itNm,
                price = parseListPrice(item.data.spl, item.data.sph),
                priceColor = parsePriceColor(item.data.spl, item.data.bpl),
                isReserved = item.data.allReFlg,
                discount = parseDiscount(item.data.dch, item.data.dcl),
                isDiscountVisible = item.data.dch > 0,
                // タイムセール対象商品
                isTimeSale = campaignTag.isTimeSale,
                isCampaignDiscount = campaignTag.isCampaignDiscount,
                // 会員優待あり
                isVip = campaignTag.isVipOrMember,
                // 会員優待アリ時に表示
                discountText = campaignTag.discountText,
                // ポイントプラス+1対象商品
                isCampaignPoint = campaignTag.isCampaignPoint,
                pointText = campaignTag.pointText,
            )
        }
    }

    /**
     * Copies every item field one-to-one into the ItL/It model in list order. Null group IDs and
     * null exCo id or nm become empty strings instead of being dropped.
     */
    fun toItLList(entity: ItemResponse): List<ItL> {
        val items = entity.itemSearchInfoXML.itemSearchInfo.itL
        return items.map {
            ItL(
                it = It(
                    itCd = it.data.itCd,
                    dBrId = it.data.dBrId,
                    dBrNm = it.data.dBrNm,
                    dBrLg = it.data.dBrLg,
                    bph = it.data.bph,
                    bpl = it.data.bpl,
                    sph = it.data.sph,
                    spl = it.data.spl,
                    dch = it.data.dch,
                    dcl = it.data.dcl,
                    reFlg = it.data.reFlg,
                    allReFlg = it.data.allReFlg,
                    dFlg = it.data.dFlg,
                    soFlg = it.data.soFlg,
                    nFlg = it.data.nFlg,
                    sFlg = it.data.sFlg,
                    caList = it.data.caList.map { cl ->
                        ca(
                            ca = CaX(
                                grpId = cl.ca.grpId ?: ""
                            )
                        )
                    },
                    cId = it.data.cId,
                    cNm = it.data.cNm,
                    itNm = it.data.itNm,
                    img = it.data.img,
                    itUrl = it.data.itUrl,
                    rpf = it.data.rpf,
                    exCoList = it.data.exCoList.map { ex ->
                        ExCo(
                            exCo = ExCoX(
                                id = ex.id ?: "",
                                nm = ex.nm ?: ""
                            )
                        )
                    }
                )
            )
        }
    }

    /**
     * Only strings starting with "/" are resolved: URL(base, path) replaces the base host's path
     * with this absolute path. Anything else, such as a full URL, is returned unchanged. An
     * invalid base host makes URL throw MalformedURLException.
     */
    private fun String.parseImageUrl(): String {
        return if (this.startsWith("/")) {
            // 先頭が/よりベースURLを作成
            URL(URL(getBaseHost()), this).toString()
        } else {
            this
        }
    }

    private fun parseListPrice(spl: Int, sph: Int): String {
        // When spl is below sph, spl is shown as the start of a range: spl 1200 with sph 3000
        // gives the formatted 1200 followed by "~". Because 0 formats as empty, spl 0 with a
        // higher sph gives just "~".
        return if (spl < sph) {
            return "${currencyFormat(spl)}~"
        } else {
            currencyFormat(spl)
        }
    }

    /**
     * 価格のカンマ付与処理
     */
    private fun currencyFormat(no: Int): String {
        // Zero shows as an empty string rather than as a zero price.
        if (no == 0) {
            return ""
        }
        // A new formatter is created on each call. The JAPAN currency instance adds the yen sign
        // and comma grouping, and zero fraction digits keeps decimals out.
        val currencyFormat = NumberFormat.getCurrencyInstance(Locale.JAPAN)
        currencyFormat.apply {
            maximumFractionDigits = 0
        }
        return currencyFormat.format(no)
    }

    private fun parsePriceColor(spl: Int, bpl: Int): Int {
        // Black is resolved on every call, even when red is returned. Red is used only when bpl is
        // strictly greater than spl, so equal values stay black.
        val primaryTextColor = ContextCompat.getColor(context, R.color.colorBlack)
        return if (bpl > spl) {
            ContextCompat.getColor(context, R.color.colorRed)
        } else {
            primaryTextColor
        }
    }

    private fun parseDiscount(dch: Int, dcl: Int): String {
        // The MAX prefix appears only when dcl is above zero and below dch. With dch 50 and dcl 30
        // the difference is 20, giving "MAX50%OFF"; dcl 0 or dcl 50 gives "50%OFF".
        val different = dch - dcl
        return if (dch > different && different > 0) {
            "MAX$dch%OFF"
        } else {
            "$dch%OFF"
        }
    }
}
