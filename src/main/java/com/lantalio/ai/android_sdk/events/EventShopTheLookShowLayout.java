/*
 * Event named fe_stl_show_layout, tagged shop_the_look, serialized by Gson.
 */
package com.lantalio.ai.android_sdk.events;

import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.lantalio.ai.android_sdk.enums.EventsTag;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class EventShopTheLookShowLayout  extends BaseSyteEvent {

    public EventShopTheLookShowLayout(int numOfResults, String syteUrlReferer) {
        super("fe_stl_show_layout", syteUrlReferer, EventsTag.SHOP_THE_LOOK);
    }


    @Override
    public String getRequestBodyString() {
        // The name, referer and tags are transient and so are not part of this JSON.
        return new Gson().toJson(this, EventShopTheLookShowLayout.class);
    }
}
