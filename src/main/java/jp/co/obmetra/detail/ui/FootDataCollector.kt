/*
 * Passes each emitted FootReqData to the activity's parseData, along with its id and title.
 */
package jp.co.obmetra.detail.ui

import jp.co.obmetra.detail.ui.GoodsDetailActivity.FootReqData
import kotlinx.coroutines.flow.FlowCollector

internal class FootDataCollector(private val activity: GoodsDetailActivity) : FlowCollector<FootReqData> {

    override suspend fun emit(value: FootReqData) {
        // Values whose data is null are dropped without calling the activity.
        value.data?.run {
            activity.parseData(value.id, value.title, this)
        }
    }

}
