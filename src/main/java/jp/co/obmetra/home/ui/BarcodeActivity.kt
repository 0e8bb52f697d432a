/*
 * Runs a camera scanning screen that decodes QR and EAN-13 codes continuously and sends each new
 * result to a newsletter registration, a product page, a web page or an error dialog. onCreate
 * checks the camera permission. Only when it is granted does it set up the close button, request
 * stores and liked lists through the view models, and start the scanner; otherwise
 * onRequestPermissionsResult repeats that setup after the grant. Each decoded text is classified
 * by getCodeType and reduced to an id by getCodeId, then checked against lists held in
 * GlobalViewModel LiveData values. Brand and shop registrations need the stored login flag and go
 * through chained confirmation dialogs built by showDialog, which call ServiceOpViewModel to
 * register.
 */
package jp.co.obmetra.home.ui

import android.Manifest
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CompoundBarcodeView

import jp.co.obmetra.common.ktx.getContext
import jp.co.obmetra.common.ktx.getViewLifeCycleOwner
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.home.R
import jp.co.obmetra.home.databinding.ActivityBarcodeBinding
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.ServiceOpViewModel
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.db.StoreBean
import jp.co.obmetra.service.net.MerchantItemData
import jp.co.obmetra.service.net.MerchantItemInfoRsp
import jp.co.obmetra.service.repo.DbHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import timber.log.Timber

/**
 * Koin injects three view models: ServiceViewModel for user info and item lookup, GlobalViewModel
 * for the store and liked lists, and ServiceOpViewModel for registration.
 */
class BarcodeActivity : AppCompatActivity() {
    private val sViewModel: ServiceViewModel by viewModel()
    private val viewModel: GlobalViewModel by viewModel()
    private lateinit var mBinding: ActivityBarcodeBinding
    /**
     * Stays null until CameraSetting looks it up, which happens only after permission is granted,
     * so onResume and onPause reach it through safe calls.
     */
    var barcodeView: CompoundBarcodeView? = null


