/*
 * Offers eight sort choices in a bottom sheet and reports the pick through callback. Tapping sortN
 * calls callback(N), for N from 1 to 8, and then dismisses the sheet. The close icon dismisses
 * without calling callback, so the caller then gets no choice.
 */
package jp.co.obmetra.service.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import jp.co.obmetra.common.base.BottomSheetFragment
import jp.co.obmetra.service.R
import jp.co.obmetra.service.databinding.BottomSortBinding

/**
 * callback comes in through the constructor, so whoever creates the sheet also decides what each
 * sort number does.
 */
class SortBottomSheetFragment(
    val rootContext: Context, val callback: (Int) -> Unit
): BottomSheetFragment() {
    private lateinit var mbinding: BottomSortBinding
    override fun getLayoutRes(): Int {
        return R.layout.bottom_sort
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mbinding = BottomSortBinding.bind(view).apply {
            ivSortClose.setOnClickListener {
                this@SortBottomSheetFragment.dismiss()
            }
            // callback runs before dismiss, so the caller acts on the choice while the sheet is
            // still attached.
            sort1.setOnClickListener {
                callback(1)
                dismiss()
            }
            sort2.setOnClickListener {
                callback(2)
                dismiss()
            }
            sort3.setOnClickListener {
                callback(3)
                dismiss()
            }
            sort4.setOnClickListener {
                callback(4)
                dismiss()
            }
            sort5.setOnClickListener {
                callback(5)
                dismiss()
            }
            sort6.setOnClickListener {
                callback(6)
                dismiss()
            }
            sort7.setOnClickListener {
                callback(7)
                dismiss()
            }
            sort8.setOnClickListener {
                callback(8)
                dismiss()
            }
        }
        return mbinding
    }

    /**
     * These lifecycle overrides only delegate to the base class.
     */
    override fun initConfig() {
        super.initConfig()
    }

    override fun initData() {
        super.initData()

    }

    override fun onDetach() {
        super.onDetach()
    }
}
