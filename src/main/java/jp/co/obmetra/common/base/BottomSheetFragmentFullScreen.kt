/*
 * On each start, stretches the sheet view to the parent's height and expands it with the collapsed
 * state skipped.
 */
package jp.co.obmetra.common.base

import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A bottom sheet that opens expanded to the full height of the screen.
 */
abstract class BottomSheetFragmentFullScreen : BottomSheetFragment() {

    override fun onStart() {
        super.onStart()
        // Leaves the sheet as is when the dialog is not a BottomSheetDialog or has no sheet view.
        val sheet = (dialog as? BottomSheetDialog)?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        BottomSheetBehavior.from(sheet).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
        }
    }
}
