// Stand-in for Marketing Cloud's PushModuleReadyListener (the Marketing Cloud SDK is not served
// here): called by SFMCSdk.mp with the push module.
package com.salesforce.marketingcloud.sfmcsdk.modules.push

fun interface PushModuleReadyListener {
    fun ready(module: PushModuleInterface)
}
