// Stand-in for the visual-search SDK's BoundsResult (com.lantalio.ai.android_sdk; no artifact is
// served): Gson model of the bounds found for a search, {"bounds": [Bound, ...]}.
package com.lantalio.ai.android_sdk.data.result.offers;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BoundsResult {

    /**
     * Null when the response has no "bounds" key.
     */
    @SerializedName("bounds")
    private List<Bound> bounds;

    public List<Bound> getBounds() {
        return bounds;
    }
}
