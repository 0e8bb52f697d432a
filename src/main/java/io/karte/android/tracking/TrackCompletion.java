package io.karte.android.tracking;

/**
 * The completion of the specified track API.
 */
public interface TrackCompletion {
    /**
     * Executed on completion of specified track API.
     * @param result Whether the track is successful.
     */
    void onComplete(boolean result);
}
