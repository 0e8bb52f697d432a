/*
 * Three image size levels, with no string or number attached.
 */
package com.lantalio.ai.android_sdk.enums;

public enum ImageScale {
    SMALL, MEDIUM, LARGE
}
