/*
 * Shows search results by hosting a SearchResultFragment inside this activity. injectIntentExtras
 * writes the launch extras into the public fields before super.onCreate. initView turns an
 * optional SearchCondition into a SearchHistoryItemData, packs it with the other fields into the
 * fragment's arguments, and swaps the fragment into fg_search_result_container. onNewIntent
 * re-runs the injection against the new intent.
 */
package jp.co.obmetra.detail.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import jp.co.obmetra.common.base.BaseActivity
import jp.co.obmetra.common.ktx.getViewLifeCycleOwner
import jp.co.obmetra.common.utils.darkMode
import jp.co.obmetra.detail.R
import jp.co.obmetra.detail.databinding.ActivitySearchResultBinding
import jp.co.obmetra.domain.model.SearchCondition
import jp.co.obmetra.router.InjectIntentExtra
import jp.co.obmetra.router.injectIntentExtras
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.db.SyteItem
import jp.co.obmetra.service.ui.SearchResultFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 检索结果页面
 */
class SearchResultActivity : BaseActivity<ActivitySearchResultBinding>() {
    @JvmField
    var from: String = ""
    @JvmField
    var title: String = ""
    @JvmField
    var searchItem: SearchHistoryItemData? = SearchHistoryItemData()
    @JvmField
    var colorId: String = ""
    @JvmField
    var similarGoods: java.util.ArrayList<SyteItem>? = ArrayList()
    @JvmField
    var disableLMK = false
    @JvmField
    var disableSortButton = false
    @JvmField
    var disableFilterButton = false
    @JvmField
    var sortByCicd = false
    @JvmField
    var setPaddingForRecentItems = false

    /**
     * Extra keys; apart from searchCondition, each matches the bundle key under which initView
     * forwards that option to the fragment.
     */
    companion object {
        const val EXTRA_SEARCH_CONDITION = "searchCondition"
        const val EXTRA_DISABLE_SORT_BUTTON = "disableSortButton"
        const val EXTRA_DISABLE_FILTER_BUTTON = "disableFilterButton"
        const val EXTRA_DISABLE_LMK = "disableLMK"
        const val EXTRA_SORT_BY_SICD ="sortBySicd"
        const val EXTRA_SET_PADDING_FOR_RECENT_ITEMS ="setPaddingForRecentItems"
    }

    private val globalViewModel: GlobalViewModel by viewModel()


    @InjectIntentExtra(key = EXTRA_SEARCH_CONDITION)
    var searchCondition: SearchCondition? = null

    override fun getLayoutRes(): Int {
        return R.layout.activity_search_result
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // getIntent keeps returning the launch intent unless it is replaced, so setIntent must
        // come first for the fields to take the new extras.
        setIntent(intent)
        injectIntentExtras()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injecting before super.onCreate means the fields already hold the intent's values when
        // the base class's onCreate runs.
        injectIntentExtras()
        super.onCreate(savedInstanceState)


    }

    override fun preInitView() {
        super.preInitView()
        setTheme(R.style.AppTheme)
        this.darkMode(true)
    }

    override fun initView() {
        super.initView()

        mBinding.run {
            thTitle.setViewModel(this@SearchResultActivity.getViewLifeCycleOwner(), globalViewModel)
            if (title.isNotEmpty()) {
                thTitle.setTitle(title)
            }
            thTitle.visibility = View.GONE

            val fragment = SearchResultFragment()
            val bundle = Bundle()
            // When a SearchCondition was passed, a fresh SearchHistoryItemData replaces
            // searchItem, and fields the condition leaves null keep that new object's defaults;
            // for example, exhibitionBrandId [3, 7] yields two BrandBean entries with brandID 3
            // and 7.
            searchCondition?.let { cond ->
                val searchItemData = SearchHistoryItemData()
                // toMutableList copies, so later edits to the item's list leave the condition's
                // list untouched.
                cond.sicd?.let { searchItemData.sicd = it.toMutableList() }
                cond.exhibitionBrandId?.forEach {
                    searchItemData.brands.add(BrandBean().also { b -> b.brandID = it })
                }
                cond.displayBrandId?.let { searchItemData.displayBrandId = it }
                cond.sortOrder?.let { searchItemData.so = it.parameter }
                cond.stockStatus?.let { searchItemData.st = it.parameter }
                searchItem = searchItemData
            }

            bundle.putParcelable("searchItem", searchItem)
            bundle.putString("from", "detail_foot")
            bundle.putString("title", title)
            // Either title match sets from_analytics to "recent_items"; any other title sends no
            // from_analytics key.
            if (title == "最近チェックしたアイテム") {
                bundle.putString("from_analytics", "recent_items")
            } else if (title == getString(jp.co.obmetra.common.R.string.title_similar_footer)) {
                bundle.putString("from_analytics", "recent_items")
            }
            bundle.putString("colorId", colorId)
            bundle.putParcelableArrayList("similarGoods", similarGoods)
            bundle.putBoolean("disableLMK", disableLMK)
            bundle.putBoolean("disableSortButton", disableSortButton)
            bundle.putBoolean("disableFilterButton", disableFilterButton)
            // The field sortByCicd is sent under the key "sortBySicd", the same key the intent
            // extra uses.
            bundle.putBoolean("sortBySicd", sortByCicd)
            bundle.putBoolean("setPaddingForRecentItems", setPaddingForRecentItems)
            fragment.arguments = bundle
            // replace removes any fragment already in the container, so only one result fragment
            // is attached there.
            supportFragmentManager.beginTransaction()
                .replace(R.id.fg_search_result_container, fragment).commit()


            mBinding.ivNavBack.setOnClickListener {
                this@SearchResultActivity.finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        this.finish()
    }

    override fun initConfig() {
        super.initConfig()
    }

    override fun initData() {
        super.initData()
    }

    /**
     * Holds an id, an optional title and an untyped payload object.
     */
    data class DetailBottomData(val id: Int, val title: String?, val obj: Any?)
}
