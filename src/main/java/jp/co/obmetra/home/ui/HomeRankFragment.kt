/*
 * Shows a ranking screen with four category tabs across the top, and for the chosen tab swaps in a
 * child search-result fragment built for that tab's category code. The gender and genderIdx fields
 * are shared between the tab listener, the view-model observer and refreshData. Choosing a tab
 * pushes the category into the activity-scoped HomeViewModel, and the observer moves the tab when
 * the model changes elsewhere. mbinding is assigned in bindView, so the listener and the observer
 * in initData rely on bindView having run first.
 */
package jp.co.obmetra.home.ui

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
import jp.co.obmetra.home.databinding.FragmentRankBinding
import jp.co.obmetra.home.utils.HomeUtils
import jp.co.obmetra.home.viewmodel.HomeViewModel
import jp.co.obmetra.service.db.CondItemBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.ui.SearchFavResultFragment
import jp.co.obmetra.service.utils.FireUtils

@AndroidEntryPoint(BaseFragment::class)
class HomeRankFragment : Hilt_HomeRankFragment(){

    /**
     * Scoped to the host activity, so the selected category is shared with the other fragments of
     * that activity.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * Category code sent to the search. It is set from the tab index (0 to 3) as "l", "m", "kb" or
     * "YA05", and starts as "l" to match tab 0, which is drawn as selected.
     */
    private var gender = "l"
    /**
     * Index of the last tab applied here, compared with the model's ordinal so the observer does
     * not select a tab again.
     */
    private var genderIdx = 0
    private lateinit var mbinding : FragmentRankBinding

    /**
     * Each entry pairs a label with a drawable resource Int and a hex colour String. Entry order
     * must match both the tab positions and the GenderCategory ordinals. The mixed array is why
     * values are cast back where they are used.
     */
    private val tabs = arrayOf(
        "LADIES" to arrayOf(R.drawable.ic_tab_ladies_on, "#e66473"),
        "MEN" to arrayOf(R.drawable.ic_tab_men_on, "#3e60f4"),
        "KIDS" to arrayOf(R.drawable.ic_tab_kids_on, "#e8a120"),
        "GOODS" to arrayOf(R.drawable.ic_tab_goods_on, "#24c197")
    )

    override fun getLayoutRes() = R.layout.fragment_rank

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mbinding = FragmentRankBinding.bind(view)
        val ctx = requireContext()

        FireUtils.logScreen(ctx, "ホーム（ランキング）")

        //顶部 性别Tab
        tabs.forEachIndexed { idx, it ->
            val gender = View.inflate(context, R.layout.gender_tab, null)
            val tabBdg = gender.findViewById<LinearLayout>(R.id.ll_tab_bg)
            val tabTv = gender.findViewById<TextView>(R.id.top_tab_label)
            tabTv.text = it.first

            val tabIcon = gender.findViewById<ImageView>(R.id.top_tab_img)
            // Only the first tab starts in the selected style, matching the initial code "l".
            if (idx == 0) {
                tabTv.setTextColor(Color.parseColor(it.second[1] as String))
                tabIcon.setColorFilter(
                    Color.parseColor(it.second[1] as String),
                    PorterDuff.Mode.SRC_IN
                )
                tabBdg.setBackgroundResource(R.drawable.gender_rounded_shape1)
            } else {
                // Same grey style as onTabUnselected, so the two stay consistent.
                tabTv.setTextColor(Color.parseColor("#888888"))
                tabIcon.setColorFilter(Color.parseColor("#888888"), PorterDuff.Mode.SRC_IN)
                tabBdg.setBackgroundResource(R.drawable.rounded_dialog)
            }
            tabIcon.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    it.second[0] as Int,
                    null
                )
            )
            mbinding.tlRankSearchGender.getTabAt(idx)?.customView = gender
        }

        mbinding.tlRankSearchGender.tabRippleColor = null
        mbinding.tlRankSearchGender.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {

                // updateTab calls back with the chosen index. The block records that index,
                // publishes it to the model, maps it to a code and reloads.
                HomeUtils.updateTab(mbinding.tlRankSearchGender, tab){ idx ->
                    genderIdx = idx
                    // genderIdx is set before this publish, so the observer in initData finds the
                    // indices equal and does not select a tab again.
                    homeViewModel.setSelectedLMKG(GenderCategory.fromOrdinal(idx))
                    when (idx) {
                        0 -> {
                            gender = "l"
                        }
                        1 -> {
                            gender = "m"
                        }
                        2 -> {
                            gender = "kb"
                        }
                        3 -> {
                            gender = "YA05"
                        }
                    }
                    refreshData()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabTv = tab?.customView?.findViewById<TextView>(R.id.top_tab_label)
                val tabIcon = tab?.customView?.findViewById<ImageView>(R.id.top_tab_img)
                val tabBdg = tab?.customView?.findViewById<LinearLayout>(R.id.ll_tab_bg)
                tabTv?.setTextColor(Color.parseColor("#888888"))
                tabIcon?.setColorFilter(Color.parseColor("#888888"), PorterDuff.Mode.SRC_IN)
                tabBdg?.setBackgroundResource(R.drawable.rounded_dialog)
            }

            // Reselecting does nothing, so tapping the current tab does not reload.
            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

        return mbinding
    }

    override fun initConfig() {
        super.initConfig()

        // The first load uses the default code "l".
        refreshData()
    }

    private fun refreshData(){

            lifecycleScope.launchWhenCreated {

                // "YA" codes go into the category list, other codes into the gender field
                val gen = if(gender.indexOf("YA") >= 0) gender to "" else "" to gender

                val condText = SearchHistoryItemData(so = "PROF", lm = gen.second,
                    ta1 = mutableListOf(CondItemBean(gen.first)), maxCount = 100)

                // A new fragment is built on each refresh and replaces the previous result list.
                val frag = SearchFavResultFragment().apply {
                    arguments = Bundle().apply {
                        this.putParcelable("searchItem", condText)
                        this.putString("from", "home_rank")
                        this.putBoolean("disableLMK", true)
                    }
                }
                // commitNow applies the swap synchronously. The transaction is not added to the
                // back stack.
                childFragmentManager.beginTransaction().replace(R.id.fg_rank_container, frag)
                    .commitNow()
            }
    }

    override fun initData() {
        super.initData()

        observeKt(homeViewModel.selectedLMKG){ gc ->

            if(gc==null) return@observeKt

            // For example, if another screen sets ordinal 2 while genderIdx is 0, tab 2 is
            // selected and the code becomes "kb".
            if(genderIdx != gc.ordinal){
                mbinding.tlRankSearchGender.getTabAt(gc.ordinal)?.select()
                HomeUtils.updateTab(mbinding.tlRankSearchGender, mbinding.tlRankSearchGender.getTabAt(gc.ordinal))
                { idx ->
                    genderIdx = idx
                    // This mapping repeats the tab listener's and must stay in step with it.
                    when (idx) {
                        0 -> {
                            gender = "l"
                        }
                        1 -> {
                            gender = "m"
                        }
                        2 -> {
                            gender = "kb"
                        }
                        3 -> {
                            gender = "YA05"
                        }
                    }
                    refreshData()
                }
            }
        }

    }
}
