/*
 * Holds the home screen state as LiveData: a saved gender category selection, four pickup icon
 * slots, a flag for whether any slot has an icon, and the carousel list. Pickup codes load once
 * when the view model is created, and fetchAndUpdateHomeData then loads icons and carousel
 * contents one after another in viewModelScope. The icon slots are MediatorLiveData that recompute
 * when the selection or the icon map changes, and anyFourIconValid observes the four slots in
 * turn. Each use case failure becomes an empty list or map, not an error state.
 */
package jp.co.obmetra.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.domain.model.GenderCategory
import jp.co.obmetra.domain.model.PickUpCode
import jp.co.obmetra.domain.model.PickUpFourIcon
import jp.co.obmetra.domain.model.UseCaseResult
import jp.co.obmetra.home.ui.HomeFragment
import jp.co.obmetra.usecase.HomeUseCase
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeUseCase: HomeUseCase
) : ViewModel() {

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * The initial selection is read from preferences under the same key that setSelectedLMKG
     * writes, so the choice survives process restarts. When nothing is stored, it falls back to
     * ordinal 0.
     */
    private val _selectedLMKG =
        MutableLiveData(GenderCategory.fromOrdinal(MySpUtils.getInt("home_gender_key", 0)))
    val selectedLMKG: LiveData<GenderCategory> = _selectedLMKG

    private val _homeCarouselItems = MutableLiveData<List<HomeFragment.HomeData>>()
    val homeCarouselItems: LiveData<List<HomeFragment.HomeData>> = _homeCarouselItems

    /**
     * This stays null until the init coroutine finishes. A fetch that runs before then passes a
     * null code list to getHomePickUpItems.
     */
    private val _pickUpCodes = MutableLiveData<List<PickUpCode>?>()
    /**
     * This holds icons grouped by gender category. It is null before the first fetch and an empty
     * map after a failed one, and in both cases every slot falls back to InvalidFourIcon.
     */
    private val _lmkg2FourIcons = MutableLiveData<Map<GenderCategory, List<PickUpFourIcon>>?>()

    // Each icon slot shows the icon at its position for the selected gender
    val fourIcon1: LiveData<PickUpFourIcon> = object : MediatorLiveData<PickUpFourIcon>() {
        // Both source callbacks recompute from both values, so it does not matter which of the
        // selection or the icon map changes first.
        init {
            addSource(selectedLMKG) { value = observer() }
            addSource(_lmkg2FourIcons) { value = observer() }
        }

        // A missing map, a missing category or no icon at position 1 all yield InvalidFourIcon.
        // For example, icons only at positions 2 and 4 leave this slot invalid.
        private fun observer(): PickUpFourIcon {
            return _lmkg2FourIcons.value?.get(_selectedLMKG.value)?.firstOrNull { it.position == 1 }
                ?: PickUpFourIcon.InvalidFourIcon
        }
    }.apply { value = PickUpFourIcon.InvalidFourIcon }

    val fourIcon2: LiveData<PickUpFourIcon> = object : MediatorLiveData<PickUpFourIcon>() {
        init {
            addSource(selectedLMKG) { value = observer() }
            addSource(_lmkg2FourIcons) { value = observer() }
        }

        private fun observer(): PickUpFourIcon {
            return _lmkg2FourIcons.value?.get(_selectedLMKG.value)?.firstOrNull { it.position == 2 }
                ?: PickUpFourIcon.InvalidFourIcon
        }
    }.apply { value = PickUpFourIcon.InvalidFourIcon }

    val fourIcon3: LiveData<PickUpFourIcon> = object : MediatorLiveData<PickUpFourIcon>() {
        init {
            addSource(selectedLMKG) { value = observer() }
            addSource(_lmkg2FourIcons) { value = observer() }
        }

        private fun observer(): PickUpFourIcon {
            return _lmkg2FourIcons.value?.get(_selectedLMKG.value)?.firstOrNull { it.position == 3 }
                ?: PickUpFourIcon.InvalidFourIcon
        }
    }.apply { value = PickUpFourIcon.InvalidFourIcon }

    val fourIcon4: LiveData<PickUpFourIcon> = object : MediatorLiveData<PickUpFourIcon>() {
        init {
            addSource(selectedLMKG) { value = observer() }
            addSource(_lmkg2FourIcons) { value = observer() }
        }

        private fun observer(): PickUpFourIcon {
            return _lmkg2FourIcons.value?.get(_selectedLMKG.value)?.firstOrNull { it.position == 4 }
                ?: PickUpFourIcon.InvalidFourIcon
        }
    }.apply { value = PickUpFourIcon.InvalidFourIcon }

    /**
     * This has no seeded value, so observers see nothing until a slot delivers through it while it
     * is observed.
     */
    val anyFourIconValid: LiveData<Boolean> = object : MediatorLiveData<Boolean>() {
        init {
            addSource(fourIcon1) { value = observer() }
            addSource(fourIcon2) { value = observer() }
            addSource(fourIcon3) { value = observer() }
            addSource(fourIcon4) { value = observer() }
        }

        fun observer(): Boolean {
            return fourIcon1.value is PickUpFourIcon.FourIcon
                    || fourIcon2.value is PickUpFourIcon.FourIcon
                    || fourIcon3.value is PickUpFourIcon.FourIcon
                    || fourIcon4.value is PickUpFourIcon.FourIcon
        }
    }

    /**
     * On failure this stores an empty list rather than null, so the later filter gives an empty
     * code list instead of null.
     */
    init {
        viewModelScope.launch {
            _pickUpCodes.value = when (val result = homeUseCase.getPickUpCodes()) {
                is UseCaseResult.Success -> result.data
                is UseCaseResult.Failure -> emptyList()
            }
        }
    }

    /**
     * Setting the value makes the four slots recompute. The carousels are not refetched, so pickup
     * items keep the old category until fetchAndUpdateHomeData runs again.
     */
    fun setSelectedLMKG(genderCategory: GenderCategory) {
        _selectedLMKG.value = genderCategory
        MySpUtils.put("home_gender_key", genderCategory.ordinal)
    }

    fun fetchAndUpdateHomeData() {
        // This is set before launching, so the view sees loading at once.
        _isLoading.value = true
        viewModelScope.launch {
            val fourIconsResult = homeUseCase.getPickUpFourIcons()
            // Icons are stored before the carousel calls, so the slots can update while the rest
            // is still loading.
            _lmkg2FourIcons.value = when (fourIconsResult) {
                is UseCaseResult.Success -> fourIconsResult.data
                is UseCaseResult.Failure -> emptyMap()
            }

            // Codes are filtered by the selection at the time of the fetch. For example, A and C
            // under the selected category and B under another give [A, C], which is passed below
            // as "A C".
            val codeList = _pickUpCodes.value
                ?.filter { it.gender == _selectedLMKG.value }
                ?.map { it.code }

            val list = mutableListOf<HomeFragment.HomeData>()

            // These calls run one after another. The order of the add calls is the order of the
            // carousels.
            val recentItems = when (val result = homeUseCase.getHomeRecentItems()) {
                is UseCaseResult.Success -> result.data
                is UseCaseResult.Failure -> emptyList()
            }
            list.add(HomeFragment.HomeData(3, "最近チェックしたアイテム", recentItems))

            val recommendItems = when (val result = homeUseCase.getRecommendItems()) {
                is UseCaseResult.Success -> result.data
                is UseCaseResult.Failure -> emptyList()
            }
            list.add(HomeFragment.HomeData(2, "あなたにオススメのアイテム", recommendItems))

            val pickUpItems = when (val result = homeUseCase.getHomePickUpItems(codeList)) {
                is UseCaseResult.Success -> result.data
                is UseCaseResult.Failure -> emptyList()
            }
            list.add(HomeFragment.HomeData(1, "ピックアップアイテム", pickUpItems, codeList?.joinToString(" ")))

            val recentCatItems = when (val result = homeUseCase.getHomeRecentCatItems()) {
                is UseCaseResult.Success -> result.data
                is UseCaseResult.Failure -> emptyMap()
            }
            // Each map entry becomes one carousel. The key's second part goes in as the second
            // constructor argument and its first part as the fifth.
            list.addAll(recentCatItems.map { (key, value) ->
                HomeFragment.HomeData(5, key.second, value, null, key.first)
            })

            // Only carousels that have items are shown
            _homeCarouselItems.value = list.filter {
                (it.obj as? List<*>)?.isNotEmpty() == true
            }

            // This is cleared only after the carousel list is set. The filter above also drops
            // carousels whose obj is not a List.
            _isLoading.value = false
        }
    }
}
