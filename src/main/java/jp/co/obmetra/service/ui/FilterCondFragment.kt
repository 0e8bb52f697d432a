/*
 * Shows a grouped, selectable list of keyword or preference conditions inside a bottom sheet and
 * hands the chosen items back through navigation results. bindView copies the navigation arguments
 * into condItems and condSels and wires the buttons. initData observes the shared category list,
 * and each non-null emission makes refreshCondList rebuild condList, the list condAdapter
 * displays. Back and search both return the adapter's selected beans under a key built from cat,
 * and only search also sets the search flag.
 */
package jp.co.obmetra.service.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.common.base.BottomSheetFragment
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.R
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.adapter.FilterCondAdapter
import jp.co.obmetra.service.databinding.FragmentFilterCondBinding
import jp.co.obmetra.service.db.CondBean
import jp.co.obmetra.service.db.CondCatBean
import jp.co.obmetra.service.db.CondItemBean
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.setResult
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * ワード/こだわり条件一覧
 */
class FilterCondFragment : BaseFragment() {

    private lateinit var mbinding: FragmentFilterCondBinding
    private val args: FilterCondFragmentArgs by navArgs()
    /**
     * Preselected items from the arguments; refreshCondList reads only their ids to mark matching
     * beans as selected.
     */
    private val condSels = LinkedHashSet<CondItemBean>()
    private val condList = arrayListOf<CondBean>()
    /**
     * The adapter holds this same condList instance, so clearing or refilling it and then
     * notifying updates the screen.
     */
    private val condAdapter by lazy { FilterCondAdapter(condList) }
    private var cat: String? = null //1:関連キーワード 2:こだわり条件
    private val viewmodel: ServiceViewModel by viewModel()
    private val globalViewModel: GlobalViewModel by viewModel()
    private val condItems = arrayListOf<CondItemBean>()
    /**
     * Stays null until liveCondCat emits, and refreshCondList does nothing while it is null or
     * empty.
     */
    private var condCatItems: ArrayList<CondCatBean>? = null

    override fun getLayoutRes(): Int = R.layout.fragment_filter_cond

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mbinding = FragmentFilterCondBinding.bind(view)
        val info = args.info
        val sels = args.sels
        val cat = args.cat
        this.cat = cat
        //画面表示イベント
        if (cat == "1") {
            FireUtils.logScreen(requireContext(), "絞り込み検索（関連キーワード）")
        } else {
            FireUtils.logScreen(requireContext(), "絞り込み検索（こだわり条件）")
        }
        //選択対象一覧
        condItems.addAll(info)
        //選択済み
        condSels.addAll(sels)

        mbinding.rvBrand.adapter = condAdapter

        mbinding.ivFilterClose.setOnClickListener {
            // The grandparent must be a BottomSheetFragment; a null or different fragment makes
            // the cast throw.
            val pfg = parentFragment?.parentFragment
            (pfg as BottomSheetFragment).dismiss()
        }

        when (this.cat) {
            "1" -> {
                mbinding.tvCondHeadTitle.text = "関連キーワード"
                mbinding.tvCondReset.text = "選択した関連キーワードをすべてクリアする"
            }
            "2" -> {
                mbinding.tvCondHeadTitle.text = "こだわり条件"
                mbinding.tvCondReset.text = "選択したこだわり条件をすべてクリアする"
            }
        }

        //クリアボタン
        mbinding.tvCondReset.setOnClickListener {
            // Only the sel flags change, on the beans shared with condList groups; condSels keeps
            // its content.
            condItems.forEach {
                it.sel = false
            }
            condAdapter.notifyDataSetChanged()
        }

        //戻るボタン
        mbinding.ivNavBack.setOnClickListener {
            //戻る
            val selBeans = condAdapter.getSelBeans()
            // The key depends on cat, for example "Res1" or "Res2", so the caller can tell which
            // list returned.
            setResult("Res${this.cat}",selBeans)
            findNavController().popBackStack()
        }
        //絞り込み検索ボタン
        mbinding.ivFilterSearch.setOnClickListener {
            //戻る
            val selBeans = condAdapter.getSelBeans()
            setResult("Res${this.cat}",selBeans)
            // Only this button sets the search flag; the back button returns the selection without
            // it.
            setResult("search",true)

            //クリックイベント
            if (this.cat == "1") {
                FireUtils.logClick(
                    requireContext(),
                    "絞り込み検索",
                    "関連キーワード",
                    null,
                    selBeans.joinToString(",") { it.text }
                )
            }

            findNavController().popBackStack()
        }

        return mbinding
    }

    fun refreshCondList() {
        // Rebuilding needs the categories, so it waits until initData has stored them.
        if (condCatItems == null || condCatItems!!.size <= 0)return
        condList.clear()
        val slist = arrayListOf<CondItemBean>()
        var cBean: CondBean? = null

        val catList = condCatItems!!.filter {
            it.cat == this@FilterCondFragment.cat
        }
        val condCatIds = catList.map { it.id }
        val selids = condSels.map { it.id }

        // A two-character id starts a new group, and longer ids are children of the most recent
        // group. For example, with category ids ["01"], items "01","0101","0102","02","0201" give
        // one group 01 holding 0101 and 0102, while 02 and 0201 are skipped. Children seen before
        // any header are dropped because cBean is still null. An id shorter than two characters
        // makes substring throw.
        for (condbean in condItems) {
            val supId = condbean.id.substring(0, 2)
            if (condCatIds.contains(supId)) {
                if (condbean.id.length == 2) {
                    cBean?.let {
                        condList.add(it)
                    }
                    cBean = CondBean(condbean.id, condbean.text)
                } else {
                    if (selids.contains(condbean.id)) {
                        condbean.sel = true
                    }
                    cBean?.items?.add(condbean)
                }
            }
        }

        // The loop adds a group only when the next one starts, so the last group is added here.
        cBean?.let {
            condList.add(it)
        }
        condAdapter.notifyDataSetChanged()
    }

    override fun initData() {
        super.initData()
        observeKt(globalViewModel.liveCondCat) {
            if (it == null)return@observeKt
            condCatItems = it
            refreshCondList()
        }
        // Reading the property resolves the lazy viewModel delegate, so the ServiceViewModel is
        // created at this point.
        viewmodel
    }

    override fun onDetach() {
        super.onDetach()
        condList.clear()
    }
}
