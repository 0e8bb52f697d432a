/*
 * Shows one image full screen inside a dialog. It binds the URL from the navigation arguments into
 * the layout, along with a click handler that closes the dialog.
 */
package jp.co.obmetra.snap.ui

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import jp.co.obmetra.snap.R
import jp.co.obmetra.snap.databinding.FragmentSnapImageBinding

class SnapImageFragment : DialogFragment(R.layout.fragment_snap_image) {
  /**
   * Lazy, so the arguments are parsed on first use in onViewCreated. If no arguments exist, the
   * empty Bundle makes fromBundle throw for the missing image_url.
   */
  private val args by lazy { SnapImageFragmentArgs.fromBundle(arguments ?: Bundle()) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The style must be set in onCreate, before the dialog is built.
    setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val binding = FragmentSnapImageBinding.bind(view)
    binding.imageUrl = args.imageUrl
    binding.dismiss = View.OnClickListener {
      dialog?.dismiss()
    }
    // ColorDrawable(0) is fully transparent, so it removes the window's default backing around the
    // layout.
    dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
  }
}
