/*
 * Lets the user edit a product-search filter inside a bottom sheet, sitting two fragment levels
 * below a BottomSheetFragment. The parent's FragmentManager delivers, under "itemsKey", the
 * options on offer (searchParam) and the current filter (filterParam). The switches, chips, range
 * lists, keyword box and the sub-screens for size, keyword conditions, brands and categories all
 * write into filterParam. Each sub-screen's result returns through getResultLiveData and ends in
 * filterViewRefresh, which rebuilds the *Sels mirror lists and the visible values from
 * filterParam. The Filter button, or a "search" result, posts filterParam back under "filter" and
 * dismisses the sheet.
 */
package jp.co.obmetra.service.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.common.base.BottomSheetFragment
import jp.co.obmetra.service.R
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.adapter.ColorPickerAdapter
import jp.co.obmetra.service.adapter.IColorPickerCallback
import jp.co.obmetra.service.adapter.IRangeCallback
import jp.co.obmetra.service.adapter.RangeAdapter
import jp.co.obmetra.service.databinding.FragmentFilterBinding
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.CatBean
import jp.co.obmetra.service.db.CondItemBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.net.SizeItemBean
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.GoodsUtils
import jp.co.obmetra.service.utils.SearchUtils
import jp.co.obmetra.service.utils.getResultLiveData
import jp.co.obmetra.service.utils.getResultOnce
import org.koin.androidx.viewmodel.ext.android.viewModel

class FilterFragment : BaseFragment() {
    private lateinit var mbinding: FragmentFilterBinding
    private val viewmodel: ServiceViewModel by viewModel()
    private lateinit var colorPickerAdapter: ColorPickerAdapter

    /**
     * Range steps for the price adapter. The adapter works on indexes into this list, and getText
     * shows the last index as the no-upper-limit label instead of a formatted amount.
     */
    private val priceList = listOf<Int>(
        0, 500, 1000, 1500, 2000, 3000, 4000, 5000, 6000, 7000, 8000, 9000, 10000, 15000, 20000, 30000, 40000, 50000, 60000, 70000, 80000, 90000,
        100000, 150000, 200000, 9999999
    )
    private val discountList = listOf(0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100)

    private val sizeList = ArrayList<SizeItemBean>()
    private val colorList = ArrayList<String>()


    /**
     * Two indexes [from, to] into priceList, starting at the full range 0..25. The adapter below
     * is built after this field, so declaration order matters. filterViewRefresh edits this list
     * in place, while reset assigns a new list and hands it over through resetAdapter.
     */
    private var priceSels = arrayListOf(0, priceList.size - 1)
    private var discountSels = arrayListOf(0, discountList.size - 1)
    private val brandSels = mutableListOf<BrandBean>()
    private val brandFavSels = mutableListOf<BrandBean>()
    private val catSels = mutableListOf<CatBean>()
    private val sizeSels = mutableListOf<SizeItemBean>()
    private val cond1Sels = mutableListOf<CondItemBean>()
    private val cond2Sels = mutableListOf<CondItemBean>()
    /**
     * Options offered by the current search: catList, brandList, favBrandList, sizeList, condList
     * and coList. They are passed to sub-screens and used to fill category names.
     */
    private var searchParam = SearchHistoryItemData()

    /**
     * The single mutable record of the user's choices. It is what gets posted under "filter", and
     * every *Sels list is rebuilt from it.
     */
    private var filterParam = SearchHistoryItemData()

    private val priceAdapter = RangeAdapter("価格", object : IRangeCallback {
        override fun onChange(from: Int, to: Int) {
            // Converts slider indexes to values, e.g. from=2, to=5 gives pl=1000 and pu=3000.
            filterParam.pl = priceList[from]
            filterParam.pu = priceList[to]
        }

        override fun getText(idx: Int): String {
            // idx 25 (the last) gets the fixed label, and idx 3 gives currencyFormat(1500).
            if (idx == priceList.size - 1) {
                return "上限なし"
            }
            return GoodsUtils.currencyFormat(priceList[idx])
        }
    }, priceList.size, priceSels)

