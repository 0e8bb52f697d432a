// Stand-in for Firebase Analytics (the real one needs a Firebase project and sends to Google's
// servers, which no run here may call): keeps the user id and the events it is given for the run;
// nothing is sent anywhere.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    /** One logged event: its name and parameters as given. */
    class Event(val name: String, val params: Bundle?)

    var userId: String? = null
    val events = mutableListOf<Event>()

    @Synchronized
    fun logEvent(name: String, params: Bundle?) {
        events.add(Event(name, params))
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
