/*
 * Runs an image similarity search and shows the results as category tabs over a paged product
 * grid. bindView starts getSimilarItems, which asks the Syte client for bounds in the image,
 * fetches up to 40 items per bound and writes one JSONObject per bound into masterData. Once every
 * item callback has reported, refreshCat turns masterData into catList and loads the first
 * category. Category labels are translated through the name list observed in initData, and
 * refreshCat waits for that list by requesting it and returning. refreshData then pages goods for
 * the selected category's SKU list through ServiceViewModel, and the two error dialogs share one
 * isShown flag.
 */
package jp.co.obmetra.service.ui

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.lantalio.ai.android_sdk.SyteCallback
import com.lantalio.ai.android_sdk.core.Syte
import com.lantalio.ai.android_sdk.core.SyteConfiguration
import com.lantalio.ai.android_sdk.data.UrlImageSearch
import com.lantalio.ai.android_sdk.data.result.offers.BoundsResult
import com.lantalio.ai.android_sdk.data.result.offers.ItemsResult
import com.lantalio.ai.android_sdk.enums.SyteProductType
import io.karte.android.tracking.Tracker
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.R
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.adapter.GoodsPagingAdapter
import jp.co.obmetra.service.adapter.SimilarCategoryAdapter
import jp.co.obmetra.service.databinding.FragmentSimilarResultBinding
import jp.co.obmetra.service.db.CatBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.db.SyteJpLabelNameBean
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.URLUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Returns null when key is null or absent; otherwise the value is cast to T without a check, so a
 * wrong T fails only where the result is used.
 */
fun  <T> JSONObject.getOrNull(key: String?): T? = if (key == null) null else if (has(key)) get(key) as T else null

class SimilarResultFragment : BaseFragment() {

    override fun getLayoutRes(): Int = R.layout.fragment_similar_result

    private var colorId: String? = null

    lateinit var mbinding: FragmentSimilarResultBinding

    /**
     * Shared by both error dialogs, so while one is open any further dialog request from either
     * method is dropped.
     */
    private var isShown: Boolean = false
    lateinit var searchItem: SearchHistoryItemData

    /**
     * Set by the hosting sheet to close it; the default does nothing, so the close button and the
     * error dialog's button would then only log or close the dialog.
     */
    var dismiss: () -> Unit = {}

    /**
     * One JSONObject per bound: label, itemUrl and gender first, then original_data, Category_ID,
     * imageUrl, goods_List and sicdList from the item callback, and jp_label once translated.
     * refreshCat replaces it with only the entries that have SKUs, so its indexes match catList.
     */
    var masterData = mutableListOf<JSONObject>()

    /**
     * Bound labels in bound order, filled at the same index as masterData.
     */
    val resCatList = ArrayList<String>()

    var gender = "W"

    // データ格納用リスト
    private val catList = ArrayList<CatBean>()


    private val globalViewModel by viewModel<GlobalViewModel>()
    private val sViewModel by viewModel<ServiceViewModel>()
    private val catAdapter by lazy {
        // position is the tapped catList index and indexes masterData directly, which holds
        // because refreshCat built both lists from the same filtered entries in the same order.
        SimilarCategoryAdapter(catList, context) { cat, position ->
            val list = masterData[position].get("sicdList") as ArrayList<String>
            searchItem = SearchHistoryItemData(
                sicd = list.toMutableList(),
                scKw = "1"
            )
            refreshData(position)

            // jp_label is present here because refreshCat runs resetLabelNameInJp before catList
            // is filled.
            val catNameJp = masterData[position].getString("jp_label") ?: "その他"
            FireUtils.logClick(
                mbinding.root.context,
                "商品詳細", "ディスカバリーボタン カテゴリ", idx = null, memo = catNameJp
            )
        }
    }

    private val mSyteJpLabelNameList = ArrayList<SyteJpLabelNameBean>()

    /**
     * Raw Syte item data of the selected category, used to map a tapped product back to its
     * Product_URL.
     */
    private var mCurrentSyteItems = mutableListOf<JSONObject>()

    /**
     * The paging collection of the current category; replaced on each refreshData so only one
     * category feeds the adapter at a time.
     */
    private var pagingJob: Job? = null

