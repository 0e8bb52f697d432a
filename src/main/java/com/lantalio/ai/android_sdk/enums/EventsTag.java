/*
 * Tag strings that event constructors pass to BaseSyteEvent, which joins them into a
 * comma-separated list. An event may carry several tags, as EventOfferClick does with
 * DISCOVERY_BUTTON and CAMERA.
 */
package com.lantalio.ai.android_sdk.enums;

import androidx.annotation.RestrictTo;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class EventsTag {
    /**
     * EventInitialization passes this same literal as both its tag and its referer.
     */
    public static final String SYTE_ANDROID_SDK = "syte_android_sdk";
    public static final String ECOMMERCE = "ecommerce";
    public static final String DISCOVERY_BUTTON = "discovery_button";
    public static final String SHOP_THE_LOOK = "shop_the_look";
    public static final String SIMILAR_ITEMS = "similar_items";
    public static final String CAMERA = "camera";
    public static final String TEXT_SEARCH = "text_search";
}
