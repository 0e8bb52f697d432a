/*
 * Supplies the option lists for a snap search-condition screen: fixed height and age ranges, brand
 * items exposed straight from the resource, and item categories fetched from the resource and
 * grouped by gender category. The selected gender tab is kept in a StateFlow. getItemCategoryList
 * reads that tab when it builds the grouping, to choose which group's categories start out
 * selected. So setSelectedLMKTab has to run before the fetch if the preselection should follow the
 * user's tab.
 */
package jp.co.obmetra.snap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import jp.co.obmetra.common.base.BaseViewModel
import jp.co.obmetra.domain.model.GenderCategory
import jp.co.obmetra.service.db.SnapAgeBean
import jp.co.obmetra.service.db.SnapHeightBean
import jp.co.obmetra.service.domain.model.SnapType
import jp.co.obmetra.snap.domain.model.ItemCategory
import jp.co.obmetra.snap.repo.ISnapResource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SearchConditionViewModel(
    private val resource: ISnapResource
) : BaseViewModel() {

    private val _heightSearchConditions = MutableLiveData<List<SnapHeightBean>>()
    private val _ageSearchConditions = MutableLiveData<List<SnapAgeBean>>()
    /**
     * This is the resource's own holder. getAllBrandConditions only asks the resource to load, so
     * brand results arrive here and not in a field of this class.
     */
    var liveBrandItems = resource.liveBrandItems
    private val _genderCategory2ItemCategoryList =
        MutableLiveData<Map<GenderCategory, List<ItemCategory>>>(emptyMap())
    /**
     * Starts at LADIES, so preselection targets that group until setSelectedLMKTab changes it.
     */
    private val _selectedLMKTab = MutableStateFlow(GenderCategory.LADIES)

    val heightSearchConditions: LiveData<List<SnapHeightBean>>
        get() = _heightSearchConditions
    val ageSearchConditions: LiveData<List<SnapAgeBean>>
        get() = _ageSearchConditions
    val genderCategory2ItemCategoryList: LiveData<Map<GenderCategory, List<ItemCategory>>>
        get() = _genderCategory2ItemCategoryList
    val selectedLMKTab: StateFlow<GenderCategory>
        get() = _selectedLMKTab


    /**
     * Each call posts a new list with the same fixed ranges. With postValue, observers get it
     * later on the main thread.
     */
    fun getAllHeightConditions() = viewModelScope.launch {
        // Fixed ranges; an empty bound means the range is open on that side
        _heightSearchConditions.postValue(
            listOf(
                SnapHeightBean(1, "", "119"),
                SnapHeightBean(2, "120", "144"),
                SnapHeightBean(3, "145", "149"),
                SnapHeightBean(4, "150", "154"),
                SnapHeightBean(5, "155", "159"),
                SnapHeightBean(6, "160", "164"),
                SnapHeightBean(7, "165", "169"),
                SnapHeightBean(8, "170", "174"),
                SnapHeightBean(9, "175", "179"),
                SnapHeightBean(10, "180", "")
            )
        )
    }

    fun getAllAgeConditions() = viewModelScope.launch {
        // Fixed ranges; an empty bound means the range is open on that side
        _ageSearchConditions.postValue(
            listOf(
                SnapAgeBean(1, "", "9"),
                SnapAgeBean(2, "10", "19"),
                SnapAgeBean(3, "20", "29"),
                SnapAgeBean(4, "30", "39"),
                SnapAgeBean(5, "40", "49"),
                SnapAgeBean(6, "50", "")
            )
        )
    }

    fun getAllBrandConditions() = viewModelScope.launch {
        resource.getAllBrandItems()
    }

    fun getItemCategoryList(snapType: SnapType, defaultSelectedParentCategory: List<String>) {
        serverAwait {
            _genderCategory2ItemCategoryList.value = when (snapType) {
                SnapType.COORDINATE -> resource.getItemCategoryList4Coordinate()
                SnapType.ITEM -> resource.getItemCategoryList4Item()
            }.groupBy {
                it.genderCategory
            }

            // Preselect the categories of the current tab whose parent is in the default list
            _genderCategory2ItemCategoryList.value?.get(_selectedLMKTab.value)
                ?.filter {
                    // Matching is by exact string equality on parentCategory. An empty default
                    // list selects nothing.
                    defaultSelectedParentCategory.contains(it.parentCategory)
                }
                ?.forEach {
                    // This flips the flag on items already inside the published map. Changing a
                    // property does not make LiveData notify observers.
                    it.isSelected = true
                }
        }
    }

    /**
     * This only records the tab. It does not regroup the categories or reapply the preselection.
     */
    fun setSelectedLMKTab(cat: GenderCategory, snapType: SnapType) {
        _selectedLMKTab.value = cat
    }
}
