/*
 * Declares the snap repository. The two category getters return lists directly, and
 * getSnapListPaging returns a paged Flow of CoordItem. Most of the other loaders return nothing,
 * which leaves the LiveData properties as this interface's only outlet for their results.
 */
package jp.co.obmetra.snap.repo

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import jp.co.obmetra.service.db.SnapBrandItem
import jp.co.obmetra.service.db.SnapPageBean
import jp.co.obmetra.service.db.SnapSearchItemData
import jp.co.obmetra.service.net.CoordItem
import jp.co.obmetra.service.net.CoordinateListRsp
import jp.co.obmetra.service.net.ItL
import jp.co.obmetra.snap.domain.model.ItemCategory
import jp.co.obmetra.snap.ui.entity.CoordinateDetailRsp
import jp.co.obmetra.snap.ui.entity.StuffRsp
import kotlinx.coroutines.flow.Flow

interface ISnapResource {

    val liveSnapItems: LiveData<CoordinateListRsp>

    val liveSnapItemsByUser: LiveData<CoordinateListRsp>

    val livePage: LiveData<SnapPageBean>

    val liveBrandItems: LiveData<List<SnapBrandItem>>

    val liveSnapDetailItems: LiveData<CoordinateDetailRsp>

    val liveSnapItemsByLabel: LiveData<CoordinateListRsp>

    val liveStuffDetail: LiveData<StuffRsp>

    /**
     * This uses java.util.ArrayList rather than Kotlin's List, so observers receive a mutable list
     * type.
     */
    val liveGoodsItems: LiveData<java.util.ArrayList<ItL>>

    suspend fun getItemCategoryList4Coordinate(): List<ItemCategory>

    suspend fun getItemCategoryList4Item(): List<ItemCategory>

    /**
     * searchItem defaults to null, so callers may start paging with initData alone.
     */
    suspend fun getSnapListPaging(initData: SnapPageBean, searchItem: SnapSearchItemData? = null): Flow<PagingData<CoordItem>>

    suspend fun getAllBrandItems()

    suspend fun getSnapDetail(cid: String)

    suspend fun getStuffDetailByUserId(user_id: String)

    suspend fun getSnapItemsByGenderAndLabel(gender: String, label_id: String)

    /**
     * from and to are plain Ints, and the interface fixes neither their order nor whether the
     * bounds are included.
     */
    suspend fun getSnapItemsByGenderAndHeight(gender: String, from: Int, to: Int)

    suspend fun getSnapItemsByGenderAndAge(gender: String, from: Int, to: Int)

    suspend fun getSnapListByUserId(user_id: String)

    suspend fun getSnapListByLabelId(label_id: String)

    /**
     * The list type permits an empty list of ids.
     */
    suspend fun getGoodsItems(itemIds: List<String>)
}
