/*
 * Shows search results in a modal screen by placing a SearchResultFragment in the
 * search_modal_container. The fragment's input comes from targetPage, which is marked for ARouter
 * injection. Both the toolbar back icon and the system back key close the activity.
 */
package jp.co.obmetra.search.ui

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import jp.co.obmetra.common.base.BaseActivity
import jp.co.obmetra.search.R
import jp.co.obmetra.search.databinding.ActivitySearchResultModalBinding
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.db.URLTargetPage
import jp.co.obmetra.service.ui.SearchResultFragment

class SearchResultModalActivity : BaseActivity<ActivitySearchResultModalBinding>() {

    @Autowired
    @JvmField
    var targetPage: URLTargetPage? = URLTargetPage()

    override fun getLayoutRes(): Int {
        return R.layout.activity_search_result_modal
    }

    override fun initView() {
        // Without search data, no fragment is added and the container stays empty. Only the back
        // controls work in that case.
        if (targetPage?.searchItemData != null) {
            val searchResultFragment = SearchResultFragment()
            val bundle = Bundle()
            bundle.putParcelable(
                "searchItem",
                targetPage?.searchItemData ?: SearchHistoryItemData()
            )
            bundle.putString("from", "web_main")
            searchResultFragment.arguments = bundle
            supportFragmentManager.beginTransaction().replace(R.id.search_modal_container, searchResultFragment).commit()
        }

        // The back icon closes the modal the same way the system back key does.
        mBinding.ivNavBack.setOnClickListener {
            finish()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }
}