    private val goodsPagingAdapter = GoodsPagingAdapter(
        isLike = false,
        { bean, pos ->
            val item = mCurrentSyteItems.find {
                // Matches the tapped goods code to a Syte item by Parent_SKU; with no match
                // productUrl stays null and no colour is taken.
                bean.it.itCd == (if (it.has("Parent_SKU")) it.get("Parent_SKU") else null)
            }

            val productUrl = if (item?.has("Product_URL") == true) {
                item.get("Product_URL") as String?
            } else {
                null
            }

            // 商品URLのclr_idからカラーIDを取得
            var otherColorId = ""
            if (!productUrl.isNullOrEmpty()) {
                val urlInfo = URLUtils.getURLInfo(productUrl)
                if (urlInfo.queries.containsKey("clr_id")) {
                    otherColorId = urlInfo.queries["clr_id"] ?: ""
                }
            }

            // The tracked code pads the colour to three digits: itCd "12345" with clr_id "7" gives
            // "12345007"; with no clr_id it is itCd alone.
            val realGoodsId = if (otherColorId.isNotEmpty()) {
                bean.it.itCd + otherColorId.padStart(3, '0')
            } else {
                bean.it.itCd
            }

            // Navigation passes the bare goods code and the unpadded clr_id, not realGoodsId.
            ARouter.getInstance().build("/goods/detail")
                .withString("goodsId", bean.it.itCd)
                .withString("colorId", otherColorId)
                .navigation(requireContext())
            FireUtils.logClick(
                mbinding.root.context,
                "商品詳細", "ディスカバリーボタン カテゴリ", idx = null, memo = realGoodsId
            )
            Tracker.track("click_similar_result", mapOf("商品コード" to realGoodsId))
        },
        { _, _ -> },
        { _, _, _, _ -> })

    /**
     * Reads each index with getString, which coerces non-string values the way org.json does.
     */
    private fun JSONArray.toMutableList(): List<String> {
        val size = length()
        val list = ArrayList<String>(size)
        for (i in 0 until size) {
            list.add(getString(i))
        }
        return list
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        val binding = FragmentSimilarResultBinding.bind(view)
        mbinding = binding

        val imageUrl = arguments?.getString("imageUrl")
        // launchWhenStarted holds the search until the fragment is at least started, and the
        // launch is tied to the fragment's lifecycle scope.
        lifecycleScope.launchWhenStarted {
            // SYTE sku 獲取
            getSimilarItems()
        }
        binding.ivClose.setOnClickListener {

            FireUtils.logClick(
                mbinding.root.context,
                "商品詳細", "ディスカバリーボタン 閉じる", idx = null, memo = null
            )
            dismiss()
        }
        // The progress bar starts visible; the load state listener added in getSimilarItems is
        // what hides it.
        binding.pbSimilarResult.visibility = View.VISIBLE
        binding.rvCategory.adapter = catAdapter
        binding.rvImageList.adapter = goodsPagingAdapter
        imageUrl?.let {
            context?.let { it1 -> Glide.with(it1).load(it).into(binding.ivImageOrigin) }
        }
        // The source image is still loaded by Glide above, but its view stays hidden.
        binding.ivImageOrigin.visibility = View.GONE
        binding.ivEmptyView.visibility = View.GONE
        return binding
    }

    override fun initData() {
        super.initData()
        // Each label list delivered here replaces the stored one and re-runs refreshCat, so a list
        // that arrives after the search still builds the categories; null values are ignored.
        observeKt(globalViewModel.liveSyteJpNameList) {
            it ?: return@observeKt
            mSyteJpLabelNameList.clear()
            mSyteJpLabelNameList.addAll(it)
            refreshCat()
        }
    }

    /**
     * MasterData内のラベル名を日本名に翻訳
     */

    private fun resetLabelNameInJp() {
        // If either list is empty, masterData is left untouched. Labels with no match in the name
        // list get the fallback name.
        if (mSyteJpLabelNameList.isEmpty()) return
        if (masterData.isEmpty()) return

        for (item in masterData) {
            val enName = item.getString("label")
            val jpBean = mSyteJpLabelNameList.find {
                it.labelName == enName
            }
            val jpName = jpBean?.jpName ?: "その他"
            item.putOpt("jp_label", jpName)
        }
    }

    private fun refreshCat() {
        // With no name list yet, this asks for one and stops; the observer in initData calls back
        // here once it arrives.
        if (mSyteJpLabelNameList.isEmpty()) {
            globalViewModel.getSyteLabelJpNameList()
            return
        }
        resetLabelNameInJp()

        catList.clear()
        val tempList = mutableListOf<JSONObject>()

        masterData.forEach {
            // Only entries whose item callback stored a non-empty sicdList become categories; an
            // entry whose items were null has no sicdList key and is dropped. The name falls back
            // to the English label when jp_label is empty.
            if (it.has("sicdList") && (it.get("sicdList") as ArrayList<String>?)?.isNotEmpty() == true) {
                val id = it.getString("Category_ID")
                val name = if (it.getString("jp_label").isNullOrEmpty())
                    it.getString("label") else it.getString("jp_label")
                val url = it.getString("imageUrl")

                catList.add(
                    CatBean(
                        id,
                        name,
                        nail = url
                    )
                )

                tempList.add(it)
            }
        }

        // From here masterData and catList have the same size and order, which the category click
        // and refreshData rely on.
        this.masterData = tempList

        // The first category is preselected; the adapter is notified only when the first
        // PagingData arrives, so tabs and goods appear together.
        if (catList.size > 0) {
            val list = masterData[0].get("sicdList") as ArrayList<String>
            searchItem = SearchHistoryItemData(
                sicd = list.toMutableList(),
                scKw = "1"
            )
            refreshData(0) {
                catAdapter.notifyDataSetChanged()
            }
        } else {
            showSyteErrorDialog("類似デザインの商品が見つかりませんでした。\nしばらくしてから再度お試しください。")
        }
    }

