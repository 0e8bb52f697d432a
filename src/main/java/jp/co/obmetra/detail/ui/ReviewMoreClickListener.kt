/*
 * Reveals three more reviews per click, capped at the list size, and hides the more button once
 * all are shown.
 */
package jp.co.obmetra.detail.ui

import android.view.View
import jp.co.obmetra.detail.databinding.ActivityGoodsDetailBinding

private class ReviewMoreClickListener(val activity: GoodsDetailActivity, val binding: ActivityGoodsDetailBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.reviewCnt += 3
        // Example: with reviewCnt 3 and 5 reviews, 6 is capped to 5.
        if (activity.reviewCnt > activity.reviewList.size) activity.reviewCnt = activity.reviewList.size
        // The clamp above keeps subList's end index within bounds.
        activity.reviewListAdapter.submitClear(activity.reviewList.subList(0, activity.reviewCnt), true)
        if (activity.reviewCnt >= activity.reviewList.size) binding.tvCommentMore.visibility = View.GONE
    }
}
