/*
 * Shows a maintenance screen that keeps the signed-in member's card details and a maintenance
 * message on display. initView watches the stored user info and, whenever a non-null value
 * arrives, reveals the user block, renders the card id as an EAN-13 barcode and fills the id and
 * name lines. It also underlines the online link and renders the description field as HTML.
 * initData watches the global maintenance data, and each non-null value replaces that message with
 * its own text.
 */
package jp.co.obmetra.mine.ui

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.Html
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.StringUtils
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import jp.co.obmetra.common.base.BaseActivity
import jp.co.obmetra.common.ktx.getContext
import jp.co.obmetra.common.ktx.getViewLifeCycleOwner
import jp.co.obmetra.common.utils.darkMode
import jp.co.obmetra.mine.R
import jp.co.obmetra.mine.databinding.ActivityMaintanenceBinding
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.db.MaintenanceBean
import jp.co.obmetra.service.repo.DbHelper
import jp.co.obmetra.service.repo.UserInfo
import kotlin.LazyThreadSafetyMode
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MaintanenceActivity : BaseActivity<ActivityMaintanenceBinding>() {

    /**
     * Filled from the launch extras by MaintanenceActivity$$ARouter$$Autowired. It is read once in
     * initView, so later changes are not shown.
     */
    @JvmField
    var description: String = ""

    /**
     * Created on first access; initData is its only user.
     */
    private val globalViewModel: GlobalViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getViewModel<GlobalViewModel>()
    }

    /**
     * Reused by generateBarcode for every user-info update.
     */
    val barcodeEncoder = BarcodeEncoder()

    override fun getLayoutRes(): Int {
        return R.layout.activity_maintanence
    }

    override fun preInitView() {
        super.preInitView()
        setTheme(R.style.AppTheme)
        darkMode(true)
    }


    override fun initView() {
        super.initView()
        // Fires again each time the stored user info changes. A null value leaves the user block
        // as it was.
        DbHelper.getLiveUserInfo(getContext()).observe(getViewLifeCycleOwner(), object : Observer<UserInfo?> {
            override fun onChanged(it: UserInfo?) {
                if (it != null) {
                    mBinding.clUserinfo.visibility = View.VISIBLE

                    mBinding.userInfo = it
                    // Only a non-null card id gets a barcode; otherwise the previous image stays.
                    mBinding.userInfo?.cardId?.let { cardId ->
                        val bitmap = generateBarcode(
                            cardId
                        )
                        mBinding.ivBarcode.setImageBitmap(bitmap)
                    }

                    // A missing card id leaves only the prefix text.
                    mBinding.tvUserid.text = "会員番号 " + (mBinding.userInfo?.cardId ?: "")
                    val nickname = mBinding.userInfo?.nickname ?: ""
                    // An empty or null nickname falls back to the fixed guest label; otherwise the
                    // nickname gets the same suffix.
                    mBinding.tvUsername.text =
                        if (StringUtils.isEmpty(nickname)) "ゲスト会員　様" else nickname + "　様"
                }
            }
        })


        val text = mBinding.tvOnline.text
        val spannableString = SpannableString(mBinding.tvOnline.text)
        // The span covers the whole current text, so the link text must already come from the
        // layout.
        spannableString.setSpan(UnderlineSpan(), 0, text.length, 0)
        mBinding.tvOnline.text = spannableString
        mBinding.tvOnline.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            val uri = Uri.parse("https://shop.example")
            intent.data = uri
            startActivity(intent)
        }

        // Shown until a maintenance value from initData's observer replaces it.
        val span = Html.fromHtml(description)
        mBinding.tvMessage.setText(span)
    }

    fun generateBarcode(code: String): Bitmap {
        // The code must suit EAN-13, meaning 12 or 13 digits, or the encoder throws. The output is
        // always 400 by 400 pixels.
        val bitmap: Bitmap = barcodeEncoder.encodeBitmap(code, BarcodeFormat.EAN_13, 400, 400)
        return bitmap
    }

    override fun initConfig() {
        super.initConfig()
    }

    override fun initData() {
        super.initData()

        globalViewModel.liveMaintenance.observe(
            getViewLifeCycleOwner(),
            object : Observer<MaintenanceBean?> {
                override fun onChanged(it: MaintenanceBean?) {

                    // Null values are ignored and the last message stays. A null text clears the
                    // message.
                    it?.let {
                        val span = Html.fromHtml(it.text ?: "")
                        mBinding.tvMessage.setText(span)
                    }

                }
            })
    }


    // Back navigation is disabled on this screen.
    override fun onBackPressed() {
    }
}
