/*
 * Runs the home pickup screen: a row of four category tabs, a looping banner carousel built from
 * two banner feeds, and a pull-to-refresh list of home sections produced by HomeViewModel.
 * Observers registered in initData fill the banner and campaign lists. Banner data flows through
 * refreshBanner into the carousel, and once both campaign lists are loaded, refreshData asks the
 * view model to fetch sections, which come back through homeCarouselItems into HomeAdapter. Tab
 * clicks and the shared selectedLMKG value keep each other and genderIdx in step. The isStartUp
 * and isRegenerated flags decide when Tracker.view screen events are sent.
 */
package jp.co.obmetra.home.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener

import dagger.hilt.android.AndroidEntryPoint

import io.karte.android.tracking.Tracker

import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.domain.model.GenderCategory
import jp.co.obmetra.home.R
import jp.co.obmetra.home.adapter.BannerAdapter
import jp.co.obmetra.home.adapter.HomeAdapter
import jp.co.obmetra.home.databinding.FragmentHomeBinding
import jp.co.obmetra.home.utils.HomeUtils
import jp.co.obmetra.home.viewmodel.HomeContainerViewModel
import jp.co.obmetra.home.viewmodel.HomeViewModel
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.db.CampainBean
import jp.co.obmetra.service.db.CampainClassBean
import jp.co.obmetra.service.db.SalesTopics
import jp.co.obmetra.service.db.SliderBnr
import jp.co.obmetra.service.net.ItL
import jp.co.obmetra.service.repo.DbHelper
import jp.co.obmetra.service.ui.CartBottomSheetFragment
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.webview.WebViewActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The observers in initData use mbinding and homeAdapter, which are lateinit and only assigned in
 * bindView, so bindView has to run before them.
 */
