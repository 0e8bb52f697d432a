/*
 * Shows the age filter step of the snap search inside a bottom sheet, reading the previously
 * chosen age value from the navigation arguments and marking the matching entry in the shared age
 * list before handing that list to the adapter. Both the back and OK buttons write the adapter's
 * current selection under "ageRes" and then navigate up. Only OK also writes "search" as true, so
 * leaving through back updates the condition without starting a search. Close dismisses the whole
 * bottom sheet two fragment levels up and writes no result.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.common.base.BottomSheetFragment
import jp.co.obmetra.service.db.SnapAgeBean
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.setResult
import jp.co.obmetra.snap.R
import jp.co.obmetra.snap.SearchConditionViewModel
import jp.co.obmetra.snap.adapter.FilterAgeListAdapter
import jp.co.obmetra.snap.adapter.snapAgeBeans
import jp.co.obmetra.snap.databinding.FragmentSearchAgeBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchByAgeFragment : BaseFragment() {

    private lateinit var binding: FragmentSearchAgeBinding

    //接收导航传过来的值
    private val args: SearchByAgeFragmentArgs by navArgs()

    private val viewModel: SearchConditionViewModel by viewModel()

    private lateinit var ageConditionAdapter: FilterAgeListAdapter

    private val dataList = ArrayList<SnapAgeBean>()
    //记录父页面跳转到这个页面原来选中的年龄条件值,以便复原
    private lateinit var sel :String

    override fun getLayoutRes(): Int {
        return R.layout.fragment_search_age
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        binding = FragmentSearchAgeBinding.bind(view)

        FireUtils.logScreen(requireContext(), "スナップ絞り込み（年代）")

        sel = args.sel

        binding.searchModalClose.setOnClickListener {
            (parentFragment?.parentFragment as BottomSheetFragment).dismiss()
        }

        //bindingでRecyclerViewのAdapterをセットする
        ageConditionAdapter = FilterAgeListAdapter()
        binding.searchByAgeRecycleView.adapter = ageConditionAdapter
        // 各アイテム項目間に区切り線を描画する
        binding.searchByAgeRecycleView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        //戻る
        binding.backToConditionSelect.setOnClickListener {
            //选中的结果放到数据池里
            SearchByAgeFragment@setResult("ageRes",ageConditionAdapter.getSelected())
            //关闭，返回上一页
            SearchByAgeFragment@findNavController().navigateUp()
        }
        //オッケー
        binding.searchByAgeButton.setOnClickListener {
            //选中的结果放到数据池里
            SearchByAgeFragment@setResult("ageRes",ageConditionAdapter.getSelected())
            //让数据池里的搜索指令变为true,以便父页面这里能发出一次搜索事件
            SearchByAgeFragment@setResult("search",true)
            //关闭，返回上一页
            SearchByAgeFragment@findNavController().navigateUp()
        }

        // snapAgeBeans is a shared top-level list whose sel flags persist between openings, so
        // every entry is reset here. An entry is selected only when its from equals sel exactly,
        // so when sel matches no from value, nothing starts selected.
        snapAgeBeans.forEach {
            if (it.from == sel){
                it.sel = true
            }else it.sel= false
        }
        // The list is submitted only after the flags are set, so the adapter shows the restored
        // selection.
        ageConditionAdapter.submitClear(snapAgeBeans)
        return binding
    }

    override fun initData() {
        super.initData()
    }


}
