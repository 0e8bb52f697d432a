package jp.co.obmetra.service.navigation

/**
 * Each path must match the route registered on its screen. ARouter uses the first segment as the
 * route group.
 */
object ARouterPaths {
    const val MAINTENANCE = "/mine/maintanence"  // Maintenance screen
    const val SHOP_DETAIL = "/shop/detail"  // Shop detail screen
    const val SHOP_LIST = "/shop/list"  // Shop list screen
    const val SNAP = "/snap/snap"  // Snap screen
    const val LOGIN = "/service/login"  // Login screen
    const val WEB_VIEW = "/webview/webview"  // Web view screen
}
