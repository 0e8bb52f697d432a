/*
 * Bridges snap list screens to the snap resource: list and goods results are LiveData taken
 * straight from the resource and global repo, while the selected gender and snap-type tabs live in
 * StateFlows. Search filters are cached per snap type, and filterParam resolves against the
 * currently selected snap-type tab, so setting that tab first decides which filter is read or
 * written. getSnapListPaging copies both tab values into that filter before requesting a paging
 * flow, and the tab setters persist the chosen enum name through MySpUtils.
 */
package jp.co.obmetra.snap

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import jp.co.obmetra.common.base.BaseViewModel
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.domain.model.GenderCategory
import jp.co.obmetra.service.db.SnapPageBean
import jp.co.obmetra.service.db.SnapSearchItemData
import jp.co.obmetra.service.domain.model.SnapType
import jp.co.obmetra.service.net.CoordItem
import jp.co.obmetra.service.net.CoordinateListRsp
import jp.co.obmetra.service.net.ItL
import jp.co.obmetra.service.repo.IGlobalServiceRepo
import jp.co.obmetra.snap.repo.ISnapResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SnapViewModel(private val resource: ISnapResource,globalRep:IGlobalServiceRepo) : BaseViewModel() {
    var livePage: LiveData<SnapPageBean> = resource.livePage

    var liveSnapTitle: LiveData<String> = globalRep.liveSnapTitle
    var liveSnapItemsByUser: LiveData<CoordinateListRsp> = resource.liveSnapItemsByUser
    var liveSnapItemsByLabel: LiveData<CoordinateListRsp> = resource.liveSnapItemsByLabel

    var liveGoodsItems: LiveData<ArrayList<ItL>> = resource.liveGoodsItems


    private val _selectedLMKTab = MutableStateFlow(GenderCategory.LADIES)

    private val _selectedSnapTypeTab = MutableStateFlow(SnapType.COORDINATE)

    //筛选数据缓存，按照snapType缓存和分类
    private val _filterParam = mutableMapOf<SnapType, SnapSearchItemData>()

    val selectedLMKTab: StateFlow<GenderCategory> = _selectedLMKTab

    val selectedSnapTypeTab: StateFlow<SnapType> = _selectedSnapTypeTab
    var filterParam: SnapSearchItemData
        get() {
            // Lazily creates and stores an empty filter for the current snap type; for example,
            // the first read with ITEM selected adds an ITEM entry, and later reads return that
            // same object.
            var data = _filterParam[selectedSnapTypeTab.value]
            if (data == null) {
                data = SnapSearchItemData()
                _filterParam[selectedSnapTypeTab.value] = data
            }
            return data
        }
        set(value) {
            _filterParam[selectedSnapTypeTab.value] = value
        }

    fun getGoodsItems(itemIds: List<String>) {//根据商品id获取商品
        serverAwait {
            resource.getGoodsItems(itemIds)
        }
    }

    suspend fun getSnapListPaging(pageData: SnapPageBean, needGender: Boolean, isResume: Boolean): Flow<PagingData<CoordItem>> {
        filterParam.gender = selectedLMKTab.value
        filterParam.snapType = selectedSnapTypeTab.value
        // Gender is written and then cleared, so with needGender false the cached filter keeps a
        // null gender for later requests as well.
        if (!needGender) {
            filterParam.gender = null
        }
        // A non-resume load ignores pageData and starts from a fresh SnapPageBean.
        val bean = if (!isResume) SnapPageBean() else pageData
        return resource.getSnapListPaging(bean, filterParam)
    }

    fun getSnapListByUserId(user_Id: String) {
        serverAwait {
            resource.getSnapListByUserId(user_Id)
        }
    }

    fun getSnapListByLabel(label_id: String) {
        serverAwait {
            resource.getSnapListByLabelId(label_id)
        }
    }

    fun setSelectedLMKTab(cat: GenderCategory) {
        _selectedLMKTab.value = cat
        MySpUtils.put("snap_lmk_tab",cat.name)
    }

    fun setSelectedSnapTypeTab(type: SnapType,saveSpUtils:Boolean=true) {
        _selectedSnapTypeTab.value = type
        if(saveSpUtils){
            MySpUtils.put("snap_type_tab_key",type.name)
        }

    }

    fun initFilterParamWhenFirst(filterParam: SnapSearchItemData){//首次初始化
        // Skipped once any entry exists, including one created by reading filterParam; otherwise
        // both snap types get the same instance, so edits made under one tab show under the other
        // until the setter replaces it.
        if(_filterParam.isNotEmpty()){
            return
        }
        _filterParam[SnapType.COORDINATE] = filterParam
        _filterParam[SnapType.ITEM] = filterParam
    }
}
