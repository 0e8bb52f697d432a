/*
 * Shows SimilarResultFragment inside a bottom sheet. bindView binds the layout, then puts the
 * child into fragment_container with this sheet's own arguments and a dismiss callback that closes
 * the sheet. initView opens the sheet half-expanded.
 */
package jp.co.obmetra.service.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import jp.co.obmetra.common.base.BottomSheetFragment
import jp.co.obmetra.service.R
import jp.co.obmetra.service.databinding.BottomSheetSimilarBinding

class SimilarBottomSheetFragment : BottomSheetFragment() {
    private lateinit var mbinding: BottomSheetSimilarBinding
    override fun getLayoutRes(): Int {
        return R.layout.bottom_sheet_similar
    }

    override fun initView() {
        super.initView()
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_HALF_EXPANDED
            // The half-expanded state covers 90% of the parent's height.
            halfExpandedRatio = 0.9f
        }
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mbinding = BottomSheetSimilarBinding.bind(view)
        val similarFragment = SimilarResultFragment().apply {
            // The child calls this from its close button and from its error dialog, so both close
            // the whole sheet.
            dismiss = { this@SimilarBottomSheetFragment.dismiss() }
            arguments = this@SimilarBottomSheetFragment.arguments
        }
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, similarFragment)
            .commit()
        return mbinding
    }
}
