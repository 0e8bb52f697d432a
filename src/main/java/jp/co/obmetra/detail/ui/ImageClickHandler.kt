/*
 * Handles an image click by opening ImageDialogFragment at the clicked position over the captured
 * path list.
 */
package jp.co.obmetra.detail.ui

import android.view.View

internal class ImageClickHandler(
    private val imagePathList: List<String>,
    private val activity: GoodsDetailActivity
) : (View, Int) -> Unit {

    override fun invoke(view: View, position: Int) {
        ImageDialogFragment.newInstance(imagePathList, position).show(activity.supportFragmentManager, "image_dialog")
    }


}
