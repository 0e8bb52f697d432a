/*
 * Selectable catalogs, each holding the lowercase string that getName and NAME return, for example
 * FASHION gives "fashion".
 */
package com.lantalio.ai.android_sdk.enums;

public enum Catalog {
    GENERAL("general"), HOME("home"), FASHION("fashion");

    public final String NAME;

    Catalog(String name) {
        NAME = name;
    }

    public String getName() {
        return NAME;
    }
}
