/*
 * Loads app data from two sources and publishes it through LiveData. API calls go through
 * GlobalService, and each DataResult is split by the onBizOk, onBizError and onException helpers
 * at the end of the file. TSV files are fetched with OkHttpApi.downloadTSVAsync, and their
 * callbacks filter, deduplicate or sort the rows before posting them. Each load method writes a
 * private MutableLiveData or SingleLiveData that a matching override property exposes read-only,
 * so a caller starts a load and then observes that property. Session cookies are copied into
 * several cookie stores. Methods that assign .value need the main thread, while those using
 * postValue do not.
 */
package jp.co.obmetra.service.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson

import jp.co.obmetra.common.config.CommonError
import jp.co.obmetra.common.model.DataResult
import jp.co.obmetra.common.model.SingleLiveData
import jp.co.obmetra.common.model.succeeded
import jp.co.obmetra.common.network.KtRetrofit
import jp.co.obmetra.common.network.OkHttpApi
import jp.co.obmetra.common.network.support.IHttpCallback
import jp.co.obmetra.common.network.support.serverData
import jp.co.obmetra.common.utils.baseHost
import jp.co.obmetra.common.utils.CookieJarManager
import jp.co.obmetra.common.utils.MySpUtils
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
import jp.co.obmetra.service.net.GlobalService
import jp.co.obmetra.service.net.GoodsStoreStockRsp
import jp.co.obmetra.service.net.LikeIdListRsp
import jp.co.obmetra.service.net.MailMagazineLikeListRsp
import jp.co.obmetra.service.net.MerchantItemInfoRsp
import jp.co.obmetra.service.net.SSIRsp
import jp.co.obmetra.service.net.StoreStock
import jp.co.obmetra.service.utils.CampaignClassData
import jp.co.obmetra.service.utils.CampainData
import jp.co.obmetra.service.utils.SearchHistoryUtils
import jp.co.obmetra.service.utils.Version

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Implements IGlobalServiceRepo as a store of observable state. Every method except getBrandNail
 * returns Unit and reports its outcome only by writing one of the fields below. The constructor
 * supplies the API interface and two of the cookie stores. The third cookie store is reached
 * through OkHttpApi.getInstance() wherever a cookie must reach all clients.
 */
