/*
 * Opens the shop list, shop detail and maintenance screens through ARouter, passing each screen's
 * arguments as string or string-list extras under fixed key names.
 */
package jp.co.obmetra.service.navigation

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter

object ARouterNavigation {
    fun navigateToShopListModal(context: Context?, 
        exhibitionBrandIds: List<String> = emptyList(),
        cityIds: List<String> = emptyList(),
        shopIds: List<String> = emptyList()
    ) {
        // Each list is copied into an ArrayList because withStringArrayList takes that type; empty
        // defaults still set the keys, but with empty lists.
        ARouter.getInstance()
            .build(ARouterPaths.SHOP_LIST)
            .withStringArrayList("brandIds", ArrayList(exhibitionBrandIds))
            .withStringArrayList("cityIds", ArrayList(cityIds))
            .withStringArrayList("shopIds", ArrayList(shopIds))
            .navigation(context)
    }

    fun navigateToShopModal(context: Context?, shopId: String) {
        ARouter.getInstance()
            .build(ARouterPaths.SHOP_DETAIL)
            .withString("shopId", shopId)
            .navigation(context)
    }

    fun navigateToMaintanence(context: Context?, description: String) {
        ARouter.getInstance()
            .build(ARouterPaths.MAINTENANCE)
            .withString("description", description)
            .navigation(context)
    }
}
