/*
 * Shows the snap filter screens inside a bottom sheet that opens at the full screen height. It
 * hosts a nested navigation graph and passes it the search, filter and snap type values it
 * received as start arguments. It then forwards the filter result posted by that graph up to its
 * own parent under the same "filterParam" key.
 */
package jp.co.obmetra.snap.ui

import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import jp.co.obmetra.common.base.BottomSheetFragment
import jp.co.obmetra.service.db.SnapSearchItemData
import jp.co.obmetra.service.domain.model.SnapType
import jp.co.obmetra.snap.R
import jp.co.obmetra.snap.databinding.FragmentContainerSnapfilterBinding

class SnapFilterContainerFragment: BottomSheetFragment() {

    private lateinit var binding: FragmentContainerSnapfilterBinding

    override fun getLayoutRes(): Int = R.layout.fragment_container_snapfilter

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        binding = FragmentContainerSnapfilterBinding.bind(view)

        val searchParam = arguments?.getParcelable<SnapSearchItemData>("searchParam")
        val filterParam = arguments?.getParcelable<SnapSearchItemData>("filterParam")
        // Throws NullPointerException when the arguments are missing or hold no snapType; the two
        // filter values may stay null.
        val snapType = arguments?.getParcelable<SnapType>("snapType")!!

        // BottomSheetBehavior(Dialog)を取得
        val bottomSheetBehavior = BottomSheetBehavior.from(view.parent as View)
        // The height comes from the system display metrics rather than from this fragment's
        // window.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        bottomSheetBehavior.apply {
            // 初期表示の位置を最大の高さとする
            peekHeight = screenHeight
        }

        val containerFragment = childFragmentManager.findFragmentById(R.id.nav_container_filter) as NavHostFragment
        val inflater = containerFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.nav_snap_filter)

        val bundle = bundleOf(
            "searchParam" to searchParam,
            "filterParam" to filterParam,
            "snapType" to snapType
        )
        // The bundle becomes the arguments of the start destination; a destination that reads them
        // through SnapFilterFragmentArgs needs searchParam and filterParam to be non-null.
        containerFragment.navController.setGraph(graph, bundle)

        // 遷移先から取得したフィルター条件を親にわたす
        childFragmentManager.setFragmentResultListener("filterParam",
            viewLifecycleOwner
        ) { _, filterBundle ->
            val resultBundle = Bundle()
            // Only the filterParam entry is copied into a fresh Bundle; because the listener is
            // tied to viewLifecycleOwner, it is removed when this view is destroyed.
            resultBundle.putParcelable("filterParam", filterBundle.getParcelable("filterParam"))
            parentFragmentManager.setFragmentResult("filterParam", resultBundle)
        }

        return binding
    }
}
