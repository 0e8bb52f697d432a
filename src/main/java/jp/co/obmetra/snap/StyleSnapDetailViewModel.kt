/*
 * Requests coordinate detail by id inside serverAwait; observers read the outcome from
 * liveSnapDetailItems, taken from the resource, not from a return value.
 */
package jp.co.obmetra.snap

import androidx.lifecycle.LiveData
import jp.co.obmetra.common.base.BaseViewModel
import jp.co.obmetra.snap.repo.ISnapResource
import jp.co.obmetra.snap.ui.entity.CoordinateDetailRsp

class StyleSnapDetailViewModel(private val resource: ISnapResource) : BaseViewModel() {
    var liveSnapDetailItems: LiveData<CoordinateDetailRsp> = resource.liveSnapDetailItems

    fun getSnapDetail(cid:String) {
        serverAwait {
            resource.getSnapDetail(cid)
        }
    }

}
