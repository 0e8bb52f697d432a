/*
 * Runs the app start as Android would: SplashActivity is set up against StubServerRule's server,
 * and the shadow application reports which activity it starts next. Before each test, Koin gets a
 * CookieJarManager and a Router that only records destinations, and the default MMKV store is
 * cleared. After each test, the VariablesService values are cleared. Tests steer the start through
 * MySpUtils flags, the package version, VariablesService values or a stopped server. They then
 * check the next intent, dialogs, fragments and MainActivity's bottom navigation.
 */
package jp.co.obmetra.memberscardapp

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.RemoteMessage
import com.tencent.mmkv.MMKV
import io.karte.android.notifications.MessageHandler
import io.karte.android.variables.internal.VariablesService
import java.time.Duration
import java.util.Collections
import jp.co.obmetra.AppTest
import com.google.android.material.bottomnavigation.BottomNavigationView
import jp.co.obmetra.detail.ui.GoodsDetailActivity
import jp.co.obmetra.home.ui.BarcodeActivity
import jp.co.obmetra.home.ui.HomeContainerFragment
import jp.co.obmetra.like.ui.ui.FavoriteContainerFragment
import jp.co.obmetra.mine.ui.MineContainerFragment
import jp.co.obmetra.search.ui.SearchContainerFragment
import jp.co.obmetra.snap.ui.SnapContainerFragment
import jp.co.obmetra.common.utils.CookieJarManager
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.domain.model.FooterNavigationTab
import jp.co.obmetra.mine.ui.MaintanenceActivity
import jp.co.obmetra.router.Destination
import jp.co.obmetra.router.Router
import jp.co.obmetra.service.repo.DbHelper
import jp.co.obmetra.service.utils.AuthUtils
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StubServerRule

/** The start as Android runs it: the launcher screen against the stand-in server, then what it starts. */
@RunWith(AndroidJUnit4::class)
class StartJobsTest : AppTest() {

    @get:Rule
    val stub = StubServerRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Filled by the test Router below and read by the tests; the list is synchronized, so adds and
     * reads go through its lock.
     */
    private val routed: MutableList<Destination> = Collections.synchronizedList(mutableListOf())

    @Before
    fun freshInstall() {
        loadKoinModules(module {
            single<CookieJarManager> { AppCookieJarManager() }
            single<Router> {
                object : Router {
                    // Only an Activity can start the next screen without FLAG_ACTIVITY_NEW_TASK.
                    override fun navigate(context: Context, destination: Destination) { if (context is Activity) routed += destination }
                    /**
                     * navigateForResult does nothing, so destinations sent this way are never
                     * recorded in routed.
                     */
                    override fun navigateForResult(context: Context, destination: Destination, launcher: ActivityResultLauncher<Intent>) {}
                }
            }
        })
        // Clears the default MMKV store, so earlier flags do not carry into this test.
        MMKV.defaultMMKV().clear()
    }

    @After
    fun noMaintenance() {
        // Clears values set by tests such as the maintenance one, so later tests see no flag.
        VariablesService.values.clear()
    }

    /**
     * One step: 10 ms of looper time plus 10 ms of real time for background work.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }

    /** The activity the app starts next, waiting as long as the start's calls take. */
    private fun nextStarted(): Intent? {
        // Tries for up to 400 steps, about 8 s, then returns null. Robolectric's
        // nextStartedActivity also removes the intent it returns, so each call sees the next one.
        repeat(400) {
            idle()
            shadowOf(app).nextStartedActivity?.let { return it }
        }
        return null
    }

    /**
     * setup runs the activity through create, start and resume; the default intent carries no
     * extras.
     */
    private fun splash(intent: Intent = Intent(app, SplashActivity::class.java)) =
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()

    @Test
    fun firstRunReachesTheTutorialAndALaterRunReachesMain() {
        val first = splash()
        // A first run without the tutorial flag goes to the tutorial and sets the guest card flag.
        assertEquals(TutorialSlideActivity::class.java.name, nextStarted()?.component?.className)
        assertTrue(MySpUtils.getBoolean("guest_card_key"))
        assertTrue(first.get().isFinishing)
        // The first splash is torn down, so only the second one is running during the next start.
        first.pause().stop().destroy()

        // With the tutorial marked as read, the next start goes straight to MainActivity.
        MySpUtils.put("tut_read_key", true)
        splash()
        assertEquals(MainActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun aForcedUpdateBlocksTheStart() {
        // The installed version is one update.tsv marks for a forced update.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "0.9.0"
        splash()
        // No activity is started while the update dialog is shown.
        assertNull(nextStarted())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // The dialog has no cancel button, so the update cannot be dismissed.
        assertNull(dialog.findViewById<View>(R.id.btn_cancel))
    }

    @Test
    fun maintenanceOpensTheMaintenanceScreen() {
        // The flag set with no message: the start goes to the maintenance screen all the same.
        VariablesService.values["maintenance_flag"] = true
        splash()
        assertEquals(MaintanenceActivity::class.java.name, nextStarted()?.component?.className)
    }

    @Test
    fun aNetworkFailureOffersARetry() {
        // With the server stopped, the start's calls cannot reach it.
        stub.server.stop()
        val controller = splash()
        assertNull(nextStarted())
        // The retry dialog is found by its tag in the activity's fragment manager.
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("NwErrorAlert") is ErrorAlertDialogFragment)
        // After a rotation the start offers the retry again.
        controller.recreate()
        assertNull(nextStarted())
        // controller.get() now returns the recreated activity, so this lookup is made on the new
        // fragment manager.
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag("NwErrorAlert") is ErrorAlertDialogFragment)
    }

