package jp.co.obmetra.service.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.databinding.SearchHeaderBinding
import jp.co.obmetra.service.webview.WebViewActivity

/**
 * Search bar header: keyword field with its clear button, a cancel text and the cart icon with its
 * count. The screens reach the views through mbinding and drive the field themselves.
 */
class SearchHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    val mbinding: SearchHeaderBinding = SearchHeaderBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var globalViewModel: GlobalViewModel

    /**
     * Shows the cart count (hidden at zero or below) and opens the cart page on a cart tap.
     */
    fun setViewModel(lifeCycle: LifecycleOwner, vm: GlobalViewModel) {
        this@SearchHeaderView.globalViewModel = vm
        globalViewModel.liveCartInfoRsp.observe(lifeCycle) { it ->
            val num = it.data.totalAmount
            if (num <= 0) {
                mbinding.tvSearchCartNumber.visibility = View.GONE
            } else {
                mbinding.tvSearchCartNumber.visibility = View.VISIBLE
                mbinding.tvSearchCartNumber.text = num.toString()
            }
        }
        mbinding.ivSerachCart.setOnClickListener {
            WebViewActivity.openUrl(this@SearchHeaderView.context, "https://store.shop.example/order/cart")
        }
    }
}
