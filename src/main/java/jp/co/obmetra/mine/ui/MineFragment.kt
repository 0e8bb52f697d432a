/*
 * Runs the member-card screen: it shows the stored member's barcode, points and name, up to three
 * notifications, a promo banner, and rows that open member web pages, native screens or debug
 * tools. initConfig turns a pending deep-link target from the arguments into a navigation action.
 * bindView wires the views and observes stored user info. initData observes the global
 * notification list. The scroll position is recorded by a listener and put into the arguments
 * before the push-settings screen opens, so the next bindView can restore it. A login result comes
 * back through onActivityResult, which writes the view model's user info through the same DbHelper
 * whose live data bindView observes.
 */
package jp.co.obmetra.mine.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.maps.GoogleMap
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import io.karte.android.tracking.Tracker
import java.io.BufferedReader
import java.io.InputStreamReader
import jp.co.obmetra.common.base.BaseFragment
import jp.co.obmetra.domain.model.Campaign
import jp.co.obmetra.domain.model.Coupon
import jp.co.obmetra.domain.model.FooterNavigationTab
import jp.co.obmetra.mine.MineViewModel
import jp.co.obmetra.mine.R
import jp.co.obmetra.mine.adapter.MineMsgListAdapter
import jp.co.obmetra.router.Destination
import jp.co.obmetra.router.Router
import jp.co.obmetra.service.GlobalViewModel
import jp.co.obmetra.service.ServiceOpViewModel
import jp.co.obmetra.service.ServiceViewModel
import jp.co.obmetra.service.databinding.FragmentMineBinding
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.CityBean
import jp.co.obmetra.service.db.InfoBean
import jp.co.obmetra.service.db.StoreBean
import jp.co.obmetra.service.db.URLPage
import jp.co.obmetra.service.db.URLTargetPage
import jp.co.obmetra.service.repo.DbHelper
import jp.co.obmetra.service.ui.MineBrandFragment
import jp.co.obmetra.service.utils.AppUpdateUtils
import jp.co.obmetra.service.utils.FireUtils
import jp.co.obmetra.service.utils.KarteClient
import jp.co.obmetra.service.webview.WebViewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class MineFragment : BaseFragment() {
    private val opViewModel: ServiceOpViewModel by viewModel()
    private val sViewModel: ServiceViewModel by viewModel()
    private val viewModel: MineViewModel by viewModel()
    private val globalViewModel: GlobalViewModel by viewModel()
    private val router: Router by inject()
    /**
     * Assigned in bindView; the notification observer in initData dereferences it, so that
     * observer must not fire before bindView runs, or a lateinit access error is thrown.
     */
    private lateinit var mbinding: FragmentMineBinding

    /**
     * The activity window, captured in bindView. The brightness toggle changes only this window's
     * attributes, not the device setting.
     */
    private var windowx: Window? = null
    private var brightness = 0
    /**
     * Whether the full-brightness override is active. It starts false, so the first tap brightens
     * the screen.
     */
    private var isLightOn = false
    private var cResolver: ContentResolver? = null

    private var mMap: GoogleMap? = null

    /**
     * One encoder is reused for every barcode drawn by the user-info observer.
     */
    val barcodeEncoder = BarcodeEncoder()
    /**
     * Backing list for the notification adapter. initData clears and refills this same object in
     * place, and the adapter's click handler indexes it by the clicked position.
     */
    val infoList = arrayListOf<InfoBean>()

    /**
     * Latest vertical scroll of mineBody. It is saved into the arguments before the push screen
     * opens, and bindView scrolls back to it.
     */
    private var scrollPos: Int = 0
    /**
     * Built on first access. Each click navigates to the info screen with the InfoBean at the
     * clicked position of infoList.
     */
    private val infoListAdapter: MineMsgListAdapter by lazy {
        MineMsgListAdapter(infoList) {
            val action = MineFragmentDirections.actionMineFragmentToInfoFragment(infoList[it])
            findNavController().navigate(action)
        }
    }

    private fun onDebugNavClick(v: View) {
        val action = MineFragmentDirections.actionMineFragmentToDebugFragment()
        findNavController().navigate(action)
    }

    private fun onDebugClipboardClick(binding: FragmentMineBinding, v: View) {
        // Copies whatever text tvCustomerIdVal currently shows, under the clip label below. If the
        // fragment has no context, nothing is copied.
        context?.let { context ->
            val cliplabel = "customerID"

            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip: ClipData = ClipData.newPlainText(cliplabel, binding.tvCustomerIdVal.text)
            clipboard.setPrimaryClip(clip)
        }
    }

    private fun onDebugWebViewClick(v: View) {
        // Opens a page bundled in the app assets through the router path of the web view screen.
        ARouter.getInstance().build("/webview/webview")
            .withString("url", "file:///android_asset/debug_webview_links.html")
            .navigation()
    }

    private fun onDebugTutorialClick(v: View) {
        // Starts the tutorial, resets the footer tab to Home, and then finishes the hosting
        // activity, so back does not return here.
        router.navigate(requireContext(), Destination.Tutorial)
        globalViewModel.selectFooterNavigationTab(FooterNavigationTab.Home)
        requireActivity().finish()
    }

    private fun onDebugCampaignClick(binding: FragmentMineBinding, v: View) {
        // Builds a fixed test campaign. The card id falls back to an empty string when no user is
        // bound. The body is read from an asset file and becomes empty when there is no context.
        router.navigate(
            requireContext(), Destination.CampaignDetail(
                "",
                Campaign(
                    binding.userInfo?.cardId.orEmpty(),
                    "",
                    "アプリテスト:WEB限定キャンペーン",
                    context?.let { readAssetFileToString(it, "debug_campaign_coupon_content.html") }.orEmpty(),
                    "期間:2024/05/23 12:00～2099/05/31 23:59",
                    "/search?sst1=2,3&st=1&so=NEW",
                    "/campaign/img/bnr/202417w/20/bnr_750.jpg",
                    "",
                    "WEB",
                    "1"
                )
            )
        )
    }

    private fun onDebugCouponClick(binding: FragmentMineBinding, v: View) {
        // Builds a fixed test coupon the same way as the campaign, with one more trailing field
        // and a code value.
        router.navigate(
            requireContext(),
            Destination.CouponDetail(
                "",
                Coupon(
                    binding.userInfo?.cardId.orEmpty(),
                    "",
                    "アプリテスト:WEB限定クーポン",
                    context?.let { readAssetFileToString(it, "debug_campaign_coupon_content.html") }.orEmpty(),
                    "期間:2024/05/23 12:00～2099/05/31 23:59",
                    "/search?sst1=2,3&st=1&so=NEW",
                    "/campaign/img/bnr/202419w/03/bnr_750.jpg",
                    "test052106",
                    "WEB",
                    "1",
                    "1"
                )
            )
        )
    }

    private fun readAssetFileToString(context: Context, fileName: String): String {

        val stringBuilder = StringBuilder()

        // Reads the asset line by line and ends every line with '\n', including the last. A file
        // holding "a", newline, "b" yields "a\nb\n", and an empty file yields "". If the asset is
        // missing, open throws IOException to the caller. Both `use` blocks close their streams
        // even though the return happens inside them.
        context.assets.open(fileName).use { inputStream ->
            BufferedReader(InputStreamReader(inputStream)).use { reader ->
                var line: String? = reader.readLine()
                while (line != null) {
                    stringBuilder.append(line).append('\n')
                    line = reader.readLine()
                }
            }

            return stringBuilder.toString()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_mine
    }

    override fun initConfig() {
        super.initConfig()
        // Reads the deep-link target handed in by the host.
        val targetPage = arguments?.getParcelable<URLTargetPage>("targetPage")
        // Removed at once so that a later initConfig on the same arguments does not navigate to
        // the same target again.
        arguments?.remove("targetPage")

        // When there is no target or no page, the value becomes INVALID and falls to the else
        // branch, so the screen stays as it is.
        val routerData = targetPage?.urlInfo?.page ?: URLPage.INVALID
        val id = targetPage?.urlInfo?.id ?: ""
        when (routerData) {
            URLPage.MEMBER_BRAND -> {
                val action = MineFragmentDirections.actionMineFragmentToMineBrandFragment()
                findNavController().navigate(action)
            }

            URLPage.MEMBER_SHOP_SEARCH -> {
                val action = MineFragmentDirections.actionMineFragmentToShopSearchFragment()
                findNavController().navigate(action)
            }

            URLPage.MEMBER_SHOP_DETAIL -> {
                // Shop detail gets an empty StoreBean plus the id from the link. The id is "" when
                // the link carries none.
                val action =
                    MineFragmentDirections.actionMineFragmentToShopDetailFragment(StoreBean(), id)
                findNavController().navigate(action)
            }

            URLPage.MEMBER_SHOP_SEARCH_LIST -> {
                val queries = targetPage?.urlInfo?.queries ?: emptyMap()

                // Comma lists become beans, and empty pieces are dropped. For example, br "A,,B"
                // gives BrandBean("A") and BrandBean("B"), while a missing br gives "", whose
                // single empty piece is filtered out, leaving an empty array.
                val br = queries["br"] ?: ""
                val brandList = br.split(",").filterNot { StringUtils.isEmpty(it) }.map { BrandBean(it) }

                val pref = queries["pref"] ?: ""
                val prefList = pref.split(",").filterNot { StringUtils.isEmpty(it) }.map { CityBean("", it) }

                val stid = queries["stid"] ?: ""
                val stidList = stid.split(",").filterNot { StringUtils.isEmpty(it) }

                // Asks the global view model to load stores before the store list screen opens.
                globalViewModel.getStores()

                val action = MineFragmentDirections.actionMineFragmentToShopListFragment(
                    brand = brandList.toTypedArray(),
                    prefList.toTypedArray(),
                    stidList.toTypedArray()
                )
                findNavController().navigate(action)
            }

            URLPage.MEMBER_PUSH -> {
                // Stores the current scrollPos, as the push row's click handler does, so bindView
                // can restore it on return.
                arguments?.putInt("scrollPos", scrollPos)
                val action = MineFragmentDirections.actionMineFragmentToPushFragment()
                findNavController().navigate(action)
            }

            else -> {}
        }
    }

    override fun initData() {
        super.initData()

        globalViewModel.liveInfo.observeKt {
            if (it == null) {
                mbinding.clNotificationTitle.visibility = View.GONE
            }
            // A null list hides the notification header and returns before infoList is touched.
            it ?: return@observeKt

            infoList.clear()
            // Only entries whose show flag is "1" are listed. If none remain, the header is
            // hidden.
            val dt =
                it.filter { bean -> bean.show == "1" }
            if (dt.isEmpty()) {
                mbinding.clNotificationTitle.visibility = View.GONE
            }
            // Takes at most the first three entries: five filtered entries give three rows, two
            // give two, and none give an empty list.
            infoList.addAll(dt.subList(0, if (dt.size > 3) 3 else dt.size))
            infoListAdapter.notifyDataSetChanged()
            // Dividers are drawn by DividerItemDecorator, through the extension below.
            mbinding.rvMsg.addItemDecorationWithoutLastItem()
        }
    }

    /**
     * Member extension, so it can only be called inside this fragment. It attaches a
     * DividerItemDecorator when the list uses a LinearLayoutManager.
     */
    fun RecyclerView.addItemDecorationWithoutLastItem() {
        // dividers are only drawn for linear lists
        if (layoutManager !is LinearLayoutManager) {
            return
        }
        addItemDecoration(DividerItemDecorator(context))
    }

    /**
     * Handles the result of the login activity started from btnLogin with request code 123.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 123) {
            // The application context and view model are captured first, so the IO coroutine does
            // not call requireContext, which could throw if the fragment is detached when the
            // coroutine runs.
            val appContext = requireContext().applicationContext
            val serviceViewModel = sViewModel
            // GlobalScope keeps the database write running even if this fragment's lifecycle ends
            // first.
            GlobalScope.launch(Dispatchers.IO) {
                // Nothing is written when the view model holds no user info.
                serviceViewModel.userInfo?.let {
                    DbHelper.insertUserInfo(appContext, it)
                }
            }
        } else {
            // Any other request code is only logged.
            Timber.w("request code error", requestCode)
        }
    }

    /**
     * Draws a divider under each visible child except the last, inset 60 px from both sides.
     */
    class DividerItemDecorator(context: Context) : RecyclerView.ItemDecoration() {
        private val mDivider: Drawable

        /**
         * onDrawOver paints after the items, so the divider sits on top of the child views.
         */
        override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val left = 60
            val right = parent.width - 60

            // Worked example: 4 visible children give childCount 2, and the inclusive range 0..2
            // draws under children 0, 1 and 2 but not 3. One or zero children give an empty range.
            val childCount =
                parent.childCount - 2 // the last item gets no divider
            for (i in 0..childCount) {
                val child = parent.getChildAt(i)
                // Children of a RecyclerView carry RecyclerView.LayoutParams, so this cast matches
                // them. The bottom margin is added so the divider starts below it.
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin
                // The divider is exactly as tall as the drawable's intrinsic height.
                val bottom = top + mDivider.intrinsicHeight
                mDivider.setBounds(left, top, right, bottom)
                mDivider.draw(canvas)
            }
        }

        init {
            // Loaded once per decorator and reused on every draw.
            mDivider =
                ContextCompat.getDrawable(context, R.drawable.bottom_border_msg)!!
        }
    }

    /**
     * Encodes as EAN-13 into a 400 by 400 bitmap. EAN-13 carries 12 data digits plus a check
     * digit, and the encoder throws for content it cannot encode in that format.
     */
    fun generateBarcode(code: String): Bitmap {
        return barcodeEncoder.encodeBitmap(
            code,
            BarcodeFormat.EAN_13,
            400,
            400
        )
    }

    /**
     * Taken from the "isSame" argument in bindView. It decides whether onResume sends the view
     * event.
     */
    private var isSame: Boolean? = false
    override fun bindView(v: View, savedInstanceState: Bundle?): ViewDataBinding? {
        val binding = FragmentMineBinding.bind(v)
        mbinding = binding

        cResolver = requireContext().contentResolver
        windowx = requireActivity().window

        // While this view is alive, back runs mAfterProcess once and then replaces it with an
        // empty lambda, so later back presses run nothing from it.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            mAfterProcess()
            mAfterProcess = {}
        }
        // This becomes null when the fragment has no arguments, and onResume then skips the event
        // as well.
        this.isSame = arguments?.getBoolean("isSame", false)
        // Bundle.getInt returns 0 for a missing key, so this is null only when there are no
        // arguments.
        val scrollPos = arguments?.getInt("scrollPos")

        binding.mineHeader.setViewModel(viewLifecycleOwner, globalViewModel)

        // Both banner values come from Karte variables and are cast to String. An empty image URL
        // hides the banner.
        val imageUrl =
            KarteClient.variableGet(KarteClient.KarteVariableType.MemberBannerImageURL) as String
        val bannerUrl =
            KarteClient.variableGet(KarteClient.KarteVariableType.MemberBannerURL) as String

        if (imageUrl.isNotEmpty()) {
            binding.ivMineBanner.visibility = View.VISIBLE

            Glide.with(binding.ivMineBanner)
                .load(imageUrl)
                .listener(object : RequestListener<Drawable> {
                    // Returning true tells Glide the failure is handled, so it applies no error
                    // drawable. The banner view is hidden instead.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.ivMineBanner.visibility = View.GONE
                        return true
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide set the loaded drawable into the view.
                        return false
                    }
                })
                .into(binding.ivMineBanner)

        } else {
            binding.ivMineBanner.visibility = View.GONE
        }

        // The banner is clickable only when a target URL exists. The click is logged first and
        // then opened in the in-app web view.
        if (bannerUrl.isNotEmpty()) {
            binding.ivMineBanner.setOnClickListener {
                FireUtils.logClick(
                    requireContext(),
                    "会員証",
                    "バナー",
                    null,
                    bannerUrl
                )
                WebViewActivity.openUrl(it.context, bannerUrl)
            }
        }

        if (scrollPos != null) {
            // Posted so the scroll runs after the body has been laid out. The key is then removed
            // so a later bind starts at the top unless a new position is saved.
            binding.mineBody.post { binding.mineBody.scrollTo(0, scrollPos) }
            arguments?.remove("scrollPos")
        }
        // Keeps scrollPos current, so whatever is saved before navigation matches what the user
        // last saw.
        binding.mineBody.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            this.scrollPos = scrollY
        }

        binding.mineLight.setOnClickListener {
            // Toggles the window override. When it is off, the value 1f sets full brightness. When
            // it is on, BRIGHTNESS_OVERRIDE_NONE hands control back to the user's setting. The
            // flag flips only after the call.
            setScreenBrightness(
                if (isLightOn) WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE else 1f,
                windowx
            )
            isLightOn = !isLightOn
        }

        // The header is shown by default. The notification observer hides it when there is nothing
        // to list.
        binding.clNotificationTitle.visibility = View.VISIBLE

        binding.rvMsg.adapter = infoListAdapter

        binding.btnLogin.setOnClickListener {
            // Started from the fragment so that onActivityResult(123) below gets the result.
            val postcard = ARouter.getInstance().build("/service/login")
            LogisticsCenter.completion(postcard)
            startActivityForResult(Intent(requireContext(), postcard.destination), 123)
        }

        // Redraws the card whenever the stored user info changes.
        DbHelper.getLiveUserInfo(requireContext()).observeKt { userInfo ->
            binding.userInfo = userInfo

            // The barcode is redrawn only when a card id exists. tvUserid shows the id or an empty
            // string.
            var barcodeValue = userInfo?.cardId
            barcodeValue?.let {
                val bitmap = generateBarcode(it)
                binding.ivBarcode.setImageBitmap(bitmap)
            }

            binding.tvUserid.text = barcodeValue ?: ""
            // Points default to 0 when there is no user.
            binding.tvPointAvail.text = "${userInfo?.balancePoint ?: 0}"
            binding.tvPointInvalide.text = "${userInfo?.expirePoint ?: 0}"
            val userName = userInfo?.nickname ?: ""

            // A non-empty nickname marks a logged-in member. It shows the member-only rows and
            // hides login. An empty or missing nickname shows the guest name, the login button and
            // none of those rows.
            if (userName.isNotEmpty()) {
                binding.tvUsername.text = "$userName　様"
                binding.btnLogin.visibility = View.GONE

                binding.clPointTime.visibility = View.VISIBLE
                binding.clBrandStage.visibility = View.VISIBLE
                binding.clOnlineBuyHistory.visibility = View.VISIBLE
                binding.clOnlineOrderHistory.visibility = View.VISIBLE
                binding.clUserinfoEdit.visibility = View.VISIBLE
                binding.clMailEdit.visibility = View.VISIBLE
                binding.clPasswordEdit.visibility = View.VISIBLE
                binding.clAddressList.visibility = View.VISIBLE
                binding.clPayMethod.visibility = View.VISIBLE
                binding.clServiceEdit.visibility = View.VISIBLE
                binding.clMagazineEdit.visibility = View.VISIBLE
            } else {
                binding.tvUsername.text = "ゲスト会員　様"
                binding.btnLogin.visibility = View.VISIBLE

                binding.clPointTime.visibility = View.GONE
                binding.clBrandStage.visibility = View.GONE
                binding.clOnlineBuyHistory.visibility = View.GONE
                binding.clOnlineOrderHistory.visibility = View.GONE
                binding.clUserinfoEdit.visibility = View.GONE
                binding.clMailEdit.visibility = View.GONE
                binding.clPasswordEdit.visibility = View.GONE
                binding.clAddressList.visibility = View.GONE
                binding.clPayMethod.visibility = View.GONE
                binding.clServiceEdit.visibility = View.GONE
                binding.clMagazineEdit.visibility = View.GONE
            }
        }

        // Logs the click and then sends an implicit broadcast with this action string. This
        // fragment opens no screen itself.
        binding.clCoupon.setOnClickListener {
            FireUtils.logClick(
                requireContext(),
                "会員証",
                "クーポン・キャンペーン",
                null,
                "https://store.apparel.example/s/app/campaign2/"
            )
            val intent = Intent()
            intent.action = "BroadcastAction.campaign"
            context?.sendBroadcast(intent)
        }
        binding.clBrand.setOnClickListener {
            // Opens the brand picker as a dialog on the parent fragment manager.
            val manager = parentFragmentManager
            val dialog = MineBrandFragment()
            dialog.show(manager, dialog.tag)
        }
        binding.clShop.setOnClickListener {
            val action = MineFragmentDirections.actionMineFragmentToShopSearchFragment()
            findNavController().navigate(action)
        }
        binding.clUserinfoEdit.setOnClickListener {
            WebViewActivity.openUrl(
                it.context,
                "https://store.apparel.example/member/update-customer"
            )
        }
        binding.clPointTime.setOnClickListener {
            val url = "https://store.apparel.example/member/point-history?op=displayBalance"
            WebViewActivity.openUrl(it.context, url)
        }
        binding.clBrandStage.setOnClickListener {
            val url = "https://store.apparel.example/member/stage/index.html"
            WebViewActivity.openUrl(it.context, url)
        }
        binding.clOnlineOrderHistory.setOnClickListener {
            val url = "https://store.apparel.example/member/order"
            WebViewActivity.openUrl(it.context, url)
        }
        binding.clOnlineBuyHistory.setOnClickListener {
            val url = "https://store.apparel.example/member/order-item"
            WebViewActivity.openUrl(it.context, url)
        }
        binding.clMailEdit.setOnClickListener {
            val url = "https://store.apparel.example/member/change-email-input"
            WebViewActivity.openUrl(it.context, url)
        }
        binding.clPasswordEdit.setOnClickListener {
            val url = "https://store.apparel.example/member/update-password"
            WebViewActivity.openUrl(it.context, url)
        }
        binding.clAddressList.setOnClickListener {
            val url = "https://store.apparel.example/member/update-shipping"
            WebViewActivity.openUrl(it.context, url)
        }
        binding.clPayMethod.setOnClickListener {
            val url = "https://store.apparel.example/member/update-payment"
            WebViewActivity.openUrl(it.context, url)
        }
        binding.clServiceEdit.setOnClickListener {
            val url = "https://store.apparel.example/member/oauth/idp"
            WebViewActivity.openUrl(it.context, url)
        }
        // Unlike the other rows, this opens the page in an outside app through ACTION_VIEW.
        // startActivity throws ActivityNotFoundException if no app handles the URL.
        binding.clMagazineEdit.setOnClickListener {
            val url = "https://store.apparel.example/member/incoming-mail-list"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)
            startActivity(intent)
        }
        binding.clPushEdit.setOnClickListener {
            // Saves the scroll position into the arguments before leaving, for the restore in
            // bindView.
            arguments?.putInt("scrollPos", this.scrollPos)
            val action = MineFragmentDirections.actionMineFragmentToPushFragment()
            findNavController().navigate(action)
        }
        binding.clAsk.setOnClickListener {
            val url = "https://store.apparel.example/help/"
            WebViewActivity.openUrl(it.context, url)
        }
        binding.clAskLot.setOnClickListener {
            val url = "https://store.apparel.example/s/app/help/"
            WebViewActivity.openUrl(it.context, url)
        }
        binding.clPrivacy.setOnClickListener {
            val url = "https://store.apparel.example/privacypolicy/"
            WebViewActivity.openUrl(it.context, url)
        }
        binding.clSupportPolicy.setOnClickListener {
            val url = "https://store.apparel.example/sitepolicy/"
            WebViewActivity.openUrl(it.context, url)
        }
        binding.clTermsOfService.setOnClickListener {
            val url = "https://store.apparel.example/terms/"
            WebViewActivity.openUrl(it.context, url)
        }

        binding.itemStoreTryOnRequest.root.setOnClickListener {
            // 対面試着リクエスト
            val url = "https://store.apparel.example/order/store-try-on-cart"
            WebViewActivity.openUrl(it.context, url)
        }

        binding.itemStoreTryOnHistory.root.setOnClickListener {
            // 対面試着履歴
            val url = "https://store.apparel.example/member/store-try-on-rcpt"
            WebViewActivity.openUrl(it.context, url)
        }

        // Shows the app's version name.
        val versionName = AppUpdateUtils.getVersionName(requireContext())
        binding.tvVersionVal.text = versionName
        // The debug rows show and work only in a debuggable build.
        if (requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            binding.debugOnlyViews.visibility = View.VISIBLE
            // Method references fit because these handlers take only the View. Handlers that also
            // need the binding are wrapped in lambdas.
            binding.clDebugMenu.setOnClickListener(::onDebugNavClick)
            binding.clCustomerId.setOnClickListener { onDebugClipboardClick(binding, it) }
            binding.clDebugWebviewLinks.setOnClickListener(::onDebugWebViewClick)
            binding.clDebugOpenTutorial.setOnClickListener(::onDebugTutorialClick)
            binding.clDebugCampaignDetail.setOnClickListener { onDebugCampaignClick(binding, it) }
            binding.clDebugCouponDetail.setOnClickListener { onDebugCouponClick(binding, it) }
        }
        return binding
    }

    override fun onResume() {
        super.onResume()
        // Sends the member view event unless the arguments asked to skip it.
        if (isSame == false) {
            Tracker.view("member", "会員証")
        }
        // Resets the flag and removes the key, so every later resume sends the event.
        isSame = false
        arguments?.remove("isSame")
    }

    private fun setScreenBrightness(brightness: Float, windows: Window?) {
        // Does nothing without a window. The attributes are assigned back to the window because
        // only that assignment applies the changed brightness.
        val window = windows ?: return
        val lp = window.attributes
        lp.screenBrightness = brightness
        window.attributes = lp
    }

}
