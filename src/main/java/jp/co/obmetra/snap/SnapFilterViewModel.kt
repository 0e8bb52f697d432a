/*
 * Holds the user's current filter choices as nullable LiveData that screens observe: a height
 * range, an age range, a brand list, and a gender-with-categories pair. Null means nothing is
 * chosen. Every setter and the reset use postValue, so they can be called from any thread, and
 * observers receive the change later on the main thread.
 */
package jp.co.obmetra.snap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import jp.co.obmetra.common.base.BaseViewModel
import jp.co.obmetra.domain.model.GenderCategory
import jp.co.obmetra.service.db.SnapAgeBean
import jp.co.obmetra.service.db.SnapBrandItem
import jp.co.obmetra.service.db.SnapCatItem
import jp.co.obmetra.service.db.SnapHeightBean
import kotlin.Pair

class SnapFilterViewModel: BaseViewModel() {

    private val _selectHeightSearchConditions = MutableLiveData<SnapHeightBean?>()
    private val _selectAgeSearchConditions = MutableLiveData<SnapAgeBean?>()
    private val _selectBrandSearchConditions = MutableLiveData<List<SnapBrandItem>?>()
    private val _selectCategory = MutableLiveData<Pair<GenderCategory, List<SnapCatItem>>?>()

    val selectHeightSearchConditions: LiveData<SnapHeightBean?>
        get() = _selectHeightSearchConditions

    val selectAgeSearchConditions: LiveData<SnapAgeBean?>
        get() = _selectAgeSearchConditions

    val selectBrandSearchConditions: LiveData<List<SnapBrandItem>?>
        get() = _selectBrandSearchConditions

    val selectCategory: LiveData<Pair<GenderCategory, List<SnapCatItem>>?>
        get() = _selectCategory

    fun selectAge(selected: SnapAgeBean?) {
        _selectAgeSearchConditions.postValue(selected)
    }

    fun selectHeight(selected: SnapHeightBean?) {
        _selectHeightSearchConditions.postValue(selected)
    }

    /**
     * The parameter cannot be null, but a reset stores null. Observers must therefore handle both
     * null and an empty list.
     */
    fun selectBrand(selected: List<SnapBrandItem>) {
        _selectBrandSearchConditions.postValue(selected)
    }

    /**
     * The four posts are queued, not applied at once. Reading value straight after this call can
     * still return the old selections.
     */
    fun resetSearchCondition() {
        _selectAgeSearchConditions.postValue(null)
        _selectHeightSearchConditions.postValue(null)
        _selectBrandSearchConditions.postValue(null)
        _selectCategory.postValue(null)
    }

    /**
     * The pair ties the chosen categories to the gender tab they came from.
     */
    fun selectCategory(data: Pair<GenderCategory, List<SnapCatItem>>) {
        _selectCategory.postValue(data)
    }
}
