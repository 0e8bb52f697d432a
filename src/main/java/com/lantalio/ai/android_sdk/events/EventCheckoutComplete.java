/*
 * Ecommerce-tagged event named checkout_complete, restricted to library use.
 */
package com.lantalio.ai.android_sdk.events;

import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.lantalio.ai.android_sdk.enums.EventsTag;

import java.util.List;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class EventCheckoutComplete extends BaseSyteEvent {


    public EventCheckoutComplete(String cart_id, double totalCart, String currency, List<Product> products, String syteUrlReferer) {
        super("checkout_complete", syteUrlReferer, EventsTag.ECOMMERCE);
    }

    @Override
    public String getRequestBodyString() {
        // Gson serializes only non-transient fields of this class; the inherited name, referer and
        // tags are excluded.
        return new Gson().toJson(this, EventCheckoutComplete.class);
    }

}