    private fun refreshData(position: Int, onFinishFirstPage: () -> Unit = {}) {
        mbinding.ivEmptyView.visibility = View.GONE
        // Caps the request at 40, the same limit applied to items per bound.
        searchItem.maxCount = 40
        // getSimilarItems stores goods_List as a mutable list of originalData objects, which is
        // what this cast expects.
        this@SimilarResultFragment.mCurrentSyteItems =
            this@SimilarResultFragment.masterData[position].get("goods_List") as MutableList<JSONObject>
        goodsPagingAdapter.setGoodsImage(this@SimilarResultFragment.mCurrentSyteItems)
        // Cancelling first stops the previous category's stream before the new one is submitted to
        // the same adapter.
        pagingJob?.cancel()
        pagingJob = lifecycleScope.launchWhenStarted {
            // collectLatest drops the handling of an older PagingData when a newer one arrives;
            // onFinishFirstPage runs on each emission, before submission.
            sViewModel.getGoodsListPaging(searchItem, sortBySicd = true).collectLatest {
                mbinding.ivEmptyView.visibility = View.GONE
                onFinishFirstPage()
                goodsPagingAdapter.submitData(it)
                if (goodsPagingAdapter.itemCount == 0) {
                    mbinding.ivEmptyView.visibility = View.VISIBLE
                }
            }
        }

        // Runs on the view's lifecycle scope, so it is not cancelled with pagingJob. The empty
        // view is shown on a refresh error or on a finished refresh with no items, hidden while
        // refreshing, and left as is otherwise.
        viewLifecycleOwner.lifecycleScope.launch {
            goodsPagingAdapter.loadStateFlow
                .collectLatest { loadStates ->
                    when {
                        loadStates.refresh is LoadState.Error || (loadStates.refresh is LoadState.NotLoading && goodsPagingAdapter.itemCount == 0) -> {
                            mbinding.ivEmptyView.visibility = View.VISIBLE
                        }
                        loadStates.refresh is LoadState.Loading -> {
                            mbinding.ivEmptyView.visibility = View.GONE
                        }
                    }
                }
        }
    }

