package io.karte.android.variables;

import io.karte.android.tracking.TrackCompletion;

/**
 * Callback for when fetch attempt finishes. The listener is executed with a result parameter indicating success or failure.
 */
public interface FetchCompletion extends TrackCompletion {
}
