package jp.co.obmetra.memberscardapp

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * The network error dialog of the start: its one button closes it and runs [retry].
 */
class ErrorAlertDialogFragment(private val retry: () -> Unit) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.network_error_title)
            .setMessage(R.string.network_error_message)
            .setPositiveButton(R.string.network_error_retry) { _, _ -> retry() }
            .create()
    }
}
