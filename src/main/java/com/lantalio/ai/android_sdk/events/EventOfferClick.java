/*
 * Event named fe_offer_click that carries two tags, discovery_button and camera, so getTagsString
 * yields "discovery_button,camera".
 */
package com.lantalio.ai.android_sdk.events;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.lantalio.ai.android_sdk.enums.EventsTag;

import java.util.Arrays;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class EventOfferClick extends BaseSyteEvent {

    public EventOfferClick(String jobId, int offerPosition, @NonNull String syteUrlReferer) {
        // Uses the list constructor; the order here sets the order in the joined tag string.
        super("fe_offer_click", syteUrlReferer, Arrays.asList(EventsTag.DISCOVERY_BUTTON, EventsTag.CAMERA));
    }

    @Override
    public String getRequestBodyString() {
        return new Gson().toJson(this, EventOfferClick.class);
    }
}
