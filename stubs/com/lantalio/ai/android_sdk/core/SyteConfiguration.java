// Stand-in for the visual-search SDK's SyteConfiguration (com.lantalio.ai.android_sdk; no artifact
// is served): the account settings a Syte is made with. The stand-in Syte asks only the stand-in
// backend, so it uses none of them.
package com.lantalio.ai.android_sdk.core;

import android.content.Context;

public class SyteConfiguration {

    public SyteConfiguration(Context context, String accountId, String apiKey) {
    }

    public void setLocale(String locale) {
    }
}
