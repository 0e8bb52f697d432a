// Stand-in for the visual-search SDK's BucketsItem (com.lantalio.ai.android_sdk; no artifact is served):
// Gson model of a facet bucket of Trim and Type. The app reads none of its fields, so it has none.
package com.lantalio.ai.android_sdk.data.result.text_search;

public class BucketsItem {
}