@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment() {
    /**
     * The see-all handler in bindView matches these ids against HomeData.id to choose a log title;
     * ID_LIFESTYLE has no branch there and so yields an empty title.
     */
    companion object {
        const val ID_PICKUP = 1
        const val ID_SUGGEST = 2
        const val ID_RECENT_ITEMS = 3
        const val ID_LIFESTYLE = 4
        const val ID_RECENT_CAT = 5
    }

    /**
     * One section row for HomeAdapter. The homeCarouselItems observer casts obj to List<ItL>, so
     * rows arriving there must carry that list type.
     */
    data class HomeData(
        val id: Int,
        val title: String?,
        val obj: Any?,
        val picks: String? = null,
        val cat: String? = null,
    )

    /**
     * Resolved through Koin rather than Hilt; initConfig only reads its userInfo.
     */
    private val sviewModel: ServiceViewModel by viewModel()

    private lateinit var mbinding: FragmentHomeBinding
    internal val globalViewModel: GlobalViewModel by viewModel()
    /**
     * Activity-scoped, so other fragments of the same activity share this HomeViewModel and its
     * selectedLMKG value.
     */
    internal val viewModel: HomeViewModel by activityViewModels()
    private val homeContainerViewModel: HomeContainerViewModel by activityViewModels()

    /**
     * Raw sales topics from liveBanner; refreshBanner adds them only for LADIES and MEN.
     */
    private val banner1List = ArrayList<SalesTopics>()
    /**
     * Slider banners from liveBanner2; refreshBanner filters them by their gender code.
     */
    private val banner2List = ArrayList<SliderBnr>()
    /**
     * What the carousel shows. The same list instance is handed to BannerAdapter, so refreshBanner
     * edits it in place and then calls notifyDataSetChanged instead of replacing it.
     */
    private val bannerList = ArrayList<SalesTopics>()
    /**
     * Lazy, so requireContext in the click lambda is evaluated only when a banner is tapped. The
     * logged index is the stored gender value plus one: a stored 0 logs 1. After logging, the
     * tapped url opens in WebViewActivity.
     */
    private val bannerAdapter by lazy {
        BannerAdapter(bannerList) { b, it ->
            val idx: Int = MySpUtils.getInt("home_gender_key", 0) + 1
            val bannerId = "ホーム ピックアップ"
            val imgId = "TOPバナー"
            FireUtils.logClick(
                requireContext(),
                bannerId,
                imgId,
                idx,
                b?.title ?: ""
            )
            WebViewActivity.openUrl(requireContext(), it, "banner", globalViewModel)
        }
    }

    /**
     * Each list is filled only from the first non-empty emission. refreshData and pull-to-refresh
     * do nothing until both lists hold items.
     */
    private var campList = ArrayList<CampainBean>()
    private var campClassList = ArrayList<CampainClassBean>()

    private var likeList = ArrayList<String>()

    private lateinit var homeAdapter: HomeAdapter
    /**
     * Holds the banner count set by refreshBanner; obDotsNum is updated at the same time.
     */
    private var dotsNum = 0
    private val obDotsNum = ObservableField(dotsNum)

    /**
     * Each pair maps a tab label to its icon drawable id and its selected text colour. Position in
     * the array must match tab positions and the 0..3 branches in onTabSelected, viewName and
     * title; the Any elements are cast back to Int and String where used.
     */
    private val homeTabs = arrayOf(
        "LADIES" to arrayOf(R.drawable.ic_tab_ladies_on, "#e66473"),
        "MEN" to arrayOf(R.drawable.ic_tab_men_on, "#3e60f4"),
        "KIDS" to arrayOf(R.drawable.ic_tab_kids_on, "#e8a120"),
        "GOODS" to arrayOf(R.drawable.ic_tab_goods_on, "#24c197")
    )

    /**
     * Index of the tab last applied. The selectedLMKG observer compares against it to skip
     * reselecting the tab that is already current.
     */
    internal var genderIdx = 0
    private var isRegenerated: Boolean = false //再生成されたか
    /**
     * True only until the first selectedLMKG emission; while true, a LADIES emission sends the
     * startup screen view.
     */
    private var isStartUp = true
    private var tabIndex = 0

    override fun getLayoutRes(): Int {
        return R.layout.fragment_home
    }

    /**
     * A non-null savedInstanceState means the fragment is being restored, so the startup view is
     * suppressed and the next onTabSelected skips its Tracker.view call once.
     */
    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        if (savedInstanceState != null) {
            //再生成された場合
            isStartUp = false
            isRegenerated = true
        }
        mbinding = FragmentHomeBinding.bind(view)
        mbinding.lifecycleOwner = viewLifecycleOwner
        mbinding.viewModel = viewModel

        FireUtils.logScreen(
            requireContext(), "ホーム（ピックアップ）"
        )

        // Cleared on every bind; it is set again only when the recent-items section's see-all is
        // tapped.
        globalViewModel.updateRecentTitle("")

        // The callback runs mAfterProcess only the first time, then turns itself off, so later
        // back presses reach the activity; it goes with this view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            mAfterProcess()
            //一回だけ
            mAfterProcess = {}
            isEnabled = false
        }


        // Without both campaign lists, refreshData would return without fetching, and nothing
        // would later clear the spinner, so it is stopped here directly. Otherwise the
        // homeCarouselItems observer stops it.
        mbinding.srHome.setOnRefreshListener {
            if (campList.size > 0 && campClassList.size > 0) {
                refreshData()
            } else {
                mbinding.srHome.isRefreshing = false
            }
        }

        // The first lambda handles a section's see-all tap through the HomeAllListener passed in
        // arguments. The trailing lambda opens the cart bottom sheet for the tapped goods id.
        homeAdapter = HomeAdapter(
            viewLifecycleOwner,
            { data ->
                (arguments?.getParcelable<HomeAllListener>("allCallback"))?.onClick(requireContext(), data, parentFragmentManager)

                // Example: an ID_RECENT_CAT row with title "X" logs "Xランキング"; an unmatched id logs
                // an empty title.
                val title = when (data.id) {
                    ID_PICKUP -> "ピックアップアイテム"
                    ID_SUGGEST -> "あなたにおススメアイテム"
                    ID_RECENT_ITEMS -> {
                        globalViewModel.updateRecentTitle("最近チェックしたアイテム")
                        "最近チェックしたアイテム"
                    }
                    ID_RECENT_CAT -> "${data.title}ランキング"
                    else -> ""
                }

                FireUtils.logClick(
                    requireContext(),
                    "ホーム ピックアップ", "${title}\u3000(すべて見る)", null, null
                )
            }) { itId, isLike ->
            val s = CartBottomSheetFragment()
            val b = Bundle()
            b.putString("goodsId", itId)
            s.arguments = b
            s.show(parentFragmentManager, s.tag)
        }
        mbinding.adapter = homeAdapter

        mbinding.bannerHome.addOnPageChangeListener(object: OnPageChangeListener {
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageSelected(pos: Int) {
                // The position is checked against bannerList size before it is passed to the dot
                // indicator.
                if (pos >= 0 && pos < bannerList.size) {
                    mbinding.dotsIndicator.setDotSelection(pos)
                }
            }

            override fun onPageScrollStateChanged(p0: Int) {
            }
        })

        // Builds a custom view for every tab. Index 0 starts in the selected style with its own
        // colour and gender_rounded_shape1; the others start grey on rounded_dialog. If the layout
        // has fewer tabs, getTabAt returns null and the view is dropped.
        for (i in 0..homeTabs.lastIndex) {

            val composeView =
                View.inflate(context, R.layout.gender_tab, null)
            val llBg = composeView.findViewById<LinearLayout>(R.id.ll_tab_bg)
            val tvTopTab = composeView.findViewById<TextView>(R.id.top_tab_label)
            tvTopTab.text = homeTabs[i].first
            val ivTab = composeView.findViewById<ImageView>(R.id.top_tab_img)

            if (i != 0) {
                tvTopTab.setTextColor(Color.parseColor("#888888"))
                ivTab.setColorFilter(
                    Color.parseColor("#888888"),
                    PorterDuff.Mode.SRC_IN
                )
                llBg.setBackgroundResource(R.drawable.rounded_dialog)
            } else {
                tvTopTab.setTextColor(
                    Color.parseColor(
                        homeTabs[i].second[1] as String
                    )
                )
                ivTab.setColorFilter(
                    Color.parseColor(
                        homeTabs[i].second[1] as String,
                    ),
                    PorterDuff.Mode.SRC_IN
                )
                llBg.setBackgroundResource(R.drawable.gender_rounded_shape1)
            }
            ivTab.setImageDrawable(ResourcesCompat.getDrawable(
                resources,
                homeTabs[i].second[0] as Int,
                null
            ))
            mbinding.tlCategorySecond.getTabAt(i)?.customView = composeView
        }
        mbinding.tlCategorySecond.tabRippleColor = null
        mbinding.tlCategorySecond.addOnTabSelectedListener(add)

        // Sends a screen view each time tabState changes, but only when the fragment was not
        // restored.
        homeContainerViewModel.tabState.observe(viewLifecycleOwner) {
            if (it != null) {
                if (savedInstanceState == null) {
                    Tracker.view(viewName, title)
                }
            }
        }

        return mbinding
    }

    /**
     * Kept as a property so the same listener instance is registered in bindView.
     */
    private val add: TabLayout.OnTabSelectedListener =
        object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {
            }
            // Returns the tab being left to the grey unselected style; the null-safe lookups
            // tolerate a tab without a custom view.
            override fun onTabUnselected(tab: TabLayout.Tab?) {


                    val tvTopTab = tab?.customView?.findViewById<TextView>(R.id.top_tab_label)
                    val ivTab = tab?.customView?.findViewById<ImageView>(R.id.top_tab_img)
                    val llBg = tab?.customView?.findViewById<LinearLayout>(R.id.ll_tab_bg)

                    tvTopTab?.setTextColor(Color.parseColor("#888888"))
                    ivTab?.setColorFilter(
                        Color.parseColor("#888888"),
                        PorterDuff.Mode.SRC_IN
                    )
                    llBg?.setBackgroundResource(R.drawable.rounded_dialog)

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {

                // A null tab is treated as position 0, the LADIES tab.
                val position = tab?.position ?: 0
                tabIndex = position
                val lmkg = when(position){
                    0 -> "LADIES"
                    1 -> "MEN"
                    2 -> "KIDS"
                    3 -> "GOODS"
                    else -> "L"
                }

                val bannerId = "ホーム ピックアップ"
                val catId = "LMKG"
                FireUtils.logClick(
                    requireContext(),
                    bannerId, catId,
                    null,
                    lmkg
                )

                // On a restored fragment, the first selection consumes the flag instead of sending
                // a second screen view.
                if(isRegenerated){
                    isRegenerated = false
                } else {
                    Tracker.view(viewName, title)
                }

                // The callback receives the new index, stores it and publishes it to the view
                // model. It then rewinds the carousel to page 0 before reloading sections and
                // banners for the new category.
                HomeUtils.updateTab(mbinding.tlCategorySecond, tab){
                    genderIdx = it
                    viewModel.setSelectedLMKG(GenderCategory.fromOrdinal(it))
                    mbinding.dotsIndicator.setDotSelection(0)
                    mbinding.bannerHome.setCurrentItem(0, false)
                    refreshData()
                    refreshBanner()
                }
            }
        }


    /**
     * Does nothing until both banner feeds have data. Example: for MEN the list becomes all of
     * banner1List followed by the slider banners whose gender is "m", each turned into a
     * SalesTopics holding only src and url.
     */
    fun refreshBanner(){
        if(banner1List.size > 0 && banner2List.size > 0){
            //皆の画像をまとめて
            bannerList.clear()
            if(viewModel.selectedLMKG.value == GenderCategory.LADIES || viewModel.selectedLMKG.value == GenderCategory.MEN) bannerList.addAll(banner1List)
            bannerList.addAll(banner2List.filter {
                it.gender == when (viewModel.selectedLMKG.value) {
                    GenderCategory.LADIES -> "l"
                    GenderCategory.MEN -> "m"
                    GenderCategory.KIDS -> "K"
                    GenderCategory.GOODS -> "Z"
                    else -> ""
                }
            }.map {
               SalesTopics(src = it.src, url = it.url)
            })

            // The carousel is configured only on the first successful call, when it has no adapter
            // yet. It loops every 3000 ms and follows the view lifecycle.
            if(mbinding.bannerHome.adapter == null){
                mbinding.bannerHome.addBannerLifecycleObserver(viewLifecycleOwner)
                    .setLoopTime(3000)
                    .setAdapter(bannerAdapter)
                    .setIndicator(CircleIndicator(context))
            }

            // The dots are rebuilt for the new banner count and reset to the first page, matching
            // the rewind done on tab change.
            dotsNum = bannerList.size

            obDotsNum.set(dotsNum)
            mbinding.dotsIndicator.setDotSelection(0)
            mbinding.dotsIndicator.initDots(dotsNum)

            bannerAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        super.initData()

        // Null emissions are ignored; each non-null list replaces the previous contents.
        globalViewModel.liveBanner.observeKt {
            it ?: return@observeKt

            banner1List.clear()
            banner1List.addAll(it)

            refreshBanner()
        }

        globalViewModel.liveBanner2.observeKt {
            it ?: return@observeKt

            banner2List.clear()
            banner2List.addAll(it)

            refreshBanner()
        }

        // Handles category changes made outside this tab bar by selecting the matching tab and
        // reloading. When the index already equals genderIdx, the reselection is skipped.
        viewModel.selectedLMKG.observeKt {
            it ?: return@observeKt
            if (genderIdx != it.ordinal) {
                mbinding.tlCategorySecond.getTabAt(it.ordinal)?.select()

                HomeUtils.updateTab(mbinding.tlCategorySecond, mbinding.tlCategorySecond.getTabAt(it.ordinal)) {
                    genderIdx = it
                    refreshData()
                    refreshBanner()
                }
            }
            if (it == GenderCategory.LADIES) {
                if (isStartUp) {
                    Tracker.view(
                        "home_pickup_ladies",
                        "ホーム > ピックアップ > LADIES"
                    )
                }
                // After a LADIES emission, the restore flag is cleared so later tab selections
                // send their screen views normally.
                isRegenerated = false
            }
            isStartUp = false
        }

        // Once campList holds items, further emissions return early, so later campaign updates do
        // not replace it.
        globalViewModel.liveCampainList.observeKt {
            it ?: return@observeKt
            if (it.size > 0) {
                if (campList.size > 0) return@observeKt
                campList.clear()
                campList.addAll(it)
                refreshData()
            }

        }

        globalViewModel.liveCampainClass.observeKt {
            it ?: return@observeKt
            if (it.size > 0) {
                if (campClassList.size > 0) return@observeKt
                campClassList.clear()
                campClassList.addAll(it)
                refreshData()
            }
        }

        // Keeps a local copy and passes the same ids to the adapter so like states can be shown.
        globalViewModel.liveLikeIdList.observeKt {
            it ?: return@observeKt
            likeList.clear()
            likeList.addAll(it)
            homeAdapter.upLikeList(it)
        }


        // Logs one view-item-list event per section before handing the adapter a fresh copy of the
        // list. The refresh spinner stops here, which is what ends a pull-to-refresh.
        viewModel.homeCarouselItems.observe(viewLifecycleOwner) {
            it.forEach { d ->
                FireUtils.logViewItemList(
                    requireContext(),
                    d.title ?: "",
                    d.obj as List<ItL>
                )
            }
            homeAdapter.upRecyclerViewList(ArrayList(it))
            mbinding.srHome.isRefreshing = false
        }



    }

    /**
     * Fetching is gated on both campaign lists, so the early observers cannot trigger a fetch
     * before campaign data exists.
     */
    fun refreshData(){
        if (!(campList.size > 0 && campClassList.size > 0)) return

        viewModel.fetchAndUpdateHomeData()
    }

    private val gson: Gson = GsonBuilder().enableComplexMapKeySerialization().create()

    /**
     * Only the displayed banner list is cleared; banner1List and banner2List keep their data.
     */
    override fun onDetach() {
        super.onDetach()
        bannerList.clear()
    }

    /**
     * Unlike refreshData, this fetches on every resume whether or not the campaign lists have
     * loaded.
     */
    override fun onResume() {
        viewModel.fetchAndUpdateHomeData()
        super.onResume()
    }

    /**
     * Reading viewModel forces the activity-scoped instance to be created here.
     */
    override fun initConfig() {
        super.initConfig()
        // Initialize the activity-scoped view model
        viewModel
        val c = requireContext()

        // Runs on the IO dispatcher because the user info is written to the local database. When a
        // customerId exists, it is also set as the Marketing Cloud SDK profile id.
        lifecycleScope.launch(Dispatchers.IO) {
            //push
            val userInfo = sviewModel.userInfo
            if (userInfo != null) {
                DbHelper.insertUserInfo(c, userInfo)

                userInfo.customerId?.let {
                    SFMCSdk.requestSdk { sdk ->
                        sdk.identity.setProfileId(it)
                        sdk.mp {
                            it.moduleIdentity.profileId
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: tabIndex 1 with a tab whose name4log is "x" gives "home_x_men". If tabState has no
     * value, the template inserts the text null.
     */
    val viewName: String
        get() {
            val lmkg = when(tabIndex){
                0 -> "LADIES"
                1 -> "MEN"
                2 -> "KIDS"
                3 -> "GOODS"
                else -> "L"
            }
            return "home_${homeContainerViewModel.tabState.value?.name4log}_${lmkg.lowercase()}"
        }

    /**
     * Built the same way as viewName but uses the display name and the upper-case label, for
     * example "ホーム > name > MEN".
     */
    val title: String
        get() {
            val lmkg = when(tabIndex){
                0 -> "LADIES"
                1 -> "MEN"
                2 -> "KIDS"
                3 -> "GOODS"
                else -> "L"
            }
            return "ホーム > ${homeContainerViewModel.tabState.value?.name} > $lmkg"
        }

}
