/*
 * Event named fe_si_show_layout, tagged similar_items, with a Gson-built body.
 */
package com.lantalio.ai.android_sdk.events;

import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.lantalio.ai.android_sdk.enums.EventsTag;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class EventSimilarItemsShowLayout extends BaseSyteEvent {

    public EventSimilarItemsShowLayout(int numOfResults, String syteUrlReferer) {
        super("fe_si_show_layout", syteUrlReferer, EventsTag.SIMILAR_ITEMS);
    }

    @Override
    public String getRequestBodyString() {
        // Transient base fields are excluded, so only fields declared here would be serialized.
        return new Gson().toJson(this, EventSimilarItemsShowLayout.class);
    }

}
