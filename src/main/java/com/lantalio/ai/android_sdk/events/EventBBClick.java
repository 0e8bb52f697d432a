/*
 * Camera-tagged event named fe_bb_bb_click, built through the single-tag BaseSyteEvent
 * constructor.
 */
package com.lantalio.ai.android_sdk.events;

import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.lantalio.ai.android_sdk.enums.EventsTag;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class EventBBClick extends BaseSyteEvent {
    public EventBBClick(String image_url, String jobId, String layoutId, String cropId, String syteUrlReferer) {
        super("fe_bb_bb_click", syteUrlReferer, EventsTag.CAMERA);
    }

    @Override
    public String getRequestBodyString() {
        // Gson writes only non-transient fields, so the inherited name, referer and tags never
        // appear in this body.
        return new Gson().toJson(this, EventBBClick.class);
    }
}
