package com.lantalio.ai.android_sdk.enums;

import androidx.annotation.RestrictTo;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

/**
 * How a text search was started. Each constant holds the snake_case string returned by getName,
 * for example POPULAR_SEARCH gives "popular_search".
 */
@RestrictTo(LIBRARY)
public enum TextSearchEventType {
    SUBMIT("submit"),
    POPULAR_SEARCH("popular_search"),
    RECENT_SEARCH("recent_search");

    public final String NAME;

    TextSearchEventType(String name) {
        NAME = name;
    }

    public String getName() {
        return NAME;
    }
}
