/*
 * Shows a report dialog for a review id. Confirming sends reportReview through the activity's view
 * model, closes the dialog and shows a short toast. Cancelling only closes it.
 */
package jp.co.obmetra.detail.ui

import android.app.Dialog
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import jp.co.obmetra.common.ktx.getContext
import jp.co.obmetra.detail.databinding.DialogReportBinding

internal class ReportDialogHandler(
    private val activity: GoodsDetailActivity
) : (String) -> Unit {

    override fun invoke(rid: String) {
        // With a null parent and attach false, the inflated view is attached only by
        // setContentView below.
        val binding: DialogReportBinding? = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            jp.co.obmetra.detail.R.layout.dialog_report,
            null,
            false
        )
        val dialog = Dialog(getContext(activity))
        // If inflation yields no binding, the dialog is still shown, but it has no content.
        binding?.run {

            dialog.setContentView(root)
            btnReport.setOnClickListener {
                activity.viewModel.reportReview(rid)
                dialog.dismiss()
                ToastUtils.showShort("報告しました。")
            }
            btnCancel.setOnClickListener {
                dialog.dismiss()
            }
        }
        dialog.show()


    }

}
