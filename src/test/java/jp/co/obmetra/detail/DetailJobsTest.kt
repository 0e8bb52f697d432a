/*
 * Drives the goods detail screen, its image grid and image pager, and the search result host under
 * Robolectric, with StubServerRule serving the data. Before each test a Koin module supplies the
 * cookie manager and a Router that only records each Destination, so navigation lands in routed
 * instead of starting screens, and MMKV is cleared. Screens are opened the way the app's ARouter
 * paths open them: the router builds the intent, the test takes it back from the shadow
 * application and starts the activity with Robolectric. waitFor then spins the main looper until
 * the background loads have filled the views.
 */
package jp.co.obmetra.detail

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import jp.co.obmetra.AppTest
import jp.co.obmetra.common.utils.CookieJarManager
import jp.co.obmetra.detail.adapter.ReviewListVH
import jp.co.obmetra.detail.ui.GoodsDetailActivity
import jp.co.obmetra.detail.ui.GoodsImageListActivity
import jp.co.obmetra.detail.ui.GoodsImageOneActivity
import jp.co.obmetra.detail.ui.SearchResultActivity
import jp.co.obmetra.memberscardapp.AppCookieJarManager
import jp.co.obmetra.router.Destination
import jp.co.obmetra.router.Router
import jp.co.obmetra.service.databinding.ItemGoodsListHozBinding
import jp.co.obmetra.service.db.CatBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.ui.SearchResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StubServerRule
import java.time.Duration
import java.util.Collections

/** The goods detail, its image screens and the search result host, against the stand-in server. */
@RunWith(AndroidJUnit4::class)
class DetailJobsTest : AppTest() {

    @get:Rule
    val stub = StubServerRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Every Destination handed to the recording Router, in call order; tests read its only entry
     * or its last one.
     */
    private val routed: MutableList<Destination> = Collections.synchronizedList(mutableListOf())

    @Before
    fun definitionsOfModuleApp() {
        // moduleApp (memberscardapp) holds these: a Router that records, the cookie manager.
        loadKoinModules(module {
            single<CookieJarManager> { AppCookieJarManager() }
            single<Router> {
                object : Router {
                    override fun navigate(context: Context, destination: Destination) { routed += destination }
                    override fun navigateForResult(context: Context, destination: Destination, launcher: ActivityResultLauncher<Intent>) { routed += destination }
                }
            }
        })
        MMKV.defaultMMKV().clear()
    }

    /**
     * Up to 800 rounds, each advancing the main looper by 10 ms and then sleeping 10 ms so work on
     * other threads can finish; once the rounds run out it throws an AssertionError naming what
     * was awaited.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: $what")
    }

    private fun routedIntent(path: String, extra: (com.alibaba.android.arouter.facade.Postcard) -> Unit = {}): Intent {
        // ARouter starts the activity from the application context. Robolectric records that
        // intent instead of launching it, and it is taken back here with its extras.
        ARouter.getInstance().build(path).also(extra).navigation(app)
        return shadowOf(app).nextStartedActivity
    }

    private fun detail(goodsId: String, colorId: String = ""): GoodsDetailActivity {
        val intent = routedIntent("/goods/detail") { it.withString("goodsId", goodsId).withString("colorId", colorId) }
        val activity = Robolectric.buildActivity(GoodsDetailActivity::class.java, intent).setup().visible().get()
        // The name and the banner index are both filled only after the detail has loaded, so
        // waiting for both marks the screen as ready.
        waitFor("detail of $goodsId") { activity.mBinding.tvGoodsName.text.isNotEmpty() && activity.mBinding.tvBannerIdx.text.isNotEmpty() }
        return activity
    }

    /**
     * The number of rows in the size and stock list.
     */
    private fun sizes(activity: GoodsDetailActivity) = activity.mBinding.rvSizeStock.adapter!!.itemCount

    @Test
    fun detailShowsEachGoodsWithItsColoursAndSizes() {
        // No colour asked: the main image (first colour) leads; its colour and three sizes show.
        val blouse = detail("NL25SS000101")
        with(blouse.mBinding) {
            assertEquals("リネンブレンド ボウタイブラウス", tvGoodsName.text.toString())
            assertEquals("1/4", tvBannerIdx.text.toString())
            assertEquals("オフホワイト", tvGoodsColor.text.toString())
        }
        assertEquals(3, sizes(blouse))
        // Swiping to the second colour's image shows that colour's SKUs.
        blouse.mBinding.bannerDetail.currentItem = 1
        waitFor("second colour") { blouse.mBinding.tvGoodsColor.text.toString() == "サックス" }
        assertEquals("2/4", blouse.mBinding.tvBannerIdx.text.toString())

        // Colour 005 asked: its image leads, with the knit's two sizes.
        val knit = detail("NL25SS000102", "005")
        with(knit.mBinding) {
            assertEquals("ウォッシャブル クルーネックニット", tvGoodsName.text.toString())
            // The knit has five images. With colour 005 asked for, its image comes first, so the
            // index reads 1/5.
            assertEquals("1/5", tvBannerIdx.text.toString())
            assertEquals("ブラック", tvGoodsColor.text.toString())
        }
        assertEquals(2, sizes(knit))
    }

