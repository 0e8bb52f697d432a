/*
 * Hands the UI the repository's staff and CoordItem LiveData and starts loading each list for a
 * shop code inside serverAwait; the load methods return nothing, so callers observe the LiveData.
 */
package jp.co.obmetra.mine

import androidx.lifecycle.LiveData
import jp.co.obmetra.common.base.BaseViewModel
import jp.co.obmetra.mine.db.StaffItem
import jp.co.obmetra.mine.repo.IMineRepo
import jp.co.obmetra.service.net.CoordItem

class MineViewModel(private val repo: IMineRepo) : BaseViewModel() {

    /**
     * Assigned once at construction to the repository's own LiveData objects.
     */
    var liveStaffList: LiveData<ArrayList<StaffItem>> = repo.liveStaff
    var liveCoordList: LiveData<ArrayList<CoordItem>> = repo.liveCoord

    fun getStaffList(shopCode: String) {
        serverAwait {
            repo.getStaffList(shopCode)
        }
    }

    fun getCoordList(shopCode: String) {
        serverAwait {
            repo.getCoordList(shopCode)
        }
    }

}
