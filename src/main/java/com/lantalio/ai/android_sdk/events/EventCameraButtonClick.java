/*
 * Camera-tagged event named fe_camera_button_click that carries a nullable placement string in its
 * JSON body.
 */
package com.lantalio.ai.android_sdk.events;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.lantalio.ai.android_sdk.enums.EventsTag;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class EventCameraButtonClick extends BaseSyteEvent {

    /**
     * The only field Gson writes. For example, "search-bar" gives {"placement":"search-bar"}, and
     * with Gson's default settings a null placement is simply left out.
     */
    @Nullable
    private final String placement;

    public EventCameraButtonClick(@Nullable String placement, @NonNull String syteUrlReferer) {
        super("fe_camera_button_click", syteUrlReferer, EventsTag.CAMERA);
        this.placement = placement;
    }

    @Override
    public String getRequestBodyString() {
        return new Gson().toJson(this, EventCameraButtonClick.class);
    }

}
