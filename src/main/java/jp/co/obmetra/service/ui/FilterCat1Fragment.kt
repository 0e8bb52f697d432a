/*
 * Shows the top-level categories for the chosen gender tab and keeps the set of selected
 * categories while the user moves down to a second-level picker and back. Selections and the full
 * category list come in through navigation arguments. Tapping a category hands its selected
 * entries to the next fragment and drops them from this set. The "cat2Res" result later merges the
 * returned entries back in. The current set is published upward under "cat1Res", and a "search"
 * result from below is passed on up the back stack.
 */
package jp.co.obmetra.service.ui

import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.tabs.TabLayout

import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.common.base.BottomSheetFragment
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.R
import jp.co.obmetra.service.adapter.SearchCat1Adapter
import jp.co.obmetra.service.databinding.FragmentFilterCat1Binding
import jp.co.obmetra.service.db.CatBean
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.getResultOnce
import jp.co.obmetra.service.utils.setResult

import org.koin.androidx.viewmodel.ext.android.viewModel

class FilterCat1Fragment : BaseFragment() {
    private val args by navArgs<FilterCat1FragmentArgs>()
    var catSels = mutableSetOf<CatBean>()
    private val catSelIds = mutableSetOf<String>()
    private var selsLoaded = false
    private lateinit var mbinding: FragmentFilterCat1Binding
    override fun getLayoutRes(): Int = R.layout.fragment_filter_cat1
    private var genderSel = 0
    val fullList = arrayListOf<CatBean>()
    private val catList = arrayListOf<CatBean>()

    /**
     * Each tab pairs a label with an array holding a drawable id at index 0 and a color string at
     * index 1; the casts below depend on that order, and colors and bgs are indexed by the same
     * tab position.
     */
    private val tabs: Array<Pair<String, Array<Any>>> = arrayOf(
        "LADIES" to arrayOf(R.drawable.ic_tab_ladies_on, "#e66473"),
        "MEN" to arrayOf(R.drawable.ic_tab_men_on, "#3e60f4"),
        "KIDS" to arrayOf(R.drawable.ic_tab_kids_on, "#e8a120"),
        "GOODS" to arrayOf(R.drawable.ic_tab_goods_on, "#24c197")
    )
    val colors = arrayOf("#e66473", "#3e60f4", "#e8a120", "#24c197")
    val bgs = arrayOf(
        R.drawable.gender_rounded_shape1,
        R.drawable.gender_rounded_shape2,
        R.drawable.gender_rounded_shape3,
        R.drawable.gender_rounded_shape4
    )

