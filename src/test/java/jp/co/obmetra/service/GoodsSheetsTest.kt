/*
 * Opens the cart, store-stock, area and similar-items sheets in Robolectric-built
 * AppCompatActivity hosts, with StubServerRule serving the network and Koin supplying the view
 * models. The @Before step adds the CookieJarManager definition before any screen resolves it. The
 * PlatformLastLocation shadow makes a request for the fused last location read the platform
 * LocationManager, which the stock test fills through Robolectric. Sheets get their arguments
 * through shownIn before they are shown. Anything asynchronous is read with waitFor, which polls
 * the main looper for about five seconds and then throws.
 */
package jp.co.obmetra.service

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import jp.co.obmetra.AppTest
import jp.co.obmetra.common.utils.CookieJarManager
import jp.co.obmetra.memberscardapp.AppCookieJarManager
import jp.co.obmetra.service.adapter.GoodsPagingAdapter
import jp.co.obmetra.service.adapter.ShopStockAdapter
import jp.co.obmetra.service.net.GoodsDetailItem
import jp.co.obmetra.service.ui.AreaBottomSheetFragment
import jp.co.obmetra.service.ui.CartBottomSheetFragment
import jp.co.obmetra.service.ui.ShopStockFragment
import jp.co.obmetra.service.ui.SimilarBottomSheetFragment
import jp.co.obmetra.service.utils.AuthUtils
import jp.co.obmetra.service.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import server.StubServerRule
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The goods sheets (cart, store stock with its area sheet, similar items) as the screens run them,
 * against the stand-in server.
 */
@RunWith(AndroidJUnit4::class)
@Config(shadows = [GoodsSheetsTest.PlatformLastLocation::class], instrumentedPackages = ["com.google.android.gms.location"])
class GoodsSheetsTest : AppTest() {

    /**
     * Runs the server for each test. Its baseUrl is also used to build the similar sheet's image
     * URL.
     */
    @get:Rule
    val stub = StubServerRule()

    /**
     * Read on every use, so it always sees the Koin context current for the test.
     */
    private val koin get() = GlobalContext.get()

