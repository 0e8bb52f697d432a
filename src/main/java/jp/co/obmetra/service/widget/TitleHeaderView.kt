/*
 * Compound header widget that inflates its binding into itself, reads the title and bell/cart flag
 * from XML attributes, and exposes them to the layout through an observable bean. setViewModel
 * must be called to show the cart count: it observes the shared view model's cart response and, on
 * each update, hides the count badge at zero or below and wires the bell, cart and barcode icons.
 * The bell and barcode icons send broadcasts, and the cart icon opens a web page. setInfo replaces
 * the bean held by the observable field, while setTitle and setHasBellCart edit the current bean
 * in place.
 */
package jp.co.obmetra.service.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.R
import jp.co.obmetra.service.databinding.TitleHeaderBinding
import jp.co.obmetra.service.webview.WebViewActivity

class TitleHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    lateinit var mbinding: TitleHeaderBinding
    /**
     * The same object is wrapped by obItemInfo, so edits made to it during init reach the bean the
     * layout is bound to.
     */
    private var itemBean = TitleHeaderBean()
    private val obItemInfo = ObservableField(itemBean)
    private lateinit var globalViewModel: GlobalViewModel
    init {
        val inflater = LayoutInflater.from(context)
        mbinding = TitleHeaderBinding.inflate(inflater, this, true)
        mbinding.info = obItemInfo
        val array = context.obtainStyledAttributes(attrs, R.styleable.TitleHeaderView)
        val title = array.getString(R.styleable.TitleHeaderView_title)
        itemBean.title = title?:""
        // Show the text title when one is given, otherwise the header icon
        if (!title.isNullOrEmpty()){
            mbinding.tvHeaderTitle.visibility = View.VISIBLE
            mbinding.ivHeaderIcon.visibility = View.GONE
        }else {
            mbinding.tvHeaderTitle.visibility = View.GONE
            mbinding.ivHeaderIcon.visibility = View.VISIBLE
        }
        itemBean.hasBellCart = array.getBoolean(R.styleable.TitleHeaderView_hasBellCart,false)
        array.recycle()
    }
    fun setViewModel(lifeCycle: LifecycleOwner,vm: GlobalViewModel) {
        this@TitleHeaderView.globalViewModel = vm
        // Each cart update re-registers the three click listeners, replacing the previous ones.
        globalViewModel.liveCartInfoRsp.observe(lifeCycle) {it ->
            val num = it.data.totalAmount
            if(num <=0){
                mbinding.tvSearchCartNumber.visibility = View.GONE
            }else{
                mbinding.tvSearchCartNumber.visibility = View.VISIBLE
                mbinding.tvSearchCartNumber.text = num.toString()
            }
            mbinding.ivBell.setOnClickListener {
                val intent = Intent()
                intent.action = "BroadcastAction.campaign"
                intent.let { it1 -> this@TitleHeaderView.context?.sendBroadcast(it1) }

            }
            mbinding.ivSerachCart.setOnClickListener {
                WebViewActivity.openUrl(this@TitleHeaderView.context, "https://store.shop.example/order/cart")
            }
            mbinding.ivBarcode.setOnClickListener {
                val intent = Intent()
                intent.action = "BroadcastAction.barcode"
                intent.let { it1 -> this@TitleHeaderView.context?.sendBroadcast(it1) }
            }
        }
        // This is set outside the observer as well, so the barcode icon works before the first
        // cart update.
        mbinding.ivBarcode.setOnClickListener {
            val intent = Intent()
            intent.action = "BroadcastAction.barcode"
            intent.let { it1 -> this@TitleHeaderView.context?.sendBroadcast(it1) }
        }

    }


    fun setInfo(info: TitleHeaderBean){
        // Later setTitle and setHasBellCart calls edit this new bean.
        itemBean = info
        obItemInfo.set(info)
    }

    fun setTitle(title:String?) {
        // Null leaves the title unchanged, whereas an empty string shows the icon instead.
        if(title==null) return
        itemBean.title = title
        if (!title.isNullOrEmpty()){
            mbinding.tvHeaderTitle.text = title
            mbinding.tvHeaderTitle.visibility = View.VISIBLE
            mbinding.ivHeaderIcon.visibility = View.GONE
        }else {
            mbinding.tvHeaderTitle.visibility = View.GONE
            mbinding.ivHeaderIcon.visibility = View.VISIBLE
        }
    }

    fun setHasBellCart(hasBellCart: Boolean) {
        itemBean.hasBellCart = hasBellCart
    }

}