    override fun onSaveInstanceState(outState: Bundle) {
        // The selection and full-list arrays stay in the arguments, since navArgs reads them again
        // after a restore
        super.onSaveInstanceState(outState)
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        val binding = FragmentFilterCat1Binding.bind(view).also {
            mbinding = it
        }
        // The stored preference wins over the argument, which only serves as its default; both are
        // written whenever a tab is selected.
        val tmpSel = arguments?.getInt("tabIndex", 0) ?: 0
        val sel = MySpUtils.getInt("filter_cat1_index", tmpSel)
        // Seeds catSels from the arguments only once per fragment instance, so a rebuilt view
        // after returning from the second level keeps the edited set instead of the original
        // input.
        if (!selsLoaded) {
            catSels.addAll(args.info)
            selsLoaded = true
        }
        catSels.forEach {
            catSelIds.add(it.catId)
        }
        // Unlike the selections, the full list is reloaded from the arguments on every bind.
        fullList.clear()
        fullList.addAll(args.all)
        refreshData()
        mbinding.rvCat1.adapter = cat1Adapter
        cat1Adapter.updateSels(catSels)

        // The cast expects the grandparent fragment to be a BottomSheetFragment; any other host
        // throws a ClassCastException here.
        mbinding.ivFilterClose.setOnClickListener {
            (parentFragment?.parentFragment as BottomSheetFragment).dismiss()
        }
        // Back sends the current selections to the previous screen before popping.
        mbinding.ivBrandNavBack.setOnClickListener {
            setResult("cat1Res", catSels.toList())
            findNavController().popBackStack()
        }

        for (i in tabs.indices) {
            val tabView = View.inflate(context, R.layout.gender_tab, null)
            val ll = tabView.findViewById<LinearLayout>(R.id.ll_tab_bg)
            val label = tabView.findViewById<TextView>(R.id.top_tab_label)
            label.text = tabs[i].first
            val img = tabView.findViewById<ImageView>(R.id.top_tab_img)
            // Initial styling highlights only tab 0 and greys the rest; after that, the listener
            // restyles tabs as the selection changes.
            if (i != 0) {
                label.setTextColor(Color.parseColor("#888888"))
                img.setColorFilter(
                    Color.parseColor("#888888"), PorterDuff.Mode.SRC_IN
                )
                ll.setBackgroundResource(R.drawable.rounded_dialog)
            } else {
                label.setTextColor(Color.parseColor(tabs[i].second[1] as String))
                img.setColorFilter(
                    Color.parseColor(tabs[i].second[1] as String), PorterDuff.Mode.SRC_IN
                )
                ll.setBackgroundResource(R.drawable.gender_rounded_shape1)
            }
            val resId: Int = tabs[i].second[0] as Int
            img.setImageDrawable(ResourcesCompat.getDrawable(resources, resId, null))
            // getTabAt returns null for a position the TabLayout lacks, so such a custom view is
            // silently skipped.
            mbinding.tlSearchGender.getTabAt(i)?.customView = tabView
        }
        mbinding.tlSearchGender.setTabRippleColor(null)
        mbinding.tlSearchGender.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val index = tab?.position ?: 0
                val label = tab?.customView?.findViewById<TextView>(R.id.top_tab_label)
                val img = tab?.customView?.findViewById<ImageView>(R.id.top_tab_img)
                val ll = tab?.customView?.findViewById<LinearLayout>(R.id.ll_tab_bg)
                label?.setTextColor(Color.parseColor(colors[index]))
                img?.setColorFilter(Color.parseColor(colors[index]), PorterDuff.Mode.SRC_IN)
                ll?.setBackgroundResource(bgs[index])
                val gender = tab?.position ?: 0
                genderSel = gender
                // Saving to both the arguments and preferences lets the bind step restore this tab
                // after the view is rebuilt.
                arguments?.putInt("tabIndex", gender)
                MySpUtils.put("filter_cat1_index", gender)
                refreshData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val label = tab?.customView?.findViewById<TextView>(R.id.top_tab_label)
                val img = tab?.customView?.findViewById<ImageView>(R.id.top_tab_img)
                val ll = tab?.customView?.findViewById<LinearLayout>(R.id.ll_tab_bg)
                label?.setTextColor(Color.parseColor("#888888"))
                img?.setColorFilter(Color.parseColor("#888888"), PorterDuff.Mode.SRC_IN)
                ll?.setBackgroundResource(R.drawable.rounded_dialog)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // The listener is attached first, so selecting the saved tab also runs its styling and
        // refreshData.
        mbinding.tlSearchGender.getTabAt(sel)?.select()
        return mbinding
    }

