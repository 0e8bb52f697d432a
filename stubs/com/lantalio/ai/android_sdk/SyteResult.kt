// Stand-in for the visual-search SDK's call result (com.lantalio.ai.android_sdk; no artifact is
// served): whether the call succeeded, and its data (a BoundsResult or an ItemsResult) when it did.
package com.lantalio.ai.android_sdk

class SyteResult(val isSuccessful: Boolean, val data: Any?)
