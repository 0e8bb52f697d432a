/*
 * Shares the tab requested for the home container, which changeTab publishes to tabState
 * observers.
 */
package jp.co.obmetra.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.obmetra.home.ui.HomeContainerFragment

@HiltViewModel
class HomeContainerViewModel @Inject constructor() : ViewModel() {

    /**
     * It starts as null, so observers see no tab until changeTab is first called.
     */
    private val _tabState = MutableLiveData<HomeContainerFragment.ContainerTab?>(null)
    val tabState : LiveData<HomeContainerFragment.ContainerTab?> = _tabState

    fun changeTab(tab: HomeContainerFragment.ContainerTab) {
        _tabState.value = tab
    }
}
