// Stand-in for KARTE's tracking Event (the KARTE SDK is not served here): the type that
// Tracker.track(Event, …) takes. Nothing in the app makes one, so it has no members.
package io.karte.android.tracking

open class Event
