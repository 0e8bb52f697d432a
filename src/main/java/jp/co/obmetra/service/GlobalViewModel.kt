/*
 * Exposes the global repository's LiveData streams to screens and forwards each load or update
 * request to that repository, so observers get results through the repository's streams rather
 * than from this class's method calls. Most requests run inside BaseViewModel's serverAwait, while
 * updateRegWebView, updateSSI, updateHisHist and getBrandNail call the repository directly.
 * getInitData1 and getInitData2 batch the startup fetches, and the single-source methods let a
 * screen refresh one stream on its own. The only state this class creates itself is the selected
 * footer tab, which starts at Home.
 */
package jp.co.obmetra.service

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.co.obmetra.common.base.BaseViewModel
import jp.co.obmetra.common.model.DataResult
import jp.co.obmetra.domain.model.FooterNavigationTab
import jp.co.obmetra.service.db.URLTargetPage
import jp.co.obmetra.service.net.BaseResponse
import jp.co.obmetra.service.repo.IGlobalServiceRepo

/**
 * Each live* property below is read from the repository once, when this ViewModel is built, so a
 * screen observing it watches whatever object the repository returned at that moment.
 */
class GlobalViewModel(
    private val repo: IGlobalServiceRepo,
) : BaseViewModel() {
    val liveTest = repo.liveTest
    val liveSSI = repo.liveSSI

    val liveRecentTitle = repo.liveRecentTitle
    val liveWebView = repo.liveWebView
    /**
     * Named liveAppUpdate here, while the repository calls it liveUpdate, so search for the
     * repository's name when tracing this stream.
     */
    val liveAppUpdate = repo.liveUpdate
    val liveMaintenance = repo.liveMaintenance
    val liveFileUpdate = repo.liveFileUpdate
    val liveFileDailyUpdate = repo.liveFileDailyUpdate

    val liveNail = repo.liveNail

    val liveSize = repo.liveSize
    val liveTrend = repo.liveTrend
    val liveCat = repo.liveCat
    val liveCampainList = repo.liveCampainList
    val liveCampainClass = repo.liveCampainClass
    val liveCond = repo.liveCond
    val liveCondCat = repo.liveCondCat
    val liveBanner = repo.liveBanner
    val liveBanner2 = repo.liveBanner2
    val livePickupCodes = repo.livePickupCodes
    val liveBrand = repo.liveBrand
    val liveMineBrand = repo.liveMineBrand
    val liveStore = repo.liveStore

    val liveInfo = repo.liveInfo
    val liveKabu = repo.liveKabu
    val liveWPC = repo.liveWPC
    val livePos = repo.livePos
    /**
     * Backed by the repository property cartInfo, which has the same name as the repo.cartInfo()
     * call made by getCartInfo.
     */
    val liveCartInfoRsp = repo.cartInfo
    val liveMailMagazineLikeList = repo.liveMailMagazineLikeList
    val liveStoreLikeList = repo.liveStoreLikeList
    val liveMailMagazineLikeData = repo.liveMailMagazineLikeData
    val liveFinishAddMailMaga = repo.liveFinishAddMailMaga
    val liveStoreStockList = repo.liveStoreStockList
    val liveStoreStockNearList = repo.liveStoreStockNearList
    /**
     * Backed by repo.likeList, while getLikeIdList calls repo.likeGoodsList, so the names differ
     * between the two sides.
     */
    val liveLikeIdList = repo.likeList
    val liveLikeSkuList = repo.likeSkuList
    val liveURLTargetPage = repo.liveURLTargetPage
    val livePopUpDismiss = repo.livePopUpDismiss
    val liveHisList = repo.liveHisList

    val liveRegWebview = repo.liveRegWebview

    val liveDisplayControlCommonList = repo.liveDisplayControlCommon
    val liveDisplayControlSpecialList = repo.liveDisplayControlSpecial

    val liveNwAlertFlag = repo.liveNwAlertFlag

    val liveMerchantItemInfoRsp = repo.liveMerchantItemInfoRsp

    val liveGetMerchantItemInfoFlag = repo.liveGetMerchantItemInfoFlag

    val liveSyteJpNameList = repo.liveSyteJpNameList
    val liveCommonError = repo.liveCommonError
    val liveIsEmpty = repo.liveIsEmpty
    val liveBrandMailMagazineLikeList = repo.liveBrandMailMagazineLikeList
    val liveRemoveFavoriteID = repo.liveRemoveFavoriteID
    val liveAddFavoriteID = repo.liveAddFavoriteID

    /**
     * Private mutable holder that starts at Home. Outside code reads selectedFooterNavigationTab
     * and changes it only through selectFooterNavigationTab.
     */
    private val _selectedFooterNavigationTab = MutableLiveData<FooterNavigationTab>(FooterNavigationTab.Home)
    val selectedFooterNavigationTab: LiveData<FooterNavigationTab> = _selectedFooterNavigationTab

    /**
     * Runs the file-update fetch and then the daily file-update fetch, in the order written,
     * inside one serverAwait block. The expression body hands serverAwait's result back to the
     * caller.
     */
    fun getInitData1() =
        serverAwait {
            repo.getFileUpdate()
            repo.getFileDailyUpdate()
        }

    fun getMaintenance() =
        serverAwait {
            repo.getMaintenance()
        }

    fun getUpdate() =
        serverAwait {
            repo.getUpdate()
        }

    /**
     * Startup batch in which each repository load is called in the order listed inside one
     * serverAwait block, with getStores last. Most of these calls also have a single-source method
     * below, which refreshes one stream without running the whole batch.
     */
    fun getInitData2() =
        serverAwait {
            repo.getBrands()
            repo.getCampainList()
            repo.getCampainClass()
            repo.getPickupCodes()
            repo.getConds()
            repo.getCondCats()
            repo.getCat()
            repo.getWPC()
            repo.getPos()
            repo.getInfo()
            repo.getKabu()
            repo.getTrend()
            repo.getBanner()
            repo.getBanner2()
            repo.getMineBrands()
            repo.getDisplayControlCommon()
            repo.getDisplayControlSpecial()

            repo.getStores()
        }

    fun getWebViewIds() =
        serverAwait {
            repo.getWebViewIds()
        }

    fun updateRecentTitle(title: String) =
        serverAwait {
            repo.updateRecentTitle(title)
        }

    fun getSize() =
        serverAwait {
            repo.getSize()
        }

    fun getPickupCodes() =
        serverAwait {
            repo.getPickupCodes()
        }

    fun getConds() =
        serverAwait {
            repo.getConds()
        }

    fun getCondCats() =
        serverAwait {
            repo.getCondCats()
        }

    fun getCat() =
        serverAwait {
            repo.getCat()
        }

    fun getStores() =
        serverAwait {
            repo.getStores()
        }

    fun getWPC() =
        serverAwait {
            repo.getWPC()
        }

    fun getPos() =
        serverAwait {
            repo.getPos()
        }

    fun getInfo() =
        serverAwait {
            repo.getInfo()
        }

    fun getKabu() =
        serverAwait {
            repo.getKabu()
        }

    fun getTrend() =
        serverAwait {
            repo.getTrend()
        }

    fun getBanner() =
        serverAwait {
            repo.getBanner()
        }

    fun getBanner2() =
        serverAwait {
            repo.getBanner2()
        }

    fun getMineBrands() =
        serverAwait {
            repo.getMineBrands()
        }

    fun finishAddMailMagazine(success: Boolean) =
        serverAwait {
            repo.finishAddMailMagazine(success)
        }

    /**
     * Called directly on the repository without serverAwait, as are updateSSI and updateHisHist.
     */
    fun updateRegWebView() {
        repo.updateRegWebView()
    }

    fun updateSSI(ssi: String) {
        repo.updateSSI(ssi)
    }

    /**
     * Setting value on LiveData must happen on the main thread, after which observers of
     * selectedFooterNavigationTab receive the new tab.
     */
    fun selectFooterNavigationTab(tab: FooterNavigationTab) {
        _selectedFooterNavigationTab.value = tab
    }

    suspend fun updateURLTargetPage(page: URLTargetPage) {
        serverAwait {
            repo.updateURLTargetPage(page)
        }
    }

    /**
     * Same shape as updateURLTargetPage: suspend, with serverAwait's result discarded.
     */
    suspend fun updatePopUpDismiss(id: String) {
        serverAwait {
            repo.updatePopupDismiss(id)
        }
    }

    /**
     * Suspends the caller and returns the repository's DataResult unchanged, bypassing
     * serverAwait, so the caller handles the result itself.
     */
    suspend fun getBrandNail(brandId: String): DataResult<BaseResponse> {
        return repo.getBrandNail(brandId)
    }

    /**
     * Block body, so serverAwait's result is dropped and setTest returns Unit, unlike the
     * expression-bodied methods. getSSI below does the same.
     */
    fun setTest(test: Int) {
        serverAwait {
            repo.setTest(test)
        }
    }

    /**
     * The map is passed to the repository as given.
     */
    fun updateNail(nails: Map<String, String>) =
        serverAwait {
            repo.updateNail(nails)
        }

    fun getMailMagazineLikeList(customerId: String) =
        serverAwait {
            repo.getMailMagazineLikeList(customerId)
        }

    fun getFavoriteBrands(customerId: String) =
        serverAwait {
            repo.getFavoriteBrands(customerId)
        }

    /**
     * Every argument defaults to null, so a caller names only the identifiers it has, and all five
     * go to the repository in this same order.
     */
    fun getMerchantItemInfo(
        merchantItemId: String? = null,
        barcode2: String? = null,
        buyingMerchantId: String? = null,
        displayBrandId: String? = null,
        exhibitionBrandId: String? = null,
    ) =
        serverAwait {
            repo.getMerchantItemInfo(
                merchantItemId,
                barcode2,
                buyingMerchantId,
                displayBrandId,
                exhibitionBrandId,
            )
        }

    fun getStoreStockList(biCd: String) =
        serverAwait {
            repo.getStoreStockList(biCd)
        }

    /**
     * The coordinates are carried as strings and passed unchanged, together with biCd, to the
     * repository.
     */
    fun getStoreStockNearList(biCd: String, latitude: String, longitude: String) =
        serverAwait {
            repo.getStoreStockNearList(
                biCd,
                latitude,
                longitude,
            )
        }

    fun getStoreLikeList(customerId: String) =
        serverAwait {
            repo.getStoreLikeList(customerId)
        }

    fun getLikeIdList() =
        serverAwait {
            repo.likeGoodsList()
        }

    fun getCartInfo() =
        serverAwait {
            repo.cartInfo()
        }

    fun getSSI() {
        serverAwait {
            repo.getSSI()
        }
    }

    /**
     * Another direct repository call, so it returns Unit and nothing passes through serverAwait.
     */
    fun updateHisHist() {
        repo.updateHisHist()
    }
    fun getSyteLabelJpNameList() =
        serverAwait {
            repo.getSyteLabelJpNameList()
        }

    /**
     * setAddMailMagazineId and setRemoveMailMagazineId each hand one id to the repository inside
     * serverAwait and return serverAwait's result to the caller.
     */
    fun setAddMailMagazineId(id: String) =
        serverAwait {
            repo.setAddMailMagazineId(id)
        }

    fun setRemoveMailMagazineId(id: String) =
        serverAwait {
            repo.setRemoveMailMagazineId(id)
        }
}
