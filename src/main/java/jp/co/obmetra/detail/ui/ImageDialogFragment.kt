/*
 * Shows a list of image paths full-screen in a dialog and reports which page was showing when it
 * closes. newInstance stores the paths and start position in the arguments, which the fragment
 * reads lazily. The view model turns the paths into full URLs, and the fragment hands them to a
 * Compose screen along with the view model. On dismiss, the view model's current page, if set, is
 * posted as a fragment result under REQUEST_KEY with RESULT_KEY.
 */
package jp.co.obmetra.detail.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import jp.co.obmetra.detail.ui.compose.ImageDialogScreen

@AndroidEntryPoint(DialogFragment::class)
class ImageDialogFragment : Hilt_ImageDialogFragment() {

    companion object {
        /**
         * These argument keys must match the ones read by imageUrlList and position below.
         */
        fun newInstance(imageUrlList: List<String>, position: Int): ImageDialogFragment {
            return ImageDialogFragment().apply {
                arguments = bundleOf(
                    "image_url_list" to ArrayList(imageUrlList), "position" to position
                )
            }
        }

        const val REQUEST_KEY = "ImageDialogRequest"
        const val RESULT_KEY = "ImageDialogResult"
    }

    private val viewModel: ImageDialogViewModel by viewModels()

    /**
     * Missing arguments give an empty list instead of a crash.
     */
    private val imageUrlList: ArrayList<String> by lazy { arguments?.getStringArrayList("image_url_list") ?: arrayListOf() }
    private val position: Int by lazy { arguments?.getInt("position") ?: 0 }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            ImageDialogScreen(
                imageUrlList = viewModel.toFullUrl(imageUrlList),
                position = position,
                onDismiss = { dialog?.dismiss() },
                viewModel = viewModel
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // 表示中のページ位置を返す
        val page = viewModel.currentPage.value
        // If currentPage was never set, no result is posted, so listeners get nothing.
        if (page != null) {
            setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to page))
        }
    }
}
