/*
 * Event named fe_offer_click, like EventOfferClick and EventSimilarItemsOfferClick, and told apart
 * from them by its single shop_the_look tag.
 */
package com.lantalio.ai.android_sdk.events;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.lantalio.ai.android_sdk.enums.EventsTag;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class EventShopTheLookOfferClick  extends BaseSyteEvent {
    public EventShopTheLookOfferClick(String jobId, int offerPosition, @NonNull String syteUrlReferer) {
        super("fe_offer_click", syteUrlReferer, EventsTag.SHOP_THE_LOOK);
    }

    @Override
    public String getRequestBodyString() {
        // Gson skips the transient inherited fields, so only non-transient fields of this class
        // are written.
        return new Gson().toJson(this, EventShopTheLookOfferClick.class);
    }

}
