/*
 * Drives the service view models and the repository, resolved from the global Koin context, with
 * StubServerRule wrapped around each test, and checks their LiveData and paging results. Each test
 * asks Koin for the objects it needs, calls a job method, then polls the LiveData through await,
 * which idles the Robolectric main looper so that posted values are delivered. The @Before hook
 * registers a CookieJarManager before any test resolves objects that use it. Login and card flags
 * are read back from MySpUtils after the jobs finish.
 */
package jp.co.obmetra.service

import android.os.Looper
import java.time.Duration
import androidx.lifecycle.LiveData
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.obmetra.AppTest
import jp.co.obmetra.common.network.KtRetrofit
import jp.co.obmetra.common.utils.CookieJarManager
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.common.utils.baseHost
import jp.co.obmetra.memberscardapp.AppCookieJarManager
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.net.ItL
import jp.co.obmetra.service.repo.IServiceRepo
import jp.co.obmetra.service.utils.AuthUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf
import server.StubServerRule

/**
 * The service jobs through the view models and repositories as Koin joins them, against the
 * stand-in server.
 */
@RunWith(AndroidJUnit4::class)
class ServiceJobsTest : AppTest() {

    /**
     * The annotation targets the getter so JUnit finds the rule on the Kotlin property; the rule
     * wraps each test method.
     */
    @get:Rule
    val stub = StubServerRule()

    private val koin get() = GlobalContext.get()

    /**
     * Runs before each test so the cookie manager is registered before anything that depends on it
     * is resolved from koin.
     */
    @Before
    fun cookieManagerOfModuleApp() {
        // moduleApp (memberscardapp) holds this definition; it joins the build with the app's screens.
        loadKoinModules(module { single<CookieJarManager> { AppCookieJarManager() } })
    }

    /**
     * Waits up to 500 rounds, each advancing looper time by 10 ms and sleeping 10 ms of real time,
     * so it waits about 5 s of real time at most. It returns the newest value that satisfies done,
     * or the last value seen when none does, so the caller's assertion reports a timeout.
     */
    private fun <T> await(live: LiveData<T>, done: (T?) -> Boolean = { it != null }): T? {
        val values = mutableListOf<T?>()
        // A LiveData that already holds a value delivers it to a new observer at once. A result
        // from an earlier call can therefore be in the list, and only a stricter done filter skips
        // it.
        live.observeForever { values.add(it) }
        repeat(500) {
            // Idling the paused main looper runs the work that postValue and coroutines on Main
            // have queued, and the real sleep lets background threads progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // lastOrNull scans from the end, so the newest matching value wins over older ones.
            values.lastOrNull { done(it) }?.let { return it }
            Thread.sleep(10)
        }
        return values.lastOrNull()
    }

    @Test
    fun startUpLoadsTheGatesAndTheMasterData() {
        // Stored before the view model is resolved so that getUpdate sees this version name.
        MySpUtils.put("version_name", "0.9.0")
        val vm = koin.get<GlobalViewModel>()
        vm.getUpdate()
        assertEquals("2", await(vm.liveAppUpdate)?.updateType)
        vm.getMaintenance()
        assertEquals("0", await(vm.liveMaintenance)?.flag)
        vm.getInitData2()
        val brands = await(vm.liveBrand)!!
        // Brands flagged del == "1" must not reach the view model's list.
        assertTrue(brands.isNotEmpty() && brands.none { it.del == "1" })
        assertTrue(await(vm.liveStore)!!.isNotEmpty())
        // Only categories with catType "1" are expected in liveCat.
        assertTrue(await(vm.liveCat)!!.all { it.catType == "1" })
    }