    private suspend fun getSimilarItems() {
        val imageUrl = arguments?.getString("imageUrl")

        val sku = arguments?.getString("sku")
        colorId = arguments?.getString("colorId")
        // Bridges the Syte callbacks into a suspending wait; the deferred completes only when the
        // continuation is resumed after every bound's items have come back.
        val def = GlobalScope.async {
            suspendCancellableCoroutine<Result> { continuation ->
                val syteConfiguration = SyteConfiguration(context, "YOUR_SYTE_ACCOUNT_ID", "YOUR_SYTE_API_KEY")
                syteConfiguration.setLocale("ja_JP")

                val syte = Syte.newInstance(syteConfiguration)

                val urlSearch: UrlImageSearch
                // Both branches build the same search; the sku argument is added only when
                // present.
                if (sku != null) {
                    urlSearch = UrlImageSearch(imageUrl, SyteProductType.DISCOVERY_BUTTON)
                    urlSearch.setSku(sku)
                } else {
                    urlSearch = UrlImageSearch(imageUrl, SyteProductType.DISCOVERY_BUTTON)
                }

                // On a failed result, missing data or no bounds, the continuation is cancelled, so
                // def.await throws and refreshCat below is never reached for that search; the
                // dialog is the only feedback.
                syte.getBoundsForImageUrlAsync(urlSearch, SyteCallback { result ->
                    val errFunc = {
                        continuation.cancel()
                        showSyteErrorDialog("類似デザインの商品が見つかりませんでした。\nしばらくしてから再度お試しください。")
                    }

                    if (!result.isSuccessful) {
                        errFunc()
                        return@SyteCallback
                    }

                    // すべてのバウンド情報を取得
                    val boundsResult = result.data as BoundsResult?
                    if (boundsResult == null) {
                        errFunc()
                        return@SyteCallback
                    }

                    val bounds = boundsResult.bounds
                    if (bounds.isNullOrEmpty()) {
                        errFunc()
                        return@SyteCallback
                    }

                    // Registered only after bounds are found. The progress bar follows refresh
                    // loading, and when loading ends, the first error among prepend, append and
                    // refresh, checked in that order, is shown as a toast.
                    this@SimilarResultFragment.goodsPagingAdapter.addLoadStateListener {
                        when {
                            it.refresh is LoadState.Loading -> {
                                mbinding.pbSimilarResult.visibility = View.VISIBLE
                            }
                            else -> {
                                mbinding.pbSimilarResult.visibility = View.GONE

                                val error = when {
                                    it.prepend is LoadState.Error -> it.prepend as LoadState.Error
                                    it.append is LoadState.Error -> it.append as LoadState.Error
                                    it.refresh is LoadState.Error -> it.refresh as LoadState.Error
                                    else -> null
                                }
                                error?.let {
                                    ToastUtils.showShort(it.error.message)
                                }

                            }
                        }
                    }

                    // Created with the bound count; each item callback calls increment once,
                    // whether or not items came back, and finalCallback is the only place the
                    // continuation resumes.
                    val callbackAgg = CallbackAggregator(bounds.size)
                    callbackAgg.finalCallback = {
                        continuation.resume(Result.SUCCESS)
                    }

                    val genderList = ArrayList<String>()

                    // Entries are inserted at index i, so masterData, genderList and resCatList
                    // keep bound order; each item callback later writes only into masterData[i]
                    // for its own bound, whatever order the callbacks finish in.
                    bounds.forEachIndexed { i, bound ->
                        genderList.add(i, bound.gender)
                        resCatList.add(i, bound.label)
                        // MasterData設定
                        val masterJson = JSONObject()
                        masterJson.putOpt("label", bound.label)
                        masterJson.putOpt("itemUrl", bound.itemUrl)
                        masterJson.putOpt("gender", bound.gender)
                        masterData.add(i, masterJson)
                        syte.getItemsForBoundAsync(
                            bound,
                            null,
                            SyteCallback { itemsResult ->
                                val items = (itemsResult.data as ItemsResult?)?.items
                                items?.let {
                                    val skuList = ArrayList<String>()
                                    val selectItem = ArrayList<JSONObject>()

                                    var count = 0
                                    for (item in it) {
                                        // At most 40 items per bound are read; an item without
                                        // parentSku still counts toward the 40 and may still add
                                        // its originalData.
                                        if (count >= 40) {
                                            break
                                        }

                                        if (item.parentSku != null) skuList.add(item.parentSku!!)

                                        val originalData = item.originalData
                                        // The first item stands for the category: its Category_ID,
                                        // image and original data describe the tab.
                                        if (count == 0) {
                                            // Categoryを取得
                                            val cartId = originalData?.getString("Category_ID")
                                            val imageUrl = item.imageUrl
                                            masterData[i].putOpt("original_data", originalData)
                                            masterData[i].putOpt("Category_ID", cartId)
                                            masterData[i].putOpt("imageUrl", imageUrl)
                                        }
                                        if (originalData != null) {
                                            selectItem.add(originalData)
                                        }
                                        count++
                                    }
                                    // If items is null, neither key is written, so refreshCat
                                    // later drops this bound.
                                    masterData[i].putOpt("goods_List", selectItem)
                                    masterData[i].putOpt("sicdList", skuList)
                                }
                                callbackAgg.increment()
                            })
                    }
                    // Gender comes from the first bound only: male gives X, female gives W,
                    // anything else an empty string. It is set as soon as the item requests are
                    // issued, not after they finish.
                    gender = when (genderList[0]) {
                        "male" -> "X"
                        "female" -> "W"
                        else -> ""
                    }
                })

            }
        }
        // Suspends until every item callback has reported; then refreshCat builds the categories,
        // or first asks for the name list.
        def.await()

        refreshCat()
    }

    /**
     * The dialog cannot be cancelled, so its button is the only way out; the button clears isShown
     * and calls dismiss, which closes the hosting sheet when one set it.
     */
    fun showSyteErrorDialog(message: String = "類似デザインの商品が見つかりませんでした。\nしばらくしてから再度お試しください。") {
        if (isShown) {
            return
        }
        isShown = true
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        builder.setMessage(message)
            .setPositiveButton("閉じる") { dialog, _ ->
                dialog.dismiss()
                isShown = false
                dismiss()
            }.show()
    }

    /**
     * Uses the same guard as showSyteErrorDialog, but closing it leaves the fragment open.
     */
    private fun showEFSErrorDialog(message: String = "商品情報が取得できませんでした。\nしばらくしてから再度お試しください。") {
        if (isShown) {
            return
        }
        isShown = true
        val builder = AlertDialog.Builder(requireContext())
        builder.setCancelable(false)
        builder.setMessage(message)
            .setPositiveButton("閉じる") { dialog, _ ->
                dialog.dismiss()
                isShown = false
            }.show()
    }

    /**
     * Used only as the value the search continuation resumes with.
     */
    enum class Result {
        SUCCESS
    }
}
