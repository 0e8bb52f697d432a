// Stand-in for the visual-search SDK's SuggestedSearchTermsItem (com.lantalio.ai.android_sdk; no artifact is served):
// Gson model of a suggested search term of Results. The app reads none of its fields, so it has none.
package com.lantalio.ai.android_sdk.data.result.auto_complete;

public class SuggestedSearchTermsItem {
}