    @Test
    fun loginThenSessionAndUserInfo() {
        // Called before every login, guest-card and like call in these tests.
        AuthUtils.appAuth()
        val login = koin.get<LoginxViewModel>()
        login.obUsername.set("aoba.hana@example.jp")
        login.obPassword.set("wrong")
        login.repoLogin()
        // The pair is the success flag and a label. A wrong password gives false to "auth".
        assertEquals(false to "auth", await(login.loginRsp))
        login.obPassword.set("hana1234")
        login.repoLogin()
        // The done filter skips the false result from the first attempt, which the LiveData still
        // holds and hands to the new observer.
        assertEquals(true to "auth", await(login.loginRsp) { it?.first == true })
        assertTrue(MySpUtils.getBoolean("logined_key"))

        val global = koin.get<GlobalViewModel>()
        global.getSSI()
        val ssi = await(global.liveSSI)?.data?.ssi
        // The SSI from getSSI must be stored under ssi_key and also sit as an ssi cookie in the
        // shared cookie jar for baseHost.
        assertEquals(ssi, MySpUtils.getString("ssi_key"))
        assertTrue(KtRetrofit.jar.loadForRequest(baseHost.toHttpUrl()).any { it.name == "ssi" && it.value == ssi })
        assertEquals("あおば はな", koin.get<ServiceViewModel>().userInfo?.nickname)
    }

    @Test
    fun guestCardIsIssuedForTheToken() {
        AuthUtils.appAuth()
        AuthUtils.guestCard()
        assertTrue(MySpUtils.getBoolean("guest_card_key"))
    }

    @Test
    fun searchPagesOnlyTheChosenBrandInPriceOrder() {
        val repo = koin.get<IServiceRepo>()
        // Filters by one brand with the sort key PRC:UP. The assertions below then expect only
        // that brand, in ascending spl order.
        val item = SearchHistoryItemData(brands = mutableListOf(BrandBean(brandID = "B001")), so = "PRC:UP")
        // Both dispatchers are Main, so the differ's work runs on the Robolectric main looper that
        // the loop below idles.
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<ItL>() {
                override fun areItemsTheSame(oldItem: ItL, newItem: ItL) = oldItem.it.itCd == newItem.it.itCd
                override fun areContentsTheSame(oldItem: ItL, newItem: ItL) = oldItem == newItem
            },
            object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {}
                override fun onRemoved(position: Int, count: Int) {}
                override fun onMoved(fromPosition: Int, toPosition: Int) {}
                override fun onChanged(position: Int, count: Int, payload: Any?) {}
            },
            Dispatchers.Main, Dispatchers.Main
        )
        val scope = MainScope()
        // collectLatest cancels the previous submitData when a newer PagingData arrives.
        // submitData suspends while its generation is active, so it runs inside the launched
        // coroutine.
        scope.launch { repo.getGoodsListPaging(item, false).collectLatest { differ.submitData(it) } }
        // return@repeat only ends the current round, so once items exist the remaining rounds do
        // nothing.
        repeat(500) {
            if (differ.itemCount > 0) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
        // The snapshot is taken before the scope is cancelled, so the assertions read a fixed copy
        // of the loaded items.
        val items = differ.snapshot().items.map { it.it }
        scope.cancel()
        assertTrue(items.isNotEmpty())
        assertTrue(items.all { it.dBrId == "B001" })
        // Comparing the prices with their sorted copy checks ascending order. For example, [990,
        // 1990, 1990] passes and [1990, 990] fails.
        assertEquals(items.map { it.spl }.sorted(), items.map { it.spl })
    }

    @Test
    fun likeThenUnlikeAndCartAddAreKeptByTheServer() {
        AuthUtils.appAuth()
        val op = koin.get<ServiceOpViewModel>()
        val global = koin.get<GlobalViewModel>()
        // Likes one SKU, then reads the like list back from the server to confirm it was kept.
        op.likeGoods("WOSNL25SS000101001002")
        assertEquals("200", await(op.liveLikeOp)?.statusCode)
        global.getLikeIdList()
        assertTrue(await(global.liveLikeSkuList)!!.contains("WOSNL25SS000101001002"))
        op.dislikeGoods("WOSNL25SS000101001002")
        global.getLikeIdList()
        // The done filter waits for a list without the SKU, because the LiveData still holds the
        // earlier list that contains it.
        assertTrue(await(global.liveLikeSkuList) { it?.contains("WOSNL25SS000101001002") == false } != null)

        op.cartAdd("WOSNL25SS000102003003")
        assertEquals("200", await(op.liveCartAddRsp)?.statusCode)
        global.getCartInfo()
        // After one cartAdd of a single SKU, the server's cart total is expected to be 1.
        assertEquals(1, await(global.liveCartInfoRsp)?.data?.totalAmount)
    }
}
