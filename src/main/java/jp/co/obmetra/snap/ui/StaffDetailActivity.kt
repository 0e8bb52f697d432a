/*
 * Hosts one StaffDetailFragment and passes it the three values the router injected into this
 * activity's fields. preInitView sets the theme and dark mode before the view is built. initView
 * then creates the fragment with its arguments and places it in the container.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle
import android.view.View
import jp.co.obmetra.common.base.BaseActivity
import jp.co.obmetra.common.utils.darkMode
import jp.co.obmetra.snap.R
import jp.co.obmetra.snap.databinding.ActivityStaffDetailBinding

class StaffDetailActivity : BaseActivity<ActivityStaffDetailBinding>() {
    @JvmField
    var from: String? = null

    @JvmField
    var user_id: String? = null

    @JvmField
    var tab_analytics: String? = null

    override fun getLayoutRes(): Int = R.layout.activity_staff_detail

    override fun preInitView() {
        super.preInitView()
        setTheme(R.style.AppTheme)
        darkMode(true)
    }

    override fun initView() {
        val fragment = StaffDetailFragment()
        val bundle = Bundle()
        // Null values are stored as they are; the fragment gets no defaults from here.
        bundle.putString("from", from)
        bundle.putString("user_id", user_id)
        bundle.putString("tab_analytics", tab_analytics)
        fragment.arguments = bundle
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.staff_modal_container, fragment)
            .commit()

        // The back button is hidden. If it is shown, it pops a back-stack entry, or finishes the
        // activity if none remain.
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
