/*
 * Hosts a single SnapFragment and hands it the parameters the router injected into this activity's
 * fields. initView builds the fragment's arguments. When from is non-empty, every string field is
 * forwarded; otherwise from is set to "snap". In both cases targetPage is passed only if it points
 * at the SNAP page. After the bundle is built, targetPage is reset so the same target is not acted
 * on again.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.StringUtils
import jp.co.obmetra.common.base.BaseActivity
import jp.co.obmetra.common.utils.darkMode
import jp.co.obmetra.service.db.URLPage
import jp.co.obmetra.service.db.URLTargetPage
import jp.co.obmetra.service.domain.model.SnapType
import jp.co.obmetra.snap.R
import jp.co.obmetra.snap.databinding.ActivitySnapModalBinding

class SnapModalActivity : BaseActivity<ActivitySnapModalBinding>() {
    @JvmField
    var from: String? = null

    @JvmField
    var shopCode: String? = null

    @JvmField
    var shopBrand: String? = null

    @JvmField
    var shopName: String? = null

    @JvmField
    var productCode: String? = null

    @JvmField
    var cid: String? = null

    @JvmField
    var uid: String? = null

    @JvmField
    var targetPage: URLTargetPage? = URLTargetPage()

    @JvmField
    var label_id: String? = null

    @JvmField
    var defaultSnapTypeTab: SnapType? = null

    @JvmField
    var showSnapTypeTab: Boolean = true

    @JvmField
    var sort: String? = null

    @JvmField
    var homeBrandId: String? = null

    override fun getLayoutRes(): Int = R.layout.activity_snap_modal

    override fun preInitView() {
        super.preInitView()
        setTheme(R.style.AppTheme)
        darkMode(true)
    }

    override fun initView() {
        // A null targetPage or urlInfo counts as INVALID, so the result is false and targetPage is
        // not forwarded.
        val isHomeTargetPage =
            (targetPage?.urlInfo?.page ?: URLPage.INVALID) == URLPage.SNAP
        val fragment = SnapFragment()
        val bundle = Bundle()
        if (!StringUtils.isEmpty(from)) {
            bundle.putString("from", from)
            bundle.putString("shopCode", shopCode)
            bundle.putString("shopBrand", shopBrand)
            bundle.putString("shopName", shopName)
            bundle.putString("productCode", productCode)
            bundle.putString("cid", cid)
            bundle.putString("uid", uid)
            bundle.putString("label_id", label_id)
            bundle.putString("sort", sort)
            bundle.putString("homeBrandId", homeBrandId)
            if (isHomeTargetPage) {
                bundle.putParcelable("targetPage", targetPage)
            }
        } else {
            if (isHomeTargetPage) {
                bundle.putString("from", "snap")
                bundle.putParcelable("targetPage", targetPage)
            } else {
                bundle.putString("from", "snap")
            }
        }
        // Both snap-tab values are always forwarded; defaultSnapTypeTab may be null if the intent
        // did not carry it.
        bundle.putParcelable("defaultSnapTypeTab", defaultSnapTypeTab)
        bundle.putBoolean("showSnapTypeTab", showSnapTypeTab)
        //必要な処理終わったらtargetPageを削除
        targetPage = URLTargetPage()
        fragment.arguments = bundle
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.snap_modal_container, fragment)
            .commit()

        // The back button is hidden. If it is shown, it pops the activity's fragment back stack,
        // and finishes the activity once that stack is empty.
        mBinding.ivNavBack.visibility = View.GONE
        mBinding.ivNavBack.setOnClickListener {
            val fm = supportFragmentManager
            if (fm.backStackEntryCount == 0) {
                finish()
            } else {
                fm.popBackStack()
            }
        }
    }
}
