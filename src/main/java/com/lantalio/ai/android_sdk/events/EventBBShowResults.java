/*
 * Camera-tagged event named fe_bb_show_results, created through the single-tag base constructor.
 */
package com.lantalio.ai.android_sdk.events;

import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.lantalio.ai.android_sdk.enums.EventsTag;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class EventBBShowResults extends BaseSyteEvent {

    public EventBBShowResults(String image_url, String layoutId, int numOfResults, String syteUrlReferer) {
        super("fe_bb_show_results", syteUrlReferer, EventsTag.CAMERA );
    }

    @Override
    public String getRequestBodyString() {
        // Serialized with Gson, which skips the transient name, referer and tags inherited from
        // BaseSyteEvent.
        return new Gson().toJson(this, EventBBShowResults.class);
    }
}
