/*
 * Repository contract in which callers start getStaffList or getCoordList with a shop code and
 * then read the outcome from the matching LiveData, since the methods return no value.
 */
package jp.co.obmetra.mine.repo

import androidx.lifecycle.LiveData
import jp.co.obmetra.mine.db.StaffItem
import jp.co.obmetra.service.net.CoordItem

/**
 * 推荐：Repository负责数据层、唯一数据源（single-source of truth）
 *
 */
interface IMineRepo {
    val liveStaff: LiveData<ArrayList<StaffItem>>
    val liveCoord: LiveData<ArrayList<CoordItem>>

    suspend fun getStaffList(shopCode: String)

    suspend fun getCoordList(shopCode: String)

}
