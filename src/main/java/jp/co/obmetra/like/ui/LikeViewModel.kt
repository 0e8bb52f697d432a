/*
 * Exposes the like feature's repository data to the UI, including observable page and response
 * data, the global like id list and a paged like list, and starts loads through BaseViewModel's
 * serverAwait.
 */
package jp.co.obmetra.like.ui

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import jp.co.obmetra.common.base.BaseViewModel
import jp.co.obmetra.like.ui.repo.ILikeRepo
import jp.co.obmetra.service.net.ItL
import jp.co.obmetra.service.repo.IGlobalServiceRepo
import kotlinx.coroutines.flow.Flow

class LikeViewModel(private val repo: ILikeRepo, private val grepo: IGlobalServiceRepo) : BaseViewModel() {
    val livePage       = repo.getLivePage()
    val liveLikeRsp    = repo.getLiveLikeRsp()


    val liveLikeIdList = grepo.likeList

    suspend fun getLikeListPaging(lifecycleScope: LifecycleCoroutineScope) : Flow<PagingData<ItL>> {
        // cachedIn keeps the loaded pages in viewModelScope, so a new collector reuses them
        // instead of paging again from the start.
        return repo.getLikeListPaging(lifecycleScope).cachedIn(viewModelScope)
    }

    fun getLikeData(page_start:Int, page_size:Int) {
        serverAwait {
            repo.getLikeData(page_start, page_size)
        }
    }

    fun getLikeIdList() {
        serverAwait {
            grepo.likeGoodsList()
        }
    }

}
