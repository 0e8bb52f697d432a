/*
 * Exposes staff detail results, loaded by user id inside serverAwait, as the resource's LiveData,
 * plus a listData holder that requestData fills with generated sample entries.
 */
package jp.co.obmetra.snap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.co.obmetra.common.base.BaseViewModel
import jp.co.obmetra.snap.repo.ISnapResource
import jp.co.obmetra.snap.ui.entity.SnapEntity
import jp.co.obmetra.snap.ui.entity.SnapListEntity
import jp.co.obmetra.snap.ui.entity.StuffRsp

class StaffDetailViewModel(private val resource: ISnapResource) : BaseViewModel(){
    var liveStuffDetail: LiveData<StuffRsp> = resource.liveStuffDetail
    val listData = MutableLiveData<SnapListEntity>()

    //生成测试数据
    fun requestData() {
        val entity = SnapListEntity()
        // The range 0..30 is inclusive, so the list holds 31 entries with ids 0 to 30.
        for (i in 0..30) {
            val entity1 = SnapEntity()
            entity1.id =i
            entity1.picUrl = "https://picsum.photos/100/100"
            entity1.text1 = "text1_$i"
            entity1.text2 = "text2_$i"
            entity.list.add(entity1)
        }
        // postValue lets this run off the main thread; observers receive the list later.
        listData.postValue(entity)
    }

    fun getStuffDetailByUseId(user_id: String) {
        serverAwait {
            resource.getStuffDetailByUserId(user_id)
        }
    }

}
