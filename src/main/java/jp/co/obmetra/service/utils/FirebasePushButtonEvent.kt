/*
 * Builds the parameter payloads for button-tap events. Each subtype of this sealed class fixes, at
 * construction, a Bundle holding a screen label, an area label and, for some taps, an idx and a
 * memo. All subtypes share the event name "push_button", so a caller constructs the subtype for
 * the tapped control and reads name and value to pass on. Keys come from Params, screen labels
 * from Screens and area labels from Areas, with a few strings in the companion. Object subtypes
 * build their Bundle once and share it, while class subtypes build a new Bundle for each instance.
 */
package jp.co.obmetra.service.utils

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * The Bundle is passed in by each subtype's constructor and exposed as is. A caller that mutates
 * it changes what that instance reports, and for the object subtypes that change persists across
 * every later use.
 */
sealed class FirebasePushButtonEvent(val value: Bundle) {

    /**
     * Every subtype carries this same string, so taps are told apart only by the screen, area, idx
     * and memo entries in value.
     */
    val name = "push_button"

    /**
     * The idx is stored as an Int and the item code as memo. For example, FavoriteItemDetail(3,
     * "A1") yields screen "お気に入り", area "アイテム 商品詳細", idx 3 and memo "A1".
     */
    class FavoriteItemDetail(idx: Int, itemCode: String) :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.FAVORITE,
                Params.AREA to Areas.ITEM_DETAIL,
                Params.IDX to idx,
                Params.MEMO to itemCode
            )
        )

    /**
     * This has the same shape as FavoriteItemDetail, with only the area label changed, so the two
     * are distinguished solely by area.
     */
    class FavoriteItemRemoved(idx: Int, itemCode: String) :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.FAVORITE,
                Params.AREA to Areas.ITEM_REMOVED,
                Params.IDX to idx,
                Params.MEMO to itemCode,
            )
        )

    /**
     * This also follows the idx-plus-item-code shape, differing from its two siblings only in the
     * area label.
     */
    class FavoriteItemAddCart(idx: Int, itemCode: String) :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.FAVORITE,
                Params.AREA to Areas.ITEM_ADD_CART,
                Params.IDX to idx,
                Params.MEMO to itemCode,
            )
        )

    /**
     * Brand events carry no idx key, only the brand name as memo.
     */
    class FavoriteBrandRemoved(brandName: String) :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.FAVORITE,
                Params.AREA to Areas.BRAND_REMOVED,
                Params.MEMO to brandName
            )
        )

    /**
     * This uses the same area as FavoriteBrandRemoved but the FAVORITE_ADD screen, so the two
     * removals differ only in their screen entry.
     */
    class FavoriteBrandRemovedModal(brandName: String) :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.FAVORITE_ADD,
                Params.AREA to Areas.BRAND_REMOVED,
                Params.MEMO to brandName
            )
        )

    /**
     * The brand name goes into memo, and the area marks the recommended-brands list.
     */
    class FavoriteBrandRecommended(brandName: String) :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.FAVORITE,
                Params.AREA to Areas.BRAND_RECOMMENDED,
                Params.MEMO to brandName
            )
        )

    /**
     * This matches FavoriteBrandRecommended except for the area label.
     */
    class FavoriteBrandNewArrival(brandName: String) :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.FAVORITE,
                Params.AREA to Areas.BRAND_NEW_ARRIVAL,
                Params.MEMO to brandName
            )
        )

    /**
     * The brand name goes into memo under the brand ranking area.
     */
    class FavoriteBrandRanking(brandName: String) :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.FAVORITE,
                Params.AREA to Areas.BRAND_RANKING,
                Params.MEMO to brandName
            )
        )

    /**
     * Like FavoriteBrandRemovedModal, this reports the FAVORITE_ADD screen rather than FAVORITE.
     */
    class FavoriteBrandAdd(brandName: String) :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.FAVORITE_ADD,
                Params.AREA to Areas.BRAND_ADD,
                Params.MEMO to brandName
            )
        )

    /**
     * The shop name goes into memo, with no idx.
     */
    class FavoriteStoreDetail(shopName: String) :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.FAVORITE,
                Params.AREA to Areas.STORE_DETAIL,
                Params.MEMO to shopName,
            )
        )

    /**
     * This differs from FavoriteStoreDetail only in its area label.
     */
    class FavoriteStoreRemoved(shopName: String) :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.FAVORITE,
                Params.AREA to Areas.STORE_REMOVED,
                Params.MEMO to shopName,
            )
        )

    // ホーム　ブランド
    class HomeBrandFavorite(brandId: String) :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.HOME_BRAND,
                Params.AREA to Areas.FAV_BRAND,
                Params.MEMO to brandId
            )
        )

    /**
     * Whatever name the caller passes is stored unchanged as memo.
     */
    class HomeBrandTopBanner(name: String) :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.HOME_BRAND,
                Params.AREA to Areas.TOP_BANNER,
                Params.MEMO to name
            )
        )

    /**
     * Because this is an object, its Bundle is built once on first access and reused for every
     * tap. The memo holds a fixed Areas label rather than caller data.
     */
    object HomeBrandIconSaleItem :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.HOME_BRAND,
                Params.AREA to Areas.NAV_ICON,
                Params.MEMO to Areas.NAV_ICON_SALE_ITEM
            )
        )

    /**
     * This shares the NAV_ICON area with the other icon objects, so the icon is identified by memo
     * alone.
     */
    object HomeBrandIconRanking :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.HOME_BRAND,
                Params.AREA to Areas.NAV_ICON,
                Params.MEMO to Areas.NAV_ICON_RANKING
            )
        )

    /**
     * This is the same fixed pattern, with its memo taken from NAV_ICON_NEW_ARRIVAL_SHOP_LIST.
     */
    object HomeBrandIconNewArrivalItem :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.HOME_BRAND,
                Params.AREA to Areas.NAV_ICON,
                Params.MEMO to Areas.NAV_ICON_NEW_ARRIVAL_SHOP_LIST
            )
        )

    /**
     * This is the same fixed pattern, with the shop-list label as memo.
     */
    object HomeBrandIconShopList :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.HOME_BRAND,
                Params.AREA to Areas.NAV_ICON,
                Params.MEMO to Areas.NAV_ICON_SHOP_LIST
            )
        )

    /**
     * This is the same fixed pattern, with the daily-lot label as memo.
     */
    object HomeBrandIconDailyLot :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.HOME_BRAND,
                Params.AREA to Areas.NAV_ICON,
                Params.MEMO to Areas.NAV_ICON_DAILY_LOT
            )
        )

    /**
     * The area is a free string from the caller, not an Areas constant, so whatever section label
     * is passed is reported verbatim.
     */
    class HomeBrandItem(area: String, idx: Int, itemCode: String) :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.HOME_BRAND,
                Params.AREA to area,
                Params.IDX to idx,
                Params.MEMO to itemCode
            )
        )

    /**
     * The suffix is appended with no separator and no idx or memo is added. For example, area
     * "ランキング" becomes "ランキング(すべて見る)".
     */
    class HomeBrandSeeMore(area: String) :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.HOME_BRAND,
                Params.AREA to "$area$HOME_SEE_MORE_SUFFIX",
            )
        )

    /**
     * This reports the staff coordination area with the tapped position and item code.
     */
    class HomeBrandStaffCoordinationItem(idx: Int, itemCode: String) :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.HOME_BRAND,
                Params.AREA to Areas.ITEM_STAFF_COORDINATION,
                Params.IDX to idx,
                Params.MEMO to itemCode
            )
        )

    // ホーム ピックアップ
    class HomePickupIcon(name: String) :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.HOME_PICKUP,
                Params.AREA to Areas.ICON,
                Params.MEMO to name
            )
        )

    // 商品 詳細
    class FittingButtonTapped :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.GOODS_DETAIL,
                Params.AREA to Areas.FITTING_BTN,
            )
        )

    /**
     * This reports the tapped setup item's position and item code on the goods detail screen.
     */
    class GoodsDetailSetUpItemTapped(idx: Int, itemCode: String) :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.GOODS_DETAIL,
                Params.AREA to Areas.SETUP_ITEM,
                Params.IDX to idx,
                Params.MEMO to itemCode,
            )
        )
    class GoodsDetailSetUpSeeAllTapped :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.GOODS_DETAIL,
                Params.AREA to "${Areas.SETUP_ITEM}\u3000$HOME_SEE_MORE_SUFFIX",
                )
        )

    // 検索 結果
    class SearchResultLMKLadies :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.SEARCH_RESULT,
                Params.AREA to SEARCH_RESULT_LMK,
                Params.MEMO to "LADIES"
            )
        )
    /**
     * This shares the LMK area with its two siblings, and the fixed English memo literal is the
     * only difference between them.
     */
    class SearchResultLMKMens :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.SEARCH_RESULT,
                Params.AREA to SEARCH_RESULT_LMK,
                Params.MEMO to "MENS"
            )
        )
    /**
     * This is the kids variant of the LMK tap, with memo "KIDS".
     */
    class SearchResultLMKKids :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.SEARCH_RESULT,
                Params.AREA to SEARCH_RESULT_LMK,
                Params.MEMO to "KIDS"
            )
        )

    // キャンペーン・クーポン一覧
    class CampaignCouponCampaignTab :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.COUPON_CAMPAIGN_LIST,
                Params.AREA to Areas.CAMPAIGN_TAB
            )
        )
    /**
     * The caller's id becomes memo under the campaign detail area of the list screen.
     */
    class CampaignCouponCampaignDetail(
        id: String,
    ) :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.COUPON_CAMPAIGN_LIST,
                Params.AREA to Areas.CAMPAIGN_DETAIL,
                Params.MEMO to id
            )
        )
    /**
     * The tab taps carry only screen and area entries.
     */
    class CampaignCouponCouponTab :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.COUPON_CAMPAIGN_LIST,
                Params.AREA to Areas.COUPON_TAB
            )
        )
    /**
     * The coupon code becomes memo, mirroring CampaignCouponCampaignDetail.
     */
    class CampaignCouponCouponDetail(
        code: String,
    ) :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.COUPON_CAMPAIGN_LIST,
                Params.AREA to Areas.COUPON_DETAIL,
                Params.MEMO to code
            )
        )

    /**
     * This uses the same LINK_DETAIL area as CouponDetailLink, so the two are separated only by
     * screen.
     */
    class CampaignDetailLink(linkText: String) :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.CAMPAIGN_DETAIL,
                Params.AREA to Areas.LINK_DETAIL,
                Params.MEMO to linkText
            )
        )

    /**
     * The area text matches CouponDetailMoreInfo, and only the screen differs.
     */
    class CampaignDetailMoreInfo :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.CAMPAIGN_DETAIL,
                Params.AREA to Areas.MORE_INFO
            )
        )

    /**
     * The link text the caller passes is recorded as memo.
     */
    class CouponDetailLink(linkText: String) :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.COUPON_DETAIL,
                Params.AREA to Areas.LINK_DETAIL,
                Params.MEMO to linkText
            )
        )

    class CouponDetailMoreInfo :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.COUPON_DETAIL,
                Params.AREA to Areas.MORE_INFO
            )
        )

    /**
     * The copy tap records no coupon code, only the screen and area.
     */
    class CouponDetailCopyCouponCode :
        FirebasePushButtonEvent(
            value = bundleOf(
                Params.SCREEN to Screens.COUPON_DETAIL,
                Params.AREA to Areas.COPY_COUPON_CODE,
            )
        )

    /**
     * These keys are shared by every subtype, so renaming one changes that key in every payload
     * built here.
     */
    private object Params {
        const val SCREEN = "screen"
        const val AREA = "area"
        const val IDX = "idx"
        const val MEMO = "memo"

    }

    /**
     * These are the screen labels stored under the "screen" key. Screens.CAMPAIGN_DETAIL and
     * Areas.CAMPAIGN_DETAIL hold the same text but go under different keys.
     */
    private object Screens {
        const val HOME_BRAND = "ホーム ブランド"
        const val HOME_PICKUP = "ホーム ピックアップ"
        const val FAVORITE = "お気に入り"
        const val FAVORITE_ADD = "お気に入り ブランド登録"
        const val GOODS_DETAIL = "商品詳細"
        const val SEARCH_RESULT = "検索 結果"
        const val COUPON_CAMPAIGN_LIST = "キャンペーン・クーポン一覧"
        const val CAMPAIGN_DETAIL = "キャンペーン詳細"
        const val COUPON_DETAIL = "クーポン詳細"
    }

    /**
     * NAV_ICON and ICON hold identical text, so home brand icon taps and home pickup icon taps
     * differ only by screen.
     */
    private object Areas {
        const val TOP_BANNER = "TOPバナー"
        const val FAV_BRAND = "お気に入りブランド"
        const val NAV_ICON = "アイコン"
        const val ITEM_STAFF_COORDINATION = "スタッフコーディネート"
        const val NAV_ICON_SALE_ITEM = "セール"
        const val NAV_ICON_RANKING = "ランキング"
        const val NAV_ICON_NEW_ARRIVAL_SHOP_LIST = "新着アイテム"
        const val NAV_ICON_SHOP_LIST = "店舗一覧"
        const val NAV_ICON_DAILY_LOT = "毎日くじ"
        const val ICON = "アイコン"
        const val ITEM_DETAIL = "アイテム 商品詳細"
        const val ITEM_REMOVED = "アイテム 解除"
        const val ITEM_ADD_CART = "アイテム カートに入れる"
        const val BRAND_REMOVED = "ブランド 解除"
        const val BRAND_RECOMMENDED = "ブランド おすすめ一覧"
        const val BRAND_NEW_ARRIVAL = "ブランド 新着"
        const val BRAND_RANKING = "ブランド ランキング"
        const val BRAND_ADD = "ブランド 登録"
        const val STORE_DETAIL = "店舗 詳細"
        const val STORE_REMOVED = "店舗 解除"
        const val FITTING_BTN = "お店で試着するボタン"
        const val SETUP_ITEM = "セットアップアイテム"
        const val CAMPAIGN_TAB = "キャンペーン"
        const val CAMPAIGN_DETAIL = "キャンペーン詳細"
        const val COUPON_TAB = "クーポン"
        const val COUPON_DETAIL = "クーポン詳細"
        const val LINK_DETAIL = "詳細内遷移"
        const val MORE_INFO = "詳しくはこちら"
        const val COPY_COUPON_CODE = "クーポンコピー"
    }

    /**
     * These are the strings used by some subtypes outside the three label objects.
     */
    companion object {
        /**
         * This is the area label for the three search-result LMK taps.
         */
        private const val SEARCH_RESULT_LMK = "LMK"
        private const val IDX = "idx"
        /**
         * This suffix is used by both HomeBrandSeeMore and GoodsDetailSetUpSeeAllTapped, though
         * each joins it differently.
         */
        private const val HOME_SEE_MORE_SUFFIX = "(すべて見る)"
    }
}
