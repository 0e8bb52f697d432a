/*
 * Shows a product's images as a list and reports back which image the user last viewed. Tapping an
 * item opens a single-image screen through the router, passing the whole list and the value from
 * the adapter's click callback. That screen's result, keyed "goods_image", updates
 * selectedPosition. Leaving by back button or gesture returns that position with RESULT_OK. The
 * adapter is built with the imageList reference in initView, so that field must already hold the
 * images by then.
 */
package jp.co.obmetra.detail.ui

import android.content.Intent
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import jp.co.obmetra.common.base.BaseActivity
import jp.co.obmetra.common.ktx.context
import jp.co.obmetra.common.ktx.getViewLifeCycleOwner
import jp.co.obmetra.common.utils.darkMode
import jp.co.obmetra.detail.GoodsDetailViewModelOld
import jp.co.obmetra.detail.R
import jp.co.obmetra.detail.adapter.DetailImageListAdapter
import jp.co.obmetra.detail.databinding.ActivityImageListBinding
import jp.co.obmetra.router.Destination
import jp.co.obmetra.router.Router
import jp.co.obmetra.router.injectIntentExtras
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.utils.FireUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class GoodsImageListActivity : BaseActivity<ActivityImageListBinding>() {

    private val globalViewModel: GlobalViewModel by viewModel()
    private val viewModel: GoodsDetailViewModelOld by viewModel()
    private val router: Router by inject()

    private lateinit var detailImageListAdapter: DetailImageListAdapter

    /**
     * This is the position reported back to the caller. It stays 0 unless a single-image screen
     * returns one, so leaving without opening any image reports 0.
     */
    private var selectedPosition = 0

    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A missing extra reads as -1 and is ignored, which keeps the previous selection.
                // For example, a returned 4 makes selectedPosition 4, and setResultAndFinish then
                // passes that 4 on.
                result.data?.getIntExtra("goods_image", -1)?.let {
                    if (it != -1) {
                        selectedPosition = it
                    }
                }
            }
        }

    @JvmField
    var imageList = arrayListOf<String>()

    private val gson: Gson = GsonBuilder().enableComplexMapKeySerialization().create()

    override fun getLayoutRes(): Int {
        return R.layout.activity_image_list
    }

    override fun preInitView() {
        super.preInitView()
        injectIntentExtras()
        setTheme(R.style.AppTheme)
        darkMode(true)

    }

    override fun initView() {
        super.initView()
        FireUtils.logScreen(context, "商品詳細（画像一覧）")
        detailImageListAdapter = DetailImageListAdapter(imageList) {
            router.navigateForResult(
                context, Destination.GoodsImageOne(imageList, it),
                startForResult
            )
        }

        // The back gesture or button and the toolbar back icon both end in setResultAndFinish, so
        // the caller always gets RESULT_OK with a position.
        onBackPressedDispatcher.addCallback {
            setResultAndFinish()
        }

        mBinding.apply {
            rvImageList.adapter = detailImageListAdapter
            detailImageListAdapter.notifyDataSetChanged()
            tbDetailImageList.setViewModel(getViewLifeCycleOwner(), globalViewModel)
            ivImageListBack.setOnClickListener {
                setResultAndFinish()
            }
        }

    }

    private fun setResultAndFinish() {
        val intent = Intent()
        intent.putExtra("goods_image", selectedPosition)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun initConfig() {
        super.initConfig()
        // Reading the property resolves the lazy Koin delegate, so the view model is created here.
        viewModel
    }

    override fun initData() {
        super.initData()
        viewModel
    }



}
