// Stand-in for Marketing Cloud's LogLevel (the Marketing Cloud SDK is not served here): the levels
// of Logger's d, w and e, lowest first.
package com.salesforce.marketingcloud.sfmcsdk.components.logging

enum class LogLevel { DEBUG, WARN, ERROR }