    @Test
    fun helpfulVoteIsSentAsTappedAndCountedOnce() {
        val activity = detail("NL25SS000101")
        val list = activity.mBinding.rvCommentList
        // Both the review count text and a laid-out first row are needed before the holder at
        // position 0 can be read.
        waitFor("reviews") { activity.mBinding.tvReviewTotal.text.toString() == "4件のレビュー" && list.childCount > 0 }
        // Newest first: R0004, with 2 helpful votes.
        fun first() = list.findViewHolderForAdapterPosition(0) as ReviewListVH
        // first() is looked up again on every check, since the list may rebind its holders after a
        // vote.
        waitFor("helpful count") { first().binding.btnHelp.text.toString() == "参考になった 2" }
        first().binding.btnHelp.performClick()
        waitFor("counted") { first().binding.btnHelp.text.toString() == "参考になった 3" }
        // A second vote of the same device is not counted again.
        first().binding.btnHelp.performClick()
        // After the repeat tap, the test waits until the list holds three rows and the first row's
        // count still reads 3.
        waitFor("already voted") { list.adapter!!.itemCount == 3 && first().binding.btnHelp.text.toString() == "参考になった 3" }
    }

    @Test
    fun imagesOfTheBannerAreHandedToTheGridThenThePager() {
        val activity = detail("NL25SS000101")
        // Tapping the index badge routes to GoodsImageList with all the banner images. The
        // recording router keeps that destination, so routed has exactly one entry.
        activity.mBinding.tvBannerIdxBg.performClick()
        val images = (routed.single() as Destination.GoodsImageList).imageList
        assertEquals(listOf("/img/goods/NL25SS000101_001.jpg"), images.take(1))
        assertEquals(4, images.size)

        // The grid is started here with the routed list, because the router only recorded the
        // destination.
        val listIntent = Intent(app, GoodsImageListActivity::class.java).putStringArrayListExtra("imageList", images)
        val grid = Robolectric.buildActivity(GoodsImageListActivity::class.java, listIntent).setup().visible().get()
        val rv = grid.mBinding.rvImageList
        waitFor("grid") { rv.childCount == 4 }
        // Tapping the third cell routes to GoodsImageOne with the same list and page 2, which is
        // zero-based.
        rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val one = routed.last() as Destination.GoodsImageOne
        assertEquals(images, one.imageList)
        assertEquals(2, one.page)

        val oneIntent = Intent(app, GoodsImageOneActivity::class.java).putStringArrayListExtra("imageList", one.imageList).putExtra("page", one.page)
        val pager = Robolectric.buildActivity(GoodsImageOneActivity::class.java, oneIntent).setup().get()
        assertEquals(4, pager.mBinding.imagesPager.adapter!!.count)
        assertEquals(2, pager.mBinding.imagesPager.currentItem)
        // The index shown is one-based: page 2 of four reads 3/4.
        assertEquals("3/4", pager.mBinding.tvPageIndex.text.toString())
        pager.mBinding.ivImageOneBack.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(pager).resultCode)
        // Going back finishes with RESULT_OK and puts the current page under goods_image.
        assertEquals(2, shadowOf(pager).resultIntent.getIntExtra("goods_image", -1))
    }

    @Test
    fun footerRowsComeInModuleOrder() {
        val activity = detail("NL25SS000101")
        val footer = activity.mBinding.rvDetailFooter
        waitFor("footer") { (footer.adapter?.itemCount ?: 0) >= 3 && footer.childCount == footer.adapter!!.itemCount }
        val titles = (0 until footer.childCount).map {
            (footer.getChildViewHolder(footer.getChildAt(it)) as jp.co.obmetra.detail.adapter.DetailFootAdapter.FootViewHolder).binding.title
        }
        // Each known title maps to its rank in module order. Rank 4 goes to any title ending in
        // ランキング, and an unknown title makes getValue throw.
        val ids = mapOf("セットアップアイテム" to 0, "このアイテムを使ったコーディネート" to 1, "このアイテムに似たアイテム" to 2,
            "この商品を見ている人にオススメ" to 3, "最近チェックしたアイテム" to 5, "この商品を使ったアイテム" to 6)
        val rowIds = titles.map { t -> if (t!!.endsWith("ランキング")) 4 else ids.getValue(t) }
        // The ranks must already be in sorted order, which means the rows appear in module order;
        // the list of titles is the failure message.
        assertEquals(titles.toString(), rowIds.sorted(), rowIds)
    }

    @Test
    fun detailShowsTheItemCodeAndItsSetUpRowListsTheSetUp() {
        val activity = detail("NL25SS000101")
        assertEquals("NL25SS000101", activity.mBinding.tvItemCode.text.toString())
        val footer = activity.mBinding.rvDetailFooter
        // The set-up row is expected to be the first footer row.
        waitFor("set-up row") { footer.childCount > 0 }
        val row = footer.getChildViewHolder(footer.getChildAt(0)) as jp.co.obmetra.detail.adapter.DetailFootAdapter.FootViewHolder
        assertEquals("セットアップアイテム", row.binding.title)
        // The free-word search on rmk3 finds the items of the set-up: the blouse and its skirt.
        assertEquals(2, row.binding.rvGoodsListHoz.adapter!!.itemCount)
    }

    @Test
    fun searchResultActivityHostsTheResultsOfTheCondition() {
        // The result screen is opened through its route with a search condition holding category
        // W1 and a title.
        val item = SearchHistoryItemData().also { it.cat.add(CatBean("W1")) }
        val intent = routedIntent("/goods/result") { it.withParcelable("searchItem", item).withString("title", "トップス") }
        val activity = Robolectric.buildActivity(SearchResultActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fg_search_result_container) as SearchResultFragment
        val args = fragment.requireArguments()
        assertEquals("トップス", args.getString("title"))
        // The hosted fragment's arguments carry the title and the condition through unchanged, and
        // from is set to detail_foot.
        assertEquals("detail_foot", args.getString("from"))
        assertEquals(listOf("W1"), args.getParcelable<SearchHistoryItemData>("searchItem")!!.cat.map { it.catId })
    }
}