    private val discountAdapter = RangeAdapter("割引率", object : IRangeCallback {
        override fun onChange(from: Int, to: Int) {
            // e.g. from=1, to=10 gives dl=10 and du=100.
            filterParam.dl = discountList[from]
            filterParam.du = discountList[to]
        }

        override fun getText(idx: Int): String {
            // idx 10 gives the no-upper-limit label, idx 0 the no-discount label, and idx 3 gives
            // "30%".
            if (idx == discountList.size - 1) {
                return "上限なし"
            }
            return when (idx) {
                0 -> {
                    return "割引なし"
                }
                else -> {
                    "${discountList[idx]}%"
                }
            }
        }
    }, discountList.size, discountSels)

    override fun onSaveInstanceState(bundle: Bundle) {
        // Removes the two incoming argument entries when state is saved; the data they name
        // arrives through the "itemsKey" result.
        arguments?.remove("searchItem")
        arguments?.remove("filterItem")
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_filter
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mbinding = FragmentFilterBinding.bind(view)

        // Registered with the parent's FragmentManager and bound to viewLifecycleOwner, so it
        // stops when the view is destroyed. A null entry keeps the previous value of that param.
        parentFragment?.parentFragmentManager?.setFragmentResultListener("itemsKey", viewLifecycleOwner) { _, bundle ->
            val searchItem = bundle.getParcelable<SearchHistoryItemData>("searchItem")
            val filterItem = bundle.getParcelable<SearchHistoryItemData>("filterItem")
            if (searchItem != null) {
                searchParam = searchItem
            }
            if (filterItem != null) {
                filterParam = filterItem
            }

            // colorList is edited in place, not replaced, because the same instance is given to
            // ColorPickerAdapter below.
            colorList.clear()
            colorList.addAll(searchParam.coList)
            filterViewRefresh()
        }

        colorPickerAdapter = ColorPickerAdapter("カラー", colorList, object : IColorPickerCallback {
            override fun onChange(data: List<String>) {
                // A non-empty colour pick forces un to "fku" and refreshes, which turns swColor
                // on. An empty pick only clears co and leaves un as it was.
                filterParam.co.clear()
                filterParam.co.addAll(data)
                if (data.size > 0) {
                    filterParam.un = "fku"
                    filterViewRefresh()
                }
            }
        })


        mbinding.ivFilterClose.setOnClickListener {
            // The unchecked cast requires this fragment to sit exactly two levels under a
            // BottomSheetFragment; a null or other parent throws.
            val parentFragment = (parentFragment?.parentFragment as BottomSheetFragment)

            parentFragment.dismiss()
        }

        mbinding.clSizeItem.setOnClickListener {

            // Passes the sizes on offer plus the current picks; the chosen list comes back as
            // "sizeRes" in initData.
            val directions = FilterFragmentDirections.actionFilterFragmentToFilterSizeFragment(searchParam.sizeList.toTypedArray(), sizeSels.toTypedArray())

            findNavController().navigate(directions)
        }

        mbinding.clKeywordItem.setOnClickListener {
            // The same condition screen serves both rows, told apart by "1" and "2". toSet drops
            // duplicate entries from condList before sending.
            val directions = FilterFragmentDirections.actionFilterFragmentToFilterCondFragment("1", cond1Sels.toTypedArray(), searchParam.condList.toSet().toTypedArray())
            findNavController().navigate(directions)
        }

        mbinding.clMustItem.setOnClickListener {
            val directions = FilterFragmentDirections.actionFilterFragmentToFilterCondFragment("2", cond2Sels.toTypedArray(), searchParam.condList.toSet().toTypedArray())
            findNavController().navigate(directions)
        }

        mbinding.rvColorpicker.adapter = colorPickerAdapter

        mbinding.rvPrice.adapter = priceAdapter

        mbinding.rvDiscount.adapter = discountAdapter

        // First draw with whatever filterParam holds, before any "itemsKey" result arrives.
        filterViewRefresh()


        /**
         * reset
         */
        mbinding.btnReset.setOnClickListener {

            // New range lists replace the old ones, so they must be handed to the adapters through
            // resetAdapter.
            priceSels = arrayListOf(0, priceList.size - 1)
            discountSels = arrayListOf(0, discountList.size - 1)

            colorPickerAdapter.updateSels(emptyList())
            discountAdapter.resetAdapter(discountSels)
            priceAdapter.resetAdapter(priceSels)

            sizeSels.clear()
            cond1Sels.clear()
            cond2Sels.clear()

            // Every filter field goes back to null or empty. The refresh that follows sets
            // switches, chips and the text box, and any switch that was on fires its listener.
            // That writes the off value back, e.g. un "item", st "9", ar "1".
            filterParam.fr = null

            filterParam.cat.clear()
            filterParam.brands.clear()
            filterParam.favBrands.clear()
            filterParam.ta1.clear()
            filterParam.ta2.clear()
            filterParam.si.clear()
            filterParam.co.clear()

            filterParam.pl = null
            filterParam.pu = null

            filterParam.dl = null
            filterParam.du = null

            filterParam.ta.clear()

            filterParam.sst1 = null

            filterParam.st = null
            filterParam.ar = null
            filterParam.un = null


            filterViewRefresh()
        }

        /**
         * Filter
         */
        mbinding.btnFilter.setOnClickListener {
            val bundle = Bundle()
            // Result key "filter" is posted on the same FragmentManager that delivered "itemsKey".
            bundle.putParcelable("filterParamKey", filterParam)
            this@FilterFragment.parentFragment?.parentFragmentManager?.setFragmentResult("filter", bundle)

            // The analytics payload is built from filterParam and shortened by cutIfNeeded before
            // logging.
            val firebaseDataJson = SearchUtils.getSearchFirebaseAnalytics(filterParam)
            val firebaseData = FireUtils.cutIfNeeded(firebaseDataJson)

            FireUtils.logClick(requireContext(), "絞り込み検索", "絞り込み検索", null, firebaseData)

            val parentFragment = (parentFragment?.parentFragment as BottomSheetFragment)
            parentFragment.dismiss()
        }

        /**
         * brand
         */
        mbinding.clBrandItem.setOnClickListener {
            // Current brand picks plus the brands on offer; the result returns as "brandRes".
            val directions = FilterFragmentDirections.actionFilterFragmentToFilterBrandFragment(brandSels.toTypedArray(), searchParam.brandList.toTypedArray())
            findNavController().navigate(directions)
        }

        /**
         * brand fav
         */
        mbinding.clFavBrandItem.setOnClickListener {
            // The result returns as "brandFavRes".
            val directions = FilterFragmentDirections.actionFilterFragmentToFilterFavBrandFragment(brandFavSels.toTypedArray(), searchParam.favBrandList.toTypedArray())
            findNavController().navigate(directions)
        }

        /**
         * cat
         */
        mbinding.clCatItem.setOnClickListener {
            // The result returns as "cat1Res".
            val directions = FilterFragmentDirections.actionFilterFragmentToFilterCat1Fragment(catSels.toTypedArray(), searchParam.catList.toTypedArray())
            findNavController().navigate(directions)
        }

        /**
         * color
         */
        mbinding.swColor.setOnCheckedChangeListener { _: CompoundButton?, check: Boolean ->
            checkSwColor(check)

            // The colour switch chooses the un value; filterViewRefresh reads it back, treating
            // only "fku" as on.
            if (check) {
                filterParam.un = "fku"
            } else {
                filterParam.un = "item"
            }
        }

        /**
         * 日時指定
         */
        mbinding.swAppo.setOnCheckedChangeListener { _: CompoundButton?, check: Boolean ->
            checkSwAppo(check)

            // filterViewRefresh treats only ar == "2" as on.
            if (check) {
                filterParam.ar = "2"
            } else {
                filterParam.ar = "1"
            }
        }

        /**
         * 在庫あり
         */
        mbinding.swInStock.setOnCheckedChangeListener { _: CompoundButton?, check: Boolean ->
            checkSwStock(check)

            // filterViewRefresh treats only st == "1" as on.
            if (check) {
                filterParam.st = "1"
            } else {
                filterParam.st = "9"
            }
        }
        /**
         * セール商品
         */
        mbinding.swSale.setOnCheckedChangeListener { _: CompoundButton?, check: Boolean ->
            if (check) {
                checkSwScale(true)

                // filterViewRefresh tests sst1 with contains("3"); null means the sale filter is
                // off.
                filterParam.sst1 = "3"
            } else {
                mbinding.swScalePushOn.visibility = View.GONE
                mbinding.swScalePushOff.visibility = View.VISIBLE

                checkSwScale(false)
                filterParam.sst1 = null
            }
        }


        /**
         * Season
         */
        mbinding.chipSeason1.setOnCheckedChangeListener { _: CompoundButton?, check: Boolean ->
            if (check) {
                // Each season chip adds or removes one code in filterParam.ta, and
                // filterViewRefresh sets each chip from whether ta contains its code.
                filterParam.ta.add("DZ10")
            } else {
                filterParam.ta.remove("DZ10")
            }
        }

        mbinding.chipSeason2.setOnCheckedChangeListener { _: CompoundButton?, check: Boolean ->
            if (check) {
                filterParam.ta.add("DZ11")
            } else {
                filterParam.ta.remove("DZ11")
            }
        }

        mbinding.chipSeason3.setOnCheckedChangeListener { _: CompoundButton?, check: Boolean ->
            if (check) {
                filterParam.ta.add("DZ12")
            } else {
                filterParam.ta.remove("DZ12")
            }
        }

        mbinding.chipSeason4.setOnCheckedChangeListener { _: CompoundButton?, check: Boolean ->
            if (check) {
                filterParam.ta.add("DZ13")
            } else {
                filterParam.ta.remove("DZ13")
            }
        }

        mbinding.etFilterKeyword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty box stores null rather than an empty string, so no keyword is sent; the
                // clear button shows only while there is text.
                if (s.isNotEmpty()) {
                    filterParam.fr = s.toString()//輸入的值保存在filterParam.fr裡面
                    mbinding.btnCloseInput.visibility = View.VISIBLE
                } else {
                    filterParam.fr = null
                    mbinding.btnCloseInput.visibility = View.INVISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        mbinding.etFilterKeyword.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                this.hideKeyboard()

                true
            } else {
                false
            }
        }

