package com.lantalio.ai.android_sdk.enums;

import androidx.annotation.RestrictTo;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

/**
 * Callers read NAME through getName() rather than using the constant name.
 */
@RestrictTo(LIBRARY)
public enum TextSearchSorting {
    DEFAULT(""),
    PRICE_ASC("price_asc"),
    PRICE_DESC("price_desc");

    public final String NAME;

    TextSearchSorting(String name) {
        NAME = name;
    }

    public String getName() {
        return NAME;
    }
}
