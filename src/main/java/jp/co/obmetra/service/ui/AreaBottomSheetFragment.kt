/*
 * Shows areas in a bottom sheet list and reports the outcome to a listener, which must be set with
 * setListener before any click or destroy or the lateinit access throws. Picking an area passes it
 * to onItemClick, tapping close calls onDismissListner, and both then dismiss.
 */
package jp.co.obmetra.service.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import jp.co.obmetra.common.base.BottomSheetFragment
import jp.co.obmetra.service.R
import jp.co.obmetra.service.adapter.AreaAdapter
import jp.co.obmetra.service.databinding.BottomSheetAreaBinding

class AreaBottomSheetFragment(private val rootContext: Context) : BottomSheetFragment() {
    private lateinit var mbinding: BottomSheetAreaBinding
    private lateinit var areaAdapter: AreaAdapter
    /**
     * Set by either click path so onDestroy does not report a second dismissal.
     */
    private var isSelected = false
    private lateinit var listener: EriaClickListner

    fun setListener(listener: EriaClickListner) {
        this.listener = listener
    }

    override fun getLayoutRes(): Int {
        return R.layout.bottom_sheet_area
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding? {
        mbinding = BottomSheetAreaBinding.bind(view)

        areaAdapter = AreaAdapter()
        areaAdapter.setItemClickListener(object : AreaAdapter.ItemClickListener{
            override fun onItemClick(area: AreaAdapter.AreaData, position: Int) {
                listener.onItemClick(area)
                isSelected = true
                dismiss()
            }
        })
        mbinding.ivClose.setOnClickListener {
            listener.onDismissListner()
            isSelected = true
            dismiss()
        }
        mbinding.rvArea.adapter = areaAdapter
        return mbinding
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only when neither click path ran does the listener hear of the dismissal here.
        if (isSelected)
            return
        listener.onDismissListner()
    }

    interface EriaClickListner {
        fun onItemClick(areaData: AreaAdapter.AreaData)
        /**
         * Empty default lets implementers override only onItemClick.
         */
        fun onDismissListner() {}
    }
}
