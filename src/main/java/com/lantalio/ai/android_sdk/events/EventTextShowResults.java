/*
 * Text-search event named fe_text_show_results, tagged text_search, serialized by Gson.
 */
package com.lantalio.ai.android_sdk.events;

import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.lantalio.ai.android_sdk.enums.EventsTag;
import com.lantalio.ai.android_sdk.enums.TextSearchEventType;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class EventTextShowResults  extends BaseSyteEvent {

    public EventTextShowResults(String text, TextSearchEventType event, int numOfResults, String syteUrlReferer) {
        super("fe_text_show_results", syteUrlReferer, EventsTag.TEXT_SEARCH);
        event.getName();
    }

    @Override
    public String getRequestBodyString() {
        // Gson leaves out the transient name, referer and tags, so only non-transient fields of
        // this class appear.
        return new Gson().toJson(this, EventTextShowResults.class);
    }
}
