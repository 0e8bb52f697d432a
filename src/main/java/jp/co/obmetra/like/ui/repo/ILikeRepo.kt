/*
 * Defines the repository contract for liked goods. Items come either as a paging Flow built
 * against a lifecycle scope or through a plain load that returns nothing. LiveData getters expose
 * page and response state for observers.
 */
package jp.co.obmetra.like.ui.repo

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import androidx.paging.PagingData

import jp.co.obmetra.like.ui.db.LikeGoodsListRsp
import jp.co.obmetra.service.db.PageBean
import jp.co.obmetra.service.net.ItL

import kotlinx.coroutines.flow.Flow

interface ILikeRepo {

    /**
     * Page state is observed as LiveData rather than returned from a load call.
     */
    fun getLivePage(): LiveData<PageBean>

    fun getLiveLikeRsp(): LiveData<LikeGoodsListRsp>

    // 取得收藏商品列表数据（分页）
    suspend fun getLikeListPaging(lifecycleScope: LifecycleCoroutineScope): Flow<PagingData<ItL>>

    // 取得收藏商品列表数据（普通List）
    suspend fun getLikeData(page_start: Int, page_size: Int)
}
