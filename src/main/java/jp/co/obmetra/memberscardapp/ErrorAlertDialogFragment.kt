package jp.co.obmetra.memberscardapp

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * The network error dialog of the start: its one button closes it and runs [retry]. One that is
 * restored after a rotation or a restart has no retry and closes: the start runs again and shows a
 * new one while the network still fails.
 */
class ErrorAlertDialogFragment(private val retry: () -> Unit = {}) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.network_error_title)
            .setMessage(R.string.network_error_message)
            .setPositiveButton(R.string.network_error_retry) { _, _ -> retry() }
            .create()
    }
}
