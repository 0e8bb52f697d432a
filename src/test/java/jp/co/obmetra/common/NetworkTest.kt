/*
 * Exercises the network layer against a MockWebServer: KtRetrofit services with their cookie jar
 * and the serverData and serviceRsp result wrappers, and the OkHttpApi singleton's form post, TSV
 * download and ACTK fetch. Before each test the server starts and its URL goes into the system
 * property obmetra.host; after the test the property is cleared. Calls that answer through
 * callbacks are turned synchronous with a latch, or by polling the preference store until the
 * value appears.
 */
package jp.co.obmetra.common

import jp.co.obmetra.AppTest
import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import jp.co.obmetra.common.network.KtRetrofit
import jp.co.obmetra.common.network.OkHttpApi
import jp.co.obmetra.common.network.config.BaseResponsex
import jp.co.obmetra.common.network.support.IHttpCallback
import jp.co.obmetra.common.network.support.serverData
import jp.co.obmetra.common.network.support.serviceRsp
import jp.co.obmetra.common.model.DataResult
import jp.co.obmetra.common.utils.MySpUtils
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import retrofit2.Call
import retrofit2.http.GET

@RunWith(AndroidJUnit4::class)
class NetworkTest : AppTest() {

    private val server = MockWebServer()

    interface Echo {
        @GET("echo")
        fun echo(): Call<BaseResponsex>
    }

    /**
     * A TSV row bound by column position; because every parameter has a default, the class also
     * gets the no-argument constructor that the opencsv bean reader uses.
     */
    class Row(
        @com.opencsv.bean.CsvBindByPosition(position = 0) var id: String = "",
        @com.opencsv.bean.CsvBindByPosition(position = 1) var name: String = "",
    )

    @Before
    fun start() {
        server.start()
        System.setProperty("obmetra.host", server.url("/").toString())
    }

    @After
    fun stop() {
        server.shutdown()
        System.clearProperty("obmetra.host")
    }

    @Test
    fun ktRetrofitWrapsEveryBodyAndSendsCookiesOfItsJar() = runBlocking {
        // The body is not JSON. The expected result shows that the raw text comes back as the data
        // of a BaseResponsex with code 200 and message "message".
        server.enqueue(MockResponse().setBody("<xml>raw</xml>"))
        // The cookie goes into KtRetrofit's shared jar for this host, so the request must carry it
        // as its Cookie header.
        KtRetrofit.jar.setCookie(server.url("/").toString(), "ssi", "s1")
        val result = KtRetrofit.initConfig(server.url("/").toString()).getService(Echo::class.java).echo().serverData()
        assertEquals(BaseResponsex(200, "<xml>raw</xml>", "message"), (result as DataResult.Success).data)
        assertEquals("ssi=s1", server.takeRequest().getHeader("Cookie"))
    }

    @Test
    fun serverDataTurnsAFailedCallIntoError() = runBlocking {
        // With the server shut down and port 1 as the target, the connection fails, and serverData
        // must return DataResult.Error rather than throw.
        server.shutdown()
        val result = KtRetrofit.initConfig("http://127.0.0.1:1/").getService(Echo::class.java).echo().serverData()
        assertTrue(result is DataResult.Error)
        // serviceRsp gives the same failure back as an error response with code -1.
        assertEquals(-1, KtRetrofit.initConfig("http://127.0.0.1:1/").getService(Echo::class.java).echo().serviceRsp().code)
    }

    @Test
    fun postFromTheMainThreadReturnsTheBodyOfTheForm() {
        server.enqueue(MockResponse().setBody("<statusCode>200</statusCode>"))
        // Confirms the call runs on the main looper's thread, so post is shown to return the body
        // when it is called from there.
        assertEquals(Looper.getMainLooper(), Looper.myLooper())
        val xml = OkHttpApi.getInstance().post(mapOf("storeId" to "WOS", "none" to null), "AP/ws/issueDigitalCard/v1")
        assertEquals("<statusCode>200</statusCode>", xml)
        val request = server.takeRequest()
        assertEquals("/AP/ws/issueDigitalCard/v1", request.path)
        // A null value in the map is sent as an empty form field, and the path is appended to the
        // base URL.
        assertEquals("storeId=WOS&none=", request.body.readUtf8())
    }

    @Test
    fun tsvDownloadDropsTheHeaderAndFailsOnAnErrorStatus() {
        // MockWebServer hands out queued responses in order: the TSV answers the first download
        // and the 404 answers the second.
        server.enqueue(MockResponse().setBody("id\tname\n1\tone\n2\ttwo\n"))
        server.enqueue(MockResponse().setResponseCode(404))
        @Suppress("UNCHECKED_CAST")
        assertEquals(listOf("1:one", "2:two"), (download("_DATA/app/brand.tsv") as List<Row>).map { "${it.id}:${it.name}" })
        // This path has a leading slash; the 404 must reach onFailed.
        assertEquals("failed", download("/_DATA/app/none.tsv"))
    }

    /**
     * Blocks the test thread for up to five seconds until either callback fires; on a timeout it
     * returns null, which fails the caller's assertion.
     */
    private fun download(path: String): Any? {
        val latch = CountDownLatch(1)
        var got: Any? = null
        OkHttpApi.getInstance().downloadTSVAsync<Row>(path, object : IHttpCallback {
            override fun onSuccess(data: Any?) {
                got = data
                latch.countDown()
            }

            override fun onFailed(error: Any?) {
                got = "failed"
                latch.countDown()
            }
        })
        latch.await(5, TimeUnit.SECONDS)
        return got
    }

    @Test
    fun actkIsKeptForLaterSessions() {
        server.enqueue(MockResponse().setBody("vid-1\n"))
        // Opens the store on the test thread (its first use must not be OkHttp's callback thread)
        // and drops a value an earlier test may have left.
        MySpUtils.removeValue("custom_efs_vid")
        // getACTK answers on another thread. The first line of the reply is expected both in
        // preferences under custom_efs_vid and as an efs_vid cookie for the server's URL.
        OkHttpApi.getInstance().getACTK()
        server.takeRequest(5, TimeUnit.SECONDS)
        var waited = 0
        // Polls up to 500 times with a 10 ms sleep, about five seconds, because the value is
        // written from the callback thread.
        while (MySpUtils.getString("custom_efs_vid") == null && waited++ < 500) Thread.sleep(10)
        assertEquals("vid-1", MySpUtils.getString("custom_efs_vid"))
        assertTrue(OkHttpApi.getInstance().jar.loadForRequest(server.url("/")).any { it.name == "efs_vid" && it.value == "vid-1" })
    }
}
