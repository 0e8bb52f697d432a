/*
 * Holds which of the campaign and coupon tabs is selected, starting on Campaign, and exposes it
 * only as read-only LiveData.
 */
package jp.co.obmetra.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import jp.co.obmetra.domain.model.CampaignCouponTab

/**
 * キャンペーンタブとクーポンタブを管理する ViewModel。
 */
@HiltViewModel
class CampaignCouponViewModel @Inject constructor() : ViewModel() {

    private val _selectedTab = MutableLiveData<CampaignCouponTab>(CampaignCouponTab.Campaign)

    val selectedTab: LiveData<CampaignCouponTab> = _selectedTab

    fun setSelectedTab(tab: CampaignCouponTab) {
        // Assigning value must happen on the main thread, and observers are notified even if the
        // tab is unchanged.
        _selectedTab.value = tab
    }
}
