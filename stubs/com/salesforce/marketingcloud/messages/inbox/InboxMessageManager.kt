// Stand-in for Marketing Cloud's InboxMessageManager (the Marketing Cloud SDK is not served here):
// the stand-in receives no inbox messages, so there are none to count.
package com.salesforce.marketingcloud.messages.inbox

class InboxMessageManager {

    val messageCount: Int
        get() = 0
}
