/*
 * Shows the campaigns and coupons on the home screen in two tabs. On every resume it saves the
 * user info and asks the service view model, on an IO coroutine, to fetch the user's
 * campaign/coupon list. Three LiveData observers watch the user info, that list and the global
 * display-control list, and call refleshData once both lists hold values. refleshData matches
 * fetched entries to display-control beans and splits them into campaignList and couponList. It
 * then copies the list for the current tab into dispList, which the adapter shows. Tab changes
 * refill dispList in the same way, always in place and followed by notifyDataSetChanged.
 */
package jp.co.obmetra.home.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DividerItemDecoration

import com.google.android.material.tabs.TabLayout

import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.home.R
import jp.co.obmetra.home.adapter.ItemCampaignRecycAdapter
import jp.co.obmetra.home.databinding.FragmentCampaignBinding
import jp.co.obmetra.home.utils.HomeUtils
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.db.DisplayControlCommonBean
import jp.co.obmetra.service.repo.DbHelper
import jp.co.obmetra.service.utils.FireUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.getViewModel

class HomeCampaignFragment : BaseFragment(), ItemCampaignRecycAdapter.OnItemClickListener {

    /**
     * Taken from the observed user info and written onto each matched bean in refleshData; while
     * null, beans keep their own cardId.
     */
    var cardId: String? = null

