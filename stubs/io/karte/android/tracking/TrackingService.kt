// Stand-in for KARTE's tracking service behind io.karte.android.tracking.Tracker (the KARTE SDK is
// not served here): keeps every call it is given, in order, and tells each completion it is done;
// nothing is sent anywhere.
package io.karte.android.tracking

import org.json.JSONObject

object TrackingService {

    /**
     * One call: its kind ("track", "identify", "attribute" or "view"), the name given (event name,
     * user id or view name), the view title, and the values as given (a Map, a JSONObject, an
     * Event or null).
     */
    data class Call(val kind: String, val name: String?, val title: String?, val values: Any?)

    val calls = mutableListOf<Call>()

    /** The delegate last given to setDelegate, or null. */
    var trackerDelegate: TrackerDelegate? = null
        private set

    @Synchronized
    private fun keep(call: Call, completion: TrackCompletion?) {
        calls.add(call)
        completion?.onComplete(true)
    }

    @JvmStatic
    fun track(event: Event, eventName: String?, completion: TrackCompletion?) =
        keep(Call("track", eventName, null, event), completion)

    @JvmStatic
    fun track(eventName: String, values: Map<String, *>?, completion: TrackCompletion?) =
        keep(Call("track", eventName, null, values), completion)

    @JvmStatic
    fun track(eventName: String, values: JSONObject?, completion: TrackCompletion?) =
        keep(Call("track", eventName, null, values), completion)

    @JvmStatic
    fun identify(values: Map<String, *>?, completion: TrackCompletion?) =
        keep(Call("identify", null, null, values), completion)

    @JvmStatic
    fun identify(values: JSONObject?, completion: TrackCompletion?) =
        keep(Call("identify", null, null, values), completion)

    @JvmStatic
    fun identify(userId: String, values: Map<String, *>?, completion: TrackCompletion?) =
        keep(Call("identify", userId, null, values), completion)

    @JvmStatic
    fun identify(userId: String, values: JSONObject?, completion: TrackCompletion?) =
        keep(Call("identify", userId, null, values), completion)

    @JvmStatic
    fun attribute(values: Map<String, *>?, completion: TrackCompletion?) =
        keep(Call("attribute", null, null, values), completion)

    @JvmStatic
    fun attribute(values: JSONObject?, completion: TrackCompletion?) =
        keep(Call("attribute", null, null, values), completion)

    @JvmStatic
    fun view(viewName: String, title: String?, values: Map<String, *>?, completion: TrackCompletion?) =
        keep(Call("view", viewName, title, values), completion)

    @JvmStatic
    fun view(viewName: String, title: String?, values: JSONObject?, completion: TrackCompletion?) =
        keep(Call("view", viewName, title, values), completion)

    @JvmStatic
    fun setDelegate(delegate: TrackerDelegate?) {
        trackerDelegate = delegate
    }
}
