/*
 * Shows four category tabs above a list of new items and reloads that list whenever the selected
 * category changes. bindView builds a custom view for each tab from the tabs array, styles the
 * first tab as selected, and registers a listener. Selecting a tab updates genderIdx, gender and
 * the activity-scoped HomeViewModel, then calls refreshData, which swaps in a fresh
 * SearchFavResultFragment. initData observes the same view model, so a category chosen on another
 * screen selects the matching tab here. initConfig makes the first load using the default gender
 * "l".
 */
package jp.co.obmetra.home.ui

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.tabs.TabLayout

import dagger.hilt.android.AndroidEntryPoint

import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.domain.model.GenderCategory
import jp.co.obmetra.home.R
import jp.co.obmetra.home.databinding.FragmentNewBinding
import jp.co.obmetra.home.utils.HomeUtils
import jp.co.obmetra.home.viewmodel.HomeViewModel
import jp.co.obmetra.service.db.CondItemBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.ui.SearchFavResultFragment
import jp.co.obmetra.service.utils.FireUtils

@AndroidEntryPoint(BaseFragment::class)
class HomeNewFragment : Hilt_HomeNewFragment() {
    /**
     * Set in bindView and read in initData, so bindView must run first or the lateinit access
     * throws.
     */
    private lateinit var mbinding: FragmentNewBinding
    override fun getLayoutRes(): Int {
        return R.layout.fragment_new
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        val binding = FragmentNewBinding.bind(view)
        mbinding = binding
        val mContext = requireContext()
        FireUtils.logScreen(mContext,  "ホーム（新着）")
        binding.apply {
            //tab追加する
            for (i in tabs.indices) {
                @SuppressLint("InflateParams")
                val tabItem = View.inflate(mContext, R.layout.gender_tab, null)
                val llTabBg =tabItem.findViewById<LinearLayout> (R.id.ll_tab_bg)
                val topTabLabel =  tabItem.findViewById<TextView>(R.id.top_tab_label)
                topTabLabel.text = tabs[i].first
                val topTabImg = tabItem.findViewById<ImageView> (R.id.top_tab_img)
                // Only index 0 starts in the selected style, which matches the defaults genderIdx
                // 0 and gender "l". Every other tab is greyed.
                if (i!=0){
                    topTabLabel.setTextColor(Color.parseColor("#888888"))
                    topTabImg.setColorFilter(Color.parseColor("#888888"), PorterDuff.Mode.SRC_IN)
                    llTabBg.setBackgroundResource(R.drawable.rounded_dialog)
                }else{
                    // The inner array mixes an Int and a String, so its elements are typed as Any
                    // and must be cast. Index 1 is the hex color and index 0 is the drawable id.
                    topTabLabel.setTextColor(Color.parseColor((tabs[i].second[1] as String)))
                    topTabImg.setColorFilter(Color.parseColor((tabs[i].second[1] as String)), PorterDuff.Mode.SRC_IN)
                    llTabBg.setBackgroundResource(R.drawable.gender_rounded_shape1)
                }
                topTabImg.setImageDrawable(ResourcesCompat.getDrawable(resources,( tabs[i].second[0] as Int),null))
                tlSearchGender.getTabAt(i)?.customView = tabItem
            }

            tlSearchGender.tabRippleColor = null

            tlSearchGender.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    HomeUtils.updateTab(tlSearchGender,tab) {
                        //tabのクリック、
                        genderIdx = it
                        // Updates the shared view model. The observer in initData then sees
                        // genderIdx already equal to this index and does nothing, so only one
                        // refresh happens.
                        homeViewModel.setSelectedLMKG(GenderCategory.fromOrdinal(it))
                        // Index to code: 0 to "l", 1 to "m", 2 to "kb", 3 to "YA05". An index
                        // outside 0..3 leaves gender unchanged.
                        when(
                            it
                        ){
                            0->{
                                gender ="l"
                            }
                            1->{
                                gender ="m"
                            }
                            2->{
                                gender ="kb"
                            }
                            3 ->{
                                gender ="YA05"
                            }
                        }
                        refreshData()
                    }

                }

                // Puts the previously selected tab back into the grey style used at setup.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val topTabLabel =  tab?.customView?.findViewById<TextView>(R.id.top_tab_label)
                    val topTabImg =  tab?.customView?.findViewById<ImageView>(R.id.top_tab_img)
                    val llTabBg =  tab?.customView?.findViewById<LinearLayout>(R.id.ll_tab_bg)
                    topTabLabel?.setTextColor(Color.parseColor("#888888"))
                    topTabImg?.setColorFilter(Color.parseColor("#888888"), PorterDuff.Mode.SRC_IN)
                    llTabBg?.setBackgroundResource(R.drawable.rounded_dialog)

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
        }

        return binding
    }

    override fun initConfig() {
        super.initConfig()
        refreshData()
    }


    var genderIdx :Int = 0
    private val homeViewModel: HomeViewModel by activityViewModels()
    override fun initData() {
        super.initData()
        observeKt(homeViewModel.selectedLMKG) {
            // Ignores a null value, so an empty view model never changes the selected tab.
            if (it==null) return@observeKt
            // If the index equals genderIdx, this fragment already shows that category, and
            // nothing happens.
            if (genderIdx == it.ordinal){
            }else{
                mbinding.tlSearchGender.getTabAt(it.ordinal)?.select()

                HomeUtils.updateTab(mbinding.tlSearchGender,mbinding.tlSearchGender.getTabAt(it.ordinal)) {
                    genderIdx = it
                    when(
                        it
                    ){
                        0->{
                            gender ="l"
                        }
                        1->{
                            gender ="m"
                        }
                        2->{
                            gender ="kb"
                        }
                        3->{
                            gender ="YA05"
                        }
                    }
                    refreshData()
                }
            }

        }
    }


    /**
     * Each entry pairs a label with the drawable id and hex color of its selected style. The order
     * must match GenderCategory ordinals and the index-to-code mapping above.
     */
    private val tabs = arrayOf(
            "LADIES" to arrayOf(R.drawable.ic_tab_ladies_on, "#e66473"),
            "MEN" to arrayOf(R.drawable.ic_tab_men_on, "#3e60f4"),
            "KIDS" to arrayOf(R.drawable.ic_tab_kids_on, "#e8a120"),
            "GOODS" to arrayOf(R.drawable.ic_tab_goods_on, "#24c197")
    )
    /**
     * Holds the current category code, which is "l" to match tab 0 before any selection.
     */
    var gender = "l"


    fun refreshData() {
        // launchWhenCreated suspends until the lifecycle is at least CREATED, so the child
        // transaction runs only once the fragment manager is usable.
        lifecycleScope.launchWhenCreated {
            //"YA"を含むコードは条件として、それ以外は性別として渡す
            val gender_val = if (gender.indexOf("YA")>=0) gender else ""
            val gender_code_val = if (gender.indexOf("YA")>=0) "" else gender
            val searchHistoryData = SearchHistoryItemData(
                    ta1 = mutableListOf(CondItemBean(gender_val)),                 so = "NEW", lm = gender_code_val
            )
            val fragment = SearchFavResultFragment()
            val bundle = Bundle()
            bundle.putParcelable("searchItem", searchHistoryData)
            // These arguments and the searchItem parcel are the only input the result fragment
            // gets from this screen.
            bundle.putString("from", "home_new")
            bundle.putBoolean("disableLMK", true)
            fragment.arguments = bundle
            // replace drops the previous result fragment in fg_container. commitNow applies the
            // change at once rather than queueing it.
            childFragmentManager.beginTransaction().replace(R.id.fg_container, fragment).commitNow()
        }

    }

}
