/*
 * Checks that each Tracker call reaches TrackingService, whose calls list records the kind, name,
 * title and values of every call, with last() reading the newest record. assertSame is used where
 * the very object, not an equal copy, must reach the service.
 */
package io.karte.android.tracking

import jp.co.obmetra.AppTest
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class TrackerTest : AppTest() {

    private fun last() = TrackingService.calls.last()

    @Test
    fun viewHandsOnNameAndTitleWithNoValues() {
        Tracker.view("member", "会員証")
        assertEquals(TrackingService.Call("view", "member", "会員証", null), last())
    }

    @Test
    fun viewWithValuesAndNoTitleHandsOnANullTitle() {
        val values = JSONObject().put("k", "v")
        Tracker.view("search_list", values)
        assertEquals("search_list", last().name)
        assertEquals(null, last().title)
        assertSame(values, last().values)
    }

    @Test
    fun trackHandsOnTheValuesMapUnchanged() {
        val values = mapOf("status" to "start")
        Tracker.track("tutorial", values)
        assertEquals("track", last().kind)
        assertEquals("tutorial", last().name)
        assertSame(values, last().values)
    }

    @Test
    fun trackOfAnEventHandsOnTheEventAndTheNameGiven() {
        val event = Event()
        Tracker.track(event, "renamed")
        // The Event object itself lands in values, and the name recorded is the argument given,
        // not one taken from the event.
        assertSame(event, last().values)
        assertEquals("renamed", last().name)
    }

    @Test
    fun identifyWithAUserIdHandsOnTheIdAndNoValues() {
        Tracker.identify("c-123")
        assertEquals(TrackingService.Call("identify", "c-123", null, null), last())
    }

    @Test
    fun theCompletionIsHandedOn() {
        var result: Boolean? = null
        // result stays null unless the completion is invoked, so the assertion of true shows that
        // the service called it and passed true.
        Tracker.attribute(mapOf("age" to 30), TrackCompletion { result = it })
        assertEquals("attribute", last().kind)
        assertEquals(true, result)
    }

    @Test
    fun setDelegateHandsTheDelegateOn() {
        val delegate = object : TrackerDelegate {}
        Tracker.setDelegate(delegate)
        // The delegate must be stored on TrackingService as the same instance.
        assertSame(delegate, TrackingService.trackerDelegate)
    }
}
