/*
 * Hosts the member section's own navigation graph in a child NavHostFragment. bindView inflates
 * that graph and starts it with an argument bundle. The bundle carries the "isSame" flag and, only
 * for member pages in a fixed list, the deep-link "targetPage". onResume makes this fragment the
 * primary navigation fragment each time it is shown.
 */
package jp.co.obmetra.mine.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.mine.R
import jp.co.obmetra.mine.databinding.FragmentContainerMineBinding
import jp.co.obmetra.service.db.URLPage
import jp.co.obmetra.service.db.URLTargetPage

class MineContainerFragment : BaseFragment() {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_container_mine
    }

    override fun bindView(rootView: View, savedInstanceState: Bundle?): ViewDataBinding? {
        return FragmentContainerMineBinding.bind(rootView).also { mBinding ->

            val urlTarget: URLTargetPage? = arguments?.getParcelable("targetPage")

            val listPageHomeGuide =
                listOf(URLPage.MEMBER, URLPage.MEMBER_BRAND, URLPage.MEMBER_SHOP_DETAIL, URLPage.MEMBER_SHOP_SEARCH, URLPage.MEMBER_SHOP_SEARCH_LIST, URLPage.MEMBER_PUSH)
            // A missing target or page counts as INVALID, which is not in the list, so no target
            // is passed on.
            val isPageHome = (urlTarget?.urlInfo?.page ?: URLPage.INVALID) in listPageHomeGuide

            val host =
                childFragmentManager.findFragmentById(R.id.nav_container_mine) as NavHostFragment
            val graph = host.navController.navInflater.inflate(R.navigation.nav_mine)

            val bundle = Bundle()
            arguments?.let {
                // getBoolean gives false when the key is absent.
                bundle.putBoolean("isSame", it.getBoolean("isSame"))
            }
            if (isPageHome) {
                bundle.putParcelable("targetPage", urlTarget)
            }
            host.navController.setGraph(graph, bundle)
        }
    }

    // The shown tab leads navigation, so system Back pops the member graph (a message back to the list).
    override fun onResume() {
        super.onResume()
        // commit schedules the change rather than applying it at once.
        parentFragmentManager.beginTransaction().setPrimaryNavigationFragment(this).commit()
    }

}
