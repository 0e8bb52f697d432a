/*
 * Shows the user's campaigns and coupons in two tabs by joining the app-wide display-control
 * entries with the per-customer campaign/coupon list fetched for the current user. Each resume or
 * pull-to-refresh starts a background fetch. LiveData observers on the user info, the customer
 * list and the two display lists each call refleshData once the data it needs is present;
 * refleshData filters, annotates and sorts the entries into six bucket lists. setDispList then
 * copies the buckets for the selected tab into dispList, the same list instance the adapter holds,
 * and the adapter is told to redraw. A pending "id" extra opens its detail screen once the list
 * arrives.
 */
package jp.co.obmetra.home.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import io.karte.android.tracking.Tracker
import jp.co.obmetra.common.base.BaseActivity
import jp.co.obmetra.common.ktx.context
import jp.co.obmetra.common.ktx.viewLifeCycleOwner
import jp.co.obmetra.domain.model.CampaignCouponTab
import jp.co.obmetra.home.R
import jp.co.obmetra.home.adapter.ItemCampaignRecycAdapter
import jp.co.obmetra.home.databinding.ActivityCampaignCouponBinding
import jp.co.obmetra.home.utils.HomeUtils
import jp.co.obmetra.home.viewmodel.CampaignCouponViewModel
import jp.co.obmetra.router.InjectIntentExtra
import jp.co.obmetra.router.injectIntentExtras
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.db.DisplayControlCommonBean
import jp.co.obmetra.service.repo.DbHelper
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.FirebasePushButtonEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel

/**
 * Acts as the adapter's click listener itself, so item clicks come back to onItemClick with a
 * position into dispList.
 */
