/*
 * Exposes the repository's LiveData lists and forwards suggestion, coupon and paging requests to
 * it, and also makes two direct server posts whose XML replies are read one tag at a time through
 * StringUtils.parseXMLValue. Reading userInfo posts a customer-info request and keeps the raw
 * reply in respUserInfoString. userInfoMap builds its map only from that stored reply, so it
 * reflects whatever the last userInfo read received. A successful userInfo read also writes the
 * customer id, status and encoded id to preferences. getMerchantItemInfo posts a separate item
 * lookup and builds a response object from the reply.
 */
package jp.co.obmetra.service

import androidx.lifecycle.LiveData
import androidx.paging.PagingData

import com.blankj.utilcode.util.ToastUtils

import java.text.SimpleDateFormat
import java.util.Locale

import jp.co.obmetra.common.base.BaseViewModel
import jp.co.obmetra.common.network.OkHttpApi
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.CatBean
import jp.co.obmetra.service.db.CondItemBean
import jp.co.obmetra.service.db.PageBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.net.CampaignCouponData
import jp.co.obmetra.service.net.ItL
import jp.co.obmetra.service.net.MerchantItemData
import jp.co.obmetra.service.net.MerchantItemInfoRsp
import jp.co.obmetra.service.net.SizeItemBean
import jp.co.obmetra.service.repo.IServiceRepo
import jp.co.obmetra.service.repo.UserInfo
import jp.co.obmetra.service.utils.AuthUtils
import jp.co.obmetra.service.utils.StringUtils

import kotlinx.coroutines.flow.Flow

class ServiceViewModel(private val repo: IServiceRepo) : BaseViewModel() {

    /**
     * These properties refer to the repo's own LiveData objects, so anything the repo posts to
     * them reaches observers of this class with no copying here.
     */
    val liveSize: LiveData<ArrayList<SizeItemBean>> = repo.liveSize
    val liveCond: LiveData<ArrayList<CondItemBean>> = repo.liveCond
    val liveFilterBrand: LiveData<ArrayList<BrandBean>> = repo.liveFilterBrand
    val liveFilterCat: LiveData<ArrayList<CatBean>> = repo.liveFilterCat
    val liveFilterColor: LiveData<ArrayList<String>> = repo.liveFilterColor
    /**
     * Holds the raw response of the last userInfo read that returned a non-null body, even one
     * whose statusCode was not 200. userInfoMap reads only this string, so it holds a nearly
     * empty map until that call has run.
     */
    private var respUserInfoString = ""

    var livePage: LiveData<PageBean> = repo.livePage

    /**
     * 搜索建议
     */
    var liveSuggest: LiveData<ArrayList<String>> = repo.liveSuggest

    /**
     * Returns nothing; the repo call runs inside serverAwait from BaseViewModel, and the result is
     * not handed back to the caller.
     */
    fun getSuggest(keyword: String) {
        serverAwait {
            repo.getSuggest(keyword)
        }
    }

    /**
     * The search item and sort flag go to the repo unchanged, and its paging flow is returned as
     * it is.
     */
    suspend fun getGoodsListPaging(searchItem: SearchHistoryItemData, sortBySicd: Boolean): Flow<PagingData<ItL>> =
        repo.getGoodsListPaging(searchItem, sortBySicd)

