/*
 * Creates a new, fresh DetailBannerAdapter each time it is invoked.
 */
package jp.co.obmetra.detail.ui

import jp.co.obmetra.detail.adapter.DetailBannerAdapter

private object BannerAdapterFactory : () -> DetailBannerAdapter {
    override fun invoke(): DetailBannerAdapter = DetailBannerAdapter()
}
