/*
 * Event named fe_discovery_button_click, tagged discovery_button, with its body produced by Gson.
 */
package com.lantalio.ai.android_sdk.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.lantalio.ai.android_sdk.enums.EventsTag;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class EventDiscoveryButtonClick extends BaseSyteEvent {

    public EventDiscoveryButtonClick(@Nullable String placement, @Nullable String buttonId, @NonNull String syteUrlReferer){
        super("fe_discovery_button_click", syteUrlReferer, EventsTag.DISCOVERY_BUTTON);
    }

    @Override
    public String getRequestBodyString() {
        // The transient inherited fields are skipped, so the body holds only non-transient fields
        // declared in this class.
        return new Gson().toJson(this, EventDiscoveryButtonClick.class);
    }

}
