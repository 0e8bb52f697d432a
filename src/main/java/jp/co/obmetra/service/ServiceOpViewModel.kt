/*
 * Exposes an IServiceRepo's LiveData results to the UI and forwards like, cart, magazine, token
 * and goods-detail requests to that repo, each inside BaseViewModel's serverAwait block. Observers
 * get results through the val properties, not as return values. Card-id login is separate: it
 * calls OkHttpApi directly and waits for the reply, reads and rewrites the stored token in
 * MySpUtils, and reports the outcome only as a Boolean, with a toast for each failure.
 */
package jp.co.obmetra.service

import androidx.lifecycle.LiveData

import com.blankj.utilcode.util.ToastUtils

import jp.co.obmetra.common.base.BaseViewModel
import jp.co.obmetra.common.network.OkHttpApi
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.service.net.CartAddRsp
import jp.co.obmetra.service.net.GoodsDetailRsp
import jp.co.obmetra.service.net.RcdCodeRsp
import jp.co.obmetra.service.net.StatusCodeRsp
import jp.co.obmetra.service.repo.IServiceRepo
import jp.co.obmetra.service.utils.StringUtils

class ServiceOpViewModel(private val repo: IServiceRepo) : BaseViewModel() {

    /**
     * Each property is the repo's own LiveData instance, so whatever the repo posts is seen here
     * with no mapping.
     */
    val liveBrandLikeOp: LiveData<StatusCodeRsp> = repo.brandLikeOpRsp
    val liveLikeOp: LiveData<StatusCodeRsp> = repo.likeOpRsp
    val liveCartAddRsp: LiveData<CartAddRsp> = repo.cartAdd
    val liveMagzine: LiveData<RcdCodeRsp> = repo.magazineAdd
    val liveACTK: LiveData<String> = repo.actk

    val liveRemoveFavoriteID: LiveData<String> = repo.liveRemoveFavoriteID
    val liveAddFavoriteID: LiveData<String> = repo.liveAddFavoriteID
    val liveDetailRsp: LiveData<GoodsDetailRsp> = repo.goodsDetailRsp

    fun getACTK() {
        serverAwait{
            repo.getACTK()
        }
    }

    fun likeGoods(skuId: String) {
        serverAwait{
            repo.likeGoods(skuId)
        }
    }

    fun dislikeGoods(skuId: String) {
        serverAwait{
            repo.dislikeGoods(skuId)
        }
    }

    fun cartAddReset() {
        serverAwait{ repo.resetCartAdd() }
    }

    fun cartAdd(skuId: String) {
        serverAwait{
            repo.cartAdd(skuId)
        }
    }

    /**
     * All three ids default to null, so callers pass only the ones that identify the target;
     * removal takes no shop id.
     */
    fun magzineAdd(brandId: String? = null, mailMagazineId: String? = null, shopId: String? = null) {
        serverAwait{
            repo.magazineAdd(brandId, mailMagazineId, shopId)
        }
    }

    fun magzineRemove(brandId: String? = null, mailMagazineId: String? = null) {
        serverAwait {
            repo.magazineRemove(brandId, mailMagazineId)
        }
    }

    fun resetGoodsDetail() {
        serverAwait{ }
    }

    fun getGoodsDetail(goodsId: String) {
        serverAwait{
            repo.getGoodsDetail(goodsId)
        }
    }

    /**
     *登录
     */
    fun loginByCardId(cardId: String, validationCode: String): Boolean {
        // With no stored token, login stops before any network call; the run block returns from
        // loginByCardId itself, not just from the lambda.
        val token = MySpUtils.getString("user_token_key") ?: kotlin.run {
            ToastUtils.showShort("Tokenがエラー")
            return false
        }
        val map = mapOf(
                "storeId" to "WOS",
                "authenticatedToken" to token,
                "cardId" to cardId,
                "validationCode" to validationCode)

        // A post exception shows the network message; a null response shows the credential message.
        val result =
                try {
                    OkHttpApi.getInstance().post(map, "AP/ws/activateByCardId/v1")
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils.showShort("ネットワークがエラー")
                    return false
                }
        result ?: kotlin.run {
            ToastUtils.showShort("ユーザー名またパスワードが違います。")
            return false
        }
        // Both tags are read from the XML body as strings: statusCode must be exactly 200 and
        // isAuthenticated exactly 01, or login fails.
        if (StringUtils.parseXMLValue(result, "statusCode") != "200") {
            ToastUtils.showShort("会員登録がエラー")
            return false
        }
        if (StringUtils.parseXMLValue(result, "isAuthenticated") != "01") {
            ToastUtils.showShort("会員登録がエラー。")
            return false
        }
        val newToken = StringUtils.parseXMLValue(result, "newAuthenticatedToken")

        // The logged-in flag is written first; if newAuthenticatedToken is empty, the token sent
        // in the request is stored again.
        MySpUtils.put("logined_key", true)
        if (newToken.isNotEmpty())
            MySpUtils.put("user_token_key", newToken)
        else MySpUtils.put("user_token_key", token)

        return true
    }
}
