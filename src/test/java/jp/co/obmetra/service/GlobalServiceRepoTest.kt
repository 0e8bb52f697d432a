package jp.co.obmetra.service

import jp.co.obmetra.AppTest
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.obmetra.common.network.KtRetrofit
import jp.co.obmetra.common.utils.CookieJarManager
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.service.db.UpdateBean
import jp.co.obmetra.service.net.GlobalService
import jp.co.obmetra.service.repo.GlobalServiceRepo
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * GlobalServiceRepo's choices on what a (local, scripted) server sends, and the Koin wiring of the
 * service layer.
 */
@RunWith(AndroidJUnit4::class)
class GlobalServiceRepoTest : AppTest() {

    private val server = MockWebServer()
    /**
     * Setting a cookie does nothing; the repo only needs something to call.
     */
    private val cookies = object : CookieJarManager {
        override fun setCookie(url: String, name: String, value: String) {}
    }
    private lateinit var repo: GlobalServiceRepo

    @Before
    fun start() {
        server.start()
        // The system property and the retrofit base URL both take the server's root URL, which
        // includes the trailing slash.
        System.setProperty("obmetra.host", server.url("/").toString())
        val retrofit = KtRetrofit.initConfig(server.url("/").toString())
        repo = GlobalServiceRepo(retrofit.getService(GlobalService::class.java), retrofit, cookies)
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("obmetra.host")
    }

    /** Runs the main looper until the download callback has posted a value. */
    private fun <T> awaitValue(live: LiveData<T>): T? {
        // At most 500 rounds of idling the looper plus a 10 ms sleep, about five seconds. If the
        // value is still null after that, null is returned and the assertion fails on it.
        var waited = 0
        while (live.value == null && waited++ < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return live.value
    }

    @Test
    fun updateTakesTheFirstAndroidRowOfTheInstalledVersionElseAPlaceholder() {
        // A header row, then rows of version, os, updateType, an empty column and url. With 2.3.0
        // installed the test expects the 2.3 row with os 02, ahead of the later exact 2.3.0 row.
        // The os 01 row is passed over.
        val tsv = "version\tos\tupdateType\tx\turl\n" +
            "2.3.0\t01\t2\t\thttps://ios\n" +
            "2.3\t02\t1\t\thttps://first\n" +
            "2.3.0\t02\t2\t\thttps://second\n" +
            "2.4.0\t02\t2\t\thttps://newer\n"
        // Two copies are queued, one for each getUpdate call, because MockWebServer serves each
        // queued response only once.
        server.enqueue(MockResponse().setBody(tsv))
        server.enqueue(MockResponse().setBody(tsv))
        MySpUtils.put("version_name", "2.3.0")
        runBlocking { repo.getUpdate() }
        assertEquals(UpdateBean("2.3", "02", "1", "https://first"), awaitValue(repo.liveUpdate))

        MySpUtils.put("version_name", "9.9.9")
        // liveUpdate already holds a value, so awaitValue would return at once. The loop below
        // instead waits for a different instance by identity.
        val seen = repo.liveUpdate.value
        runBlocking { repo.getUpdate() }
        var waited = 0
        while (repo.liveUpdate.value === seen && waited++ < 500) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // No row matches 9.9.9, so the test expects the placeholder: empty version and url, os 02,
        // update type 0.
        assertEquals(UpdateBean("", "02", "0", ""), repo.liveUpdate.value)
    }

    @Test
    fun maintenanceTakesTheFirstAndroidRow() {
        // The first os 02 row is taken even though a later os 02 row has flag 0.
        server.enqueue(MockResponse().setBody("os\tflag\ttext\n01\t1\tios\n02\t1\tstop\n02\t0\tlater\n"))
        runBlocking { repo.getMaintenance() }
        val row = awaitValue(repo.liveMaintenance)
        assertEquals("1" to "stop", row?.flag to row?.text)
    }

    @Test
    fun likedSkusAreCutToCharacters3To15() {
        // Each id keeps characters 3 to 14: ABC123456789012XY gives 123456789012, and
        // XYZ000000000001 gives 000000000001.
        server.enqueue(MockResponse().setBody("""{"data":["ABC123456789012XY","XYZ000000000001"],"error":[],"statusCode":"200"}"""))
        runBlocking { repo.likeGoodsList() }
        assertEquals("/api/v1/like/goods/ids", server.takeRequest().path)
        assertEquals(listOf("123456789012", "000000000001"), repo.likeList.value)
        // likeSkuList keeps the ids whole, as the server sent them.
        assertEquals(listOf("ABC123456789012XY", "XYZ000000000001"), repo.likeSkuList.value)
    }
}
