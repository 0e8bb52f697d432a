/*
 * Turns links tapped in KARTE in-app messages into screens of this app. shouldOpenURL parses the
 * link with URLUtils.getURLInfo and switches on the page it reports. Goods, search, snap and staff
 * pages open through ARouter paths, and campaign and coupon pages open through the injected
 * Router. Pages it does not recognize open in the in-app WebView or in an outside app. Links
 * starting with "https" and links starting with "world-chat" take separate branches, and only the
 * world-chat branch attaches parsed search or snap data to the screen it opens.
 */
package jp.co.obmetra.memberscardapp

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat.startActivity

import com.alibaba.android.arouter.launcher.ARouter

import io.karte.android.inappmessaging.InAppMessagingDelegate

import jp.co.obmetra.common.config.ACTIVITY_FROM
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.domain.model.CampaignCouponTab
import jp.co.obmetra.domain.model.GenderCategory
import jp.co.obmetra.router.Destination
import jp.co.obmetra.router.Router
import jp.co.obmetra.service.db.URLInfo
import jp.co.obmetra.service.db.URLPage
import jp.co.obmetra.service.db.URLTargetPage
import jp.co.obmetra.service.utils.URLUtils
import jp.co.obmetra.service.webview.WebViewActivity

class InAppMessagingHandler(private val context: Context, private val router: Router) : InAppMessagingDelegate() {

    /**
     * Handles the navigation itself on every path and always returns false. A link that starts
     * with neither prefix, for example one starting with "http:", is neither opened nor routed.
     */
    override fun shouldOpenURL(url: Uri): Boolean {
        if (url.toString().startsWith("https")) {
            // The parsed URLInfo supplies the page kind plus the ids and raw string that each
            // branch below reads.
            val uriInfo = URLUtils.getURLInfo(url.toString())
            when (uriInfo.page) {
                URLPage.GOODS_DETAIL -> {
                    ARouter.getInstance().build("/goods/detail").withString("goodsId", uriInfo.id).withString("colorId", uriInfo.clr_id).navigation(context)
                }
                URLPage.ITEM_STOCK -> {
                    // Uses the same detail route as GOODS_DETAIL, but sends the isItemStock flag
                    // in place of a colour id.
                    ARouter.getInstance().build("/goods/detail").withString("goodsId", uriInfo.id).withBoolean("isItemStock", true).navigation(context)
                }
                URLPage.CAMPAIGN -> {
                    router.navigate(context, Destination.CampaignCoupon(CampaignCouponTab.Campaign))
                }
                URLPage.COUPON -> {
                    router.navigate(context, Destination.CampaignCoupon(CampaignCouponTab.Coupon))
                }
                URLPage.CAMPAIGN_DETAIL -> {
                    // The detail variants pass prmId or prmCd with the tab so that one entry is
                    // targeted within it.
                    router.navigate(context, Destination.CampaignCoupon(CampaignCouponTab.Campaign, uriInfo.prmId))
                }
                URLPage.COUPON_DETAIL -> {
                    router.navigate(context, Destination.CampaignCoupon(CampaignCouponTab.Coupon, uriInfo.prmCd))
                }
                // Unrecognized https links open in the in-app WebView when they point at the store
                // host or the listed host, and in an outside app through ACTION_VIEW otherwise.
                URLPage.INVALID -> {
                    if (isStoreUrl(uriInfo.raw) || url.host.equals("app.maisonai.io") || url.host == "app.maisonai.io") {
                        WebViewActivity.openUrl(context, uriInfo.raw)// webview
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(uriInfo.raw)
                        startActivity(context, intent, null) // external browser
                    }
                }
                else -> {
                    // let the main screen handle any other link
                    val intent = Intent(context, MainActivity::class.java)
                    // Every other recognized page, including search and snap pages arriving over
                    // https, goes to MainActivity with the full URL as an extra.
                    intent.putExtra("NOTIFICATION_URL", url.toString())
                    startActivity(context, intent, null)
                }
            }
        } else if (url.toString().startsWith("world-chat")) { // world-chat
            val uriInfo: URLInfo = URLUtils.getURLInfo(url.toString())
            // Built before the dispatch so that the SEARCH and SNAP branches can hand it over as a
            // parcelable; only those two pages get extra query data filled in.
            val targetPage = URLTargetPage(uriInfo)
            if (uriInfo.page === URLPage.SNAP) {
                targetPage.snapItemData = URLUtils.getSnapInfoFromURI(uriInfo.queryString)
            } else if (uriInfo.page === URLPage.SEARCH) {
                targetPage.searchItemData = URLUtils.getSearchInfoFromURI(uriInfo.queryString)
            }
            when (uriInfo.page) {
                URLPage.GOODS_DETAIL -> {
                    ARouter.getInstance().build("/goods/detail").withString("goodsId", uriInfo.id).withString("colorId", uriInfo.clr_id).navigation(context)
                }
                URLPage.ITEM_STOCK -> {
                    ARouter.getInstance().build("/goods/detail").withString("goodsId", uriInfo.id).withBoolean("isItemStock", true).navigation(context)
                }
                URLPage.CAMPAIGN -> {
                    router.navigate(context, Destination.CampaignCoupon(CampaignCouponTab.Campaign))
                }
                URLPage.COUPON -> {
                    router.navigate(context, Destination.CampaignCoupon(CampaignCouponTab.Coupon))
                }
                URLPage.CAMPAIGN_DETAIL -> {
                    router.navigate(context, Destination.CampaignCoupon(CampaignCouponTab.Campaign, uriInfo.prmId))
                }
                URLPage.COUPON_DETAIL -> {
                    router.navigate(context, Destination.CampaignCoupon(CampaignCouponTab.Coupon, uriInfo.prmCd))
                }
                URLPage.SEARCH -> {
                    ARouter.getInstance().build("/search/result").withParcelable("targetPage", targetPage).navigation(context)
                }
                URLPage.SNAP_DETAIL -> {
                    // tab_analytics carries the saved gender tab that getGender resolves.
                    ARouter.getInstance().build("/snap/detail").withString("from", ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString()).withString("cid", uriInfo.cid).withString("tab_analytics", getGender()).navigation(context)
                }
                URLPage.STAFF_DETAIL -> {
                    ARouter.getInstance().build("/staff/detail").withString("from", ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString()).withString("user_id", uriInfo.user_id).withString("tab_analytics", getGender()).navigation(context)
                }
                URLPage.SNAP -> {
                    ARouter.getInstance().build("/snap/snap").withParcelable("targetPage", targetPage).withString("from", ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString()).navigation(context)
                }
                else -> {
                    // Unlike the https branch, only store URLs stay in the app here, and they open
                    // with the extra "target" argument. No page in this branch is sent to
                    // MainActivity.
                    if (isStoreUrl(uriInfo.raw)) {
                        WebViewActivity.openUrl(context, uriInfo.raw, "target")// webview
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = Uri.parse(uriInfo.raw)
                        startActivity(context, intent, null) // external browser
                    }
                }
            }
        }
        return false
    }

    /**
     * Both scheme and host compare without regard to case, and a raw string with no host gives
     * false.
     */
    private fun isStoreUrl(raw: String): Boolean {
        val uri = Uri.parse(raw)
        return uri.scheme.equals("https", ignoreCase = true) &&
            uri.host.equals("store.shop.example", ignoreCase = true)
    }

    private fun getGender(): String {
        // Reads the saved "snap_lmk_tab" value and passes it through GenderCategory.fromName, so
        // the name returned is always one that GenderCategory produces.
        return GenderCategory.fromName(MySpUtils.getString("snap_lmk_tab")).name
    }

}