class GlobalServiceRepo constructor(
    val service: GlobalService,
    private val retrofit: KtRetrofit,
    private val cookieJarManager: CookieJarManager
) : IGlobalServiceRepo {
    /**
     * Filled by getMaintenance with the first row whose os is "02". It stays unset when no row
     * matches or the download fails.
     */
    private val _liveMaintenance = MutableLiveData<MaintenanceBean>()
    /**
     * Filled by getUpdate with either the row matching the stored version_name or a default
     * UpdateBean. It stays unset when version_name is not stored or the download fails.
     */
    private val _liveUpdate = MutableLiveData<UpdateBean>()
    private val _liveRecentTitle = MutableLiveData<String>()
    private val _liveFileUpdate = MutableLiveData<java.util.ArrayList<FileUpdateBean>>()
    private val _liveFileDailyUpdate =
        MutableLiveData<ArrayList<FileDailyUpdateBean>>()
    /**
     * Written only through setTest and exposed under the name liveTest.
     */
    private val _likeTest = MutableLiveData<Int>()
    private val _liveSize = MutableLiveData<java.util.ArrayList<SizeBean>>()
    private val _liveCat = MutableLiveData<java.util.ArrayList<CatBean>>()
    private val _liveBanner = MutableLiveData<java.util.ArrayList<SalesTopics>>()
    private val _liveBanner2 = MutableLiveData<java.util.ArrayList<SliderBnr>>()
    private val _livePickupCodes = MutableLiveData<java.util.ArrayList<PickupBean>>()
    private val _liveCampainList = MutableLiveData<java.util.ArrayList<CampainBean>>()
    private val _liveCampainClass = MutableLiveData<java.util.ArrayList<CampainClassBean>>()
    private val _liveCond = MutableLiveData<java.util.ArrayList<CondItemBean>>()
    private val _liveCondCat = MutableLiveData<java.util.ArrayList<CondCatBean>>()
    private val _liveDisplayBrand = MutableLiveData<java.util.ArrayList<DisplayBrandBean>>()
    private val _liveWebView = MutableLiveData<java.util.ArrayList<WebViewBean>>()
    private val _liveBrand = MutableLiveData<java.util.ArrayList<BrandBean>>()
    /**
     * Holds the deduplicated brand list from getMineBrands or getFavoriteBrands.
     * getMailMagazineBrandLikeList reads its current value to match subscribed ids to brand rows,
     * so it must be filled before that lookup runs.
     */
    private val _liveMineBrand = MutableLiveData<ArrayList<MineBrandBean>>()
    private val _liveTrend = MutableLiveData<java.util.ArrayList<TrendBean>>()
    private val _liveStore = MutableLiveData<java.util.ArrayList<StoreBean>>()
    private val _liveInfo = MutableLiveData<java.util.ArrayList<InfoBean>>()
    private val _liveKabu = MutableLiveData<java.util.ArrayList<ShopKabuBean>>()
    private val _liveWPC = MutableLiveData<java.util.ArrayList<ShopWPCBean>>()
    private val _livePos = MutableLiveData<java.util.ArrayList<ShopPosBean>>()
    /**
     * Replaced whole by updateNail; nothing in this class reads it back.
     */
    private val _liveNail = MutableLiveData<Map<String, String>>()
    private val _cartInfo = MutableLiveData<CartInfoRsp>()
    /**
     * Distinct exhibition brand ids. Both getMailMagazineLikeList and getMailMagazineBrandLikeList
     * write it, so whichever finishes last decides its content.
     */
    private val _liveMailMagazineLikeList = MutableLiveData<List<String>>()
    private val _liveFinishAddMailMaga = MutableLiveData<Boolean>()
    /**
     * Receives CommonError.BRAND when the brand list download fails. Receives
     * CommonError.FAVORITE_BRAND when the subscription lookup ends in a business error or an
     * exception.
     */
    private val _liveCommonError = MutableLiveData<CommonError>()
    /**
     * Only ever set to true in this class, by the favorite brand flow when a list turns out empty
     * or a step fails. Nothing here sets it back to false.
     */
    private val _liveIsEmpty = MutableLiveData<Boolean>()
    private val _liveBrandMailMagazineLikeList = MutableLiveData<java.util.ArrayList<MineBrandBean>>()
    private val _liveStoreStockList = MutableLiveData<List<StoreStock>>()
    private val _liveStoreStockNearList = MutableLiveData<List<StoreStock>>()
    private val _liveStoreLikeList = MutableLiveData<List<String>>()
    private val _liveMailMagazineLikeData = MutableLiveData<ArrayList<MailMagazineLikeBean>>()
    private val _liveRemoveFavoriteID = MutableLiveData<String>()
    private val _liveAddFavoriteID = MutableLiveData<String>()
    /**
     * Product ids cut out of each liked SKU by likeGoodsList. _likeSkuList holds the full ids in
     * the same order, so the same index in both lists refers to the same like.
     */
    private val _likeList = MutableLiveData<java.util.ArrayList<String>>()
    private val _likeSkuList = MutableLiveData<java.util.ArrayList<String>>()
    /**
     * Declared as SingleLiveData rather than MutableLiveData, as are the URL target page, popup
     * dismiss, web view registration and label name fields below.
     */
    private val _liveSSI = SingleLiveData<SSIRsp>()
    private val _liveURLTargetPage = SingleLiveData<URLTargetPage>()
    private val _livePopUpDismiss = SingleLiveData<String>()
    private val _liveHisList = MutableLiveData<List<SearchHistoryItemData>>()
    private val _liveRegWebview = SingleLiveData<Boolean>()
    private val _liveSnapTitle = MutableLiveData<String>()
    private val _liveDisplayControlCommon = MutableLiveData<java.util.ArrayList<DisplayControlCommonBean>>()
    private val _liveDisplayControlSpecial = MutableLiveData<java.util.ArrayList<DisplayControlCommonBean>>()
    /**
     * Posted true when getSSI's request throws, or when the maintenance or update download fails.
     * This class never sets it to false.
     */
    private val _liveNwAlertFlag = MutableLiveData<Boolean>()
    private val _liveMerchantItemInfoRsp = MutableLiveData<MerchantItemInfoRsp>()
    /**
     * Becomes true after a code 200 merchant item response and false after a request exception. A
     * code other than 200 leaves it unchanged.
     */
    private val _liveGetMerchantItemInfoFlag = MutableLiveData<Boolean>()
    private val _liveSyteJpNameList = SingleLiveData<java.util.ArrayList<SyteJpLabelNameBean>>()

    /**
     * Both titles get an initial value here, so an observer that attaches before any update still
     * receives one straight away. resetSnapTitle later restores the same snap title text.
     */
    init {
        _liveSnapTitle.value = "スタイルスナップ"
        _liveRecentTitle.value = ""
    }

    /**
     * Each override returns its private backing field typed as LiveData. Consumers can therefore
     * observe these properties but cannot write through them; all writes go through the methods
     * below.
     */
    override val liveMaintenance: LiveData<MaintenanceBean>
        get() = _liveMaintenance
    override val liveUpdate: LiveData<UpdateBean>
        get() = _liveUpdate
    override val liveRecentTitle: LiveData<String>
        get() = _liveRecentTitle
    override val liveFileUpdate: LiveData<java.util.ArrayList<FileUpdateBean>>
        get() = _liveFileUpdate

    override val liveFileDailyUpdate: LiveData<java.util.ArrayList<FileDailyUpdateBean>>
        get() = _liveFileDailyUpdate

    override val liveTest: LiveData<Int>
        get() = _likeTest
    override val liveSize: LiveData<java.util.ArrayList<SizeBean>>
        get() = _liveSize
    override val liveCat: LiveData<java.util.ArrayList<CatBean>>
        get() = _liveCat
    override val liveBanner: LiveData<java.util.ArrayList<SalesTopics>>
        get() = _liveBanner
    override val liveBanner2: LiveData<java.util.ArrayList<SliderBnr>>
        get() = _liveBanner2
    override val livePickupCodes: LiveData<java.util.ArrayList<PickupBean>>
        get() = _livePickupCodes
    override val liveCampainList: LiveData<java.util.ArrayList<CampainBean>>
        get() = _liveCampainList
    override val liveCampainClass: LiveData<java.util.ArrayList<CampainClassBean>>
        get() = _liveCampainClass
    override val liveCond: LiveData<java.util.ArrayList<CondItemBean>>
        get() = _liveCond
    override val liveCondCat: LiveData<java.util.ArrayList<CondCatBean>>
        get() = _liveCondCat
    override val liveDisplayBrand: LiveData<java.util.ArrayList<DisplayBrandBean>>
        get() = _liveDisplayBrand
    override val liveWebView: LiveData<java.util.ArrayList<WebViewBean>>
        get() = _liveWebView
    override val liveBrand: LiveData<java.util.ArrayList<BrandBean>>
        get() = _liveBrand
    override val liveMineBrand: LiveData<java.util.ArrayList<MineBrandBean>>
        get() = _liveMineBrand
    override val liveTrend: LiveData<java.util.ArrayList<TrendBean>>
        get() = _liveTrend
    override val liveStore: LiveData<java.util.ArrayList<StoreBean>>
        get() = _liveStore
    override val liveInfo: LiveData<java.util.ArrayList<InfoBean>>
        get() = _liveInfo
    override val liveKabu: LiveData<java.util.ArrayList<ShopKabuBean>>
        get() = _liveKabu
    override val liveWPC: LiveData<java.util.ArrayList<ShopWPCBean>>
        get() = _liveWPC
    override val livePos: LiveData<java.util.ArrayList<ShopPosBean>>
        get() = _livePos
    override val liveNail: LiveData<Map<String, String>>
        get() = _liveNail
    override val cartInfo: LiveData<CartInfoRsp>
        get() = _cartInfo
    override val liveMailMagazineLikeList: LiveData<List<String>>
        get() = _liveMailMagazineLikeList
    override val liveFinishAddMailMaga: LiveData<Boolean>
        get() = _liveFinishAddMailMaga
    override val liveCommonError: LiveData<CommonError>
        get() = _liveCommonError
    override val liveIsEmpty: LiveData<Boolean>
        get() = _liveIsEmpty
    override val liveBrandMailMagazineLikeList: LiveData<java.util.ArrayList<MineBrandBean>>
        get() = _liveBrandMailMagazineLikeList
    override val liveStoreStockList: LiveData<List<StoreStock>>
        get() = _liveStoreStockList
    override val liveStoreStockNearList: LiveData<List<StoreStock>>
        get() = _liveStoreStockNearList
    override val liveStoreLikeList: LiveData<List<String>>
        get() = _liveStoreLikeList
    override val liveMailMagazineLikeData: LiveData<ArrayList<MailMagazineLikeBean>>
        get() = _liveMailMagazineLikeData
    override val liveRemoveFavoriteID: LiveData<String>
        get() = _liveRemoveFavoriteID
    override val liveAddFavoriteID: LiveData<String>
        get() = _liveAddFavoriteID
    override val likeList: LiveData<java.util.ArrayList<String>>
        get() = _likeList
    override val likeSkuList: LiveData<java.util.ArrayList<String>>
        get() = _likeSkuList
    override val liveSSI: LiveData<SSIRsp>
        get() = _liveSSI
    override val liveURLTargetPage: LiveData<URLTargetPage>
        get() = _liveURLTargetPage
    override val livePopUpDismiss: LiveData<String>
        get() = _livePopUpDismiss
    override val liveHisList: LiveData<List<SearchHistoryItemData>>
        get() = _liveHisList
    override val liveRegWebview: LiveData<Boolean>
        get() = _liveRegWebview
    override val liveSnapTitle: LiveData<String>
        get() = _liveSnapTitle

    override val liveDisplayControlCommon: LiveData<java.util.ArrayList<DisplayControlCommonBean>>
        get() = _liveDisplayControlCommon

    override val liveDisplayControlSpecial: LiveData<java.util.ArrayList<DisplayControlCommonBean>>
        get() = _liveDisplayControlSpecial

    override val liveNwAlertFlag: LiveData<Boolean>
        get() = _liveNwAlertFlag

    override val liveMerchantItemInfoRsp: LiveData<MerchantItemInfoRsp>
        get() = _liveMerchantItemInfoRsp

    override val liveGetMerchantItemInfoFlag: LiveData<Boolean>
        get() = _liveGetMerchantItemInfoFlag

    override val liveSyteJpNameList: LiveData<java.util.ArrayList<SyteJpLabelNameBean>>
        get() = _liveSyteJpNameList

    /**
     * Using postValue lets this and the two title updates below be called from any thread. The
     * value reaches observers later on the main thread, and if several posts happen before
     * delivery, only the last one is seen.
     */
    override suspend fun resetSnapTitle() {
        _liveSnapTitle.postValue("スタイルスナップ")
    }

    override suspend fun updateSnapTitle(title: String) {
        _liveSnapTitle.postValue(title)
    }

    override suspend fun updateRecentTitle(title: String) {
        _liveRecentTitle.postValue(title)
    }

    /**
     * Only ever posts true, so each call acts as a signal rather than a change of state.
     */
    override fun updateRegWebView() {
        _liveRegWebview.postValue(true)
    }

    /**
     * Reads the stored history synchronously and assigns it with .value. LiveData allows that only
     * on the main thread, so calling this from a background thread throws.
     */
    override fun updateHisHist() {
        val list = SearchHistoryUtils.get()
        _liveHisList.value = list
    }

    /**
     * This method and updatePopupDismiss assign .value even though they are suspend functions.
     * They must therefore resume on the main thread.
     */
    override suspend fun updateURLTargetPage(page: URLTargetPage) {
        _liveURLTargetPage.value = page
    }

    override suspend fun updatePopupDismiss(id: String) {
        _livePopUpDismiss.value = id
    }

    /**
     * Copies the given ssi into all three cookie stores for baseHost, so requests from each client
     * carry it. Unlike getSSI, it writes nothing to MySpUtils.
     */
    override fun updateSSI(ssi: String) {
        retrofit.jar.setCookie(baseHost, "ssi", ssi)
        OkHttpApi.getInstance().jar.setCookie(baseHost, "ssi", ssi)
        cookieJarManager.setCookie(baseHost, "ssi", ssi)

    }

    /**
     * Restores the stored session into cookies, asks the server for a fresh ssi and records the
     * answer. When no user token is stored the method returns at once, and even the getACTK call
     * at the end is skipped. The token, efs_vid and any stored ssi are set before service.getSSI
     * so that the request carries them.
     */
    override suspend fun getSSI() {
        val logined = MySpUtils.getBoolean("logined_key")
        val custom = MySpUtils.getString("custom_efs_vid")
        val token = MySpUtils.getString("user_token_key") ?: return
        retrofit.jar.setCookie(baseHost, "authenticatedToken", token)
        cookieJarManager.setCookie(baseHost, "authenticatedToken", token)
        // efs_vid is set only on the Retrofit jar and cookieJarManager, while the token is also
        // put on the OkHttpApi jar just after.
        if (custom != null) {
            retrofit.jar.setCookie(baseHost, "efs_vid", custom)
            cookieJarManager.setCookie(baseHost, "efs_vid", custom)
        }
        OkHttpApi.getInstance().jar.setCookie(baseHost, "authenticatedToken", token)
        // A stored ssi that is empty is skipped, so no empty ssi cookie is written. A successful
        // response below overwrites this cookie with the server's value.
        MySpUtils.getString("ssi_key")?.let { myssi ->
            if (myssi.isNotEmpty()) {
                retrofit.jar.setCookie(baseHost, "ssi", myssi)
                cookieJarManager.setCookie(baseHost, "ssi", myssi)
            }
        }

        // service.getSSI runs with the cookies set above. Its DataResult passes through the three
        // chained handlers. onBizOk and onBizError check opposite codes, so a successful result
        // reaches only one of them.
        val data = service.getSSI().serverData()
        data.onBizOk<SSIRsp> { rsp ->
            _liveSSI.value = rsp
            // _liveSSI was just assigned with .value, so this method must resume on the main
            // thread. The dview and ddevicediv cookies are set on every code 200 answer, even when
            // rsp is null or carries no data.
            retrofit.jar.setCookie(baseHost, "dview", "ap")
            OkHttpApi.getInstance().jar.setCookie(baseHost, "dview", "ap")
            cookieJarManager.setCookie(baseHost, "dview", "ap")
            retrofit.jar.setCookie(baseHost, "ddevicediv", "ap20")
            OkHttpApi.getInstance().jar.setCookie(baseHost, "ddevicediv", "ap20")
            cookieJarManager.setCookie(baseHost, "ddevicediv", "ap20")
            // rsp is null when onBizOk found no payload or could not parse it. In that case only
            // the two cookies above change.
            if (rsp != null) {
                val db = rsp.data
                if (db == null) {
                    Timber.w("get ssi failed")
                } else {
                    retrofit.jar.setCookie(baseHost, "ssi", db.ssi)
                    OkHttpApi.getInstance().jar.setCookie(baseHost, "ssi", db.ssi)
                    cookieJarManager.setCookie(baseHost, "ssi", db.ssi)
                    // Persisting the new ssi lets the next getSSI call restore it through the
                    // ssi_key read above, before that call's request goes out.
                    MySpUtils.put("ssi_key", db.ssi)
                }
            }
        }.onBizError { code, message ->
            Timber.w("get ssi onBizError $code$message")

        }.onException {
            // A failed request, unlike a business error, also raises the network alert flag.
            Timber.w(it, "get ssi inf err ${it.message}")
            _liveNwAlertFlag.postValue(true)
        }

        // Runs after the response handling, whatever its outcome, and only for a user who is
        // neither logged in nor has a custom efs_vid.
        if (!logined && custom == null) {
            OkHttpApi.getInstance().getACTK()
        }
    }

    /**
     * On a code 200 answer, publishes the parsed cart with .value; that value is null if parsing
     * failed. Errors are only logged and leave cartInfo as it was.
     */
    override suspend fun cartInfo() {
        val data = service.cartInfo().serverData()
        data.onBizOk<CartInfoRsp> { rsp ->
            _cartInfo.value = rsp
        }.onBizError { code, message ->
            Timber.w("cart info biz error $code, $message")

        }.onException {
            Timber.w(it, "cart info failed ${it.message}")
        }
    }

    /**
     * Fetches the customer's subscriptions of kind "14". It publishes both the full rows and their
     * distinct rsId values.
     */
    override suspend fun getStoreLikeList(customerId: String?) {
        val magazine =
            service.getMailMagazineLikeList(customerId, "14").serverData()
        magazine.onBizOk<MailMagazineLikeListRsp> { rsp ->
            val list = rsp?.data
            // A "405" status empties the store like list. If data is present as well, the list is
            // then overwritten below.
            if (rsp?.statusCode == "405") {
                    _liveStoreLikeList.value = mutableListOf<String>()
            }
            if (list != null) {
                // Each server row is copied field by field into a MailMagazineLikeBean. These rows
                // go through postValue while the id list uses .value, so observers receive the id
                // list first.
                _liveMailMagazineLikeData.postValue(list.map {
                    MailMagazineLikeBean(it.mmId, it.mmDiv, it.mmNm, it.exBrId, it.exBrNm, it.rsId, it.rsNm)
                }.toMutableList() as ArrayList<MailMagazineLikeBean>?)
                // distinct keeps first occurrences in order. For example, rsIds s1, s2, s1 are
                // published as s1, s2.
                val listRid = list.map { it.rsId }.toMutableList()
                _liveStoreLikeList.value = listRid.distinct()
            }
        }.onBizError { code, message ->
            Timber.w("subscribed store list error $code, $message")
        }.onException {
            Timber.w(it, "subscribed store list failed ${it.message}")
        }
    }

    /**
     * Each null argument is replaced with an empty string before the request, so the service
     * always receives five non-null values.
     */
    override suspend fun getMerchantItemInfo(
        merchantItemId: String?,
        barcode2: String?,
        buyingMerchantId: String?,
        displayBrandId: String?,
        exhibitionBrandId: String?
    ){
        val data = service.GetMerchantItemInfo(
            merchantItemId ?: "",
            barcode2 ?: "",
            buyingMerchantId ?: "",
            displayBrandId ?: "",
            exhibitionBrandId ?: ""
        ).serverData()
        // The flag becomes true on any code 200 answer, even when rsp is null because parsing
        // failed.
        data.onBizOk<MerchantItemInfoRsp> { rsp ->
            _liveMerchantItemInfoRsp.value = rsp
            _liveGetMerchantItemInfoFlag.postValue(true)
        }.onBizError { code, message ->
            Timber.w("subscribed Merchant Item Info error $code, $message")
        }.onException {
            // Only a failed request sets the flag to false. A business error is just logged.
            _liveGetMerchantItemInfoFlag.postValue(false)
            Timber.w(it, "subscribed Merchant Item Info failed ${it.message}")
        }
    }

    /**
     * Same request as getStoreLikeList but with kind "13", keeping distinct exBrId values; b1, b2,
     * b1 becomes b1, b2. A "405" status gets no special handling here, unlike in
     * getMailMagazineBrandLikeList.
     */
    override suspend fun getMailMagazineLikeList(customerId: String?) {
        val magazine =
            service.getMailMagazineLikeList(customerId, "13").serverData()
        magazine.onBizOk<MailMagazineLikeListRsp> { rsp ->
            val list = rsp?.data
            if (list != null) {
                val listRid = list.map { it.exBrId }.toMutableList()
                _liveMailMagazineLikeList.value = listRid.distinct()
            }
        }.onBizError { code, message ->
            Timber.w("subscribed mail magazine list error $code, $message")
        }.onException {
            Timber.w(it, "subscribed mail magazine list failed ${it.message}")
        }
    }

    /**
     * This method and the two setters below relay caller values to observers with postValue, so
     * any thread may call them.
     */
    override suspend fun finishAddMailMagazine(success: Boolean) {
        _liveFinishAddMailMaga.postValue(success)
    }

    override suspend fun setAddMailMagazineId(id: String) {
        _liveAddFavoriteID.postValue(id)
    }

    override suspend fun setRemoveMailMagazineId(id: String) {
        _liveRemoveFavoriteID.postValue(id)
    }

    /**
     * Fetches per-store stock for biCd and publishes data.list. When data is missing, the
     * previously published list stays in place.
     */
    override suspend fun getStoreStockList(biCd: String?) {
        val storeStock =
            service.getStoreStock(biCd).serverData()
        storeStock.onBizOk<GoodsStoreStockRsp> { rsp ->
            val stockData = rsp?.data
            if (stockData != null) {
                _liveStoreStockList.value = stockData.list
            }
        }.onBizError { code, message ->
            Timber.w("subscribed mail magazine list error $code, $message")
        }.onException {
            Timber.w(it, "subscribed mail magazine list failed ${it.message}")
        }
    }

    override suspend fun getStoreStockNearList(biCd: String?, latitude: String, longitude: String) {
        // Keep at most six decimal places of each coordinate
        val lat = """^([0-9]+\.[0-9]{0,6})[0-9]*$""".toRegex().find(latitude)?.groupValues?.get(1)
        // For example, "35.681236789" becomes "35.681236" and "139.7" stays "139.7". A value with
        // no decimal point, or with a leading minus sign, does not match, and null is sent in its
        // place.
        val lng = """^([0-9]+\.[0-9]{0,6})[0-9]*$""".toRegex().find(longitude)?.groupValues?.get(1)
        // The coordinate overload of getStoreStock feeds a separate near list, so the plain list
        // from getStoreStockList is not overwritten.
        val storeStock =
            service.getStoreStock(biCd, lat, lng).serverData()
        storeStock.onBizOk<GoodsStoreStockRsp> { rsp ->
            val stockData = rsp?.data
            if (stockData != null) {
                _liveStoreStockNearList.value = stockData.list
            }
        }.onBizError { code, message ->
            Timber.w("subscribed mail magazine list error $code, $message")
        }.onException {
            Timber.w(it, "subscribed mail magazine list failed ${it.message}")
        }
    }

    /**
     * Fetches the liked SKU ids and publishes two parallel lists: the full ids and a shorter id
     * cut from each.
     */
    override suspend fun likeGoodsList() {
        val data = service.getLikeIdList().serverData()
        data.onBizOk<LikeIdListRsp> { rsp ->
            val list = rsp?.data
            if (list != null) {
                val listSku = ArrayList<String>()
                listSku.addAll(list)
                val listUri = ArrayList<String>()
                // substring(3, 15) keeps the twelve characters at positions 3 through 14. For
                // example, "ABC123456789012XY" gives "123456789012". Every id therefore needs at
                // least 15 characters, or this call throws.
                listUri.addAll(list.map { it.substring(3, 15) })
                // Both lists are assigned with .value one after the other, which requires the main
                // thread.
                _likeList.value = listUri
                _likeSkuList.value = listSku
            }
        }.onBizError { code, message ->
            Timber.w("like list error $code, $message")
        }.onException {
            Timber.w(it, "like list failed ${it.message}")
        }
    }

    /**
     * This method and setTest assign .value, so they must resume on the main thread.
     */
    override suspend fun updateNail(nails: Map<String, String>) {
        _liveNail.value = nails
    }

    override suspend fun setTest(value: Int) {
        _likeTest.value = value
    }

    /**
     * Downloads the brand list TSV and posts it with duplicates removed according to
     * MineBrandBean's equals. The cast assumes downloadTSVAsync delivers a List of the requested
     * type.
     */
    override suspend fun getMineBrands() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<MineBrandBean>(
            "_DATA/exhibition_brand/brandlist.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    _liveMineBrand.postValue(
                        ArrayList((data as List<MineBrandBean>).distinct())
                    )
                }

                override fun onFailed(error: Any?) {
                    // A failure is only logged here. getFavoriteBrands, by contrast, also reports
                    // an error and the empty state.
                    Timber.w("download minebrand failed", error)
                }
            })
    }

    /**
     * Downloads the same brand list and, only on success, starts the subscription lookup. The
     * order matters because getMailMagazineBrandLikeList matches subscription ids against
     * _liveMineBrand.
     */
    override suspend fun getFavoriteBrands(customerId: String) {
        // Wrapped in a lambda so the subscription fetch can start from the download callback. It
        // starts only after the brand list downloaded, and GlobalScope ties it to no caller's
        // lifetime. It runs on the main thread, where its .value writes are allowed and the
        // brand list posted just before has been delivered.
        val getMagzineList = { GlobalScope.launch(Dispatchers.Main) { getMailMagazineBrandLikeList(customerId) } }

        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<MineBrandBean>(
            "_DATA/exhibition_brand/brandlist.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    _liveMineBrand.postValue(ArrayList((data as List<MineBrandBean>).distinct()))
                    // An empty download flags the empty state, but the subscription lookup still
                    // runs. There the empty brand list leaves listBrand empty and flags the empty
                    // state again.
                    if(data.distinct().isEmpty()) {
                        _liveIsEmpty.postValue(true)
                    }
                    getMagzineList.invoke()
                }

                // On failure no subscription lookup starts, so the flow ends with the BRAND error
                // and the empty flag.
                override fun onFailed(error: Any?) {
                    Timber.w("download minebrand failed", error)
                    _liveCommonError.postValue(CommonError.BRAND())
                    _liveIsEmpty.postValue(true)
                }
            })
    }

    /**
     * Joins kind "13" subscriptions with the downloaded brand list. It publishes the distinct
     * subscribed brand ids and the brand rows whose brandID matches one of them.
     */
    override suspend fun getMailMagazineBrandLikeList(customerId: String?) {
        val magazine =
            service.getMailMagazineLikeList(customerId, "13").serverData()
        magazine.onBizOk<MailMagazineLikeListRsp> { rsp ->
            val list = rsp?.data
            // A "405" status clears both lists first. When data is also present, the list below is
            // still processed.
            if (rsp?.statusCode == "405") {
                _liveBrandMailMagazineLikeList.postValue(mutableListOf<MineBrandBean>() as java.util.ArrayList<MineBrandBean>?)
                _liveMailMagazineLikeList.value = mutableListOf<String>()
            }
            if (list != null) {
                val listRid = list.map { it.exBrId }.toMutableList()
                _liveMailMagazineLikeList.value = listRid.distinct()
                val listBrand = mutableListOf<MineBrandBean>()
                // For each subscription row, every brand with the same id is added. With
                // subscriptions b1, b2, b1 and a single brand b1, listBrand holds b1 twice. While
                // _liveMineBrand is still null, nothing is added.
                for(i in list){
                    _liveMineBrand.value?.forEach {
                        if(i.exBrId == it.brandID) {
                            listBrand.add(it)
                        }
                    }
                }

                // Posted, while the id list above was set with .value, so observers see the ids
                // before the brand rows.
                _liveBrandMailMagazineLikeList.postValue(listBrand as java.util.ArrayList<MineBrandBean>?)

                // Empty is flagged when there are no subscription ids or none of them matched a
                // downloaded brand; for example, ids b9 only against a list without b9.
                if(listRid.distinct().isEmpty() || listBrand.distinct().isEmpty()) {
                    _liveIsEmpty.postValue(true)
                }
            }
        }.onBizError { code, message ->
            Timber.w("subscribed mail magazine list error $code, $message")
            // A business error and a failed request both report FAVORITE_BRAND and the empty
            // state, so observers see the same outcome either way.
            _liveCommonError.postValue(CommonError.FAVORITE_BRAND())
            _liveIsEmpty.postValue(true)
        }.onException {
            Timber.w(it, "subscribed mail magazine list failed ${it.message}")
            _liveCommonError.postValue(CommonError.FAVORITE_BRAND())
            _liveIsEmpty.postValue(true)
        }
    }

    /**
     * Keeps only rows with showID "1" and cat "item", in download order.
     */
    override suspend fun getTrend() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<TrendBean>(
            "_ROOT/tsv/trend_keywords.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    _liveTrend.postValue(
                        ArrayList((data as List<TrendBean>).filter { it.showID == "1" && it.cat == "item" }
                            .toMutableList())
                    )
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download trend failed", error)
                }
            })

    }

    /**
     * Keeps rows with os "02" and publishes the first of them. A failed download raises the
     * network alert flag.
     */
    override suspend fun getMaintenance() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<MaintenanceBean>(
            "_DATA/app/mentenance.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    val list =
                        (data as List<MaintenanceBean>).filter { it.os == "02" }
                            .toMutableList()
                    // With no matching row nothing is posted, so liveMaintenance keeps its
                    // previous value or stays unset.
                    if (list.size > 0) _liveMaintenance.postValue(list[0])
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download Maintenance failed", error)
                    _liveNwAlertFlag.postValue(true)
                }
            })
    }

    /**
     * Keeps rows with os "02". Among those, it looks for rows whose version compares equal to the
     * stored version_name under Version.compareTo.
     */
    override suspend fun getUpdate() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<UpdateBean>(
            "_DATA/app/update.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    val os =
                        (data as List<UpdateBean>).filter { it.os == "02" }
                            .toMutableList()
                    // When version_name is not stored, nothing is posted at all, even though the
                    // download succeeded.
                    MySpUtils.getString("version_name")?.let {
                        val list =
                            os.filter { item -> Version(item.version).compareTo(Version(it)) == 0 }.toMutableList()
                        // The first row that compares equal is posted. When none does, a default
                        // UpdateBean is posted instead, so observers get a value whenever the
                        // download succeeds and version_name exists.
                        if (list.isNotEmpty()) {
                            _liveUpdate.postValue(list[0])
                        } else {
                            _liveUpdate.postValue(UpdateBean("", "02", "0", ""))
                        }
                    }
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download app update failed", error)
                    _liveNwAlertFlag.postValue(true)
                }
            })
    }

    /**
     * Posts every row unfiltered. getFileDailyUpdate below works the same way on its own file.
     */
    override suspend fun getFileUpdate() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<FileUpdateBean>(
            "_DATA/app/fileupdate.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    _liveFileUpdate.postValue(
                        ArrayList((data as List<FileUpdateBean>).toMutableList())
                    )

                }

                override fun onFailed(error: Any?) {
                    Timber.w("download file update failed", error)
                }
            })
    }

    override suspend fun getFileDailyUpdate() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<FileDailyUpdateBean>(
            "_DATA/app/fileupdate_daily.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    _liveFileDailyUpdate.postValue(
                        ArrayList((data as List<FileDailyUpdateBean>).toMutableList())
                    )
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download file daily update failed", error)
                }
            })
    }

    override suspend fun getSize() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<SizeBean>(
            "_DATA/app/size_2.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    _liveSize.postValue(
                        ArrayList((data as List<SizeBean>).toMutableList())
                    )
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download size failed", error)
                }
            })
    }

    /**
     * Keeps only rows whose catType is "1".
     */
    override suspend fun getCat() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<CatBean>(
            "_DATA/app/item_category.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    _liveCat.postValue(
                        ArrayList((data as List<CatBean>).filter { it.catType == "1" }
                            .toMutableList())
                    )
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download brands failed", error)
                }
            })
    }

    /**
     * Besides being posted, the rows are copied into the shared CampainData list, so code reading
     * that list sees the same campaigns as observers.
     */
    override suspend fun getCampainList() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<CampainBean>(
            "/_DATA/campaign/item-campaign.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    val array =
                        ArrayList((data as List<CampainBean>).toMutableList())
                    // The list is cleared before it is refilled, so rows from an earlier download
                    // do not remain alongside the new ones.
                    CampainData.getInstance().campList.clear()
                    CampainData.getInstance().campList.addAll(array)
                    _liveCampainList.postValue(array)
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download campain failed", error)
                }
            })
    }

    override suspend fun getCampainClass() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<CampainClassBean>(
            "/_DATA/app/cam_class.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    val array =
                        ArrayList((data as List<CampainClassBean>).toMutableList())
                    // The shared CampaignClassData list is replaced whole, so a reader on the main
                    // thread never sees it change, and it is set before observers are notified.
                    CampaignClassData.getInstance().campClassList = array
                    _liveCampainClass.postValue(array)
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download campaign class failed", error)
                }
            })
    }

    override suspend fun getConds() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<CondItemBean>(
            "_DATA/app/item_tag.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    _liveCond.postValue(
                        ArrayList((data as List<CondItemBean>).toMutableList())
                    )
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download cond failed", error)
                }
            })
    }

    override suspend fun getCondCats() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<CondCatBean>(
            "_DATA/app/connection_ky.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    _liveCondCat.postValue(
                        ArrayList((data as List<CondCatBean>).toMutableList())
                    )
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download condcat failed", error)
                }
            })
    }

    /**
     * Posts every pickup row unfiltered and in download order.
     */
    override suspend fun getPickupCodes() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<PickupBean>(
            "_ROOT/tsv/reco_item.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    _livePickupCodes.postValue(
                        ArrayList((data as List<PickupBean>).toMutableList())
                    )
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download pick up codes failed", error)
                }
            })
    }

    /**
     * Keeps rows whose show is "1" and whose sale2topic is "sale".
     */
    override suspend fun getBanner() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<SalesTopics>(
            "_ROOT/tsv/sale-topics.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    _liveBanner.postValue(
                        ArrayList((data as List<SalesTopics>).filter { it.show == "1" && it.sale2topic == "sale" }
                            .toMutableList())
                    )
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download sale topics failed", error)
                }
            })
    }

    /**
     * Keeps rows whose show is "1", regardless of any other column.
     */
    override suspend fun getBanner2() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<SliderBnr>(
            "_ROOT/tsv/slider_bnr.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    _liveBanner2.postValue(
                        ArrayList((data as List<SliderBnr>).filter { it.show == "1" }
                            .toMutableList())
                    )
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download banner 2 failed", error)
                }
            })
    }

    /**
     * Drops rows with del "1" or rank "999999999", then orders the rest by numeric rank.
     */
    override suspend fun getBrands() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<BrandBean>(
            "_DATA/app/brand.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    val array = ArrayList((data as List<BrandBean>).filter {
                        !(it.del == "1" || it.rank == "999999999")
                    }.toMutableList())
                    // sortBy is stable and puts null keys first, so ranks "3", null, "1" end up as
                    // null, "1", "3". A rank that is not a number becomes a null key.
                    if (array.size > 1) {
                        array.sortBy { it.rank?.toIntOrNull() }
                    }
                    _liveBrand.postValue(array)
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download brands failed", error)
                }
            })
    }

    /**
     * This download and the five below it post every row unfiltered. Each has its own file and
     * field, and each only logs a failure.
     */
    override suspend fun getDisplayBrands() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<DisplayBrandBean>("_DATA/app/display_brand.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    _liveDisplayBrand.postValue(
                        ArrayList((data as List<DisplayBrandBean>).toMutableList())
                    )
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download brands failed", error)
                }
            })
    }

    override suspend fun getWebViewIds() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<WebViewBean>("_DATA/app/webview.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    _liveWebView.postValue(
                        ArrayList((data as List<WebViewBean>).toMutableList())
                    )
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download webview ids failed", error)
                }
            })
    }

    override suspend fun getStores() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<StoreBean>("_DATA/app/realStore.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    _liveStore.postValue(
                        ArrayList((data as List<StoreBean>).toMutableList())
                    )
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download stores failed", error)
                }
            })
    }

    override suspend fun getInfo() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<InfoBean>("_ROOT/tsv/info.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    _liveInfo.postValue(
                        ArrayList((data as List<InfoBean>).toMutableList())
                    )
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download info failed", error)
                }
            })
    }

    override suspend fun getKabu() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<ShopKabuBean>("/_DATA/icon_kabu.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    _liveKabu.postValue(
                        ArrayList((data as List<ShopKabuBean>).toMutableList())
                    )
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download kabu failed", error)
                }
            })
    }

    override suspend fun getWPC() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<ShopWPCBean>("/_DATA/not-wpc.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    _liveWPC.postValue(
                        ArrayList((data as List<ShopWPCBean>).toMutableList())
                    )
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download wpc failed", error)
                }
            })
    }

    override suspend fun getPos() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<ShopPosBean>("/_DATA/icon_pos.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    _livePos.postValue(
                        ArrayList((data as List<ShopPosBean>).toMutableList())
                    )
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download shop failed", error)
                }
            })
    }

    /**
     * The only method that returns its result. The raw DataResult skips the onBiz handlers, so the
     * caller must check codes and errors itself, and nothing is published.
     */
    override suspend fun getBrandNail(brandId: String): DataResult<BaseResponse> {
        return service.getBrandNail(brandId).serverData()
    }

    /**
     * distinct runs after the copy and keeps the first occurrence of equal rows in their original
     * order.
     */
    override suspend fun getDisplayControlCommon() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<DisplayControlCommonBean>("_DATA/campaign/group-campaign.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    _liveDisplayControlCommon.postValue(ArrayList(
                        (data as List<DisplayControlCommonBean>).toMutableList().distinct()
                    ))
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download DisplayControlCommon failed", error)
                }
            })
    }

    /**
     * Same row type and deduplication as getDisplayControlCommon, but reads a different file into
     * its own field.
     */
    override suspend fun getDisplayControlSpecial() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<DisplayControlCommonBean>("_DATA/campaign/group-campaign2.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    _liveDisplayControlSpecial.postValue(ArrayList(
                        (data as List<DisplayControlCommonBean>).toMutableList()
                            .distinct()
                    ))
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download DisplayControlSpecial failed", error)
                }
            })
    }

    /**
     * Deduplicated like the two methods above, but posted to a SingleLiveData field.
     */
    override suspend fun getSyteLabelJpNameList() {
        val instance = OkHttpApi.getInstance()
        instance.downloadTSVAsync<SyteJpLabelNameBean>("_DATA/syte_category_label/category_label_list.tsv",
            object : IHttpCallback {
                override fun onSuccess(data: Any?) {
                    _liveSyteJpNameList.postValue(ArrayList(
                        (data as List<SyteJpLabelNameBean>).toMutableList()
                            .distinct()
                    ))
                }

                override fun onFailed(error: Any?) {
                    Timber.w("download DisplayControlSpecial failed", error)
                }
            })
    }
}

