/*
 * Shows a one-button dialog built from the common dialog layout. It sets the title and an optional
 * button label, and tapping the button dismisses the dialog.
 */
package jp.co.obmetra.service.utils

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater

import androidx.databinding.DataBindingUtil

import jp.co.obmetra.service.R
import jp.co.obmetra.service.databinding.DialogCommonBinding

import kotlin.jvm.JvmStatic

object DialogUtils {
    /**
     * 显示弹出框
     * @param context
     * @param title
     * @param body
     * @param buttonStr
     */
    @JvmStatic
    fun showDialog(
        context: Context,
        title: String,
        body: String,
        buttonStr: String? = null
    ) {
        val viewDataBinding = DataBindingUtil.inflate<DialogCommonBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_common,
            null,
            false
        )
        viewDataBinding.tvMagTitle.text = title
        // With a null label, the button keeps the text set in the layout.
        if (buttonStr != null) {
            viewDataBinding.btnClose.text = buttonStr
        }

        val dialog = Dialog(context)
        dialog.setContentView(viewDataBinding.root)

        // The dialog is created before this listener so the click handler can dismiss that same
        // dialog.
        viewDataBinding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
