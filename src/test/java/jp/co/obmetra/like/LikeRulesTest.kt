/*
 * Likes twelve goods one by one through ServiceOpViewModel, then reads them back through
 * LikeViewModel. The reading goes through the paging flow into an AsyncPagingDataDiffer and
 * through livePage. Both view models come from the Koin graph, with a CookieJarManager bound
 * before each test. The idle and await helpers advance the main looper and real time together,
 * since the calls complete in the background while LiveData and paging deliver on the main thread.
 */
package jp.co.obmetra.like

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.obmetra.AppTest
import jp.co.obmetra.common.utils.CookieJarManager
import jp.co.obmetra.like.ui.LikeViewModel
import jp.co.obmetra.memberscardapp.AppCookieJarManager
import jp.co.obmetra.service.ServiceOpViewModel
import jp.co.obmetra.service.net.ItL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StubServerRule
import java.time.Duration

/** The like list rules through LikeViewModel as Koin joins it, against the stand-in server. */
@RunWith(AndroidJUnit4::class)
class LikeRulesTest : AppTest() {

    @get:Rule
    val stub = StubServerRule()

    private val koin get() = GlobalContext.get()

    @Before
    fun cookieManagerOfModuleApp() {
        // loadKoinModules adds this binding to the running Koin context, so every later get
        // resolves AppCookieJarManager for CookieJarManager.
        loadKoinModules(module { single<CookieJarManager> { AppCookieJarManager() } })
    }

    /**
     * Polls until the condition holds or 500 rounds of about 20 ms pass (10 ms of looper time plus
     * a 10 ms sleep, roughly 10 s). On timeout it returns quietly, leaving the caller's assertion
     * to fail.
     */
    private fun idle(until: () -> Boolean) {
        repeat(500) {
            if (until()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /**
     * Returns the first non-null value, or null if none arrives within idle's limit; the forever
     * observer is never removed.
     */
    private fun <T> await(live: LiveData<T>): T? {
        var v: T? = null
        live.observeForever { v = it }
        idle { v != null }
        return v
    }

    /** The liked goods, paged with their details until the server's list ends. */
    private fun likedSkus(vm: LikeViewModel, activity: FragmentActivity): List<String> {
        // Items count as the same when their skuId matches. The update callbacks are empty because
        // only the differ's snapshot is read.
        val differ = AsyncPagingDataDiffer(
            object : DiffUtil.ItemCallback<ItL>() {
                override fun areItemsTheSame(oldItem: ItL, newItem: ItL) = oldItem.it.skuId == newItem.it.skuId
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
        // Set once the append load state reports the end of pagination, that is, after the last
        // page has loaded.
        var ended = false
        differ.addLoadStateListener { if (it.append.endOfPaginationReached) ended = true }
        val scope = MainScope()
        // collectLatest passes each new PagingData to submitData and cancels the previous
        // submission.
        scope.launch { vm.getLikeListPaging(activity.lifecycleScope).collectLatest { differ.submitData(it) } }
        idle { differ.itemCount > 0 }
        // Reading the last loaded item gives the differ an access hint, which asks for the next
        // page; polling repeats this until the append end is reported.
        idle { differ.getItem(differ.itemCount - 1); ended }
        // Cancelling stops the collection, so it does not keep running on the main looper after
        // this read.
        scope.cancel()
        return differ.snapshot().items.map { it.it.skuId }
    }

    @Test
    fun pagingRunsPastTheFirstPageToTheEndOfTheList() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val op = koin.get<ServiceOpViewModel>()
        var ops = 0
        op.liveLikeOp.observeForever { ops++ }
        // 12 SKUs: more than the first page of 10, so the list ends on a second, short page.
        val skus = listOf("101001", "101002").flatMap { c -> listOf("002", "003", "004").map { "WOSNL25SS000$c$it" } } +
            listOf("102003", "102004", "102005").flatMap { c -> listOf("002", "003").map { "WOSNL25SS000$c$it" } }
        // Each like waits for its own liveLikeOp emission (ops > i) before the next one is sent,
        // so the likes reach the server one at a time.
        skus.forEachIndexed { i, sku -> op.likeGoods(sku); idle { ops > i } }
        val vm = koin.get<LikeViewModel>()
        assertEquals(skus.toSet(), likedSkus(vm, activity).toSet())
        // livePage reports the full count of 12 across both pages, not the size of the first page.
        assertEquals(12, await(vm.livePage)?.num)
    }
}
