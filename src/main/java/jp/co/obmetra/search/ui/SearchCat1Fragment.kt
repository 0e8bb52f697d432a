/*
 * Lists top-level item categories for one of four gender tabs and lets the user open a category's
 * subcategories. Category beans from GlobalViewModel.liveCat fill fullList, and thumbnails from
 * liveNail are copied onto those beans. refreshData then filters fullList into catList, the list
 * the adapter shows, using the selected tab's prefix. Selected ids live in catSels: they start
 * from the nav args, are replaced by the "cat2Res" result from the next screen, and are returned
 * as "cat1Res" when the back icon is tapped. A tab change and both observers all rebuild catList
 * through refreshData.
 */
package jp.co.obmetra.search.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.addCallback
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.tabs.TabLayout

import org.koin.androidx.viewmodel.ext.android.viewModel

import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.search.R
import jp.co.obmetra.search.SearchViewModel
import jp.co.obmetra.search.databinding.FragmentSearchCat1Binding
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.adapter.SearchCat1Adapter
import jp.co.obmetra.service.db.CatBean
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.NailUtils
import jp.co.obmetra.service.utils.getResultLiveData
import jp.co.obmetra.service.utils.setResult

class SearchCat1Fragment : BaseFragment() {
    private lateinit var mbinding: FragmentSearchCat1Binding
    private val args: SearchCat1FragmentArgs by navArgs()
    private val catSels = mutableSetOf<String>()
    private val fullList = arrayListOf<CatBean>()
    private val nailList = hashMapOf<String, String>()
    private val catList = arrayListOf<CatBean>()
    /**
     * On a click, builds the list for the second-level screen from every fullList entry whose id
     * starts with the clicked id and is longer than two characters, with the clicked category put
     * first. For example, clicking "W1" sends ["W1", "W101", "W102", …] along with the current
     * catSels and the category name.
     */
    private val cat1Adapter: SearchCat1Adapter by lazy {
        SearchCat1Adapter(true, catList) { catBean ->
            var list =
                fullList.filter { it.catId.startsWith(catBean.catId) && it.catId.length > 2 }
                    .toMutableList()
            list.add(0, catBean)

            val navigateToCat2Fragment =
                SearchCat1FragmentDirections.actionSearchCat1FragmentToSearchCat2Fragment(
                    catSels.toTypedArray(), list.toTypedArray(), catBean.catName
                )
            findNavController().navigate(navigateToCat2Fragment)
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_search_cat1
    }


    /**
     * Selected tab position, 0 to 3; refreshData matches only these values, so any other value
     * leaves catList empty.
     */
    private var genderSel = 0
    private val globalViewModel: GlobalViewModel by viewModel()


    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mbinding = FragmentSearchCat1Binding.bind(view)

        // onTabSelected writes the chosen position back into the arguments, so a recreated view
        // reopens on the same tab.
        val tabIndex = arguments?.getInt("tabIndex", 0) ?: 0

        FireUtils.logScreen(requireContext(), "さがす（アイテムカテゴリ大）")

        // catSels is a set, so ids added again when the view is rebuilt collapse into one.
        catSels.addAll(args.info)

        // System back only pops; unlike the back icon below, it publishes no result.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
        }


        mbinding.rvCat1.adapter = cat1Adapter
        mbinding.ivBrandNavBack.setOnClickListener {
            setResult("cat1Res", catSels.toList())
            findNavController().popBackStack()
        }


