/*
 * A lazily created, process-wide singleton holding the cached campaign list. Every caller of
 * getInstance reads and replaces the same list.
 */
package jp.co.obmetra.service.utils

import jp.co.obmetra.service.db.CampainBean

import kotlin.jvm.JvmStatic

class CampainData {

    companion object {
        @Volatile
        private var instance: CampainData? = null

        @JvmStatic
        fun getInstance(): CampainData {
            return instance ?: synchronized(this) {
                instance ?: CampainData().also { instance = it }
            }
        }
    }

    /**
     * 缓存的活动列表
     */
    var campList = arrayListOf<CampainBean>()
}
