/*
 * Holds the state of a brand page: the user's brands, which one is selected, and that brand's
 * banners, item lists, staff coordinates and four icons. Loading starts in onCreate.
 * fetchAndUpdateBrandsData checks login, loads the brands and marks one selected, and separately
 * loads the icon map. The four icon values are derived from the selected brand and that map.
 * getBrandItemList fills one brand's lists and sets NormalView. Click lambdas and onClick methods
 * only post events for the screen to observe.
 */
package jp.co.obmetra.home.viewmodel

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.obmetra.domain.model.BrandBanner
import jp.co.obmetra.domain.model.BrandDetail
import jp.co.obmetra.domain.model.BrandFourIcon
import jp.co.obmetra.domain.model.CoordinateHorizontal
import jp.co.obmetra.domain.model.ItemHorizontal
import jp.co.obmetra.domain.model.UseCaseResult
import jp.co.obmetra.usecase.BrandUseCase
import jp.co.obmetra.usecase.UserUseCase
import kotlinx.coroutines.launch

/**
 * Hilt supplies both use cases; the view model must also be added to a lifecycle as an observer
 * for onCreate to start loading.
 */
@HiltViewModel
class HomeBrandViewModel @Inject constructor(
    private val brandUseCase: BrandUseCase,
    private val userUseCase: UserUseCase
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Nothing sets LoadingView again after the start value, so a refresh keeps the current view
     * and shows progress only through isSwipeRefreshing.
     */
    sealed class ViewState {
        object LoadingView : ViewState()
        object NoLoginView : ViewState()
        object NoFavoriteBrandView : ViewState()
        object NormalView : ViewState()
    }

    private val _viewState = MutableLiveData<ViewState>(ViewState.LoadingView)
    val viewState: LiveData<ViewState> = _viewState
    private val _isSwipeRefreshing = MutableLiveData(false)
    val isSwipeRefreshing: LiveData<Boolean> = _isSwipeRefreshing
    /**
     * Null means no error. getBrandItemList resets it before each load, and each later failure
     * overwrites it, so only the last one remains.
     */
    private val _errorEvent = MutableLiveData<Exception?>(null)
    val errorEvent: LiveData<Exception?> = _errorEvent

    private val _brandList = MutableLiveData<List<BrandDetail>>(emptyList())
    val brandList: LiveData<List<BrandDetail>> = _brandList
    /**
     * Null until the first successful brand load, and set to null again when that load returns no
     * brands.
     */
    private val _selectBrand = MutableLiveData<BrandDetail?>()
    val selectBrand: LiveData<BrandDetail?> = _selectBrand

    private val _bannerList = MutableLiveData<List<BrandBanner>>(emptyList())
    val bannerList: LiveData<List<BrandBanner>> = _bannerList
    private val _recentItemList = MutableLiveData<List<ItemHorizontal>>(emptyList())
    val recentItemList: LiveData<List<ItemHorizontal>> = _recentItemList
    private val _brandRecommendItemList = MutableLiveData<List<ItemHorizontal>>(emptyList())
    val brandRecommendItemList: LiveData<List<ItemHorizontal>> = _brandRecommendItemList
    private val _brandNewArrivalItemList = MutableLiveData<List<ItemHorizontal>>(emptyList())
    val brandNewArrivalItemList: LiveData<List<ItemHorizontal>> = _brandNewArrivalItemList
    private val _brandRankingItemList = MutableLiveData<List<ItemHorizontal>>(emptyList())
    val brandRankingItemList: LiveData<List<ItemHorizontal>> = _brandRankingItemList
    private val _brandStaffCoordinationItemList = MutableLiveData<List<CoordinateHorizontal>>(emptyList())
    val brandStaffCoordinationItemList: LiveData<List<CoordinateHorizontal>> = _brandStaffCoordinationItemList

    /**
     * Icon lists keyed by exhibition id, each list holding one brand's icons with their positions.
     */
    private val fourIcons = MutableLiveData<Map<String, List<BrandFourIcon>>>(emptyMap())
    /**
     * Positions 1 to 4; a position with no icon for the selected brand yields InvalidFourIcon
     * rather than null.
     */
    val fourIcon1: LiveData<BrandFourIcon> = fourIconAt(1)
    val fourIcon2: LiveData<BrandFourIcon> = fourIconAt(2)
    val fourIcon3: LiveData<BrandFourIcon> = fourIconAt(3)
    val fourIcon4: LiveData<BrandFourIcon> = fourIconAt(4)

    /**
     * No start value, so observers see nothing until the first click. LiveData hands its last
     * value to a new observer, for example after the view is recreated.
     */
    private val _itemClickEvent = MutableLiveData<ItemHorizontal>()
    val itemClickEvent: LiveData<ItemHorizontal> = _itemClickEvent
    private val _staffCoordinationClickEvent = MutableLiveData<CoordinateHorizontal>()
    val staffCoordinationClickEvent: LiveData<CoordinateHorizontal> = _staffCoordinationClickEvent
    private val _recentSeeMoreClickEvent = MutableLiveData<Unit>()
    val recentSeeMoreClickEvent: LiveData<Unit> = _recentSeeMoreClickEvent
    private val _recommendSeeMoreClickEvent = MutableLiveData<Unit>()
    val recommendSeeMoreClickEvent: LiveData<Unit> = _recommendSeeMoreClickEvent
    private val _newArrivalSeeMoreClickEvent = MutableLiveData<Unit>()
    val newArrivalSeeMoreClickEvent: LiveData<Unit> = _newArrivalSeeMoreClickEvent
    private val _rankingSeeMoreClickEvent = MutableLiveData<Unit>()
    val rankingSeeMoreClickEvent: LiveData<Unit> = _rankingSeeMoreClickEvent
    private val _staffCoordinationSeeMoreClickEvent = MutableLiveData<Unit>()
    val staffCoordinationSeeMoreClickEvent: LiveData<Unit> = _staffCoordinationSeeMoreClickEvent
    private val _addBrandTapEvent = MutableLiveData<Unit>()
    val addBrandTapEvent: LiveData<Unit> = _addBrandTapEvent
    private val _loginTapEvent = MutableLiveData<Unit>()
    val loginTapEvent: LiveData<Unit> = _loginTapEvent

    /**
     * setValue must run on the main thread; calling these lambdas from another thread throws.
     */
    val onClickItem: (ItemHorizontal) -> Unit = { _itemClickEvent.value = it }
    val onClickStaff: (CoordinateHorizontal) -> Unit = { _staffCoordinationClickEvent.value = it }

    /** A brand chip tap: selects the brand with this exhibition id and keeps it as the selected tab. */
    val brandSelectListener: (String) -> Unit = { id ->
        val list = _brandList.value.orEmpty().map { it.copy(isSelected = it.exhibitionId == id) }
        _brandList.value = list
        _selectBrand.value = list.firstOrNull { it.isSelected }
        viewModelScope.launch { userUseCase.updateSelectedBrandTabID(id) }
    }

    /**
     * Each icon recomputes when either the icon map or the selected brand changes, because the two
     * loads finish in either order.
     */
    private fun fourIconAt(position: Int): LiveData<BrandFourIcon> =
        MediatorLiveData<BrandFourIcon>().apply {
            // Example: with brand A selected and a map of {A: [icon at position 2]}, fourIcon2
            // gets that icon, and fourIcon1, fourIcon3 and fourIcon4 get InvalidFourIcon.
            val update = {
                value = fourIcons.value?.get(_selectBrand.value?.exhibitionId)
                    ?.firstOrNull { it.position == position } ?: BrandFourIcon.InvalidFourIcon
            }
            addSource(fourIcons) { update() }
            addSource(_selectBrand) { update() }
        }

    /**
     * Reads current values only: a mediator that has never had an active observer still holds
     * null, which counts as not shown.
     */
    fun anyFourIconValid(): Boolean =
        listOf(fourIcon1, fourIcon2, fourIcon3, fourIcon4).any { it.value?.shouldDisplay == true }

    /**
     * Runs when the observed lifecycle is created; without that observer nothing loads until
     * onRefreshing.
     */
    override fun onCreate(owner: LifecycleOwner) {
        fetchAndUpdateBrandsData()
    }

    /** Loads the favourite brands (login required) and selects the kept brand, else the first. */
    fun fetchAndUpdateBrandsData() {
        // The two launches run independently, so the icon map may arrive before or after the brand
        // list.
        viewModelScope.launch {
            // Not logged in: stops before any brand call and also ends refreshing.
            if (!userUseCase.isLogin()) {
                _viewState.value = ViewState.NoLoginView
                _isSwipeRefreshing.value = false
                return@launch
            }
            when (val result = brandUseCase.getFavoriteBrand(userUseCase.getCustomerID())) {
                is UseCaseResult.Success -> {
                    val keptId = userUseCase.getSelectedBrandTabID()
                    // Example: a kept id B with brands [A, B] selects B. A kept id that is missing
                    // or absent selects A. An empty list leaves selectedId null.
                    val selectedId = (result.data.firstOrNull { it.exhibitionId == keptId }
                        ?: result.data.firstOrNull())?.exhibitionId
                    val list = result.data.map { it.copy(isSelected = it.exhibitionId == selectedId) }
                    _brandList.value = list
                    // Refreshing is ended here only for an empty list; with brands it stays true,
                    // and getBrandItemList is what sets it false.
                    if (list.isEmpty()) {
                        _viewState.value = ViewState.NoFavoriteBrandView
                        _isSwipeRefreshing.value = false
                    }
                    _selectBrand.value = list.firstOrNull { it.isSelected }
                }
                is UseCaseResult.Failure -> {
                    // A throwable that is not an Exception becomes null, which posts "no error"
                    // instead.
                    _errorEvent.value = result.throwable as? Exception
                    _isSwipeRefreshing.value = false
                }
            }
        }
        viewModelScope.launch {
            // A failed icon load posts no error; the empty map makes every position
            // InvalidFourIcon.
            fourIcons.value = when (val result = brandUseCase.getBrandFourIcons()) {
                is UseCaseResult.Success -> result.data
                is UseCaseResult.Failure -> emptyMap()
            }
        }
    }

    /** Loads the banners and the item, ranking and coordinate lists of one brand. */
    fun getBrandItemList(brandId: String) {
        // An empty id returns before clearing the error or touching any list.
        if (brandId.isEmpty()) return
        _errorEvent.value = null
        viewModelScope.launch {
            // The calls run one after another in a single coroutine, so NormalView and the end of
            // refreshing come only after all of them return.
            val banners = when (val result = brandUseCase.getBrandBanners(brandId)) {
                is UseCaseResult.Success -> result.data
                is UseCaseResult.Failure -> emptyList()
            }
            // The visual banner comes first, even when the banner call fails and the rest is
            // empty.
            _bannerList.value = listOf(brandUseCase.getBrandVisualBanner(brandId)) + banners
            // A failure gives an empty list and sets the error event, and the later lists still
            // load.
            _recentItemList.value = brandUseCase.getBrandRecent(brandId).orEmpty()
            _brandRecommendItemList.value = brandUseCase.getBrandRecommend(brandId).orEmpty()
            _brandNewArrivalItemList.value = brandUseCase.getBrandNewArrival(brandId).orEmpty()
            _brandRankingItemList.value = brandUseCase.getBrandRanking(brandId).orEmpty()
            _brandStaffCoordinationItemList.value = brandUseCase.getBrandStaffCoordinate(brandId).orEmpty()
            // Set even if every list failed: the sections show empty and errorEvent holds the last
            // failure.
            _viewState.value = ViewState.NormalView
            _isSwipeRefreshing.value = false
        }
    }

    /**
     * Used by the item and coordinate calls. A non-Exception throwable posts null here, which can
     * clear an error set by an earlier list.
     */
    private fun <T> UseCaseResult<List<T>>.orEmpty(): List<T> = when (this) {
        is UseCaseResult.Success -> data
        is UseCaseResult.Failure -> {
            _errorEvent.value = throwable as? Exception
            emptyList()
        }
    }

    fun onRefreshing() {
        // The no-login, empty and failure paths of fetchAndUpdateBrandsData set this back to
        // false; a load with brands leaves that to getBrandItemList.
        _isSwipeRefreshing.value = true
        fetchAndUpdateBrandsData()
    }

    /**
     * Each See more handler posts Unit, so repeated taps post equal values; an observer added
     * later still receives the last one.
     */
    fun onClickRecentSeeMore() { _recentSeeMoreClickEvent.value = Unit }
    fun onClickRecommendSeeMore() { _recommendSeeMoreClickEvent.value = Unit }
    fun onClickNewArrivalSeeMore() { _newArrivalSeeMoreClickEvent.value = Unit }
    fun onClickRankingSeeMore() { _rankingSeeMoreClickEvent.value = Unit }
    fun onClickStaffCoordinateSeeMore() { _staffCoordinationSeeMoreClickEvent.value = Unit }
    fun onClickBrandAdd() { _addBrandTapEvent.value = Unit }
    fun onClickLogin() { _loginTapEvent.value = Unit }
}