    private val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<ServiceViewModel>() }
    private val globalViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getViewModel<GlobalViewModel>() }
    private lateinit var mbinding: FragmentCampaignBinding
    private val campaignList = arrayListOf<DisplayControlCommonBean>()
    private val couponList = arrayListOf<DisplayControlCommonBean>()
    /**
     * The instance handed to the adapter in bindView; it is only cleared and refilled, never
     * replaced.
     */
    private var dispList = arrayListOf<DisplayControlCommonBean>()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_campaign
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding? {
        mbinding = FragmentCampaignBinding.bind(view)
        FireUtils.logScreen(requireContext(), "ホーム（新着）")
        val adapter = ItemCampaignRecycAdapter(requireContext(), dispList).apply {
            setOnItemClickListener(this@HomeCampaignFragment)
        }
        mbinding.rvSearchRes.adapter = adapter
        // add is the listener property declared below; it is initialized with the fragment, so it
        // exists before bindView runs.
        mbinding.tlCategoryFirst.addOnTabSelectedListener(add)
        mbinding.rvSearchRes.addItemDecoration(
            DividerItemDecoration(
                activity as Context,
                DividerItemDecoration.HORIZONTAL
            )
        )
        return mbinding
    }

    /**
     * Position of the selected tab; 0 means campaigns and any other value means coupons, and
     * refleshData reads it to pick which list to show.
     */
    private var index = 0

    private val add = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        // Greys the label and icon and resets the background; each view is looked up in the tab's
        // custom view, and missing ones are skipped.
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val mView = tab?.customView?.findViewById<TextView>(R.id.top_tab_label)
            val mImg = tab?.customView?.findViewById<ImageView>(R.id.top_tab_img)
            val mLl = tab?.customView?.findViewById<LinearLayout>(R.id.ll_tab_bg)
            mView?.setTextColor(Color.parseColor("#888888"))
            mImg?.setColorFilter(Color.parseColor("#888888"), PorterDuff.Mode.SRC_IN)
            mLl?.setBackgroundResource(R.drawable.rounded_dialog)
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            val mView = mbinding.tlCategoryFirst.getChildAt(0) as LinearLayout
            // A null tab counts as position 0.
            index = tab?.position ?: 0

            // Analytics label: position 1 logs the coupon name, and every other position keeps the
            // campaign default.
            var tabName = "キャンペーン"
            when (index) {
                0 -> {
                    tabName = "キャンペーン"
                }
                1 -> {
                    tabName = "クーポン"
                }
            }
            FireUtils.logClick(requireContext(), "キャンペーン一覧", "Tab", null, tabName)

            // The callback's value picks the list: 0 loads campaigns, anything else loads coupons.
            HomeUtils.updateTab(mbinding.tlCategoryFirst, tab) {
                if (it == 0) {
                    dispList.clear()
                    dispList.addAll(campaignList)
                } else {
                    dispList.clear()
                    dispList.addAll(couponList)
                }
                mbinding.rvSearchRes.adapter?.notifyDataSetChanged()

            }
        }

    }

    /**
     * position is an index into dispList, so on the coupon tab it counts coupons, not campaigns.
     */
    override fun onItemClick(view: View, position: Int) {
        println("onItemClick $position")
        val intent = Intent(requireContext(), CampaignDetailActivity::class.java)
        intent.putExtra("CampaignIndex", position)
        startActivity(intent)
    }

    override fun onItemLongClick(view: View, position: Int) {
        println("onItemLongClick $position")

    }

    /**
     * Runs on every resume, so the list is fetched again each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()

        initConfig()
    }

    override fun initConfig() {
        super.initConfig()

        val appContext = requireContext().applicationContext
        with(viewModel) {
            // Runs in GlobalScope, so it is not cancelled with the fragment. With no userInfo
            // nothing happens; with no customerId the user info is still stored but no fetch is
            // made.
            GlobalScope.launch(Dispatchers.IO) {

                viewModel.userInfo?.let {
                    DbHelper.insertUserInfo(appContext, it)
                    viewModel.getCampaignCouponList(it.customerId ?: return@launch)

                }
            }
        }

    }

    override fun initData() {
        super.initData()

        // A change of user updates cardId and rebuilds the lists so beans get the new card.
        observeKt(DbHelper.getLiveUserInfo(requireContext())) {
            cardId = it?.cardId
            refleshData()

            mbinding.rvSearchRes.adapter?.notifyDataSetChanged()
        }

        // The lists are rebuilt only when both are non-empty, but the view is refreshed even when
        // the data is empty.
        observeKt(viewModel.liveCampaignCouponList) {
            it ?: return@observeKt

            if (it.size > 0) {

                if ((globalViewModel.liveDisplayControlCommonList.value?.size ?: 0) > 0) {
                    refleshData()
                }
            }

            mbinding.rvSearchRes.adapter?.notifyDataSetChanged()
        }

        observeKt(globalViewModel.liveDisplayControlCommonList) {
            it ?: return@observeKt

            if (it.size > 0) {

                if ((viewModel.liveCampaignCouponList.value?.size ?: 0) > 0) {
                    refleshData()
                }
            }

            mbinding.rvSearchRes.adapter?.notifyDataSetChanged()
        }

    }

    /**
     * Example: an entry with prmDiv "01" and prmId " 12" matches a bean whose campaignId is "12"
     * after trimming. The bean gets the entry's usableFlg and is added only if campaignCoupon is
     * "1". Coupons ("02") match prmCd to couponCode and need "2", and any other prmDiv is ignored.
     * Beans in the global list are changed in place, and a bean matched twice is added twice.
     */
    private fun refleshData() {
        // If either list is missing, campaignList and couponList keep their previous contents.
        if (viewModel.liveCampaignCouponList.value == null) return
        if (globalViewModel.liveDisplayControlCommonList.value == null) return

        campaignList.clear()
        couponList.clear()

        viewModel.liveCampaignCouponList.value!!.forEach { data ->

            if (data.prmDiv == "01") {
                globalViewModel.liveDisplayControlCommonList.value?.forEach { bean ->
                    if (data.prmId.toString().trim() == bean.campaignId.toString().trim()) {
                        bean.usableFlg = data.usableFlg
                        cardId?.let {
                            bean.cardId = it
                        }

                        if (bean.campaignCoupon == "1") {
                            campaignList.add(bean)
                        }
                    }
                }
            } else if (data.prmDiv == "02") {
                globalViewModel.liveDisplayControlCommonList.value?.forEach { bean ->
                    if (data.prmCd.toString().trim() == bean.couponCode.toString().trim()) {
                        bean.usableFlg = data.usableFlg
                        cardId?.let {
                            bean.cardId = it
                        }

                        if (bean.campaignCoupon == "2") {
                            couponList.add(bean)
                        }
                    }
                }
            }
        }

        // Refills only the data; callers call notifyDataSetChanged themselves.
        if (index == 0) {
            dispList.clear()
            dispList.addAll(campaignList)
        } else {
            dispList.clear()
            dispList.addAll(couponList)
        }

    }

}
