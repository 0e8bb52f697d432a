/*
 * Camera-tagged event named fe_camera_button_impression that has no request body.
 */
package com.lantalio.ai.android_sdk.events;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.lantalio.ai.android_sdk.enums.EventsTag;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class EventCameraButtonImpression extends BaseSyteEvent{

    public EventCameraButtonImpression(@NonNull String syteUrlReferer) {
        super("fe_camera_button_impression", syteUrlReferer, EventsTag.CAMERA);
    }

    @Override
    public String getRequestBodyString() {
        // Returns null rather than JSON, so callers must handle a missing body for this event.
        return null;
    }


}
