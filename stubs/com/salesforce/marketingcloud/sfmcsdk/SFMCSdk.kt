// Stand-in for Marketing Cloud's SFMCSdk (the Marketing Cloud SDK is not served here): one SDK,
// ready at once, whose only module is the push module (MarketingCloudSdk). Nothing is sent anywhere.
package com.salesforce.marketingcloud.sfmcsdk

import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.sfmcsdk.components.identity.Identity
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener

class SFMCSdk private constructor() {

    val identity = Identity(listOf(MarketingCloudSdk.instance.moduleIdentity))

    fun mp(listener: PushModuleReadyListener) {
        listener.ready(MarketingCloudSdk.instance)
    }

    companion object {
        private val sdk = SFMCSdk()

        fun requestSdk(ready: (SFMCSdk) -> Unit) {
            ready(sdk)
        }
    }
}