    /**
     * Created lazily on first use; the click callback receives the tapped top-level category.
     */
    private val cat1Adapter by lazy {
        SearchCat1Adapter(false, catList) {
            FireUtils.logScreen(requireContext(), "絞り込み検索（アイテムカテゴリ大）")
            // A child is any longer id that starts with the parent id. For parent "W1", "W105"
            // matches, while "W1" itself and "X105" do not.
            val cat2List = fullList.filter { bean ->
                return@filter (bean.catId.startsWith(it.catId) && bean.catId.length > 2)
            }
            val merge = mutableListOf<CatBean>()
            merge.addAll(cat2List)
            // The parent goes first, so the next screen receives it ahead of its children.
            merge.add(0, it)
            val mergeIds = merge.map { it.catId }
            val selIds = catSels.map { it.catId }

            val intersectIds = mergeIds.filter { id ->
                return@filter selIds.contains(id)
            }
            val intersectSets = linkedSetOf<CatBean>()
            for (i in intersectIds) {
                val tmps = catSels.filter { bean ->
                    return@filter i == bean.catId
                }
                intersectSets.addAll(tmps)
            }
            val cat2Ids = intersectSets.map { it.catId }
            val catSels1 = linkedSetOf<CatBean>()
            // Worked example: catSels {W1, W105, X2}, tap W1 with children W105 and W106. That
            // gives merge [W1, W105, W106], intersectSets {W1, W105}, and catSels becomes {X2}
            // until "cat2Res" returns the edited entries.
            val unMatchSel = catSels.filter { bean ->
                return@filter !cat2Ids.contains(bean.catId)
            }
            catSels1.addAll(unMatchSel)
            catSels = catSels1
            val direction =
                FilterCat1FragmentDirections.actionFilterCat1FragmentToFilterCat2Fragment(
                    intersectSets.toTypedArray(), merge.toTypedArray(), it.catName
                )
            findNavController().navigate(direction)
        }
    }
    private val viewmodel by viewModel<GlobalViewModel>()
    override fun initConfig() {
        super.initConfig()
        // Reading the property forces the lazy delegate to create the view model.
        viewmodel
    }

    override fun initData() {
        super.initData()
        viewmodel
        getResultOnce<Pair<String, List<CatBean>>>(viewLifecycleOwner, "cat2Res") {
            val cat1 = it.first
            val cat2s = it.second

            // Every selection under the returned prefix is dropped, including the parent itself,
            // so the returned list fully replaces that branch.
            catSels.removeIf { it2 ->
                return@removeIf it2.catId.startsWith(cat1)
            }
            if (cat2s != null) {
                cat2s.forEach { it1 ->
                    val tmps = catSels.filter { bean ->
                        return@filter bean.catId == it1.catId
                    }
                    // Adds only ids not already present, so repeated results never duplicate an
                    // id.
                    if (tmps.size == 0) {
                        catSels.add(it1)
                    }
                }
                cat1Adapter.updateSels(catSels)
                // Publishes the merged set right away, so the previous screen sees it even if the
                // back button is never pressed.
                setResult("cat1Res", catSels.toList())
            }
        }
        // A search request from the deeper screen is re-sent under the same key, and this fragment
        // pops, passing the request one level further up.
        getResultOnce<Boolean>(viewLifecycleOwner, "search") {
            setResult("search", true)
            findNavController().popBackStack()
        }
    }

    // Top-level categories are two-character ids whose prefix depends on the selected gender tab
    private fun refreshData() {
        // Clears first, so a genderSel outside 0 to 3 leaves the list empty.
        catList.clear()
        if (genderSel == 0) {
            catList.addAll(fullList.filter {
                return@filter it.catId.startsWith("W") && it.catId.length == 2
            })
        } else if (genderSel == 1) {
            catList.addAll(fullList.filter {
                return@filter it.catId.startsWith("X") && it.catId.length == 2
            })
        } else if (genderSel == 2) {
            catList.addAll(fullList.filter {
                return@filter it.catId.startsWith("Q") && it.catId.length == 2
            })
        } else if (genderSel == 3) {
            catList.addAll(fullList.filter {
                return@filter it.catId.startsWith("A") && it.catId.length == 2
            })
        }
        cat1Adapter.notifyDataSetChanged()
    }

    override fun onDetach() {
        super.onDetach()
        // Only the displayed subset is cleared; the next refreshData rebuilds it from fullList.
        catList.clear()
    }
}