        //clear input
        mbinding.btnCloseInput.setOnClickListener {
            // Setting empty text fires the TextWatcher, which nulls fr and hides this button.
            mbinding.etFilterKeyword.setText("", TextView.BufferType.NORMAL)
        }

        return mbinding
    }

    override fun initConfig() {
        super.initConfig()
        // Reading the property forces Koin's lazy viewModel delegate to create the ViewModel now.
        viewmodel
    }

    fun hideKeyboard() {
        // Uses the focused view's window token. The soft-input mode set afterwards applies to the
        // whole activity window, not just this screen.
        val view = this.view?.findFocus()
        if (view != null) {
            // hide keyboard
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /**
     * Each switch has a pair of On/Off views; exactly one of the two is visible after each call.
     * The same holds for the three methods below.
     */
    fun checkSwScale(m_check: Boolean) {
        if (m_check) {
            mbinding.swScalePushOn.visibility = View.VISIBLE
            mbinding.swScalePushOff.visibility = View.GONE
        } else {
            mbinding.swScalePushOn.visibility = View.GONE
            mbinding.swScalePushOff.visibility = View.VISIBLE
        }
    }

    fun checkSwStock(m_check: Boolean) {
        if (m_check) {
            mbinding.swStockPushOn.visibility = View.VISIBLE
            mbinding.swStockPushOff.visibility = View.GONE
        } else {
            mbinding.swStockPushOn.visibility = View.GONE
            mbinding.swStockPushOff.visibility = View.VISIBLE
        }
    }


    fun checkSwColor(m_check: Boolean) {
        if (m_check) {
            mbinding.swColorOn.visibility = View.VISIBLE
            mbinding.swColorOff.visibility = View.GONE
        } else {
            mbinding.swColorOn.visibility = View.GONE
            mbinding.swColorOff.visibility = View.VISIBLE
        }
    }

    fun checkSwAppo(m_check: Boolean) {
        if (m_check) {
            mbinding.swAppoOn.visibility = View.VISIBLE
            mbinding.swAppoOff.visibility = View.GONE
        } else {
            mbinding.swAppoOn.visibility = View.GONE
            mbinding.swAppoOff.visibility = View.VISIBLE
        }
    }

    /**
     * Rebuilds every *Sels list and visible value from filterParam. It runs after each change from
     * outside: "itemsKey", colour picks, sub-screen results and reset.
     */
    fun filterViewRefresh() {
        //ブランド
        val brandList = filterParam.brands
        brandSels.clear()
        brandSels.addAll(brandList)
        mbinding.tvBrandVal.text = brandList.map { it.brandName }.joinToString(",")
        //お気に入りブランド
        val brandFavList = filterParam.favBrands
        brandFavSels.clear()
        brandFavSels.addAll(brandFavList)
        mbinding.tvFavBrandVal.text = brandFavList.map { it.brandName }.joinToString(",")

        //カテゴリ
        val catList = filterParam.cat
        for (catBean in catList) {
            // The first searchParam category with the same catId supplies the display name;
            // categories with no match keep their own name.
            val filteredList = searchParam.catList.filter { it.catId == catBean.catId }
            if (filteredList.isNotEmpty()) {
                catBean.catName = filteredList[0].catName
            }
        }
        catSels.clear()
        catSels.addAll(catList)
        // catSels keeps the full list, while the label shows the list returned by
        // SearchUtils.getCatsNoRoot.
        val noCatList = SearchUtils.getCatsNoRoot(catList)

        mbinding.tvCatVal.text = noCatList.map { catbean ->
            if (catbean.catId.length == 2) {
                catbean.catName.toString()
            } else {
                catbean.catName
            }
        }.joinToString(",")

        //キーワード
        cond1Sels.clear()
        cond1Sels.addAll(filterParam.ta1)
        mbinding.tvCondKeywordVal.text = cond1Sels.map { it.text }.joinToString(",")
        //必ず含むキーワード
        cond2Sels.clear()
        cond2Sels.addAll(filterParam.ta2)
        mbinding.tvCondMustVal.text = cond2Sels.map { it.text }.joinToString(",")

        sizeSels.clear()
        sizeSels.addAll(filterParam.si)
        mbinding.tvSizeVal.text = sizeSels.map { it.nm }.joinToString(",")

        // setText fires the TextWatcher, so fr and the clear button's visibility are set again
        // from this value.
        mbinding.etFilterKeyword.setText(filterParam.fr ?: "")//有可能搜索关键词为空

        //color
        if (filterParam.co.size > 0) {
            if (::colorPickerAdapter.isInitialized) {
                colorPickerAdapter.updateSels(filterParam.co)
            }
        }

        if (filterParam.pl != null || filterParam.pu != null) {
            // Maps stored values back to indexes, edited in place. E.g. pl=1000 and pu=null give
            // [2, 25], and a value not in priceList gives -1. When both are null, priceSels is
            // left as it is.
            val priceIdx1 = if (filterParam.pl != null) priceList.indexOf(filterParam.pl!!) else 0//if it is null ,return 0
            val priceIdx2 = if (filterParam.pu != null) priceList.indexOf(filterParam.pu!!) else priceList.size - 1
            priceSels.clear()
            priceSels.add(priceIdx1)
            priceSels.add(priceIdx2)
        }

        if (filterParam.dl != null || filterParam.du != null) {
            // Same mapping for discounts, e.g. dl=20 and du=null give [2, 10].
            val priceIdx1 = if (filterParam.dl != null) discountList.indexOf(filterParam.dl!!) else 0//if it is null ,return 0
            val priceIdx2 = if (filterParam.du != null) discountList.indexOf(filterParam.du!!) else discountList.size - 1
            discountSels.clear()
            discountSels.add(priceIdx1)
            discountSels.add(priceIdx2)
        }

        val taList = filterParam.ta
        mbinding.chipSeason1.isChecked = (taList.contains("DZ10"))
        mbinding.chipSeason2.isChecked = (taList.contains("DZ11"))
        mbinding.chipSeason3.isChecked = (taList.contains("DZ12"))
        mbinding.chipSeason4.isChecked = (taList.contains("DZ13"))

        // Setting isChecked fires the switch listener only when the state changes, and that
        // listener writes the matching value back into filterParam.
        mbinding.swSale.isChecked = filterParam.sst1?.contains("3") == true
        checkSwScale(mbinding.swSale.isChecked)

        mbinding.swInStock.isChecked = filterParam.st == "1"
        checkSwStock(mbinding.swInStock.isChecked)

        mbinding.swAppo.isChecked = filterParam.ar == "2"
        checkSwAppo(mbinding.swAppo.isChecked)

        mbinding.swColor.isChecked = filterParam.un == "fku"
        checkSwColor(mbinding.swColor.isChecked)
    }

    override fun initData() {
        // Touching the property creates the ViewModel. Each observer below ignores null, replaces
        // one list in filterParam with the sub-screen's result, and then redraws.
        super.initData()
        viewmodel

        getResultLiveData<List<BrandBean>>("brandRes")?.observeKt{
            if (it == null) {
                return@observeKt
            }
            filterParam.brands.clear()
            filterParam.brands.addAll(it)
            filterViewRefresh()
        }

        getResultLiveData<List<BrandBean>>("brandFavRes")?.observeKt{
            if (it == null) {
                return@observeKt
            }
            filterParam.favBrands.clear()
            filterParam.favBrands.addAll(it)
            filterViewRefresh()
        }


        getResultLiveData<List<CatBean>>("cat1Res")?.observeKt {
            if (it == null) {
                return@observeKt
            }
            filterParam.cat.clear()
            filterParam.cat.addAll(it)
            filterViewRefresh()
        }

        getResultLiveData<List<SizeItemBean>>("sizeRes")?.observeKt {
            if (it == null) {
                return@observeKt
            }
            filterParam.si.clear()
            val cats = it.map { cat -> cat.id }//取ID
            filterParam.si.addAll(it)
            filterViewRefresh()
        }

        getResultLiveData<List<CondItemBean>>("Res1")?.observeKt {
            if (it == null) {
                return@observeKt
            }
            filterParam.ta1.clear()
            val cats = it.map { cat -> cat.id }//取ID
            filterParam.ta1.addAll(it)
            filterViewRefresh()
        }

        getResultLiveData<List<CondItemBean>>("Res2")?.observeKt {
            if (it == null) {
                return@observeKt
            }
            filterParam.ta2.clear()
            filterParam.ta2.addAll(it)
            filterViewRefresh()
        }

        // A "search" result posts filterParam exactly as the Filter button does, but without the
        // analytics log, then dismisses the sheet.
        getResultOnce<Boolean>(viewLifecycleOwner, "search") {
            val bundle = Bundle()
            bundle.putParcelable("filterParamKey", filterParam)
            this@FilterFragment.parentFragment?.parentFragmentManager?.setFragmentResult("filter", bundle)

            (parentFragment?.parentFragment as BottomSheetFragment).dismiss()
        }
    }

}
