/*
 * Ecommerce event named fe_page_view whose JSON body carries a product identifier under the key
 * sku.
 */
package com.lantalio.ai.android_sdk.events;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lantalio.ai.android_sdk.enums.EventsTag;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class EventPageView extends BaseSyteEvent {

    /**
     * Filled from the ctid argument. For ctid "A1" the body is {"sku":"A1"}, with the transient
     * base fields left out.
     */
    @NonNull
    @SerializedName("sku")
    public final String sku;

    public EventPageView(@NonNull String ctid, @NonNull String syteUrlReferer) {
        super("fe_page_view", syteUrlReferer, EventsTag.ECOMMERCE);
        this.sku = ctid;
    }

    @Override
    public String getRequestBodyString() {
        return new Gson().toJson(this, EventPageView.class);
    }

    @NonNull
    public String getSku() {
        return sku;
    }

}
