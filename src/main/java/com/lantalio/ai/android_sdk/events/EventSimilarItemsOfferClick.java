/*
 * Event named fe_offer_click that carries the similar_items tag, which sets it apart from the
 * other offer-click events with the same name.
 */
package com.lantalio.ai.android_sdk.events;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.lantalio.ai.android_sdk.enums.EventsTag;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class EventSimilarItemsOfferClick  extends BaseSyteEvent {

    public EventSimilarItemsOfferClick(String jobId, int offerPosition, @NonNull String syteUrlReferer) {
        super("fe_offer_click", syteUrlReferer, EventsTag.SIMILAR_ITEMS);
    }

    @Override
    public String getRequestBodyString() {
        // Gson writes non-transient fields only, so the inherited base fields stay out of the
        // body.
        return new Gson().toJson(this, EventSimilarItemsOfferClick.class);
    }

}
