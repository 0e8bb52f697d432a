/*
 * Tests the Retrofit clients that ApiModule builds, against a MockWebServer and with a client
 * holding a new LocalCookieJar. One test checks that TSV endpoints skip their header row and bind
 * by column while JSON endpoints go through Moshi. The other checks the recommendation adapter,
 * which accepts lists that mix objects and booleans and fails the call on any other element. The
 * server URL is kept in the obmetra.host system property for the length of each test.
 */
package jp.co.obmetra.data

import jp.co.obmetra.AppTest
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.obmetra.common.network.config.LocalCookieJar
import jp.co.obmetra.data.api.ApiModule
import jp.co.obmetra.data.response.RecommendItem.RecommendBoolean
import jp.co.obmetra.data.response.RecommendItem.RecommendContent
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class DataApiTest : AppTest() {

    private val server = MockWebServer()
    /**
     * Built lazily, on first use inside a test, which is after start has run.
     */
    private val client by lazy { ApiModule.provideHttpClient(LocalCookieJar()) }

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
    fun tsvEndpointsSkipTheHeaderAndJsonGoesToMoshi() = runBlocking {
        val api = ApiModule.provideWorldApiClient(client, ApiModule.provideMoshi())
        server.enqueue(MockResponse().setBody("brandID\tbrandName\tbrandNameKana\nB01\tBrand One\tブランドワン\nB02\tBrand Two\tブランドツー\n"))
        assertEquals(listOf("B01", "B02"), api.getBrandList().body()!!.map { it.brandID })
        // The pick-up list has six columns. Only the last one, code, is checked, and the empty
        // middle columns must not shift it.
        server.enqueue(MockResponse().setBody("cat\tgender\tx\tx\tx\tcode\nwomen\tl\t\t\t\tP01\n"))
        assertEquals(listOf("P01"), api.getPickUpCodeList().body()!!.map { it.code })
        server.enqueue(MockResponse().setBody("""{"Bnr":[]}"""))
        assertTrue(api.getBrandBannerList("B01").isSuccessful)
        // The three recorded requests are taken in order, and only the third, the banner request,
        // is checked for its path built from the brand ID.
        assertEquals("/s/journal/brand/bnr_archive/B01/bnr_archive.json", server.run { takeRequest(); takeRequest(); takeRequest().path })
    }

    @Test
    fun recommendationsMixObjectsAndBooleansAndRejectOtherValues() = runBlocking {
        val moshi = ApiModule.provideSilverEggMoshi(ApiModule.provideMoshi())
        val api = ApiModule.provideSilverEggApiClient(client, moshi)
        // An object becomes a RecommendContent with its _id, and a boolean becomes a
        // RecommendBoolean, in their original order within the inner list.
        server.enqueue(MockResponse().setBody("""{"items":[[{"_id":"A1"},false,{"_id":"A2"}]]}"""))
        assertEquals(listOf(listOf(RecommendContent("A1"), RecommendBoolean(false), RecommendContent("A2"))), api.getRecommendList("c").body()!!.items)
        assertTrue(server.takeRequest().path!!.startsWith("/pycre5/json/recommend?cookie=c&merch=worldfcl"))
        server.enqueue(MockResponse().setBody("""{"items":[["A3"]]}"""))
        // A bare string is neither kind, so the adapter throws and the suspended call fails.
        assertTrue(runCatching { api.getRecommendList("c") }.isFailure)
    }
}
