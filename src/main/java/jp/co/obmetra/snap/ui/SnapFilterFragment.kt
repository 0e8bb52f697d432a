/*
 * Edits a working copy of snap search conditions in a screen nested inside a bottom sheet, then
 * hands that copy back to the host. bindView reads the entry condition, the working copy and the
 * snap type from the arguments. Each filter row opens a sub-screen with the current values.
 * Results returned under string keys overwrite fields of filterParam, and refreshView then redraws
 * the summary labels. Cancel restores a copy of the entry condition. Search publishes filterParam
 * as a fragment result and closes the sheet. binding and filterParam are lateinit, so refreshView
 * must not run before bindView has assigned them.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.GsonUtils
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.common.base.BottomSheetFragment
import jp.co.obmetra.domain.model.GenderCategory
import jp.co.obmetra.service.db.SnapAgeBean
import jp.co.obmetra.service.db.SnapBrandItem
import jp.co.obmetra.service.db.SnapCatItem
import jp.co.obmetra.service.db.SnapHeightBean
import jp.co.obmetra.service.db.SnapSearchItemData
import jp.co.obmetra.service.domain.model.SnapType
import jp.co.obmetra.service.utils.getResultOnce
import jp.co.obmetra.snap.R
import jp.co.obmetra.snap.SearchConditionViewModel
import jp.co.obmetra.snap.SnapFilterViewModel
import jp.co.obmetra.snap.databinding.FragmentSnapFilterBinding
import jp.co.obmetra.snap.domain.model.ItemCategory
import org.koin.androidx.viewmodel.ext.android.viewModel

class SnapFilterFragment : BaseFragment() {
    /**
     * Read from arguments with getParcelable, so SnapType is Parcelable; it decides whether the
     * item-only rows are shown.
     */
    private lateinit var snapType: SnapType
    lateinit var binding: FragmentSnapFilterBinding

    private lateinit var viewModel: SnapFilterViewModel
    /**
     * Resolved through Koin; its liveBrandItems feeds the brand label fallback in refreshView.
     */
    private val searchConditionViewModel: SearchConditionViewModel by viewModel()
    /**
     * Working copy that the result handlers mutate and that search publishes.
     */
    lateinit var filterParam: SnapSearchItemData
    /**
     * Condition as it was on entry; cancel rebuilds filterParam from it.
     */
    private lateinit var searchParam: SnapSearchItemData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Scoped to the activity rather than this fragment, so every fragment in the same activity
        // sees the same SnapFilterViewModel instance.
        viewModel = ViewModelProvider(requireActivity())[SnapFilterViewModel::class.java]

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_snap_filter
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        binding = FragmentSnapFilterBinding.bind(view)

        // All three argument keys are required; a missing key or missing arguments makes the !!
        // throw while the view is bound.
        searchParam = arguments?.getParcelable("searchParam")!!
        filterParam = arguments?.getParcelable("filterParam")!!
        snapType = arguments?.getParcelable("snapType")!!

        // Starts the brand load whose result the observer in refreshView consumes.
        searchConditionViewModel.getAllBrandConditions()

        // Fills the labels from the initial filterParam before any sub-screen result arrives.
        refreshView()

        binding.isItemSnapType = snapType == SnapType.ITEM

        // Assumes this fragment sits two levels below a BottomSheetFragment; if not, the cast
        // throws.
        binding.searchModalClose.setOnClickListener {
            (parentFragment?.parentFragment as BottomSheetFragment).dismiss()
        }

        binding.filterItemCategory.setOnClickListener {
            // The current categories are passed as an array so the category screen can start from
            // the existing selection.
            val action =
                SnapFilterFragmentDirections.actionSnapFilterFragmentToFilterCategoryFragment(
                    filterParam.cats.toTypedArray(),
                    snapType
                )
            findNavController().navigate(action)
        }

        binding.filterBrand.setOnClickListener {
            val action =
                SnapFilterFragmentDirections.actionSnapFilterFragmentToSearchByBrandFragment(
                    filterParam.brands.toTypedArray()
                )
            findNavController().navigate(action)
        }

        binding.filterFavBrand.setOnClickListener {
            val action =
                SnapFilterFragmentDirections.actionSnapFilterFragmentToSearchByFavoriteFragment(
                    filterParam.favBrands.toTypedArray()
                )
            findNavController().navigate(action)
        }

        binding.filterHeight.setOnClickListener {
            val action =
                SnapFilterFragmentDirections.actionSnapFilterFragmentToSearchByHeightFragment(
                    filterParam.from_height ?: "xxx"
                )
            findNavController().navigate(action)
        }
        binding.filterAge.setOnClickListener {
            val action =
                SnapFilterFragmentDirections.actionSnapFilterFragmentToSearchByAgeFragment(
                    filterParam.from_age ?: "xxx"
                )
            findNavController().navigate(action)
        }

        binding.cancelAddSearchCondition.setOnClickListener {
            // After the copy, later edits to filterParam's lists cannot reach searchParam.
            viewModel.resetSearchCondition()
            // Deep copy of the original search condition via JSON round trip
            filterParam = GsonUtils.fromJson(
                GsonUtils.toJson(searchParam),
                SnapSearchItemData::class.java
            )

            refreshView()
        }

        getResultOnce<List<ItemCategory>>(
            viewLifecycleOwner,
            "selectedItemCategory"
        ) {
            // Maps the gender of a selected category to its category key
            fun ItemCategory.toSnapCatItem(): SnapCatItem {
                // GOODS maps to "item-g", which the gender mapping below and the label in
                // refreshView do not recognise.
                val category = when (genderCategory) {
                    GenderCategory.LADIES -> "item-l"
                    GenderCategory.MEN -> "item-m"
                    GenderCategory.KIDS -> "item-k"
                    GenderCategory.GOODS -> "item-g"
                }
                return SnapCatItem("", category, name, parentCategory, isSelected)
            }

            filterParam.cats.clear()
            filterParam.cats.addAll(it.map { itemCategory ->
                itemCategory.toSnapCatItem()
            })
            // Gender comes from the first category only. For example, a first entry of LADIES
            // gives "item-l" and then LADIES, while "item-g" gives null. An empty result leaves
            // gender at its previous value.
            if (filterParam.cats.size > 0) {
                filterParam.gender = when (filterParam.cats[0].category) {
                    "item-l" -> GenderCategory.LADIES
                    "item-m" -> GenderCategory.MEN
                    "item-k" -> GenderCategory.KIDS
                    else -> null
                }
            }
            refreshView()
        }

        getResultOnce<List<SnapBrandItem>>(
            viewLifecycleOwner,
            "brandRes"
        ) { brands ->
            filterParam.brands.clear()
            // The list from the brand screen replaces the selection instead of merging into it.
            filterParam.brands.addAll(brands)
            refreshView()
        }

        getResultOnce<List<SnapBrandItem>>(
            viewLifecycleOwner,
            "brandFavRes"
        ) { brands ->
            filterParam.favBrands.clear()
            filterParam.favBrands.addAll(brands)
            refreshView()
        }

        getResultOnce<SnapAgeBean?>(
            viewLifecycleOwner,
            "ageRes"
        ) {
            // A null result keeps the existing age range.
            if (it == null) return@getResultOnce

            filterParam.from_age = it.from
            filterParam.to_age = it.to
            refreshView()
        }

        getResultOnce<SnapHeightBean?>(
            viewLifecycleOwner,
            "heightRes"
        ) {
            if (it == null) return@getResultOnce

            // Both bounds are copied as given, so a result may clear one side by carrying null.
            filterParam.from_height = it.from
            filterParam.to_height = it.to
            refreshView()
        }

        getResultOnce<Boolean>(
            viewLifecycleOwner,
            "search"
        ) {
            // Lets a sub-screen trigger the search directly; the Boolean value itself is not read.
            search()
        }

        binding.search.setOnClickListener {
            search()
        }

        return binding
    }

    fun refreshView() {
        // The age text is built only when from_age is set. For example, 20 and 29 display as
        // "20~29歳".
        if (filterParam.from_age != null) binding.ageTxtValue.setText("${filterParam.from_age}~${filterParam.to_age}歳")
        else binding.ageTxtValue.setText("")

        val from = filterParam.from_height
        val to = filterParam.to_height
        // Either height bound may be open. For example, from 160 with no upper bound shows
        // "160~cm".
        if (from != null && to != null) binding.heightTxtValue.setText("${filterParam.from_height}~${filterParam.to_height}cm")
        else if (from != null) binding.heightTxtValue.setText("${filterParam.from_height}~cm")
        else if (to != null) binding.heightTxtValue.setText("~${filterParam.to_height}cm")
        else binding.heightTxtValue.setText("")


        val brandsData = filterParam.brands
        // Several brands show the first name plus a count. For example, three brands with "A"
        // first give "A(3個)".
        if (brandsData.isEmpty()) binding.brandTxtValue.setText("")
        else if (brandsData.size == 1) binding.brandTxtValue.setText(brandsData[0].name)
        else binding.brandTxtValue.setText(brandsData[0].name + "(${brandsData.size}個)")

        val favBrandsData = filterParam.favBrands
        if (favBrandsData.isEmpty()) binding.favBrandTxtValue.setText("")
        else if (favBrandsData.size == 1) binding.favBrandTxtValue.setText(favBrandsData[0].name)
        else binding.favBrandTxtValue.setText(favBrandsData[0].name + "(${favBrandsData.size}個)")


        val catsData = filterParam.cats
        if (catsData.size > 0) {
            // The prefix comes from the first category only; "item-g" and unknown keys give an
            // empty prefix, leaving just "/" before the names.
            val cat0 = when (catsData[0].category) {
                "item-l" -> "LADIES"
                "item-m" -> "MEN"
                "item-k" -> "KIDS"
                else -> ""
            }

            val catsName = catsData.map { itemCategory ->
                itemCategory.name
            }.joinToString(",")
            // Names are joined with commas and cut to 10 characters. For example, "Tops,Bottoms"
            // (12 characters) becomes "Tops,Botto...".
            val catsNameSub = if (catsName.length > 10) {
                catsName.substring(0, 10) + "..."
            } else {
                catsName
            }
            binding.itemCategoryTxtValue.setText(cat0 + "/" + catsNameSub)
        } else {
            binding.itemCategoryTxtValue.setText("")
        }

        // brandsData is the list captured in this call, so the check uses the brand selection as
        // it was when refreshView ran.
        searchConditionViewModel.liveBrandItems.observeKt {
            // A null value leaves the label as set above.
            if (it == null) return@observeKt

            // With no brand chosen, the label shows the first loaded brand whose category equals
            // filterParam.labelId.
            if (brandsData.isEmpty() && it.filter { it.category == filterParam.labelId }
                    .isNotEmpty()) {

                binding.brandTxtValue.setText(
                    it.filter { it.category == filterParam.labelId }[0].name
                )
            }
        }

    }

    fun search() {
        // Puts the live filterParam object into the bundle under "filterParam", the same key used
        // for the fragment result.
        val filterParamData = Bundle().apply {
            putParcelable("filterParam", filterParam)
        }
        // Published to the fragment manager that holds the parent fragment, so listeners
        // registered there for "filterParam" receive it before the sheet is dismissed.
        parentFragment?.parentFragmentManager?.setFragmentResult("filterParam", filterParamData)
        (parentFragment?.parentFragment as BottomSheetFragment).dismiss()
    }
}
