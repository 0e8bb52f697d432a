// Stand-in for the visual-search SDK's SyteProductType (com.lantalio.ai.android_sdk; no artifact is
// served): the product that starts a search; the app uses only the discovery button.
package com.lantalio.ai.android_sdk.enums;

public enum SyteProductType {
    DISCOVERY_BUTTON
}
