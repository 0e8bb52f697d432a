/*
 * Ecommerce-tagged event named checkout_start. Unlike most events here it carries no RestrictTo
 * annotation.
 */
package com.lantalio.ai.android_sdk.events;

import com.google.gson.Gson;
import com.lantalio.ai.android_sdk.enums.EventsTag;

import java.util.List;

public class EventCheckoutStart extends BaseSyteEvent {

    public EventCheckoutStart(double totalCart, String currency, List<Product> products, String syteUrlReferer) {
        super("checkout_start", syteUrlReferer, EventsTag.ECOMMERCE);
    }

    @Override
    public String getRequestBodyString() {
        // Gson drops the transient base fields, so only fields declared here would appear.
        return new Gson().toJson(this, EventCheckoutStart.class);
    }

}
