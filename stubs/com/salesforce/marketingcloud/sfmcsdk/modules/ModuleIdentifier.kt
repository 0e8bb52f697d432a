// Stand-in for Marketing Cloud's ModuleIdentifier (the Marketing Cloud SDK is not served here):
// names the module a ModuleIdentity belongs to; the app has only the push module.
package com.salesforce.marketingcloud.sfmcsdk.modules

enum class ModuleIdentifier { PUSH }
