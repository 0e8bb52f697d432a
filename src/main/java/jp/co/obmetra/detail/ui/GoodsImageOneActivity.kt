/*
 * Shows a product's images one per page in a swipeable pager with an "n/total" counter, and
 * returns the page being shown when the user leaves. The starting page comes from page, which is
 * copied into bannerPos. Page changes keep bannerPos current. setResultAndFinish returns it under
 * "goods_image" with RESULT_OK, the key GoodsImageListActivity reads.
 */
package jp.co.obmetra.detail.ui

import android.content.Intent
import androidx.activity.addCallback
import androidx.viewpager.widget.ViewPager
import jp.co.obmetra.common.base.BaseActivity
import jp.co.obmetra.common.ktx.getViewLifeCycleOwner
import jp.co.obmetra.common.utils.darkMode
import jp.co.obmetra.detail.GoodsDetailViewModelOld
import jp.co.obmetra.detail.R
import jp.co.obmetra.detail.adapter.DetailBannerAdapter
import jp.co.obmetra.detail.databinding.ActivityImageOneBinding
import jp.co.obmetra.router.injectIntentExtras
import jp.co.obmetra.service.GlobalViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class GoodsImageOneActivity : BaseActivity<ActivityImageOneBinding>() {

    private val globalViewModel: GlobalViewModel by viewModel()


    /**
     * This is the current zero-based page, and it drives both the counter and the returned result.
     */
    private var bannerPos = 0

    private val viewModel: GoodsDetailViewModelOld by viewModel()

    private val bannerAdapter by lazy { DetailBannerAdapter() }


    @JvmField
    var imageList = arrayListOf<String>()

    @JvmField
    var page: Int = 0

    override fun getLayoutRes(): Int {
        return R.layout.activity_image_one
    }

    override fun preInitView() {
        super.preInitView()
        injectIntentExtras()
        setTheme(R.style.AppTheme)
        darkMode(true)

    }

    override fun initView() {
        super.initView()
        bannerPos = page
        refreshPageIdx()

        onBackPressedDispatcher.addCallback {
            setResultAndFinish()
        }

        mBinding.apply {
            imagesPager.adapter = bannerAdapter
            bannerAdapter.updateImagePathList(imageList)
            tbDetailImageOne.setViewModel(getViewLifeCycleOwner(), globalViewModel)
            // The page listener is attached only afterwards, so the counter for the starting page
            // must be set explicitly here.
            refreshBannerControl()
            // Passing false jumps to the start page without the smooth-scroll animation. The
            // adapter already holds its images at this point, so that page exists.
            imagesPager.setCurrentItem(bannerPos, false)
            imagesPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                override fun onPageSelected(position: Int) {
                    // Keeps bannerPos in step with swipes so the result reflects the last page
                    // shown.
                    bannerPos = position
                    refreshBannerControl()
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
            ivImageOneBack.setOnClickListener {
                setResultAndFinish()
            }

        }

    }

    private fun setResultAndFinish() {
        val intent = Intent()
        intent.putExtra("goods_image", bannerPos)
        setResult(RESULT_OK, intent)
        finish()
    }

    fun refreshPageIdx() {

    }

    fun refreshBannerControl() {
        val itemCount = imageList.size
        mBinding.apply {
            if (imageList.isNotEmpty()) {
                // Shows the one-based position over the count; for example, bannerPos 2 with five
                // images gives "3/5". With an empty list the label is left unchanged.
                tvPageIndex.text = "${(bannerPos + 1)}/$itemCount"
            }
        }
    }

    override fun initConfig() {
        super.initConfig()
        viewModel
    }

    override fun initData() {
        super.initData()
        viewModel
    }



}
