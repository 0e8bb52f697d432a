/*
 * Declares the contract for app-wide data, where most members pair a suspend loader or updater
 * with a LiveData of matching type. Every function except getBrandNail returns Unit, so what it
 * loads or sets is not handed back to the caller and is exposed, if at all, through the paired
 * LiveData. A screen therefore observes that LiveData and calls the function to fill it.
 * updateSSI, updateRegWebView and updateHisHist are plain functions that can run outside a
 * coroutine. liveCommonError, liveNwAlertFlag and the two favorite ID streams are not paired with
 * any function here.
 */
package jp.co.obmetra.service.repo

import androidx.lifecycle.LiveData

import java.util.ArrayList

import jp.co.obmetra.common.config.CommonError
import jp.co.obmetra.common.model.DataResult
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.CampainBean
import jp.co.obmetra.service.db.CampainClassBean
import jp.co.obmetra.service.db.CatBean
import jp.co.obmetra.service.db.CondCatBean
import jp.co.obmetra.service.db.CondItemBean
import jp.co.obmetra.service.db.DisplayBrandBean
import jp.co.obmetra.service.db.DisplayControlCommonBean
import jp.co.obmetra.service.db.FileDailyUpdateBean
import jp.co.obmetra.service.db.FileUpdateBean
import jp.co.obmetra.service.db.InfoBean
import jp.co.obmetra.service.db.MailMagazineLikeBean
import jp.co.obmetra.service.db.MaintenanceBean
import jp.co.obmetra.service.db.MineBrandBean
import jp.co.obmetra.service.db.PickupBean
import jp.co.obmetra.service.db.SalesTopics
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.db.ShopKabuBean
import jp.co.obmetra.service.db.ShopPosBean
import jp.co.obmetra.service.db.ShopWPCBean
import jp.co.obmetra.service.db.SizeBean
import jp.co.obmetra.service.db.SliderBnr
import jp.co.obmetra.service.db.StoreBean
import jp.co.obmetra.service.db.SyteJpLabelNameBean
import jp.co.obmetra.service.db.TrendBean
import jp.co.obmetra.service.db.URLTargetPage
import jp.co.obmetra.service.db.UpdateBean
import jp.co.obmetra.service.db.WebViewBean
import jp.co.obmetra.service.net.BaseResponse
import jp.co.obmetra.service.net.CartInfoRsp
import jp.co.obmetra.service.net.MerchantItemInfoRsp
import jp.co.obmetra.service.net.SSIRsp
import jp.co.obmetra.service.net.StoreStock

/**
 * LiveData gives observers no public setter, so every value here changes only inside the
 * implementation.
 */
interface IGlobalServiceRepo {
    suspend fun updateURLTargetPage(page: URLTargetPage)

    val liveURLTargetPage: LiveData<URLTargetPage>
    val liveSnapTitle: LiveData<String>
    suspend fun updateSnapTitle(title: String)

    val liveRecentTitle: LiveData<String>

    suspend fun updateRecentTitle(title: String)
    /**
     * Only the snap title has a reset; liveRecentTitle changes only through updateRecentTitle.
     */
    suspend fun resetSnapTitle()

    suspend fun getWebViewIds()

    /**
     * WebViewBean is the row type that WebViewIdsCallback parses from tab-separated text after
     * dropping the header row.
     */
    val liveWebView: LiveData<ArrayList<WebViewBean>>

    suspend fun getBrands()

    val liveBrand: LiveData<ArrayList<BrandBean>>

    suspend fun getWPC()
    /**
     * ShopWPCBean rows match what WpcCallback delivers, and there an empty parse goes to onFailed
     * rather than giving an empty list.
     */
    val liveWPC: LiveData<ArrayList<ShopWPCBean>>

    suspend fun getSyteLabelJpNameList()
    val liveSyteJpNameList: LiveData<ArrayList<SyteJpLabelNameBean>>

    suspend fun getTrend()
    val liveTrend: LiveData<ArrayList<TrendBean>>

    // 輪播
    suspend fun getBanner()
    val liveBanner: LiveData<ArrayList<SalesTopics>>

    // 輪播 2
    suspend fun getBanner2()
    /**
     * The second banner stream carries SliderBnr rather than SalesTopics, so the two banner
     * loaders fill separate LiveData.
     */
    val liveBanner2: LiveData<ArrayList<SliderBnr>>

    // 店 List
    suspend fun getStores()
    val liveStore: LiveData<ArrayList<StoreBean>>

    suspend fun getCondCats()
    val liveCondCat: LiveData<ArrayList<CondCatBean>>

    suspend fun getConds()
    val liveCond: LiveData<ArrayList<CondItemBean>>

    // Size
    suspend fun getSize()
    val liveSize: LiveData<ArrayList<SizeBean>>

    // 獲取維修公告
    suspend fun getMaintenance()

    /**
     * Maintenance state is a single MaintenanceBean, not a list, so an observer receives one
     * object per update.
     */
    val liveMaintenance: LiveData<MaintenanceBean>

    suspend fun getDisplayBrands()

    val liveDisplayBrand: LiveData<ArrayList<DisplayBrandBean>>

    // 獲取公告
    suspend fun getInfo()

    val liveInfo: LiveData<ArrayList<InfoBean>>

    // 商家坐標
    suspend fun getPos()

