/*
 * Maps the helpful flag to "yes" or "no", sends it, and records the clicked position.
 */
package jp.co.obmetra.detail.ui

/**
 * 评论 是否有用
 */
private class ReviewHelpHandler(private val activity: GoodsDetailActivity) :
    (String, Boolean, Int) -> Unit {
    override fun invoke(rid: String, has: Boolean, position: Int) {
        val state = if (has) "yes" else "no"
        activity.viewModel.reviewHelp(rid, state)
        // Stored on the activity so the response can update this row.
        activity.pushHelpBtnPosition = position
    }
}
