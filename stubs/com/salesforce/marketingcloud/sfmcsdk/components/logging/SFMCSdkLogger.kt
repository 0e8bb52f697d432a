// Stand-in for Marketing Cloud's SFMCSdkLogger (the Marketing Cloud SDK is not served here): the
// logger the SDK copy's ModuleIdentity warns through.
package com.salesforce.marketingcloud.sfmcsdk.components.logging

object SFMCSdkLogger : Logger()