    /**
     * Null without calling the server when no token is stored. Each read posts again, on the
     * caller's thread.
     */
    val userInfo: UserInfo? get() {
        // The value stored under user_token_key is sent as authenticatedToken, even though the
        // local is named customerId.
        val customerId = MySpUtils.getString("user_token_key") ?: return null
        val param = mapOf<String, Any?>(
            "storeId" to "WOS",
            "authenticatedToken" to customerId,
        )
        // A thrown exception gives null with no toast, while a null reply below shows a toast
        // before returning null.
        val respUserInfo = try {
            OkHttpApi.getInstance().post(param, "AP/ws/getCustomerInfo/v1")
        } catch (e: Exception) {
            return null
        }
        if (respUserInfo == null) {
            ToastUtils.showShort("ネットワークがエラー")
            return null
        } else {
            // Cached before the status check, so userInfoMap sees failed responses too.
            respUserInfoString = respUserInfo
        }
        // The other fields are parsed from respUserInfoString, which was just set to this same
        // reply, so every tag comes from one response even when the status check then discards
        // them.
        val statusCode = StringUtils.parseXMLValue(respUserInfo, "statusCode")
        val customerStatus = StringUtils.parseXMLValue(respUserInfoString, "customerStatus")
        val customerId1 = StringUtils.parseXMLValue(respUserInfoString, "customerId")
        val nickname = StringUtils.parseXMLValue(respUserInfoString, "nickname")
        val balancePoint = StringUtils.parseXMLValue(respUserInfoString, "balancePoint")
        val expirePoint = StringUtils.parseXMLValue(respUserInfoString, "expirePoint")
        val cardId = StringUtils.parseXMLValue(respUserInfoString, "cardId")
        val couponCount = StringUtils.parseXMLValue(respUserInfoString, "couponCount")
        val cardStatus = StringUtils.parseXMLValue(respUserInfoString, "cardStatus")
        return if (statusCode != "200") {
            ToastUtils.showShort("ネットワークがエラー")
            null
        } else {
            // Only the parsed id, nickname, points, card and coupon values are passed; the other
            // slots get 0 or empty strings, so birthday and rank are available only through
            // userInfoMap.
            UserInfo(
                0,
                customerId1,
                "",
                nickname,
                balancePoint,
                expirePoint,
                cardId,
                cardStatus,
                couponCount,
                "",
                ""
            ).apply {
                // These preference writes happen only for a 200 reply; a null encoded id is stored
                // as an empty string.
                MySpUtils.put("user_id_key", customerId1)
                MySpUtils.put("user_customer_status_key", customerStatus)
                MySpUtils.put("user_customer_transformed_key", AuthUtils.getEncodeCustomerId() ?: "")
            }
        }
    }

    /**
     * Each key is added only when its tag parses into a usable value, except ec_order_count, which
     * is always 0, and push_subscribe, which is always present. A read-only copy is returned.
     */
    val userInfoMap: Map<String, Any> get() {
        val map = mutableMapOf<String, Any>()
        val balancePoint = StringUtils.parseXMLValue(respUserInfoString, "balancePoint")
        val birthday = StringUtils.parseXMLValue(respUserInfoString, "birthday")
        val customerRankId = StringUtils.parseXMLValue(respUserInfoString, "customerRankId")
        val expirePoint = StringUtils.parseXMLValue(respUserInfoString, "expirePoint")
        val sexDiv = StringUtils.parseXMLValue(respUserInfoString, "sexDiv")
        // For example, "1200" becomes 1200, while "12.5" or an empty tag leaves balance_point_int
        // out.
        if (balancePoint.isNotEmpty() && isAbleToNumber(balancePoint))
            map["balance_point_int"] = balancePoint.toInt()
        // For example, "19900315" gives birth_year 1990, birth_month 3 and birth_day 15 from the
        // substrings at 0–4, 4–6 and 6–8, plus a Date parsed with the same pattern.
        if (birthday.isNotEmpty() && isAbleToNumber(birthday) && birthday.length == 8) {
            val sdf = SimpleDateFormat("yyyyMMdd",Locale.JAPANESE)
            val birthDate = sdf.parse(birthday)
            map["birth_date"] = birthDate
            val birthDay = birthday.substring(6,8)
            map["birth_day"] = birthDay.toInt()
            val birthMonth = birthday.substring(4,6)
            map["birth_month"] = birthMonth.toInt()
            val birthYear = birthday.substring(0,4)
            map["birth_year"] = birthYear.toInt()
        }
        if (customerRankId.isNotEmpty() && isAbleToNumber(customerRankId))
            map["customerRankId"] = customerRankId.toInt()
        map["ec_order_count"] = 0
        if (expirePoint.isNotEmpty() && isAbleToNumber(expirePoint))
            map["expire_point_int"] = expirePoint.toInt()
        // Only the codes 01 and 02 produce a gender entry; any other code leaves the key out.
        if (sexDiv.isNotEmpty() && (sexDiv == "01" || sexDiv == "02"))
            map["gender"] = if (sexDiv == "01") "male" else if (sexDiv == "02") "female" else ""
        // Read from preferences rather than from the stored reply, so it is set even before any
        // userInfo read.
        map["push_subscribe"] = MySpUtils.getBoolean("push_enable")
        val cardStatus = StringUtils.parseXMLValue(respUserInfoString, "cardStatus")
        if (cardStatus.isNotEmpty())
            map["cardStatus"] = cardStatus
        val customerStatus = StringUtils.parseXMLValue(respUserInfoString, "customerStatus")
        if (customerStatus.isNotEmpty())
            map["customer_status"] = customerStatus
        val cardId = StringUtils.parseXMLValue(respUserInfoString, "cardId")
        if (cardId.isNotEmpty())
            map["cardId"] = cardId
        return map.toMap()
    }

