// Stand-in for KARTE's TrackerDelegate (the KARTE SDK is not served here): the type that
// Tracker.setDelegate takes. Nothing in the app implements one, so it has no members.
package io.karte.android.tracking

interface TrackerDelegate