    /** Play services can't run here: the fused client answers the last location from the platform's LocationManager. */
    @Implements(LocationServices::class)
    class PlatformLastLocation {
        companion object {
            /**
             * Replaces the static factory with a proxy. The proxy answers only getLastLocation and
             * fails with the method name on any other call. It returns a finished Task holding the
             * GPS provider's last known location, which may be null if no test set one.
             */
            @JvmStatic
            @Implementation
            fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
                Proxy.newProxyInstance(FusedLocationProviderClient::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)) { _, m, _ ->
                    check(m.name == "getLastLocation") { m.name }
                    Tasks.forResult(context.getSystemService(LocationManager::class.java).getLastKnownLocation(LocationManager.GPS_PROVIDER))
                } as FusedLocationProviderClient
        }
    }

    @Before
    fun cookieManagerOfModuleApp() {
        // Adds the cookie manager binding to the running Koin context before each test.
        loadKoinModules(module { single<CookieJarManager> { AppCookieJarManager() } })
    }

    /**
     * Returns the first non-null result of what. An exception, such as from requireView before
     * creation or a !! on null, counts as not ready yet. Each of the 500 rounds advances the
     * looper clock 10 ms and sleeps 10 ms.
     */
    private fun <T : Any> waitFor(what: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            runCatching(what).getOrNull()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * The theme is set before setup so the Material sheets inflate with a MaterialComponents
     * theme. A saved bundle, when one is given, goes to setup so the fragments are restored from
     * it.
     */
    private fun hostController(state: Bundle? = null) = Robolectric.buildActivity(AppCompatActivity::class.java).also {
        it.get().setTheme(R.style.Theme_MaterialComponents_Light_NoActionBar)
    }.let { state?.let(it::setup) ?: it.setup() }

    private fun host(): AppCompatActivity = hostController().get()

    private fun detail(itCd: String): GoodsDetailItem {
        // Asks the Koin-supplied view model for the item's detail and waits until liveDetailRsp
        // carries the item part.
        val op = koin.get<ServiceOpViewModel>()
        op.getGoodsDetail(itCd)
        return waitFor { op.liveDetailRsp.value?.itemInfoXML?.item }
    }

    private fun <F : DialogFragment> F.shownIn(activity: AppCompatActivity, vararg args: Pair<String, Any?>): F = apply {
        // Arguments are set before show, so the sheet can read them when it is created.
        arguments = bundleOf(*args)
        show(activity.supportFragmentManager, null)
    }

    /**
     * findViewHolderForAdapterPosition is null until the row is laid out. The !! then throws, and
     * waitFor treats that as not ready.
     */
    private fun RecyclerView.row(position: Int) = waitFor { findViewHolderForAdapterPosition(position)!!.itemView }

    @Test
    fun cartRowsShowStockStatesAndAddToCartReachesTheServer() {
        AuthUtils.appAuth()
        val activity = host()
        val sheet = CartBottomSheetFragment().shownIn(activity, "goodsId" to "NL25SS000101", "skuId" to "002")
        // Waits for more than one row, because a count of one would be the header alone.
        val rv = waitFor { sheet.requireView().findViewById<RecyclerView>(R.id.rv_cart).takeIf { it.adapter!!.itemCount > 1 } }
        // Header, then colour 002 (the one asked for) with its three sizes, then colour 001 with its three.
        assertEquals(listOf(0, 1, 2, 2, 2, 1, 2, 2, 2), (0 until rv.adapter!!.itemCount).map { rv.adapter!!.getItemViewType(it) })
        // Row 2 is the first size row of colour 002.
        val soldOut = rv.row(2)
        assertEquals("在庫なし", soldOut.findViewById<TextView>(R.id.tv_size_stock).text)
        assertFalse(soldOut.findViewById<Button>(R.id.btn_cart_size).isEnabled)
        val few = rv.row(3)
        assertEquals("残り3点", few.findViewById<TextView>(R.id.tv_size_stock).text)
        val add = few.findViewById<Button>(R.id.btn_cart_size)
        assertTrue(add.isEnabled && add.text == "カートに入れる")
        // The enabled button for a size with stock sends the add.
        add.performClick()

        // Toast, sheet closed, the cart page opened, and the server holds it.
        val toast = waitFor { ShadowToast.getLatestToast().view }
        // The toast's text is looked for in its view tree with findViewsWithText rather than read
        // as the toast's own text.
        assertTrue(arrayListOf<View>().also { toast.findViewsWithText(it, "カートに入れました。", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty())
        // takeIf makes the lambda return null, meaning not ready, until the sheet is no longer
        // added.
        waitFor { true.takeIf { !sheet.isAdded } }
        val cartPage = shadowOf(activity).nextStartedActivity
        // The cart page opens as a WebViewActivity started with the cart address in its url extra.
        assertEquals(WebViewActivity::class.java.name to "https://shop.example/order/cart", cartPage.component?.className to cartPage.getStringExtra("url"))
        val global = koin.get<GlobalViewModel>()
        global.getCartInfo()
        // Fetches the cart info again and expects the server to report a total amount of 1.
        assertEquals(1, waitFor { global.liveCartInfoRsp.value?.data?.totalAmount })
    }

    @Test
    fun storeStockNearestFirstThenByArea() {
        val app = RuntimeEnvironment.getApplication()
        // The fine location permission is granted so the screen can ask for the last location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Beside the Yokohama store.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.4580; longitude = 139.6320 })
        val global = koin.get<GlobalViewModel>()
        global.getStores()
        // The stores are loaded into the GlobalViewModel first, and the sheets open only once that
        // list is non-empty.
        waitFor { global.liveStore.value?.takeIf { it.isNotEmpty() } }
        val controller = hostController()
        val activity = controller.get()
        // The cart sheet is opened under the stock sheet so that both are there to be restored
        // after the rotation.
        CartBottomSheetFragment().shownIn(activity, "goodsId" to "NL25SS000101", "skuId" to "002")
        // The stock sheet receives the fetched detail and a full sku id.
        val sheet = ShopStockFragment().shownIn(activity, "goodsDetail" to detail("NL25SS000101"), "skuId" to "WOSNL25SS000101001002")
        val stock = waitFor { sheet.requireView().findViewById<RecyclerView>(R.id.rv_stock).adapter as ShopStockAdapter }
        // With the location set above, S003 comes first, then S001 and S005.
        assertEquals(listOf("S003", "S001", "S005"), waitFor { stock.mList.map { it.shopID }.takeIf { it.isNotEmpty() } })

        sheet.requireView().findViewById<Button>(R.id.btn_eria).performClick()
        // single() throws until exactly one area sheet is open, and waitFor retries until then.
        val area = waitFor { activity.supportFragmentManager.fragments.filterIsInstance<AreaBottomSheetFragment>().single() }
        // 関東: prefectures 08 to 14 (Tokyo, Kanagawa), not Osaka.
        area.requireView().findViewById<RecyclerView>(R.id.rv_area).row(2).performClick()
        // After the area is chosen only its stores remain, and S001 now comes before S003.
        assertEquals(listOf("S001", "S003"), waitFor { stock.mList.map { it.shopID }.takeIf { it.isNotEmpty() } })

        // The cart and stock sheets come back after a rotation.
        val state = Bundle()
        // The same lifecycle sequence a rotation goes through. The saved bundle then builds a new
        // host.
        controller.pause().stop().saveInstanceState(state).destroy()
        val again = hostController(state).get()
        // Waits until exactly two fragments are restored, then checks their classes in order.
        val restored = waitFor { again.supportFragmentManager.fragments.map { it::class }.takeIf { it.size == 2 } }
        assertEquals(listOf(CartBottomSheetFragment::class, ShopStockFragment::class), restored)
    }

    private fun similarSheet(activity: AppCompatActivity, sku: String) =
        SimilarBottomSheetFragment().shownIn(activity, "imageUrl" to stub.baseUrl + "img/goods/$sku.jpg", "sku" to sku)

    @Test
    fun similarItemsByCategoryForASku() {
        val activity = host()
        val sheet = similarSheet(activity, "NL25SS000101001")
        // Waits for the category list to fill before the goods list is read.
        val cats = waitFor { sheet.requireView().findViewById<RecyclerView>(R.id.rv_category).takeIf { it.adapter!!.itemCount > 0 } }
        val goods = sheet.requireView().findViewById<RecyclerView>(R.id.rv_image_list).adapter as GoodsPagingAdapter
        // Item codes come from the paging adapter's snapshot, which holds only the items loaded so
        // far.
        fun shown() = waitFor { goods.snapshot().items.map { it.it.itCd }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("トップス", "ボトムス"), (0 until cats.adapter!!.itemCount).map {
            cats.row(it).findViewById<TextView>(R.id.tv_cat_name).text.toString()
        })
        assertEquals(listOf("SD25SS000304", "SD25SS000301", "NL25SS000102"), shown())
        // the empty-list picture is not left over the goods once their load is done
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.iv_empty_view).visibility)
        cats.row(1).performClick()
        // The old list stays until the new page arrives, so the wait is for the second category's
        // first code, NL25SS000103, to lead the list.
        assertEquals(listOf("NL25SS000103", "SD25SS000302", "NL25SS000104"), waitFor { shown().takeIf { it[0] == "NL25SS000103" } })
    }

    @Test
    fun nothingSimilarShowsTheDialogThatClosesTheSheet() {
        val activity = host()
        // A sku for which the server finds nothing similar.
        val sheet = similarSheet(activity, "HN25SS000503017")
        // The cast to a nullable type lets getLatestAlertDialog's null count as not ready in
        // waitFor.
        val dialog = waitFor { ShadowAlertDialog.getLatestAlertDialog() as AlertDialog? }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { true.takeIf { !sheet.isAdded } }
        // startsWith allows more text after the first sentence of the message.
        assertTrue(shadowOf(dialog).message.startsWith("類似デザインの商品が見つかりませんでした。"))
    }
}
