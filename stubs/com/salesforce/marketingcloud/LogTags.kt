// Stand-in for Marketing Cloud's LogTags (the Marketing Cloud SDK is not served here): makes a log
// tag from a class name, in the "~$Name" form the SDK copy's ModuleIdentity writes by hand.
package com.salesforce.marketingcloud

object LogTags {

    fun fromClassName(className: String): String = "~$$className"
}
