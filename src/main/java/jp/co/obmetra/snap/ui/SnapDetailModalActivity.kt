/*
 * Hosts a SnapDetailFragment in a modal activity. Injected string fields are copied into the
 * fragment's argument Bundle, and the fragment replaces whatever is in the modal container.
 * targetPage is forwarded only when from is non-empty and the page is SNAP. The field is then
 * reset. The back button is hidden, but if it is shown it pops the fragment back stack, or
 * finishes the activity when the stack is empty.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.StringUtils
import jp.co.obmetra.common.base.BaseActivity
import jp.co.obmetra.common.utils.darkMode
import jp.co.obmetra.service.db.URLPage
import jp.co.obmetra.service.db.URLTargetPage
import jp.co.obmetra.snap.R
import jp.co.obmetra.snap.databinding.ActivitySnapDetailModalBinding

class SnapDetailModalActivity: BaseActivity<ActivitySnapDetailModalBinding>() {
    @JvmField
    @Autowired
    var from: String? = null

    @JvmField
    @Autowired
    var shopCode: String? = null

    @JvmField
    @Autowired
    var shopBrand: String? = null

    @JvmField
    @Autowired
    var shopName: String? = null

    @JvmField
    @Autowired
    var productCode: String? = null

    @JvmField
    @Autowired
    var cid: String? = null

    @JvmField
    @Autowired
    var uid: String? = null

    /**
     * Starts as an empty URLTargetPage, but injection overwrites it with null when the intent has
     * no targetPage extra. A null value reaches the check in initView as URLPage.INVALID.
     */
    @JvmField
    @Autowired
    var targetPage: URLTargetPage? = URLTargetPage()

    @JvmField
    @Autowired
    var tab_analytics: String? = null

    @JvmField
    @Autowired
    var label_id: String? = null

    override fun getLayoutRes() = R.layout.activity_snap_detail_modal

    override fun preInitView() {
        super.preInitView()
        setTheme(R.style.AppTheme)
        darkMode(this, true)
    }

    override fun initView() {
        val detailFragment = SnapDetailFragment()
        val bundle = Bundle()
        bundle.putString("from", from)
        bundle.putString("shopCode", shopCode)
        bundle.putString("shopBrand", shopBrand)
        bundle.putString("shopName", shopName)
        bundle.putString("productCode", productCode)
        bundle.putString("cid", cid)
        bundle.putString("uid", uid)
        bundle.putString("tab_analytics", tab_analytics)
        bundle.putString("label_id", label_id)
        // A null targetPage or null urlInfo falls back to INVALID, so either case never forwards
        // the parcelable. An empty from also blocks it, even for a SNAP page.
        if (!StringUtils.isEmpty(from) && (targetPage?.urlInfo?.page ?: URLPage.INVALID) == URLPage.SNAP) {
            bundle.putParcelable("targetPage", targetPage)
        }
        // Resetting after the copy means later reads of the field see a fresh empty target, not
        // the one just handed to the fragment.
        targetPage = URLTargetPage()
        detailFragment.arguments = bundle
        val transition = supportFragmentManager
            .beginTransaction()
            .replace(R.id.snap_detail_modal_container, detailFragment)
        transition.commit()
        mBinding.ivNavBack.visibility = View.GONE
        mBinding.ivNavBack.setOnClickListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                finish()
            } else {
                supportFragmentManager.popBackStack()
            }
        }
    }
}
