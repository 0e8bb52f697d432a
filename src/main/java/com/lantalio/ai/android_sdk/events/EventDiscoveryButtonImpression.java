/*
 * Event named fe_discovery_button_impression, tagged discovery_button. Like the camera impression
 * event, it sends no body.
 */
package com.lantalio.ai.android_sdk.events;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.lantalio.ai.android_sdk.enums.EventsTag;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class EventDiscoveryButtonImpression extends BaseSyteEvent {

    public EventDiscoveryButtonImpression(@NonNull String syteUrlReferer) {
        super("fe_discovery_button_impression", syteUrlReferer, EventsTag.DISCOVERY_BUTTON);
    }

    @Override
    public String getRequestBodyString() {
        // Null signals that there is no request body for this event.
        return null;
    }
}