    override fun onResume() {
        super.onResume()
        // Resumes the preview and registers the decode callback again each time the screen
        // returns, but only while camera permission is held.
        val checkPermission = ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        if (checkPermission == PackageManager.PERMISSION_GRANTED) {
            barcodeView?.resume()
            readBarcode()
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera preview while the screen is not in front; onResume restarts it.
        barcodeView?.pause()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hides the status bar so the camera view fills the screen.
        this.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        actionBar?.hide()
        mBinding = ActivityBarcodeBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        //检查权限
        var checkPermission = ActivityCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        )
        // Shows the raw permission result, for example 0 for PERMISSION_GRANTED and -1 for denied.
        Toast.makeText(this, "Permission:$checkPermission", Toast.LENGTH_LONG).show()
        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
            // Request code 100 is matched in onRequestPermissionsResult, which runs the rest of
            // this setup once access is granted. Returning here skips all camera setup until then.
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                100
            )
            return
        }
        Glide.with(mBinding.imageView)
            .load("https://www.brand.example/app/img/barcode/img_01.jpg")
            .into(mBinding.imageView)
        mBinding.ivClose.setOnClickListener { finish() }
        // Liked lists and stores are requested before the scanner starts because the scan handlers
        // read those lists from LiveData.
        initConfig()
        initData()
        CameraSetting()
        readBarcode()
    }

    /**
     * Requests the store list, which getShop later reads from viewModel.liveStore.
     */
    private fun initData() {
        viewModel.getStores()
    }

    /**
     * Requests the liked newsletter and store lists for the logged-in customer. With no user info
     * or customerId nothing is requested.
     */
    fun initConfig() {
        val customerId = sViewModel.userInfo?.customerId
        customerId?.let {
            viewModel.getMailMagazineLikeList(it)
            viewModel.getStoreLikeList(it)
        }
    }

    /**
     * Binds the scanner view, clears its status text and starts the preview.
     */
    private fun CameraSetting() {
        barcodeView = findViewById(R.id.barcodeView)
        val cameraSettings = barcodeView?.barcodeView?.cameraSettings
        barcodeView?.barcodeView?.cameraSettings = cameraSettings
        barcodeView?.setStatusText("")
        barcodeView?.resume() //启动预览
    }

    /**
     * Text of the last handled scan. A continuous decoder reports the same code again and again
     * while it stays in view, and this value turns those repeats into no-ops.
     */
    private var lastResult: String? = null

    private var lastText = ""


    /**
     * Registers a callback for continuous decoding. Each result is dispatched by its format: QR
     * codes go by their content type, and EAN-13 codes go straight to product lookup.
     */
    private fun readBarcode() {
        barcodeView!!.decodeContinuous(object : BarcodeCallback {
            val getNumber = findViewById<TextView>(R.id.getNumber)
            override fun barcodeResult(result: BarcodeResult) {
                // Ignores empty decodes and the code handled last, so one code in view opens only
                // one dialog or navigation.
                if (result.text == null || result.text == lastResult) {
                    return
                }
                barcodeView?.setStatusText("")
                barcodeView?.resume()
                // Registers the callback again before the result is handled.
                readBarcode()
                if (result.barcodeFormat == BarcodeFormat.QR_CODE) {
                    val type = getCodeType(result.text)
                    // Login state comes from a stored boolean. Only the brand and shop flows check
                    // it; item and URL codes are handled without login.
                    val lgDB = MySpUtils.getBoolean("logined_key")
                    val id = getCodeId(result.text)
                    when (type) {
                        BarcodeType.BRAND -> {
                            if (!lgDB) {
                                gotoLogin()

                            } else {
                                // The brand name is found only if the brand is in liveMineBrand. A
                                // missing brand shows an error, an unregistered brand gets a
                                // registration prompt, and a registered brand gets an
                                // already-registered message.
                                val brandName = getBrandName(id)
                                if (brandName == null) {
                                    showErrorDialog("該当するメールマガジンの情報が見つかりませんでした。読み取ったQRコードが正しいかもう一度ご確認ください。")
                                } else if (!isBrandRegistered(id)) {
                                    // Confirming registers the brand and then offers to open the
                                    // brand list; cancelling closes the scanner.
                                    showDialog("", "$brandName\nメルマガを登録しますか？", "登録する", "キャンセル", {
                                        opViewModel.magzineAdd(id)
                                        showDialog("", "${brandName}の\nメルマガを登録しました\n", "確認する", "閉じる", {
                                            gotoMineBrand()
                                        }, {
                                        })
                                    }, { finish() })
                                } else {
                                    showErrorDialog("${brandName}は既に登録済みです。")
                                }
                            }
                        }
                        BarcodeType.SHOP -> {
                            if (!lgDB) {
                                gotoLogin()
                            } else {
                                // A shop code resolves to a store, and that store's brandId is
                                // used to find the brand name. Both lookups must succeed before
                                // any registration dialog appears.
                                val shop: StoreBean? = getShop(id)
                                var brandName: String? = null
                                if (shop == null) {
                                    showErrorDialog("読み取ったメールマガジンのQRコード情報が正しいかもう一度ご確認ください。")
                                } else {
                                    val name = getBrandName(shop.brandId)
                                    if (name == null) {
                                        showErrorDialog("該当するメールマガジンの情報が見つかりませんでした。読み取ったQRコードが正しいかもう一度ご確認ください。")
                                    } else {
                                        brandName = name
                                    }
                                }
                                if (shop != null && brandName != null) {
                                    // The shop is already followed, so only the brand registration
                                    // is offered. If the brand is also registered, an error is
                                    // shown instead.
                                    if (isShopRegistered(id)) {
                                        showDialog(
                                            "",
                                            "${shop.shopName.trim()}店は既に登録済みです。\n続けて${brandName}のブランドメルマガを登録しますか？",
                                            "登録する", "閉じる", {
                                                if (isBrandRegistered(shop.brandId)) {
                                                    showErrorDialog("${brandName}は既に登録済みです。")
                                                } else {
                                                    opViewModel.magzineAdd(shop.brandId)
                                                    showDialog(
                                                        "",
                                                        "${brandName}の\nメルマガを登録しました\n",
                                                        "確認する",
                                                        "閉じる",
                                                        {
                                                            gotoMineBrand()
                                                        },
                                                        {
                                                        })
                                                }
                                            }, {
                                            })
                                    } else {
                                        // The shop is not followed yet, so the shop is registered
                                        // first and the brand registration is offered in a second
                                        // dialog.
                                        showDialog(
                                            "",
                                            "${shop.shopName.trim()}店${brandName}の\nメルマガを登録しますか？",
                                            "登録する", "キャンセル", {
                                                // Passes the id as shopId, while brand registration
                                                // passes its id positionally.
                                                opViewModel.magzineAdd(shopId = id)
                                                showDialog(
                                                    "",
                                                    "${shop.shopName.trim()}店${brandName}の\nメルマガを購読しました\n続けて${brandName}のブランドメルマガを登録しますか？",
                                                    "登録する", "閉じる", {
                                                        if (isBrandRegistered(shop.brandId)) {
                                                            showErrorDialog("${brandName}は既に登録済みです。")
                                                        } else {
                                                            opViewModel.magzineAdd(shop.brandId)
                                                            showDialog(
                                                                "",
                                                                "${brandName}の\nメルマガを登録しました\n",
                                                                "確認する",
                                                                "閉じる",
                                                                {
                                                                    gotoMineBrand()
                                                                },
                                                                {
                                                                })
                                                        }
                                                    }, {
                                                    })
                                            }, { finish() })
                                    }
                                }
                            }
                        }
                        BarcodeType.ITEM -> {
                            // Looks up the 13-digit code. Only the first item in the response is
                            // used, and its basicItemCode must be non-empty for the product page
                            // to open.
                            val response: MerchantItemInfoRsp? =
                                sViewModel.getMerchantItemInfo(barcode2 = result.text)
                            if (response != null && response.merchantItemList != null && response.merchantItemList.size > 0) {
                                val info: MerchantItemData =
                                    response.merchantItemList.get(0) as MerchantItemData
                                val skuCode = info.basicItemCode
                                if (skuCode.isNotEmpty()) {
                                    gotoGoodsItem(skuCode)
                                } else {
                                    showErrorDialog("コードの読み取りに失敗しました。該当しないコードの内容です。もう一度読み直してください。")
                                }
                            } else {
                                showErrorDialog("コードの読み取りに失敗しました。該当しないコードの内容です。もう一度読み直してください。")
                            }
                        }
                        BarcodeType.WOS -> {
                            // Links on the brand site open in the in-app web view route with
                            // from=barcode. Any other URL is handed to an external app through
                            // ACTION_VIEW.
                            if (isBrandSiteUrl(result.text)) {
                                ARouter.getInstance().build("/webview/webview")
                                    .withString("url", result.text)
                                    .withString("from", "barcode")
                                    .navigation(getContext(this@BarcodeActivity))
                            } else {
                                val uri = Uri.parse(result.text)
                                val intent = Intent(
                                    Intent.ACTION_VIEW, uri
                                )
                                // If no app handles the URI, startActivity throws
                                // ActivityNotFoundException, which is shown as a read error.
                                try {
                                    startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    showErrorDialog("コードの読み取りに失敗しました。該当しないコードの内容です。もう一度読み直してください。")
                                }
                            }
                        }
                        BarcodeType.NONE -> {
                            showErrorDialog("コードの読み取りに失敗しました。該当しないコードの内容です。もう一度読み直してください。")
                        }
                    }
                } else if (result.barcodeFormat == BarcodeFormat.EAN_13) {
                    // EAN-13 barcodes skip getCodeType and take the same product lookup as the
                    // ITEM branch.
                    val response: MerchantItemInfoRsp? =
                        sViewModel.getMerchantItemInfo(barcode2 = result.text)
                    if (response != null && response.merchantItemList != null && response.merchantItemList.size > 0) {
                        val info: MerchantItemData =
                            response.merchantItemList.get(0) as MerchantItemData
                        val skuCode = info.basicItemCode
                        if (skuCode.isNotEmpty()) {
                            gotoGoodsItem(skuCode)
                        } else {
                            showErrorDialog("コードの読み取りに失敗しました。該当しないコードの内容です。もう一度読み直してください。")
                        }
                    } else {
                        showErrorDialog("コードの読み取りに失敗しました。該当しないコードの内容です。もう一度読み直してください。")
                    }
                }

                // Recorded after all handling, so the next identical decode returns early at the
                // top of the callback.
                lastResult = result.text
                Toast.makeText(this@BarcodeActivity, "読み取りました", Toast.LENGTH_LONG)
                    .show()

            }

            override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
        })
    }

    /**
     * Sends a broadcast with the action string BroadcastAction.toBrand for any receiver listening
     * on it, then closes the scanner.
     */
    internal fun gotoMineBrand() {
        val intent = Intent().apply {
            action = "BroadcastAction.toBrand"
        }
        getContext(this)?.sendBroadcast(intent)
        finish()
    }

    /**
     * skuCode must have at least 15 characters. The first 12 are the product id and the next three
     * are the color id: for example, 123456789012345 gives 123456789012 and 345. A shorter code
     * throws StringIndexOutOfBoundsException.
     */
    private fun gotoGoodsItem(skuCode: String) {
        val productId = skuCode.substring(0..11)
        val colorId = skuCode.substring(12..14)
        ARouter.getInstance().build("/goods/detail")
            .withString("goodsId", productId)
            .withString("colorId", colorId)
            .navigation(getContext(this))
        finish()
    }

    /**
     * Asks first, then opens the login route with request code 123, whose result onActivityResult
     * handles. Cancel does nothing, and the scanner stays open.
     */
    private fun gotoLogin() {
        showDialog("", "メルマガ登録するには、ログインまたは新規会員登録が必要です。", "ログイン", "キャンセル", {
            ARouter.getInstance().build("/service/login")
                .navigation(this@BarcodeActivity, 123)
        }, {
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Repeats the onCreate setup after the user grants camera access, leaving out readBarcode.
        // onResume runs after this callback and starts decoding.
        if (requestCode == 100 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val checkPermission = ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            )
            // Checks the actual permission state again instead of relying on the grant result
            // alone.
            if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                return
            }
            Glide.with(mBinding.imageView)
                .load("https://www.brand.example/app/img/barcode/img_01.jpg")
                .into(mBinding.imageView)
            mBinding.ivClose.setOnClickListener { finish() }
            initConfig()
            initData()
            CameraSetting()
        }
    }

    /**
     * 请求登录
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles the login request from gotoLogin. User info is saved to the local database on an
        // IO coroutine, and the scanner closes whatever the resultCode is.
        if (requestCode == 123) {
            GlobalScope.launch(Dispatchers.IO) {
                sViewModel.userInfo?.let {
                    DbHelper.insertUserInfo(getContext(this@BarcodeActivity), it)
                }
            }
            finish()
        } else {
            Timber.w("request code error")
        }
    }

    /**
     * Checks run in this order: exactly 13 digits is an item, then br= is a brand, rs= is a shop,
     * and a scheme separator is a URL; anything else is NONE. For example, a text holding both br=
     * and rs= counts as a brand.
     */
    fun getCodeType(barcode: String): BarcodeType {
        if (TextUtils.isDigitsOnly(barcode) && barcode.length == 13) {
            //商品码
            return BarcodeType.ITEM
        }
        if (barcode.contains("br=")) {
            //ブランド
            return BarcodeType.BRAND
        } else if (barcode.contains("rs=")) {
            //店舗
            return BarcodeType.SHOP
        } else if (barcode.contains("://")) {
            //WOS pubilc maghazine
            return BarcodeType.WOS
        }
        return BarcodeType.NONE
    }

    /**
     * Uses the same order as getCodeType so the id matches the type. An item returns the whole
     * code, and brand and shop return the value after their key up to the next &, so x?br=12&y=3
     * gives 12. Other texts give an empty string.
     */
    fun getCodeId(barcode: String): String {
        if (TextUtils.isDigitsOnly(barcode) && barcode.length == 13) {
            //商品码
            return barcode
        }
        if (barcode.contains("br=")) {
            var code = barcode.substring(barcode.indexOf("br=") + "br=".length)
            val pos = code.indexOf("&");
            if (pos >= 0) {
                code = code.substring(0, pos)
            }
            return code
        } else if (barcode.contains("rs=")) {
            //店舗
            var code = barcode.substring(barcode.indexOf("rs=") + "rs=".length)
            val pos = code.indexOf("&");
            if (pos >= 0) {
                code = code.substring(0, pos)
            }
            return code
        } else if (barcode.contains("")) {
            //wos public
            return ""
        } else {
            return ""
        }
    }

    /**
     * True only for https URLs whose host is the brand site, compared case-insensitively.
     * Whitespace is trimmed first, so a padded text still matches.
     */
    private fun isBrandSiteUrl(text: String): Boolean {
        val uri = Uri.parse(text.trim())
        return uri.scheme.equals("https", ignoreCase = true) &&
                uri.host.equals("www.brand.example", ignoreCase = true)
    }

    /**
     * Shows a non-cancelable error dialog whose single button only dismisses it.
     */
    private fun showErrorDialog(msg: String, btnText: String = "OK") {
        val myAlertDialog = AlertDialog.Builder(getContext(this))
        myAlertDialog.setCancelable(false)
        myAlertDialog.run {
            setTitle("エラー").setMessage(msg)
                .setPositiveButton(btnText) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
        }.show()
    }

    /**
     * Shows a non-cancelable two-button dialog. Each button runs its callback before dismissing,
     * which lets callers chain a follow-up dialog from the positive button.
     */
    internal fun showDialog(
        title: String,
        msg: String,
        positiveTitle: String,
        negativeTitle: String,
        positiveProc: () -> Unit,
        negativeProc: () -> Unit
    ) {
        val myAlertDialog = AlertDialog.Builder(getContext(this))
        myAlertDialog.setCancelable(false)
        myAlertDialog.run {
            setTitle(title).setMessage(msg)
                .setPositiveButton(positiveTitle) { dialogInterface, _ ->
                    positiveProc.invoke()
                    dialogInterface.dismiss()
                }
                .setNegativeButton(negativeTitle) { dialogInterface, _ ->
                    negativeProc.invoke()
                    dialogInterface.dismiss()
                }
        }.show()
    }

    /**
     * Reads only the current value of liveMineBrand and returns the brandNameKana of the first
     * entry with a matching brandID. Returns null if the list is not set yet or has no match.
     */
    private fun getBrandName(id: String): String? {
        return if (viewModel.liveMineBrand.value == null) {
            return null
        } else {
            val brnds = viewModel.liveMineBrand.value!!
            for (item in brnds) {
                if (item.brandID == id) {
                    return item.brandNameKana
                }
            }
            return null
        }
    }

    /**
     * Does the same lookup over liveStore by shopID, returning the store itself.
     */
    private fun getShop(id: String): StoreBean? {
        if (viewModel.liveStore.value == null) {
            return null
        } else {
            val brnds = viewModel.liveStore.value!!
            for (item in brnds) {
                if (item.shopID == id) {
                    return item
                }
            }
            return null
        }
    }

    /**
     * True when the brand id appears in the liked newsletter list; an unset list counts as not
     * registered.
     */
    internal fun isBrandRegistered(brandId: String): Boolean {
        if (viewModel.liveMailMagazineLikeList.value == null) {
            return false
        } else {
            val brnds = viewModel.liveMailMagazineLikeList.value!!
            for (item in brnds) {
                if (item == brandId) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Does the same check against the liked store list, by shop id.
     */
    private fun isShopRegistered(shopId: String): Boolean {
        if (viewModel.liveStoreLikeList.value == null) {
            return false
        } else {
            val brnds = viewModel.liveStoreLikeList.value!!
            for (item in brnds) {
                if (item == shopId) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Carries out the newsletter registrations chosen in the scan dialogs.
     */
    internal val opViewModel: ServiceOpViewModel by viewModel()

    /**
     * Observes this LiveData with the owner from getViewLifeCycleOwner and passes each emitted
     * value to block.
     */
    protected fun <T> LiveData<T>.observerKt(block: (T) -> Unit) {
        observe(this@BarcodeActivity.getViewLifeCycleOwner(), Observer {
            block(it)
        })
    }
}