    @Test
    fun tutorialWithoutLoginOpensTheMemberTab() {
        AuthUtils.appAuth()
        val activity = Robolectric.buildActivity(TutorialSlideActivity::class.java).setup().get()
        // Skipping the slides shows the register view checked next.
        activity.findViewById<View>(R.id.tv_skip).performClick()
        idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tv_reg).visibility)
        activity.findViewById<View>(R.id.tv_skip_login).performClick()
        // Idles only while routed is empty, up to 400 steps, then stops.
        repeat(400) { if (routed.isEmpty()) idle() }
        // single() fails unless exactly one destination was routed, and that destination must be
        // Main with the member tab.
        assertEquals(FooterNavigationTab.Member, (routed.single() as Destination.Main).targetNavigationTab)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aKartePushIsShownAndOpensTheSplashWithItsLink() {
        val service = Robolectric.buildService(MyFcmMessagingService::class.java).create().get()
        val link = "https://store.shop.example/item/1001"
        service.onMessageReceived(RemoteMessage(mapOf("sender" to "karte", "title" to "新着", "body" to "入荷しました", "link" to link)))
        // The last handled entry is the message just received; its intent and notification are
        // checked below.
        val handled = MessageHandler.handled.last()
        assertEquals(SplashActivity::class.java.name, handled.intent?.component?.className)
        assertEquals(link, handled.intent?.getStringExtra("NOTIFICATION_URL"))
        assertEquals("krt_default_channel", handled.notification?.channelId)
        // The CLEAR_TASK bit must be set in the intent's flags.
        assertFalse(handled.intent!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK == 0)
    }

    @Test
    fun eachTabOpensFromTheBottomNavigation() {
        // Deletes the stored user, then waits up to 100 steps for the delete to complete, so
        // MainActivity starts with no user stored.
        DbHelper.deleteUserInfo(app)
        repeat(100) { if (runBlocking { DbHelper.getUserInfoAsync(app) } != null) idle() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bnv = main.findViewById<BottomNavigationView>(R.id.bnv_mine)
        listOf(HomeContainerFragment::class.java, SnapContainerFragment::class.java, SearchContainerFragment::class.java,
            FavoriteContainerFragment::class.java, MineContainerFragment::class.java).forEachIndexed { index, container ->
            bnv.selectedItemId = bnv.menu.getItem(index).itemId
            idle()
            // The menu item at each index must select the ViewPager2 page with the same index.
            assertEquals(index, main.mBinding.vp2Main.currentItem)
            // The matching container fragment must also be resumed, not just present.
            assertTrue(main.supportFragmentManager.fragments.any { container.isInstance(it) && it.isResumed })
        }
        // Tapping the current tab again builds it anew.
        val member = main.supportFragmentManager.fragments.first { it is MineContainerFragment }
        // Index 4 is the member tab, which is already current after the loop.
        bnv.selectedItemId = bnv.menu.getItem(4).itemId
        idle()
        // The !== check against the earlier instance shows that a new fragment replaced it.
        assertTrue(main.supportFragmentManager.fragments.any { it is MineContainerFragment && it !== member && it.isResumed })
    }

    @Test
    fun aNotificationLinkOpensGoodsDetail() {
        MySpUtils.put("tut_read_key", true)
        splash(Intent(app, SplashActivity::class.java).putExtra("NOTIFICATION_URL", "https://store.shop.example/item/NL25SS000101"))
        // The splash starts MainActivity, which is then built from that same intent, so the link
        // travels with it.
        val main = nextStarted()!!
        assertEquals(MainActivity::class.java.name, main.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, main).setup()
        val detail = nextStarted()
        assertEquals(GoodsDetailActivity::class.java.name, detail?.component?.className)
        // The goodsId is the last path segment of the link, here NL25SS000101.
        assertEquals("NL25SS000101", detail?.getStringExtra("goodsId"))
    }

    @Test
    fun notificationLinksToATabOpenThatTab() {
        MySpUtils.put("tut_read_key", true)
        // Each link maps to the footer tab whose index the ViewPager2 must show.
        mapOf("https://store.shop.example/favorite-item" to FooterNavigationTab.Favorite,
            "world-chat://store.shop.example/member/brand" to FooterNavigationTab.Member).forEach { (url, tab) ->
            val start = splash(Intent(app, SplashActivity::class.java).putExtra("NOTIFICATION_URL", url))
            val main = Robolectric.buildActivity(MainActivity::class.java, nextStarted()!!).setup()
            idle()
            // The url is the assertion message, so a failure names the case.
            assertEquals(url, tab.index, main.get().mBinding.vp2Main.currentItem)
            // Both activities are destroyed, so the next round starts from a new splash.
            listOf(main, start).forEach { it.pause().stop().destroy() }
        }
    }

    @Test
    fun headerBellAndSecondBarcodeTapOpenTheirScreensFromMain() {
        // commit writes synchronously, so the flag is stored before MainActivity is created.
        app.getSharedPreferences("worldapp_first", Context.MODE_PRIVATE).edit().putBoolean("firstStart", false).commit()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        Robolectric.buildActivity(MainActivity::class.java).setup()
        app.sendBroadcast(Intent("BroadcastAction.campaign"))
        app.sendBroadcast(Intent("BroadcastAction.barcode"))
        idle()
        // The campaign screen goes through the recording Router, while the barcode screen is
        // started directly and shows up in the shadow application.
        assertTrue(routed.last() is Destination.CampaignCoupon)
        assertEquals(BarcodeActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
