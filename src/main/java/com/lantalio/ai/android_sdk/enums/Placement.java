/*
 * Placement strings for a button's position, for example passed as the placement of
 * EventCameraButtonClick.
 */
package com.lantalio.ai.android_sdk.enums;

import androidx.annotation.RestrictTo;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

@RestrictTo(LIBRARY)
public class Placement {
    public static final String DEFAULT = "default";
    public static final String SEARCH_BAR = "search-bar";
    public static final String SIDE_MENU = "side-menu";
}
