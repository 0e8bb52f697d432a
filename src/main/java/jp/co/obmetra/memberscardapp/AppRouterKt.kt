/*
 * Turns each Destination subtype into an explicit Intent for its target activity, copying the
 * destination's fields into extras under plain string keys. AppRouter calls this, then starts the
 * Intent or launches it for a result. Because the keys are bare strings, renaming one here changes
 * the name under which the target activity finds that value.
 */
@file:JvmName("AppRouterKt")

package jp.co.obmetra.memberscardapp

import android.content.Context
import android.content.Intent
import jp.co.obmetra.common.config.ACTIVITY_FROM
import jp.co.obmetra.detail.ui.GoodsDetailActivity
import jp.co.obmetra.detail.ui.GoodsImageListActivity
import jp.co.obmetra.detail.ui.GoodsImageOneActivity
import jp.co.obmetra.detail.ui.SearchResultActivity
import jp.co.obmetra.home.ui.CampaignCouponActivity
import jp.co.obmetra.home.ui.CampaignDetailActivity
import jp.co.obmetra.router.Destination
import jp.co.obmetra.service.login.LoginxActivity
import jp.co.obmetra.service.webview.WebViewActivity
import jp.co.obmetra.snap.ui.SnapDetailModalActivity
import jp.co.obmetra.snap.ui.SnapModalActivity

/**
 * With no else branch, the returned when must be exhaustive, so a new Destination subtype will not
 * compile until it gets a branch here.
 */
internal fun Destination.toIntent(context: Context): Intent {
    return when (this) {
        is Destination.Main -> Intent(context, MainActivity::class.java).apply {
            putExtra("targetNavigationTab", targetNavigationTab)
        }

        is Destination.Splash -> Intent(context, SplashActivity::class.java)

        is Destination.Tutorial -> Intent(context, TutorialSlideActivity::class.java)

        is Destination.Login -> Intent(context, LoginxActivity::class.java).apply {
            putExtra("openRegister", openRegister)
            putExtra("skipFinish", skipFinish)
            putExtra("skipGoMainActivity", skipGoMainActivity)
            putExtra("isLightUser", isLightUser)
        }

        is Destination.GoodsDetail -> Intent(context, GoodsDetailActivity::class.java).apply {
            putExtra("goodsId", goodsId)
            putExtra("colorId", colorId)
            putExtra("isItemStock", isItemStock)
        }

        is Destination.SearchResult -> Intent(context, SearchResultActivity::class.java).apply {
            putExtra("disableLMK", disableLMK)
            putExtra("disableSortButton", disableSortButton)
            putExtra("disableFilterButton", disableFilterButton)
            putExtra("sortBySicd", sortBySicd)
            putExtra("setPaddingForRecentItems", setPaddingForRecentItems)
            putExtra("searchCondition", searchCondition)
        }

        is Destination.SnapDetail -> Intent(context, SnapDetailModalActivity::class.java).apply {
            // The origin is sent as the enum constant's string form, not the enum itself, and the
            // Snap branch below sends the same value.
            putExtra("from", ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString())
            putExtra("cid", coordinateId)
            putExtra("tab_analytics", tabAnalytics)
        }

        is Destination.Snap -> Intent(context, SnapModalActivity::class.java).apply {
            putExtra("from", ACTIVITY_FROM.DETAIL_FOOT_SNAP.toString())
            putExtra("homeBrandId", exhibitionBrandId)
            // When sort is null, the "sort" key is still written, holding null, rather than being
            // left out.
            putExtra("sort", sort?.parameter)
        }

        is Destination.CouponDetail -> Intent(context, CampaignDetailActivity::class.java).apply {
            // CouponDetail and CampaignDetail both open CampaignDetailActivity with their id under
            // "Code". In this code they differ only in whether the object goes under "coupon" or
            // "campaign".
            putExtra("Code", couponId)
            putExtra("coupon", coupon)
        }

        is Destination.CampaignDetail -> Intent(context, CampaignDetailActivity::class.java).apply {
            putExtra("Code", campaignId)
            putExtra("campaign", campaign)
        }

        is Destination.CampaignCoupon -> Intent(context, CampaignCouponActivity::class.java).apply {
            putExtra("tab", tab)
            putExtra("id", id)
        }

        is Destination.GoodsImageOne -> Intent(context, GoodsImageOneActivity::class.java).apply {
            // putStringArrayListExtra takes an ArrayList, so imageList must be an
            // ArrayList<String>, not just any List.
            putStringArrayListExtra("imageList", imageList)
            putExtra("page", page)
        }

        is Destination.GoodsImageList -> Intent(context, GoodsImageListActivity::class.java).apply {
            putStringArrayListExtra("imageList", imageList)
        }

        is Destination.WebView -> Intent(context, WebViewActivity::class.java).apply {
            // The URL is the only extra this branch passes to WebViewActivity.
            putExtra("url", url)
        }
    }
}
