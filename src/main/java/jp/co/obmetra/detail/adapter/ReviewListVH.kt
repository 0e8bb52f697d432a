/*
 * Binds one review row's text and vote controls. Each bind first resets the vote buttons, the
 * feedback texts and the layout visibility to the defaults captured at inflation. This matters
 * because a recycled holder may still carry a previous row's vote state. Only then does the row
 * whose position matches the saved "review_position" get the vote look, chosen by the isHelp and
 * isFeedback values the adapter passes in.
 */
package jp.co.obmetra.detail.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.detail.databinding.ItemCommentBinding
import jp.co.obmetra.detail.net.ReviewBean

class ReviewListVH(val binding: ItemCommentBinding) : RecyclerView.ViewHolder(binding.root) {

    // Initial look of the vote views as inflated, restored on every bind.
    private val defaultHelpColors = binding.btnHelp.textColors
    private val defaultHelplessColors = binding.btnHelpless.textColors
    private val defaultFeedbackVisibility = binding.feedbackText.visibility
    private val defaultCompleteVisibility = binding.feedbackCompleteText.visibility
    private val defaultHelpLayoutVisibility = binding.helpLayout.visibility

    fun bind(info: ReviewBean,isHelp:Boolean?,isFeedback: Boolean,position:Int) {
        binding.apply {
            rbComment.setRating(info.score)
            tvDate.text = info.createTime
            tvSizeColor.text = "購入サイズ：${info.size} / 色：${info.color}"
            tvFeel.text = "着用感：${info.feel}"
            tvBody.text = info.text

            tvNickHeightSlim.text = "${info.nickname}　身長：${info.height}cm　体型：${info.slim}"
            btnHelp.text = "参考になった " + info.count

            btnHelp.isSelected = false
            btnHelp.isEnabled = true
            btnHelp.setTextColor(defaultHelpColors)
            btnHelpless.isSelected = false
            btnHelpless.isEnabled = true
            btnHelpless.setTextColor(defaultHelplessColors)
            feedbackText.visibility = defaultFeedbackVisibility
            feedbackCompleteText.visibility = defaultCompleteVisibility
            helpLayout.visibility = defaultHelpLayoutVisibility

            // Both a matching saved position and a non-null choice are needed, so while isHelp is
            // null no row shows a vote, whatever position was saved.
            if(position == MySpUtils.getIntMinus("review_position") && isHelp != null){
                if(isHelp == true){
                    // Before feedback is recorded, the chosen button is selected with white text,
                    // the other is disabled and greyed, and the feedback prompt shows. Once
                    // isFeedback is true, the vote controls are hidden and only the completion
                    // text stays visible.
                    if (!isFeedback) {
                        btnHelp.isSelected = true
                        btnHelp.setTextColor(Color.parseColor("#FFFFFF"))
                        btnHelpless.isEnabled = false
                        btnHelpless.setTextColor(Color.parseColor("#E2E2E2"))
                        feedbackText.visibility = View.VISIBLE
                    } else {
                        feedbackCompleteText.visibility = View.VISIBLE
                        helpLayout.visibility = View.GONE
                    }

                }else if(isHelp == false){
                    if (!isFeedback) {
                        btnHelpless.isSelected = true
                        btnHelpless.setTextColor(Color.parseColor("#FFFFFF"))
                        btnHelp.isEnabled = false
                        btnHelp.setTextColor(Color.parseColor("#E2E2E2"))
                        feedbackText.visibility = View.VISIBLE
                    } else {
                        feedbackCompleteText.visibility = View.VISIBLE
                        helpLayout.visibility = View.GONE
                    }

                }

            }
            // Applies pending binding changes now rather than on the next frame, so the row is
            // correct before it is measured or drawn.
            binding.executePendingBindings()
        }
    }

    companion object {
        fun createVH(parent: ViewGroup): ReviewListVH {
            val binding = ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ReviewListVH(binding)
        }
    }
}
