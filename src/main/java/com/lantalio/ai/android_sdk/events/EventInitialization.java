/*
 * Internal start-up event named syte_init. It uses "syte_android_sdk" as both referer and single
 * tag, and has no request body.
 */
package com.lantalio.ai.android_sdk.events;

import androidx.annotation.RestrictTo;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class EventInitialization extends BaseSyteEvent {

    /**
     * Internal Syte event, not for external usage
     */
    public EventInitialization() {
        super("syte_init", "syte_android_sdk", "syte_android_sdk");
    }

    @Override
    public String getRequestBodyString() {
        // No body: the event is described entirely by its name, referer and tag.
        return null;
    }
}
