/*
 * Each screen the app can be sent to is a sealed subtype that carries its own arguments, and a
 * Router receives it. Arguments are constructor properties with their defaults, so callers set
 * only what differs. Because the class is sealed, a when over Destination can be exhaustive, and a
 * new subtype must be handled by every such when.
 */
package jp.co.obmetra.router

import jp.co.obmetra.domain.model.Campaign
import jp.co.obmetra.domain.model.CampaignCouponTab
import jp.co.obmetra.domain.model.Coupon
import jp.co.obmetra.domain.model.FooterNavigationTab
import jp.co.obmetra.domain.model.SearchCondition
import jp.co.obmetra.domain.model.SnapSort

sealed class Destination {
    /**
     * Without an argument, Main opens on the Home footer tab.
     */
    class Main(val targetNavigationTab: FooterNavigationTab = FooterNavigationTab.Home) : Destination()
    /**
     * Targets that take no arguments are singleton objects, so one shared instance is reused on
     * every navigation.
     */
    object Splash : Destination()
    object Tutorial : Destination()

    class Login(
        val openRegister: Boolean = false,
        val skipFinish: Boolean = false,
        val skipGoMainActivity: Boolean = false,
        val isLightUser: Boolean = true
    ) : Destination()

    class GoodsDetail(
        val goodsId: String = "",
        val colorId: String = "",
        val isItemStock: Boolean = false,
    ) : Destination()

    class SearchResult(
        val searchCondition: SearchCondition? = null,
        val disableLMK: Boolean = false,
        val disableSortButton: Boolean = false,
        val disableFilterButton: Boolean = false,
        val sortBySicd: Boolean = false,
        val setPaddingForRecentItems: Boolean = false,
    ) : Destination()

    class SnapDetail(
        val coordinateId: String,
        val tabAnalytics: String = ""
    ) :Destination()

    class Snap(
        val exhibitionBrandId: String?,
        val sort: SnapSort? = null
    ) : Destination()

    /**
     * Detail targets require an id and may also carry an already loaded model, which is null
     * unless given.
     */
    class CouponDetail(
        val couponId: String,
        val coupon: Coupon? = null
    ) : Destination()

    class CampaignDetail(
        val campaignId: String,
        val campaign: Campaign? = null
    ) : Destination()

    class CampaignCoupon(
        val tab: CampaignCouponTab,
        val id: String? = null
    ) : Destination()

    class GoodsImageOne(
        val imageList: ArrayList<String>,
        val page: Int,
    ) : Destination()

    class GoodsImageList(
        val imageList: ArrayList<String>
    ) : Destination()

    class WebView(
        val url: String
    ) : Destination()
}