@AndroidEntryPoint(BaseActivity::class)
class CampaignCouponActivity : Hilt_CampaignCouponActivity<ActivityCampaignCouponBinding>(),
    ItemCampaignRecycAdapter.OnItemClickListener {
    /**
     * Copied into every matched bean during refleshData; while it is null, each bean keeps
     * whatever cardId it already had.
     */
    var cardId: String? = null
    private val viewModel: CampaignCouponViewModel by viewModels()
    private val serviceViewModel by koinViewModel<ServiceViewModel>()
    private val globalViewModel by koinViewModel<GlobalViewModel>()
    /**
     * The six buckets are split by kind and tcDiv: list and list_coupon hold tcDiv 01 campaigns
     * and coupons, list_first and list_coupon_first hold tcDiv 03, and list_special and
     * list_special_coupon hold tcDiv 02.
     */
    private val list = ArrayList<DisplayControlCommonBean>()
    private val list_coupon = ArrayList<DisplayControlCommonBean>()
    private val list_first = ArrayList<DisplayControlCommonBean>()
    private val list_coupon_first = ArrayList<DisplayControlCommonBean>()
    private val list_special = ArrayList<DisplayControlCommonBean>()
    private val list_special_coupon = ArrayList<DisplayControlCommonBean>()
    /**
     * The adapter keeps this exact instance, so it must only be cleared and refilled; assigning a
     * new list would leave the adapter showing the old one.
     */
    private var dispList = ArrayList<DisplayControlCommonBean>()

    /**
     * Filled from the "tab" extra by injectIntentExtras; stays Campaign when the extra is absent.
     */
    @InjectIntentExtra(key = EXTRA_TAB)
    var defaultTab: CampaignCouponTab = CampaignCouponTab.Campaign

    private val startActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A successful return from the detail screen drops the pending "id" extra. Otherwise
            // the refetch in onResume would make the list observer open the same detail again.
            if (it.resultCode == Activity.RESULT_OK) {
                intent.removeExtra("id")
            }
        }

    override fun getLayoutRes(): Int = R.layout.activity_campaign_coupon

    override fun preInitView() {
        super.preInitView()
        // setDefaultNightMode applies to the whole process, so every screen is forced into light
        // mode from here on.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later reads of the "id" extra in the list observer
        // see the new one.
        setIntent(intent)
        injectIntentExtras()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so defaultTab already holds the intent's tab when the base
        // class's setup begins.
        injectIntentExtras()
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        super.initView()

        // Seeds the view model from the extra; the tab selected further down reads its index back
        // from here.
        viewModel.setSelectedTab(defaultTab)

        // The adapter gets a reference to dispList, which is why every rebuild mutates that list
        // and then calls notifyDataSetChanged.
        val mAdapter = ItemCampaignRecycAdapter(context, dispList)

        mAdapter.setOnItemClickListener(this@CampaignCouponActivity)

        mBinding.rvList.adapter = mAdapter

        // The LinearLayoutManager is built only to read its default orientation, which is
        // vertical.
        val dividerItemDecoration = DividerItemDecoration(
            context,
            LinearLayoutManager(context).orientation
        )
        mBinding.rvList.addItemDecoration(dividerItemDecoration)

        mBinding.tlCategoryFirst.addOnTabSelectedListener(onTabSelectedListener)

        mBinding.rvList.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))

        // The spinner is turned off in the customer-list observer, not here, so it spins until new
        // data is posted.
        mBinding.srList.setOnRefreshListener{
            initConfig()
        }

        mBinding.ivCloseWeb.setOnClickListener{
            finish()
        }
        mBinding.ivNavBack.setOnClickListener{
            finish()
        }

        // The index falls back to 0 (Campaign) when the view model has no value yet.
        mBinding.tlCategoryFirst.getTabAt(viewModel.selectedTab.value?.index ?: 0)?.select()
        // Calling select() on the tab that is already selected is reported by TabLayout as a
        // reselect, which skips onTabSelected; for index 0 the view event is therefore logged
        // directly.
        if ((viewModel.selectedTab.value?.index ?: 0) == 0) {
            onTabSelectedListener.karteViewLogging()
        }
    }

    override fun onItemLongClick(view: View, position: Int) {

    }

    override fun onItemClick(view: View, position: Int) {

        val intent =
            Intent(context, CampaignDetailActivity::class.java)

        // The position must index dispList as the adapter currently shows it, so dispList may only
        // change just before a notify.
        val item = dispList[position]

        // "1" marks a campaign and "2" a coupon; any other value still opens the detail screen,
        // only without a "Code" extra and without logging.
        if (item.campaignCoupon == "1") {
            intent.putExtra("Code", item.campaignId)
            FireUtils.logClick(context, FirebasePushButtonEvent.CampaignCouponCampaignDetail(item.campaignId))
            Tracker.track("click_campaign_detail", mapOf("campaign_id" to item.campaignId))
        } else if (item.campaignCoupon == "2") {
            intent.putExtra("Code", item.couponCode)
            FireUtils.logClick(context, FirebasePushButtonEvent.CampaignCouponCouponDetail(item.couponCode))
            Tracker.track("click_coupon_detail", mapOf("coupon_id" to item.couponCode))
        }

        startActivityForResult.launch(intent)
    }

    override fun onResume() {
        super.onResume()

        // Refetches on every resume, which also re-triggers the deep-link check in the list
        // observer.
        initConfig()
    }

    override fun initConfig() {
        super.initConfig()

        // Writes the current user into the local DB and then requests the list for its customerId.
        // If userInfo or customerId is null, nothing is fetched, and results only arrive through
        // liveCampaignCouponList.
        GlobalScope.launch(Dispatchers.IO) {
            serviceViewModel.userInfo?.let {
                DbHelper.insertUserInfo(context, it)
                it.customerId?.let { it1 ->
                    serviceViewModel.getCampaignCouponList(it1)
                }
            }
        }
    }

    override fun initData() {
        super.initData()

        // A user-info change only updates cardId and rebuilds; refleshData returns early until
        // both sources have values.
        DbHelper.getLiveUserInfo(context).observe(viewLifeCycleOwner) {
            cardId = it?.cardId
            refleshData()
            mBinding.rvList.adapter?.notifyDataSetChanged()
        }

        serviceViewModel.liveCampaignCouponList.observe(viewLifeCycleOwner){
            // Any emission, including null, ends the pull-to-refresh spinner.
            mBinding.srList.isRefreshing = false
            if (it == null) {
            }
            else {
                if (it.size > 0) {
                    // A rebuild happens only if at least one display list is non-empty. An empty
                    // customer list skips the rebuild, so the previous dispList stays on screen.
                    if (globalViewModel.liveDisplayControlCommonList.value?.size ?: 0 > 0
                        || globalViewModel.liveDisplayControlSpecialList.value?.size ?: 0 > 0)
                        refleshData()
                }

                mBinding.rvList.adapter?.notifyDataSetChanged()

                // Deep link: the extra is matched against a campaign's prmId on the Campaign tab,
                // or against a coupon's prmCd on the Coupon tab, after trimming.
                if (intent.getStringExtra("id").isNullOrEmpty().not()) {
                    val id = intent.getStringExtra("id")
                    val campainCoupon = it.firstOrNull { data ->
                        (viewModel.selectedTab.value == CampaignCouponTab.Campaign &&
                                data.prmDiv == "01" &&
                                data.prmId.toString().trim() == id)
                                || (viewModel.selectedTab.value == CampaignCouponTab.Coupon &&
                                data.prmDiv == "02" &&
                                data.prmCd.toString().trim() == id)
                    }
                    // The customer entry is then looked up in dispList, so an entry that
                    // refleshData filtered out or placed on the other tab never opens.
                    val item = campainCoupon?.let { item ->
                        dispList.firstOrNull {
                            (item.prmDiv == "01" &&
                                    it.campaignId.toString().trim() == item.prmId.toString().trim())
                                    || (item.prmDiv == "02" &&
                                    it.couponCode.toString().trim() == item.prmCd.toString().trim())
                        }
                    }
                    item?.let {item ->
                        if (item.usableFlg == "1") {
                            val intent =
                                Intent(context, CampaignDetailActivity::class.java)
                            intent.putExtra("Code", id)
                            startActivityForResult.launch(intent)
                        }
                    }
                }
            }
        }

        // Mirrors the customer-list observer: a rebuild needs both this list and the customer list
        // to be non-empty.
        globalViewModel.liveDisplayControlCommonList.observe(viewLifeCycleOwner){
            if (it == null) {
            }
            else {
                if (it.size > 0) {
                    if (serviceViewModel.liveCampaignCouponList.value?.size ?: 0> 0) {
                        refleshData()
                    }
                }

                mBinding.rvList.adapter?.notifyDataSetChanged()
            }
        }
        // Same rule as the common list; either display list alone is enough for refleshData to
        // proceed.
        globalViewModel.liveDisplayControlSpecialList.observe(viewLifeCycleOwner){
            if (it == null) {
            }
            else {
                if (it.size > 0) {
                    if (serviceViewModel.liveCampaignCouponList.value?.size ?: 0> 0) {
                        refleshData()
                    }
                }

                mBinding.rvList.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Needs the customer list and at least one display list; a missing display list is treated as
     * empty.
     */
    private fun refleshData() {
        if (serviceViewModel.liveCampaignCouponList.value == null) {
            return
        }
        if (globalViewModel.liveDisplayControlCommonList.value == null &&
            globalViewModel.liveDisplayControlSpecialList.value == null) {

            return
        }

        // The buckets are rebuilt from scratch on every call, so repeated emissions do not pile up
        // entries.
        list.clear()
        list_first.clear()
        list_special.clear()
        list_coupon.clear()
        list_coupon_first.clear()
        list_special_coupon.clear()

        //特別CP反映
        getInPeriodList(globalViewModel.liveDisplayControlSpecialList.value ?: arrayListOf()).forEach { c->
            serviceViewModel.liveCampaignCouponList.value!!.forEach { f ->
                if (f.tcDiv == "02" || f.tcDiv == "03") {
                    // Special display entries are matched only against customer entries with tcDiv
                    // 02 or 03. A bean that matches several customer entries is added once per
                    // match.
                    if (f.prmDiv == "01" &&
                        f.prmId.toString().trim() == c.campaignId.toString().trim()) {
                        // Beans are updated in place, so the copied flags stay on the shared
                        // display-list objects and checkValid sees them on the next rebuild.
                        c.usableFlg = f.usableFlg
                        if (cardId != null)
                            c.cardId = cardId!!
                        c.tcDiv = f.tcDiv
                        if (c.campaignCoupon == "1") {
                            if (f.tcDiv == "02") {
                                list_special.add(c)
                            }
                            else if (f.tcDiv == "03") {
                                list_first.add(c)
                            }
                        }
                    }
                    else if (f.prmDiv == "02" &&
                        f.prmCd.toString().trim() == c.couponCode.toString().trim()) {
                        c.usableFlg = f.usableFlg
                        c.couponId = f.prmId
                        c.useFlg = f.useFlg ?: "0"
                        // Counts stored as empty, null or the text "null" become 0; any other
                        // non-numeric text makes toInt throw.
                        c.avCnt = if (f.avCnt != "null" && !f.avCnt.isNullOrEmpty()) f.avCnt?.toInt() ?: 0 else 0
                        c.useCnt = if (f.useCnt != "null" && !f.useCnt.isNullOrEmpty()) f.useCnt?.toInt() ?: 0 else 0
                        if (cardId != null)
                            c.cardId = cardId!!
                        c.tcDiv = f.tcDiv
                        if (c.campaignCoupon == "2") {
                            if (f.tcDiv == "02") {
                                list_special_coupon.add(c)
                            }
                            else if (f.tcDiv == "03") {
                                list_coupon_first.add(c)
                            }
                        }
                    }
                }
            }
        }

        //キャンペーン反映
        getInPeriodList(globalViewModel.liveDisplayControlCommonList.value ?: arrayListOf()).forEach { c->
            serviceViewModel.liveCampaignCouponList.value!!.forEach { f ->
                if (f.tcDiv == "01") {
                    // Common display entries are matched only against tcDiv 01 customer entries,
                    // so the tcDiv 03 test on the coupon branch below never adds a case.
                    if (f.prmDiv == "01" &&
                        f.prmId.toString().trim() == c.campaignId.toString().trim()) {
                        c.usableFlg = f.usableFlg
                        if (cardId != null)
                            c.cardId = cardId!!
                        c.tcDiv = f.tcDiv
                        if (c.campaignCoupon == "1") {
                            list.add(c)
                        }
                    }
                    else if (f.prmDiv == "02" && (f.tcDiv == "01" || f.tcDiv == "03") &&
                        f.prmCd.toString().trim() == c.couponCode.toString().trim()) {
                        c.usableFlg = f.usableFlg
                        c.couponId = f.prmId
                        c.useFlg = f.useFlg ?: "0"
                        c.avCnt = if (f.avCnt != "null" && !f.avCnt.isNullOrEmpty()) f.avCnt?.toInt() ?: 0 else 0
                        c.useCnt = if (f.useCnt != "null" && !f.useCnt.isNullOrEmpty()) f.useCnt?.toInt() ?: 0 else 0
                        if (cardId != null)
                            c.cardId = cardId!!
                        c.tcDiv = f.tcDiv
                        if (c.campaignCoupon == "2") {
                            list_coupon.add(c)
                        }

                    }
                }
            }
        }

        // Rebuilding also refreshes what is shown for the current tab and its empty message.
        setDispList(viewModel.selectedTab.value?.index ?: 0)
    }

    private fun setDispList(selectedTabPosition: Int) {
        // Tab 0 shows campaigns and any other index shows coupons, each ordered special, then
        // first, then common.
        if (selectedTabPosition == 0) {
            dispList.clear()
            dispList.addAll(list_special)
            dispList.addAll(list_first)
            dispList.addAll(list)
            // The empty message is shown only when all three buckets for the tab are empty.
            if (dispList.size == 0) {
                mBinding.tvEmptyDesc.text = "ご利用頂けるキャンペーンがありません。"
                mBinding.tvEmptyDesc.visibility = View.VISIBLE
            }
            else
                mBinding.tvEmptyDesc.visibility = View.GONE
        }
        else {
            dispList.clear()
            dispList.addAll(list_special_coupon)
            dispList.addAll(list_coupon_first)
            dispList.addAll(list_coupon)
            if (dispList.size == 0) {
                mBinding.tvEmptyDesc.text = "ご利用頂けるクーポンがありません。"
                mBinding.tvEmptyDesc.visibility = View.VISIBLE
            }
            else
                mBinding.tvEmptyDesc.visibility = View.GONE
        }
    }

    /**
     * Decides whether a display entry takes part in matching, based on the flags currently stored
     * on the bean.
     */
    private fun checkValid(item: DisplayControlCommonBean): Boolean {
        val avCnt = item.avCnt - item.useCnt
        // A coupon with no uses left that is inside its period is kept regardless of the other
        // flags. For example, avCnt 3 and useCnt 3 leave 0, so it passes even when display is "0".
        if (item.campaignCoupon == "2" && avCnt == 0 &&
            checkPeriod(item)) {
            return true
        }

        // Otherwise the entry must be flagged for the app and for display; campaigns also need
        // usableFlg other than "0", while coupons are dropped only when both useFlg and usableFlg
        // are "0".
        if (item.app != "1")
            return false
        if (item.display != "1")
            return false
        if (item.campaignCoupon == "2" && item.useFlg == "0" &&
            item.usableFlg == "0")
            return false
        if (item.campaignCoupon == "1" && item.usableFlg == "0")
            return false

        return true
    }

    /**
     * Returns a new list but keeps the same bean objects, so later edits reach the source list's
     * beans.
     */
    private fun getInPeriodList(dispRowList: ArrayList<DisplayControlCommonBean>): ArrayList<DisplayControlCommonBean> {

        val list = ArrayList<DisplayControlCommonBean>()

        dispRowList.forEach {
            if (checkValid(it)) {
                list.add(it)
            }
        }

        return list
    }

    /**
     * A term shorter than 36 characters counts as out of period: 3 leading characters, plus 16 for
     * the start time, 1 for the separator and 16 for the end time.
     */
    private fun checkPeriod(item: DisplayControlCommonBean): Boolean {
        if (item.term.length < 36) return false

        var result = false
        // The first three characters are skipped, and the rest must split on the full-width tilde
        // into exactly two parts.
        val period = item.term.substring(3).split("～")

        if (period.size == 2) {
            // The fixed-width, zero-padded "yyyy/MM/dd HH:mm" form sorts as text in time order, so
            // plain string comparison against both bounds works, and both bounds are inclusive.
            val today = SimpleDateFormat("yyyy/MM/dd HH:mm").format(Date()).toString()
            if (today.compareTo(period[0]) >= 0 && today.compareTo(period[1]) <= 0) {
                result = true
            }
        }

        return result
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel; for example, 10 dp at density
     * 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
     */
    private fun dpToPx(dp: Int): Int {
        val density = context.resources.displayMetrics.density
        return (dp.toFloat() * density + 0.5).toInt()
    }

    companion object {
        const val EXTRA_TAB = "tab"
    }

    /**
     * Created when the activity is constructed, so it already exists when initView registers it.
     */
    private val onTabSelectedListener = object: TabLayout.OnTabSelectedListener{
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab maps to index 0, the Campaign tab.
            viewModel.setSelectedTab(CampaignCouponTab.fromIndex(tab?.position ?: 0))
            karteViewLogging()

            gaClickLogging()
            
            // The index passed to the callback picks which buckets setDispList copies into
            // dispList before the redraw.
            HomeUtils.updateTab(mBinding.tlCategoryFirst, tab) {
                setDispList(it)
                mBinding.rvList.adapter?.notifyDataSetChanged()
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Greys the label and icon and resets the background; any of these views may be
            // missing, and then it is skipped.
            val label = tab?.customView?.findViewById<TextView>(R.id.top_tab_label)
            val img = tab?.customView?.findViewById<ImageView>(R.id.top_tab_img)
            val bg = tab?.customView?.findViewById<LinearLayout>(R.id.ll_tab_bg)

            label?.setTextColor(Color.parseColor("#888888"))
            img?.setColorFilter(Color.parseColor("#888888"), PorterDuff.Mode.SRC_IN)
            bg?.setBackgroundResource(R.drawable.rounded_dialog)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        // Logs the screen view for the tab now in the view model; when it has no value, nothing is
        // logged.
        fun karteViewLogging() {
            when (viewModel.selectedTab.value) {
                CampaignCouponTab.Campaign ->
                    Tracker.view("campaign_list", "キャンペーン一覧")
                CampaignCouponTab.Coupon ->
                    Tracker.view("coupon_list", "クーポン一覧")
                else -> {}
            }
        }

        // Logs the tab click for the newly selected tab, read after setSelectedTab has stored it.
        private fun gaClickLogging() {
            when (viewModel.selectedTab.value) {
                CampaignCouponTab.Campaign ->
                    FireUtils.logClick(
                        context,
                        FirebasePushButtonEvent.CampaignCouponCampaignTab()
                    )
                CampaignCouponTab.Coupon ->
                    FireUtils.logClick(
                        context,
                        FirebasePushButtonEvent.CampaignCouponCouponTab()
                    )
                else -> {}
            }
        }
    }
}
