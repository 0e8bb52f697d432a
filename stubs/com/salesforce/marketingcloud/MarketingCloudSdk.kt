// Stand-in for Marketing Cloud's MarketingCloudSdk, the push module (the Marketing Cloud SDK is not
// served here): its push manager keeps what it is given, its inbox is empty.
package com.salesforce.marketingcloud

import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.components.identity.ModuleIdentity
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleIdentifier
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface

class MarketingCloudSdk private constructor() : PushModuleInterface {

    override val pushMessageManager = PushMessageManager()
    override val moduleIdentity: ModuleIdentity = object : ModuleIdentity(ModuleIdentifier.PUSH, "") {}
    val inboxMessageManager = InboxMessageManager()

    companion object {
        val instance = MarketingCloudSdk()
    }
}
