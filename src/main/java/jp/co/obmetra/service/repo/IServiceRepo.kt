/*
 * Declares the data layer that screens use for goods search, favorites, goods detail, mail
 * magazines, cart and campaign coupons. Apart from getGoodsListPaging, every suspend function
 * returns Unit, so callers get no result from the call itself. What the interface offers them
 * instead is the set of read-only LiveData properties. The search and filter parameters each have
 * a plain reset and update pair typed to SearchHistoryItemData, matching liveSearchParam and
 * liveFilterParam. resetCartAdd is the one plain call tied to a suspend call's LiveData.
 */
package jp.co.obmetra.service.repo

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.CatBean
import jp.co.obmetra.service.db.CondItemBean
import jp.co.obmetra.service.db.PageBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.net.CampaignCouponData
import jp.co.obmetra.service.net.CartAddRsp
import jp.co.obmetra.service.net.GoodsDetailRsp
import jp.co.obmetra.service.net.ItL
import jp.co.obmetra.service.net.RcdCodeRsp
import jp.co.obmetra.service.net.SizeItemBean
import jp.co.obmetra.service.net.StatusCodeRsp
import kotlinx.coroutines.flow.Flow

interface IServiceRepo {

    val actk: LiveData<String>

    val liveCond:LiveData<ArrayList<CondItemBean>>

    val livePage:LiveData<PageBean>

    val liveSize: LiveData<ArrayList<SizeItemBean>>

    val liveFilterCat:LiveData<ArrayList<CatBean>>

    val liveFilterBrand:LiveData<ArrayList<BrandBean>>

    val liveFilterColor:LiveData<ArrayList<String>>

    val liveSuggest:LiveData<ArrayList<String>>

    val liveSearchParam:LiveData<SearchHistoryItemData>

    val liveFilterParam:LiveData<SearchHistoryItemData>

    val liveAddFavoriteID: LiveData<String>

    val liveRemoveFavoriteID: LiveData<String>

    val likeOpRsp: LiveData<StatusCodeRsp>

    val brandLikeOpRsp: LiveData<StatusCodeRsp>

    val goodsDetailRsp: LiveData<GoodsDetailRsp>

    val magazineAdd: LiveData<RcdCodeRsp>

    val cartAdd: LiveData<CartAddRsp>

    val liveCampaignCouponList: LiveData<List<CampaignCouponData>>

    suspend fun getACTK()

    /**
     * Only this member hands data back directly. It suspends first and then returns a Flow of
     * PagingData that the caller collects; searchItem may be null.
     */
    suspend fun getGoodsListPaging(
        searchItem: SearchHistoryItemData?,
        sortBySicd:Boolean
    ): Flow<PagingData<ItL>>

    suspend fun getSuggest(keyword:String?)

    suspend fun likeGoods(skuId: String)

    suspend fun dislikeGoods(skuId: String)

    suspend fun getGoodsDetail(goodsId: String?)

    /**
     * shopId follows the defaulted mailMagazineId, so leaving out mailMagazineId means naming
     * shopId, as in magazineAdd(brandId, shopId = s).
     */
    suspend fun magazineAdd(brandId: String?, mailMagazineId: String? = null, shopId: String?)

    /**
     * Unlike magazineAdd, this takes no shopId.
     */
    suspend fun magazineRemove(brandId: String?, mailMagazineId: String? = null)

    /**
     * These four are not suspend functions, so they can be called outside a coroutine.
     */
    fun resetSearchParam()
    fun updateSearchParam(param: SearchHistoryItemData)
    fun resetFilterParam()
    fun updateFilterParam(param: SearchHistoryItemData)

    suspend fun cartAdd(skuId:String)

    /** Clears cartAdd, so an observer that comes later does not take the last answer for a new one. */
    fun resetCartAdd()

    suspend fun getCampaignCouponList(customerId: String?)
}
