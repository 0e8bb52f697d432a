/*
 * Shows one category's subcategory list inside the filter bottom sheet and sends the user's
 * choices back to the previous screen. bindView copies the navigation arguments into local lists
 * and marks each listed CatBean that was passed in sels. It then gives that list to
 * SearchCat2Adapter. The back and search buttons both read the adapter's selection and publish it
 * under cat2Res before popping the back stack, and search also publishes a search flag.
 */
package jp.co.obmetra.service.ui

import android.os.Bundle
import android.view.View

import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.common.base.BottomSheetFragment
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.R
import jp.co.obmetra.service.adapter.SearchCat2Adapter
import jp.co.obmetra.service.databinding.FragmentFilterCat2Binding
import jp.co.obmetra.service.db.CatBean
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.setResult

class FilterCat2Fragment: BaseFragment() {
    private lateinit var mbinding: FragmentFilterCat2Binding
    private val args: FilterCat2FragmentArgs by navArgs()
    private val catSels = mutableListOf<CatBean>()
    /**
     * Holds the ids of the incoming selections so that flagging catList entries is a set lookup.
     */
    private val catSelIds = mutableSetOf<String>()
    private val catList = arrayListOf<CatBean>()
    /**
     * Created on first use in bindView. Its callback gets the adapter's current selection and
     * turns the search button gray when that selection is empty.
     */
    private val cat2Adapter by lazy { SearchCat2Adapter(catList) {
        if (it.size <= 0) {
            mbinding!!.ivFilterSearch.setBackgroundResource(R.drawable.btn_rounded_shape_gray)
        } else {
            mbinding!!.ivFilterSearch.setBackgroundResource(R.drawable.btn_rounded_shape)
        }
    }}
    private val viewmodel : GlobalViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return R.layout.fragment_filter_cat2
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mbinding = FragmentFilterCat2Binding.bind(view)
        // Records this screen for analytics under a fixed screen name.
        FireUtils.logScreen(requireContext(), "\u7d5e\u308a\u8fbc\u307f\u691c\u7d22\uff08\u30a2\u30a4\u30c6\u30e0\u30ab\u30c6\u30b4\u30ea\u5c0f\uff09")
        val catName = args.name
        catSels.addAll(args.sels)
        catList.addAll(args.info)
        for (bean in catSels) {
            catSelIds.add(bean.catId)
        }
        if (catSels.size <= 0) {
            mbinding!!.ivFilterSearch.setBackgroundResource(R.drawable.btn_rounded_shape_gray)
        } else {
            mbinding!!.ivFilterSearch.setBackgroundResource(R.drawable.btn_rounded_shape)
        }
        // Every bean's sel flag is rewritten, so an earlier flag is cleared unless its catId was
        // passed in sels.
        for (bean in catList) {
            if (catSelIds.contains(bean.catId)) {
                bean.sel = true
            } else {
                bean.sel = false
            }
        }
        mbinding!!.apply {
            ivFilterClose.setOnClickListener {
                val parent = parentFragment?.parentFragment as BottomSheetFragment
                parent.dismiss()
            }
            tvFilterCat2Title.text = args.name
            rvCat2.adapter = cat2Adapter
            cat2Adapter.notifyDataSetChanged()
            ivNavBack.setOnClickListener {
                val selBeans = cat2Adapter.getSelBeans()
                // The result is keyed by the first two characters of the first listed catId, so
                // 0312 gives 03. info must be non-empty and that catId at least two characters
                // long, or this throws.
                val catId = args.info[0].catId.substring(0, 2)
                setResult("cat2Res", Pair(catId, selBeans))
                findNavController().popBackStack()
            }
            ivFilterSearch.setOnClickListener {
                val selBeans = cat2Adapter.getSelBeans()
                val catId = args.info[0].catId.substring(0, 2)
                setResult("cat2Res", Pair(catId, selBeans))
                setResult("search", true)
                findNavController().popBackStack()
            }
        }
        return mbinding!!
    }

    override fun onDetach() {
        super.onDetach()

        // Emptied so that a later bindView on this instance refills from args.info instead of
        // appending to old entries.
        catList.clear()
    }
}
