/*
 * Hosts the search navigation graph in a child NavHostFragment and sets its start arguments.
 * "isSame" is always passed on from this fragment's arguments. "targetPage" is passed only when
 * its page is SEARCH. The graph is set only when the nav host has no current destination.
 */
package jp.co.obmetra.search.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.search.R
import jp.co.obmetra.search.databinding.FragmentContainerSearchBinding
import jp.co.obmetra.service.db.URLPage
import jp.co.obmetra.service.db.URLTargetPage

class SearchContainerFragment : BaseFragment() {
    override fun getLayoutRes(): Int = R.layout.fragment_container_search

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        val mbinding = FragmentContainerSearchBinding.bind(view)

        val targetParcel = arguments?.getParcelable<URLTargetPage?>("targetPage")
        val targetPage = targetParcel?.urlInfo?.page

        // A missing parcel or page becomes INVALID, so the flag is true only for an explicit
        // SEARCH page.
        val flagIsSearch = (targetPage ?: URLPage.INVALID) == URLPage.SEARCH

        // The layout must hold a NavHostFragment with this id; otherwise the cast throws.
        val navHost = childFragmentManager.findFragmentById(R.id.nav_container_search) as NavHostFragment
        val inflater = navHost.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_search)

        val args = Bundle()

        // getBoolean gives false when the key is absent, so the start destination still gets
        // "isSame" whenever this fragment has arguments.
        arguments?.let { args.putBoolean("isSame", it.getBoolean("isSame")) }

        if (flagIsSearch) args.putParcelable("targetPage", targetParcel)

        // The args become the arguments of the graph's start destination. A view made again
        // (the tab shown again) keeps the graph and back stack the nav host still holds.
        if (navHost.navController.currentDestination == null) navHost.navController.setGraph(graph, args)

        return mbinding
    }
}
