// Stand-in for Marketing Cloud's PushModuleInterface (the Marketing Cloud SDK is not served here):
// what SFMCSdk.mp hands to its listener.
package com.salesforce.marketingcloud.sfmcsdk.modules.push

import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.components.identity.ModuleIdentity

interface PushModuleInterface {
    val pushMessageManager: PushMessageManager
    val moduleIdentity: ModuleIdentity
}
