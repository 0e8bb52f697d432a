/*
 * Checks shared helpers of the common module under Robolectric: URL query parsing, the loading
 * flag kept by BaseViewModel.serverAwait, the data-binding mappers of each feature module,
 * one-shot delivery of SingleLiveData and the typed store MySpUtils. The loading tests drive
 * coroutines by completing a gate and then idling the main looper, so that order of steps matters.
 * Owner and LoadingViewModel are small fixtures: a lifecycle owner that is already resumed, and a
 * view model whose load stays suspended until a CompletableDeferred completes.
 */
package jp.co.obmetra.common

import jp.co.obmetra.AppTest
import androidx.databinding.DataBinderMapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.obmetra.common.base.BaseViewModel
import jp.co.obmetra.common.model.SingleLiveData
import jp.co.obmetra.common.utils.MySpUtils
import jp.co.obmetra.common.utils.URLUtils
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowLooper

@RunWith(AndroidJUnit4::class)
class CommonRulesTest : AppTest() {

    /**
     * A lifecycle owner that is already RESUMED, so an observer added with it is active at once
     * and gets a pending value during observe itself.
     */
    class Owner : LifecycleOwner {
        override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
    }

    class LoadingViewModel : BaseViewModel() {
        val gate = CompletableDeferred<Unit>()
        /**
         * Each call runs its block inside serverAwait and stays suspended until the given deferred
         * completes; the default is the shared gate, and passing a second deferred lets two calls
         * overlap and end at different times.
         */
        fun load(until: CompletableDeferred<Unit> = gate) = serverAwait { until.await() }
    }

    @Test
    fun queriesAreDecodedAndAValueMissingAfterTheSignIsNull() {
        // The key op appears twice and the later value wins; flag has no equals sign and empty has
        // nothing after it, and both must still be keys, with null values.
        val map = URLUtils.getQueriesFromURI("op=inputProfile&q=%E3%83%AF%20x&flag&empty=&op=appreview")
        assertEquals("appreview", map["op"])
        assertEquals("ワ x", map["q"])
        assertNull(map["flag"])
        assertNull(map["empty"])
        assertEquals(setOf("op", "q", "flag", "empty"), map.keys)
    }

    @Test
    fun serverAwaitFlagsLoadingWhileTheBlockRuns() {
        val vm = LoadingViewModel()
        vm.load()
        // Idling lets the launched coroutine start and set isLoading before its block suspends on
        // the gate.
        ShadowLooper.idleMainLooper()
        assertEquals(true, vm.isLoading.value)
        vm.gate.complete(Unit)
        ShadowLooper.idleMainLooper()
        assertEquals(false, vm.isLoading.value)
    }

    @Test
    fun serverAwaitKeepsLoadingUntilTheLastOfTwoOverlappingBlocksEnds() {
        val vm = LoadingViewModel()
        val second = CompletableDeferred<Unit>()
        vm.load()
        vm.load(second)
        // Only the first block has ended here, so isLoading must stay true until the second one
        // ends too.
        vm.gate.complete(Unit)
        ShadowLooper.idleMainLooper()
        assertEquals(true, vm.isLoading.value)
        second.complete(Unit)
        ShadowLooper.idleMainLooper()
        assertEquals(false, vm.isLoading.value)
    }

    @Test
    fun bindingMappersNameEachPropertyIdOfTheirModule() {
        for (module in listOf("detail", "home", "like", "mine", "search", "snap")) {
            val mapper = Class.forName("jp.co.obmetra.$module.DataBinderMapperImpl").getDeclaredConstructor().newInstance() as DataBinderMapper
            // Every field of the module's BR class is an ID, and the mapper must give back that
            // field's own name for it; the module name is only the failure message.
            Class.forName("jp.co.obmetra.$module.BR").fields.forEach { assertEquals(module, it.name, mapper.convertBrIdToString(it.getInt(null))) }
        }
    }

    @Test
    fun singleLiveDataDeliversAValueSetBeforeObservingOnce() {
        val live = SingleLiveData<String>()
        // The value is set before any observer exists, and only the first observer may receive it;
        // the expected lists show that the later value also reaches one observer only, with no
        // "second:" entry.
        live.value = "ssi"
        val seen = mutableListOf<String?>()
        live.observe(Owner()) { seen.add(it) }
        live.observe(Owner()) { seen.add("second:$it") }
        assertEquals(listOf("ssi"), seen)
        live.value = "next"
        assertEquals(listOf("ssi", "next"), seen)
    }

    @Test
    fun preferencesKeepTypedValuesAndRefuseOthers() {
        MySpUtils.put("logined_key", true)
        MySpUtils.put("count", 3)
        assertEquals(true, MySpUtils.getBoolean("logined_key"))
        // getIntMinus gives -1 for an absent key, while getInt gives 0 once the key has been
        // removed.
        assertEquals(-1, MySpUtils.getIntMinus("missing"))
        MySpUtils.removeValue("count")
        assertEquals(0, MySpUtils.getInt("count"))
        // A Double is not a supported type: put throws IllegalStateException and nothing is stored
        // under d.
        val refused = runCatching { MySpUtils.put("d", 1.5) }.exceptionOrNull()
        assertEquals(IllegalStateException::class.java, refused?.javaClass)
        assertNull(MySpUtils.getString("d"))
    }
}