    /**
     * True only when the text parses as an Int, so a value past the Int range such as
     * "99999999999" fails and its key is skipped.
     */
    private fun isAbleToNumber(numStr: String) = numStr.toIntOrNull() != null

    val liveCampaignCouponList: LiveData<List<CampaignCouponData>> = repo.liveCampaignCouponList

    fun getCampaignCouponList(customerId: String) {
        serverAwait {
            repo.getCampaignCouponList(customerId)
        }
    }

    /**
     * Any argument left null is sent as an empty string. The post runs on the caller's thread.
     */
    fun getMerchantItemInfo(
        merchantItemId: String? = null,
        barcode2: String? = null,
        buyingMerchantId: String? = null,
        displayBrandId: String? = null,
        exhibitionBrandId: String? = null,
    ): MerchantItemInfoRsp? {
        val param = mapOf(
            "merchantItemId" to (merchantItemId ?: ""),
            "barcode2" to (barcode2 ?: ""),
            "buyingMerchantId" to (buyingMerchantId ?: ""),
            "displayBrandId" to (displayBrandId ?: ""),
            "exhibitionBrandId" to (exhibitionBrandId ?: ""),
        )
        // A thrown exception returns null with no toast.
        val respUserInfo = try {
            OkHttpApi.getInstance().post(param, "PR/ws/getMerchantItemInfo/v0")
        } catch (e: Exception) {
            return null
        }
        if (respUserInfo != null) {
            val statusCode = StringUtils.parseXMLValue(respUserInfo, "statusCode")
            val message = StringUtils.parseXMLValue(respUserInfo, "message")
            val errorMessage = StringUtils.parseXMLValue(respUserInfo, "errorMessage")
            // The local buyingMerchantId shadows the parameter, so from here it holds the value
            // read from merchantItemList. The returned list always holds exactly one
            // MerchantItemData.
            val merchantItemList = StringUtils.parseXMLValue(respUserInfo, "merchantItemList")
            StringUtils.parseXMLValue(merchantItemList, "merchantItem")
            val buyingMerchantId = StringUtils.parseXMLValue(merchantItemList, "buyingMerchantId")
            val basicItemCode = StringUtils.parseXMLValue(merchantItemList, "basicItemCode")
            val merchantItemData = MerchantItemData(buyingMerchantId,basicItemCode)
            val merchantItemDataList = arrayListOf(merchantItemData)
            val rsp = MerchantItemInfoRsp(statusCode, message, errorMessage, merchantItemDataList)
            // Any status other than 200 shows a toast and returns null, so the parsed message and
            // errorMessage never reach the caller.
            return if (statusCode != "200") {
                ToastUtils.showShort("ネットワークがエラー")
                null
            } else {
                rsp
            }
        }
        // A null reply returns null with no toast, unlike the null-reply case in userInfo.
        return null
    }
}
