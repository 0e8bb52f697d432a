/*
 * Fetches staff and coordinate lists for a shop through MineStaffService and publishes them to
 * LiveData. Both fetch methods take the same path: they run the call through serverData, log a
 * business error when the code is not 200, decode data (a JSON string or an already parsed object)
 * into the response type, and publish its items as a new ArrayList. Every failure is only logged,
 * so observers keep their previous value.
 */
package jp.co.obmetra.mine.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import jp.co.obmetra.common.model.DataResult
import jp.co.obmetra.common.model.succeeded
import jp.co.obmetra.common.network.support.serverData
import jp.co.obmetra.mine.db.StaffItem
import jp.co.obmetra.mine.db.StaffListRsp
import jp.co.obmetra.mine.net.MineService
import jp.co.obmetra.mine.net.MineStaffService
import jp.co.obmetra.service.net.CoordItem
import jp.co.obmetra.service.net.CoordinateListRsp
import timber.log.Timber

/**
 * 推荐：Repository负责数据层、唯一数据源（single-source of truth）
 *
 */
class MineRepo(val service: MineService,
               val staffService: MineStaffService
) : IMineRepo {
    /**
     * Callers get a read-only view, and only this class writes through _liveStaff.
     */
    override val liveStaff: LiveData<ArrayList<StaffItem>> get() = _liveStaff
    private val _liveStaff: MutableLiveData<ArrayList<StaffItem>> = MutableLiveData()

    override val liveCoord: LiveData<ArrayList<CoordItem>> get() = _liveCoord
    private val _liveCoord: MutableLiveData<ArrayList<CoordItem>> = MutableLiveData()

    /**
     * Must run on the main thread, because the result is set through LiveData.value rather than
     * postValue.
     */
    override suspend fun getStaffList(shopCode: String) {
        val result = staffService.getStaffList(shopCode).serverData()
        if (result.succeeded) {
            val baseRsp = (result as DataResult.Success).data
            // A non-200 code is only logged, and the next check then skips parsing, so nothing is
            // published.
            if (!(baseRsp.code == 200 || baseRsp.code == 200)) {
                Timber.w("staff list biz error ${baseRsp.code}, ${baseRsp.message ?: "Error Message Null"}")
            }
            if (baseRsp.code == 200 || baseRsp.code == 200) {
                val code = baseRsp.code
                val rsp: StaffListRsp?
                if (baseRsp.data == null) {
                    rsp = null
                    Timber.w("server Response Json Ok,But data==null,${baseRsp.code},${baseRsp.message}")
                } else {
                    // data may arrive as a raw JSON string or as an already deserialized object
                    // such as a map, and the object is serialized again with Gson so that both
                    // forms reach StaffListRsp. Any parse exception is printed and leaves rsp
                    // null.
                    rsp = runCatching {
                        return@runCatching if (baseRsp.data is String) {
                            GsonUtils.fromJson(baseRsp.data as String, StaffListRsp::class.java)
                        } else {
                            GsonUtils.fromJson(Gson().toJson(baseRsp.data), StaffListRsp::class.java)
                        }
                    }.onFailure { it.printStackTrace() }.getOrNull()
                }
                val errMsg = baseRsp.message
                val errCode = code.toInt()
                val rspItem= rsp?.item
                // Each publish creates a new ArrayList for observers, and an empty item list still
                // publishes an empty list, while a null rsp or null item publishes nothing.
                rspItem?.let {
                    val liveData = arrayListOf<StaffItem>()
                    liveData.addAll(it)
                    _liveStaff.value = liveData
                }
            }
        }
        // An Error result is logged with its exception and never reaches the LiveData.
        if (result is DataResult.Error) {
            Timber.w(result.exception, "staff list failed ${result.exception.message}")
        }
    }

    /**
     * Follows the same steps as getStaffList, but decodes CoordinateListRsp and publishes to
     * _liveCoord.
     */
    override suspend fun getCoordList(shopCode: String) {
        val result = staffService.getCoordList(shopCode).serverData()
        if (result.succeeded) {
            val baseRsp = (result as DataResult.Success).data
            if (!(baseRsp.code == 200 || baseRsp.code == 200)) {
                Timber.w("coord list biz error ${baseRsp.code}, ${baseRsp.message ?: "Error Message Null"}")
            }
            if (baseRsp.code == 200 || baseRsp.code == 200) {
                val code = baseRsp.code
                val rsp: CoordinateListRsp?
                if (baseRsp.data == null) {
                    rsp = null
                    Timber.w("server Response Json Ok,But data==null,${baseRsp.code},${baseRsp.message}")
                } else {
                    rsp = runCatching {
                        return@runCatching if (baseRsp.data is String) {
                            GsonUtils.fromJson(baseRsp.data as String, CoordinateListRsp::class.java)
                        } else {
                            GsonUtils.fromJson(Gson().toJson(baseRsp.data), CoordinateListRsp::class.java)
                        }
                    }.onFailure { it.printStackTrace() }.getOrNull()
                }
                val errMsg = baseRsp.message
                val errCode = code.toInt()
                val rspItem= rsp?.item
                // The same rule applies here, so a null item leaves _liveCoord unchanged.
                rspItem?.let {
                    val liveData = arrayListOf<CoordItem>()
                    liveData.addAll(it)
                    _liveCoord.value = liveData
                }
            }
        }
        if (result is DataResult.Error) {
            Timber.w(result.exception, "coord list failed ${result.exception.message}")
        }
    }


}
