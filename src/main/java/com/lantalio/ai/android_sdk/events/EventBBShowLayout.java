/*
 * Camera-tagged event named fe_bb_show_layout, built with the single-tag base constructor.
 */
package com.lantalio.ai.android_sdk.events;

import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.lantalio.ai.android_sdk.enums.EventsTag;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class EventBBShowLayout extends BaseSyteEvent {

    public EventBBShowLayout(String image_url, int numOfResults, String syteUrlReferer) {
        super("fe_bb_show_layout", syteUrlReferer, EventsTag.CAMERA);
    }

    @Override
    public String getRequestBodyString() {
        // The inherited fields are transient, so Gson serializes only fields declared in this
        // class.
        return new Gson().toJson(this, EventBBShowLayout.class);
    }
    
}
