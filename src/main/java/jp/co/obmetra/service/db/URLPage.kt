package jp.co.obmetra.service.db

/**
* WebView上のURLがどのページかを特定するEnumです。
*/
enum class URLPage {
    /** 無効 */
    INVALID,
    /** WEBVIEW */
    WEBVIEW,
    /** ホームページ */
    HOME,
    /** snap */
    SNAP,
    /** snap_detail */
    SNAP_DETAIL,
    /** スタッフの詳細ページ*/
    STAFF_DETAIL,
    /** 検索結果ページ*/
    SEARCH,
    /** goods */
    GOODS_DETAIL,
    /** item stock*/
    ITEM_STOCK,
    /** いいねページ */
    LIKE,
    /** mem */
    MEMBER,
    /** shop search */
    MEMBER_SHOP_SEARCH,
    /** shop search list*/
    MEMBER_SHOP_SEARCH_LIST,
    /** shop detail */
    MEMBER_SHOP_DETAIL,
    /** brand detail */
    MEMBER_BRAND,
    /** Member Pushページ */
    MEMBER_PUSH,
    /** Login */
    LOGIN,
    /** Campaign */
    CAMPAIGN,
    /** Coupon */
    COUPON,
    /** Campaign Detail */
    CAMPAIGN_DETAIL,
    /** Coupon Detail */
    COUPON_DETAIL,
    /** 会員登録の完了画面 */
    LOGIN_REGISTER_RESULT,
    /** フィッティングルーム */
    FITTING_STORE;
}
