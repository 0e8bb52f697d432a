/*
 * Fills a detail screen from the InfoBean passed in the fragment arguments, then wires its link
 * and its back button.
 */
package jp.co.obmetra.mine.ui

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.mine.R
import jp.co.obmetra.mine.databinding.FragmentInfoBinding
import jp.co.obmetra.service.db.InfoBean
import jp.co.obmetra.service.webview.WebViewActivity

/**
 * A notification's detail, opened from the member screen's list with the argument "info".
 */
class InfoFragment : BaseFragment() {

    override fun getLayoutRes(): Int = R.layout.fragment_info

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding =
        FragmentInfoBinding.bind(view).apply {
            // requireArguments throws if the fragment has no arguments. A missing "info" entry
            // instead falls back to a default InfoBean().
            val info = requireArguments().getParcelable<InfoBean>("info") ?: InfoBean()
            tvInfoTitle.text = info.title
            tvInfoDate.text = info.date
            tvInfoText.text = info.text
            tvInfoUrl.text = info.url
            // An empty url hides the link row, so the click listener below can't fire.
            tvInfoUrl.visibility = if (info.url.isEmpty()) View.GONE else View.VISIBLE
            tvInfoUrl.setOnClickListener { WebViewActivity.openUrl(it.context, info.url) }
            // Back pops this destination off the navigation stack.
            ivNavBack.setOnClickListener { findNavController().popBackStack() }
        }
}