// Parses the payload of a response with code 200 into T (null when missing or unparsable) and hands it to block.
private inline fun <reified T : Any> DataResult<BaseResponse>.onBizOk(block: (T?) -> Unit): DataResult<BaseResponse> {
    // Only a result that succeeded is examined. The cast to Success relies on succeeded being true
    // only for that subtype.
    if (succeeded) {
        val response = (this as DataResult.Success<BaseResponse>).data
        if (response.code == 200) {
            // A missing payload is logged and turns into a null rsp, but block still runs below.
            val rsp: T? = if (response.data == null) {
                Timber.w("server Response Json Ok,But data==null,${response.code},${response.message}")
                null
            } else {
                // A String payload is parsed directly as JSON. Any other payload object is first
                // serialized with Gson and then parsed into T. A parse failure prints the stack
                // trace and yields null instead of throwing.
                runCatching {
                    if (response.data is String) {
                        GsonUtils.fromJson(response.data as String, T::class.java)
                    } else {
                        GsonUtils.fromJson(Gson().toJson(response.data), T::class.java)
                    }
                }.onFailure { it.printStackTrace() }.getOrNull()
            }
            // Runs for every code 200 answer, so each caller's block must handle a null rsp.
            block(rsp)
        }
    }
    // Returning the same result lets onBizError and onException chain onto it.
    return this
}

// Calls block when the server answered with a code other than 200.
private inline fun DataResult<BaseResponse>.onBizError(block: (Int, String) -> Unit): DataResult<BaseResponse> {
    // The code check is the opposite of onBizOk's, so a successful result triggers exactly one of
    // these two helpers.
    if (succeeded) {
        val response = (this as DataResult.Success<BaseResponse>).data
        if (response.code != 200) {
            // A null message is replaced by fixed placeholder text, so block always receives a
            // non-null string.
            block(response.code, response.message ?: "Error Message Null")
        }
    }
    return this
}

// Calls block when the request itself failed.
private inline fun DataResult<BaseResponse>.onException(block: (Throwable) -> Unit): DataResult<BaseResponse> {
    // A successful result, whatever its code, is ignored here. Only DataResult.Error passes its
    // exception to block.
    if (this is DataResult.Error) {
        block(exception)
    }
    return this
}
