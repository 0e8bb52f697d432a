/*
 * Bottom sheet that lets the user choose between two sort orders and reports the choice through
 * OnSortedListener. Tapping the time label sends "time" and the sales label sends "pv", and then
 * the sheet closes. The close icon closes the sheet without reporting anything.
 */
package jp.co.obmetra.snap.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import jp.co.obmetra.snap.databinding.FragmentSortModalBinding

class SortModalFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentSortModalBinding
    /**
     * Must be set through setOnSortedListener before a sort label is tapped, or the tap reports
     * nothing.
     */
    private lateinit var sortListener: OnSortedListener

    /**
     * Starts as "time"; each tap overwrites it before it is reported.
     */
    private var sortValue = "time"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSortModalBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun setOnSortedListener(callback: OnSortedListener) {
        sortListener = callback
    }

    fun setCurrentSortValue(sort: String) {
        sortValue = sort
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            sortLabelTime.setOnClickListener {
                sortValue = "time"
                if (::sortListener.isInitialized) sortListener.onSorted(sortValue)
                close()
            }
            sortLabelSales.setOnClickListener {
                sortValue = "pv"
                if (::sortListener.isInitialized) sortListener.onSorted(sortValue)
                close()
            }
            ivSortClose.setOnClickListener { close() }
        }
    }

    /**
     * Pops a child fragment if one is on the child back stack, or else dismisses the sheet.
     * dismissAllowingStateLoss avoids an exception when state has already been saved.
     */
    private fun close() {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Receives the chosen sort key, either "time" or "pv".
     */
    interface OnSortedListener {
        fun onSorted(sort: String)
    }
}
