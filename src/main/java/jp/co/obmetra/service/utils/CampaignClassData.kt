/*
 * A process-wide holder for the cached campaign class list. It is created lazily with
 * double-checked locking on the companion, and every caller shares the same mutable list.
 */
package jp.co.obmetra.service.utils

import jp.co.obmetra.service.db.CampainClassBean

import kotlin.jvm.JvmStatic

class CampaignClassData {

    companion object {
        @Volatile
        private var instance: CampaignClassData? = null

        @JvmStatic
        fun getInstance(): CampaignClassData {
            // The second null check inside the lock stops two threads from both creating an
            // instance.
            return instance ?: synchronized(this) {
                instance ?: CampaignClassData().also { instance = it }
            }
        }
    }

    /**
     * 缓存的活动分类列表
     */
    var campClassList = arrayListOf<CampainClassBean>()
}
