/*
 * Shows a picker of city entries grouped into eight regions and hands the chosen entries back to
 * the previous screen. When the view is bound, the selection passed in through navigation args
 * marks matching entries from the shared `cities` table, which are sorted by region into eight
 * lists. Each list is shown by its own adapter, and all eight are stacked in one ConcatAdapter.
 * The search button gathers the selections from all eight adapters in region order, posts them
 * with a search flag, logs the click and pops the back stack. Back navigation posts only the
 * selection.
 */
package jp.co.obmetra.mine.ui

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.mine.MineViewModel
import jp.co.obmetra.mine.R
import jp.co.obmetra.mine.adapter.ShopSearchCityAdapter
import jp.co.obmetra.mine.databinding.FragmentShopSearchCityBinding
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.db.CityBean
import jp.co.obmetra.service.db.cities
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.setResult
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopSearchCityFragment : BaseFragment() {

    private lateinit var mbinding: FragmentShopSearchCityBinding

    private val args: ShopSearchCityFragmentArgs by navArgs()
    /**
     * Holds the selection passed in through args; it is only read to build the id list that marks
     * entries as selected.
     */
    private val citySels = mutableSetOf<CityBean>()

    /**
     * One list per region, passed by reference to the matching adapter below, so filling these
     * lists fills what the adapters show.
     */
    private val cityList1 = arrayListOf<CityBean>()
    private val cityList2 = arrayListOf<CityBean>()
    private val cityList3 = arrayListOf<CityBean>()
    private val cityList4 = arrayListOf<CityBean>()
    private val cityList5 = arrayListOf<CityBean>()
    private val cityList6 = arrayListOf<CityBean>()
    private val cityList7 = arrayListOf<CityBean>()
    private val cityList8 = arrayListOf<CityBean>()

    /**
     * Lazy adapters are built once per fragment instance and outlive a recreated view, so they
     * keep pointing at the same eight lists.
     */
    private val area1Adapter by lazy { ShopSearchCityAdapter("北海道", cityList1) }

    private val area2Adapter by lazy { ShopSearchCityAdapter("東北", cityList2) }

    private val area3Adapter by lazy { ShopSearchCityAdapter("関東",cityList3) }

    private val area4Adapter by lazy { ShopSearchCityAdapter("中部",cityList4) }

    private val area5Adapter by lazy { ShopSearchCityAdapter("近畿",cityList5) }

    private val area6Adapter by lazy { ShopSearchCityAdapter("中国",cityList6) }

    private val area7Adapter by lazy { ShopSearchCityAdapter("四国",cityList7) }

    private val area8Adapter by lazy { ShopSearchCityAdapter("九州・沖縄",cityList8) }

    private val viewmodel : MineViewModel by viewModel()
    private val globalViewmodel : GlobalViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_shop_search_city
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mbinding = FragmentShopSearchCityBinding.bind(view)

        FireUtils.logScreen(requireContext(), "店舗検索（都道府県から探す）")

        // Back presses go through dismiss so the current selection is still returned; the callback
        // is tied to the view lifecycle and goes away with the view.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner
        ) {
            dismiss()
        }

        // This runs on every bindView, so after the view is recreated the args are added again to
        // the existing set.
        citySels.addAll(args.info)

        // Matching is by id, because the beans built below are fresh objects and could never be
        // the same instances as those passed in.
        val sCityCodes = citySels.map { it.id }
        // The lists are fields that survive view recreation; without clearing, every entry would
        // be appended a second time.
        cityList1.clear()
        cityList2.clear()
        cityList3.clear()
        cityList4.clear()
        cityList5.clear()
        cityList6.clear()
        cityList7.clear()
        cityList8.clear()

        cities.forEach { city ->
            val cityBean = CityBean(city.area, city.id, city.city)
            if (sCityCodes.contains(city.id)) {
                cityBean.sel = true
            }
            // An entry whose area matches none of the eight names is silently dropped and never
            // shown.
            when (city.area) {
                "北海道" -> {
                    cityList1.add(cityBean)
                }
                "東北" -> {
                    cityList2.add(cityBean)
                }
                "関東" -> {
                    cityList3.add(cityBean)
                }
                "中部" -> {
                    cityList4.add(cityBean)
                }
                "近畿" -> {
                    cityList5.add(cityBean)
                }
                "中国" -> {
                    cityList6.add(cityBean)
                }
                "四国" -> {
                    cityList7.add(cityBean)
                }
                "九州・沖縄" -> {
                    cityList8.add(cityBean)
                }
            }
        }

        with(mbinding) {
            mineSearchCityHeader.setViewModel(viewLifecycleOwner, globalViewmodel)

            // The order of addAdapter calls sets the on-screen order, and it matches the order in
            // which selections are collected.
            rvBrand.adapter = ConcatAdapter().apply {
                addAdapter(area1Adapter)
                addAdapter(area2Adapter)
                addAdapter(area3Adapter)
                addAdapter(area4Adapter)
                addAdapter(area5Adapter)
                addAdapter(area6Adapter)
                addAdapter(area7Adapter)
                addAdapter(area8Adapter)
            }

            ivNavBack.setOnClickListener {
                dismiss()
            }

            btnSearch.setOnClickListener {
                // Example: two selected entries in 関東 and one in 近畿 give a three-item result, with
                // the 関東 entries first.
                val area1Cities = area1Adapter.getSelBeans()
                val area2Cities = area2Adapter.getSelBeans()
                val area3Cities = area3Adapter.getSelBeans()
                val area4Cities = area4Adapter.getSelBeans()
                val area5Cities = area5Adapter.getSelBeans()
                val area6Cities = area6Adapter.getSelBeans()
                val area7Cities = area7Adapter.getSelBeans()
                val area8Cities = area8Adapter.getSelBeans()
                val sCities = mutableListOf<CityBean>()

                sCities.addAll(area1Cities)
                sCities.addAll(area2Cities)
                sCities.addAll(area3Cities)
                sCities.addAll(area4Cities)
                sCities.addAll(area5Cities)
                sCities.addAll(area6Cities)
                sCities.addAll(area7Cities)
                sCities.addAll(area8Cities)

                setResult("cityRes", sCities)
                // This flag is posted only here, so the receiver can tell a search apart from a
                // plain back navigation.
                setResult("search", true)

                FireUtils.logClick(
                    requireContext(), "店舗検索", "都道府県を選ぶ", null,
                    sCities.joinToString(",") { it.city }
                )

                findNavController().popBackStack()
            }
        }

        return mbinding
    }

    /**
     * Collects the selection in the same region order as the search button and posts it under the
     * same key, but without the search flag.
     */
    private fun dismiss() {
        val area1Cities = area1Adapter.getSelBeans()
        val area2Cities = area2Adapter.getSelBeans()
        val area3Cities = area3Adapter.getSelBeans()
        val area4Cities = area4Adapter.getSelBeans()
        val area5Cities = area5Adapter.getSelBeans()
        val area6Cities = area6Adapter.getSelBeans()
        val area7Cities = area7Adapter.getSelBeans()
        val area8Cities = area8Adapter.getSelBeans()

        val sCities = mutableListOf<CityBean>()

        sCities.addAll(area1Cities)
        sCities.addAll(area2Cities)
        sCities.addAll(area3Cities)
        sCities.addAll(area4Cities)
        sCities.addAll(area5Cities)
        sCities.addAll(area6Cities)
        sCities.addAll(area7Cities)
        sCities.addAll(area8Cities)

        setResult("cityRes", sCities)

        findNavController().popBackStack()
    }


}