    val livePos: LiveData<ArrayList<ShopPosBean>>

    suspend fun getCat()

    val liveCat: LiveData<ArrayList<CatBean>>

    // SSI

    suspend fun getSSI()

    /**
     * Not suspend, so it can be called from plain callbacks; it takes a string, while liveSSI
     * exposes an SSIRsp.
     */
    fun updateSSI(ssi: String)

    val liveSSI: LiveData<SSIRsp>

    val liveIsEmpty: LiveData<Boolean>

    // update

    suspend fun getUpdate()

    val liveUpdate: LiveData<UpdateBean>

    fun updateRegWebView()

    val liveRegWebview: LiveData<Boolean>

    // Nail

    suspend fun updateNail(nails: Map<String, String>)

    /**
     * Exposes the same Map<String, String> shape that updateNail accepts.
     */
    val liveNail: LiveData<Map<String, String>>

    // 後台Config

    suspend fun getDisplayControlCommon()

    val liveDisplayControlCommon: LiveData<ArrayList<DisplayControlCommonBean>>

    suspend fun getDisplayControlSpecial()

    /**
     * Special config uses DisplayControlCommonBean like the common config, so one observer type
     * can handle both.
     */
    val liveDisplayControlSpecial: LiveData<ArrayList<DisplayControlCommonBean>>

    // Store
    suspend fun getStoreLikeList(customerId: String?)

    val liveStoreLikeList: LiveData<List<String>>
    suspend fun getStoreStockList(biCd: String?)

    val liveStoreStockList: LiveData<List<StoreStock>>

    val liveStoreStockNearList: LiveData<List<StoreStock>>

    /**
     * biCd may be null, but latitude and longitude are required strings; this stream is separate
     * from liveStoreStockList.
     */
    suspend fun getStoreStockNearList(biCd: String?, latitude: String, longitude: String)

    // 判斷有無網路
    val liveNwAlertFlag: LiveData<Boolean>

    // 測試用
    suspend fun setTest(value: Int)
    val liveTest: LiveData<Int>

    suspend fun getMailMagazineLikeList(customerId: String?)

    val liveMailMagazineLikeList: LiveData<List<String>>
    /**
     * Holds full MailMagazineLikeBean rows next to the plain ID list of liveMailMagazineLikeList.
     */
    val liveMailMagazineLikeData: LiveData<ArrayList<MailMagazineLikeBean>>

    suspend fun setAddMailMagazineId(id: String)

    suspend fun setRemoveMailMagazineId(id: String)

    val liveGetMerchantItemInfoFlag: LiveData<Boolean>
    val liveMerchantItemInfoRsp: LiveData<MerchantItemInfoRsp>

    suspend fun getMerchantItemInfo(
        merchantItemId: String?,
        barcode2: String?, buyingMerchantId: String?, displayBrandId: String?, exhibitionBrandId: String?
    )

    /**
     * Returns its outcome directly, so the caller must inspect the DataResult because no LiveData
     * is paired with it.
     */
    suspend fun getBrandNail(brandId: String): DataResult<BaseResponse>

    // finish
    suspend fun finishAddMailMagazine(success: Boolean)
    val liveFinishAddMailMaga: LiveData<Boolean>

    // 獲取 關鍵字
    val liveHisList: LiveData<List<SearchHistoryItemData>>

    fun updateHisHist()

    // 獲取 CamainList

    suspend fun getCampainList()

    val liveCampainList: LiveData<ArrayList<CampainBean>>

    // 獲取 CamainClass

    suspend fun getCampainClass()

    val liveCampainClass: LiveData<ArrayList<CampainClassBean>>

    // 獲取 Kabu
    suspend fun getKabu()

    val liveKabu: LiveData<ArrayList<ShopKabuBean>>

    // 獲取 pickupCodes
    suspend fun getPickupCodes()

    val livePickupCodes: LiveData<ArrayList<PickupBean>>

    suspend fun getMineBrands()

    val liveMineBrand: LiveData<ArrayList<MineBrandBean>>

    suspend fun getMailMagazineBrandLikeList(customerId: String?)

    val liveBrandMailMagazineLikeList: LiveData<ArrayList<MineBrandBean>>

    // cartInfo
    suspend fun cartInfo()
    /**
     * A property and a function share the name cartInfo; Kotlin tells them apart by the call
     * parentheses.
     */
    val cartInfo: LiveData<CartInfoRsp>

    // like
    suspend fun likeGoodsList()
    val likeList: LiveData<ArrayList<String>>

    //popup
    suspend fun updatePopupDismiss(goodsId: String)
    val livePopUpDismiss: LiveData<String>

    // favorite
    suspend fun getFavoriteBrands(customerId: String)
    /**
     * customerId is non-null here, unlike the nullable customerId taken by the other like-list
     * loaders.
     */
    val likeSkuList:LiveData<ArrayList<String>>
    suspend fun getFileDailyUpdate()
    val liveFileDailyUpdate: LiveData<ArrayList<FileDailyUpdateBean>>
    suspend fun getFileUpdate()
    val liveFileUpdate: LiveData<ArrayList<FileUpdateBean>>

    val liveCommonError: LiveData<CommonError>

    val liveAddFavoriteID: LiveData<String>
    val liveRemoveFavoriteID: LiveData<String>
}