        // Gives each existing tab a custom view; the first tab starts in its accent colour and
        // shape, the others in grey. getTabAt returns null for a position the layout lacks, and
        // the safe call then skips that view.
        tabs.forEachIndexed { index, item ->
            val tabItem = View.inflate(context, R.layout.gender_tab, null)
            val llTabBg = tabItem.findViewById<LinearLayout>(R.id.ll_tab_bg)
            val tvTabLabel = tabItem.findViewById<TextView>(R.id.top_tab_label)
            tvTabLabel.text = item.first
            val imgTab = tabItem.findViewById<ImageView>(R.id.top_tab_img)
            if (index == 0) {
                tvTabLabel.setTextColor(
                    Color.parseColor(item.second[1] as String)
                )
                imgTab.setColorFilter(
                    Color.parseColor(item.second[1] as String),
                    PorterDuff.Mode.SRC_IN
                )
                llTabBg.setBackgroundResource(R.drawable.gender_rounded_shape1)
            } else {
                tvTabLabel.setTextColor(Color.parseColor("#888888"))
                imgTab.setColorFilter(Color.parseColor("#888888"), PorterDuff.Mode.SRC_IN)
                llTabBg.setBackgroundResource(R.drawable.rounded_dialog)
            }
            // item.second holds the drawable id at 0 and the colour string at 1, and the casts
            // rely on that order.
            imgTab.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    item.second[0] as Int,
                    null
                )
            )
            mbinding.tlSearchGender.getTabAt(index)?.customView = tabItem
        }
        mbinding.tlSearchGender.setTabRippleColor(null)
        // Recolours the selected tab from colors and bgs by position, so both arrays must stay
        // index-aligned with tabs. It then stores the position and refreshes, which also fetches
        // thumbnails.
        mbinding.tlSearchGender.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {

                val tabIndex = tab?.position ?: 0
                val tvTabLabel = tab?.customView?.findViewById<TextView>(R.id.top_tab_label)
                val imgTab = tab?.customView?.findViewById<ImageView>(R.id.top_tab_img)
                val llTabBg = tab?.customView?.findViewById<LinearLayout>(R.id.ll_tab_bg)

                tvTabLabel?.setTextColor(Color.parseColor(colors[tabIndex]))
                imgTab?.setColorFilter(Color.parseColor(colors[tabIndex]), PorterDuff.Mode.SRC_IN)
                llTabBg?.setBackgroundResource(bgs[tabIndex])

                genderSel = tab?.position ?: 0

                arguments?.putInt("tabIndex",tabIndex)

                refreshData(true)
            }

            // Returns the tab to the grey look that non-first tabs get when they are built.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tvTabLabel = tab?.customView?.findViewById<TextView>(R.id.top_tab_label)
                val imgTab = tab?.customView?.findViewById<ImageView>(R.id.top_tab_img)
                val llTabBg = tab?.customView?.findViewById<LinearLayout>(R.id.ll_tab_bg)
                tvTabLabel?.setTextColor(Color.parseColor("#888888"))
                imgTab?.setColorFilter(Color.parseColor("#888888"), PorterDuff.Mode.SRC_IN)
                llTabBg?.setBackgroundResource(R.drawable.rounded_dialog)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // Fires onTabSelected for the restored tab. If that tab is already selected, TabLayout
        // reports a reselection instead, which is ignored, and genderSel's default of 0 covers the
        // first tab.
        mbinding.tlSearchGender.getTabAt(tabIndex)?.select()

        return mbinding
    }

    override fun initConfig() {
        super.initConfig()
        // Reading viewmodel makes its lazy delegate create the SearchViewModel.
        viewmodel
    }

    /**
     * 创建 SearchViewModel 实例
     */

    private val viewmodel by viewModel<SearchViewModel>()


    override fun initData() {
        super.initData()

        // Rebuilds fullList on each emission and flags a bean as selected when its id is in
        // catSels. A null emission empties fullList but does not redraw the list.
        globalViewModel.liveCat.observeKt {
            fullList.clear()
            it?.let {
                it.forEach {
                    it.sel = catSels.contains(it.catId)
                }
                fullList.addAll(it)
                refreshData(true)
            }
        }
        // Copies the id-to-thumbnail map onto every bean, using "" for ids missing from the map,
        // then redraws with post false so getNails is not called again.
        globalViewModel.liveNail.observeKt {
            if (it == null) return@observeKt

            nailList.clear()
            nailList.putAll(it)
            fullList.forEach {
                it.nail = nailList[it.catId] ?: ""
            }

            refreshData(false)
        }
        viewmodel
        // The returned ids replace catSels. Bean sel flags are updated only on the next liveCat
        // emission.
        getResultLiveData<List<String>>("cat2Res")?.observeKt {
            it?.let {
                catSels.clear()
                catSels.addAll(it)
            }
        }

    }

    /**
     * Keeps only two-character ids with the tab's prefix: 0 is W, 1 is X, 2 is Q and 3 is A. With
     * post true it also passes the shown categories, lifecycleScope and globalViewModel to
     * NailUtils.getNails.
     */
    private fun refreshData(post: Boolean = false) {

        catList.clear()
        when (genderSel) {
            0 -> catList.addAll(fullList.filter { it.catId.startsWith("W") && it.catId.length == 2 })
            1 -> catList.addAll(fullList.filter { it.catId.startsWith("X") && it.catId.length == 2 })
            2 -> catList.addAll(fullList.filter { it.catId.startsWith("Q") && it.catId.length == 2 })
            3 -> catList.addAll(fullList.filter { it.catId.startsWith("A") && it.catId.length == 2 })
        }
        cat1Adapter.notifyDataSetChanged()
        if(post) NailUtils.getNails(catList,lifecycleScope,globalViewModel)
    }


    /**
     * Clears both category lists; catSels and nailList are kept.
     */
    override fun onDetach() {
        super.onDetach()
        fullList.clear()
        catList.clear()
    }
    /**
     * Each entry is a label, then [icon drawable, accent colour]. The order sets the tab positions
     * that colors, bgs and refreshData index by.
     */
    private val tabs = arrayOf(
        "LADIES" to arrayOf(R.drawable.ic_tab_ladies_on, "#e66473"),
        "MEN" to arrayOf(R.drawable.ic_tab_men_on, "#3e60f4"),
        "KIDS" to arrayOf(R.drawable.ic_tab_kids_on, "#e8a120"),
        "GOODS" to arrayOf(R.drawable.ic_tab_goods_on, "#24c197")
    )

    val colors = arrayOf(
        "#e66473",
        "#3e60f4",
        "#e8a120",
        "#24c197"
    )


    val bgs = arrayOf(
        jp.co.obmetra.service.R.drawable.gender_rounded_shape1,
        jp.co.obmetra.service.R.drawable.gender_rounded_shape2,
        jp.co.obmetra.service.R.drawable.gender_rounded_shape3,
        jp.co.obmetra.service.R.drawable.gender_rounded_shape4
    )
}
