/*
 * Models the tab choice as two singleton objects at positions 0 and 1, and fromIndex turns a
 * stored position back into its object.
 */
package jp.co.obmetra.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**キャンペーンとクーポンを切り替えるためのタブ*/
sealed class CampaignCouponTab(val index: Int) : Parcelable {
    @Parcelize
    object Campaign : CampaignCouponTab(0)

    @Parcelize
    object Coupon : CampaignCouponTab(1)

    companion object {
        // シールドクラスのオブジェクトを一度だけ列挙してキャッシュする
        private val subclasses by lazy {
            CampaignCouponTab::class.sealedSubclasses.mapNotNull { it.objectInstance }
        }

        /**
         * Searches the lazily cached objects by index and throws IllegalArgumentException for
         * anything but 0 or 1.
         */
        fun fromIndex(index: Int): CampaignCouponTab {
            return subclasses.firstOrNull { it.index == index } ?: throw IllegalArgumentException("Invalid index: $index")
        }
    }
}
