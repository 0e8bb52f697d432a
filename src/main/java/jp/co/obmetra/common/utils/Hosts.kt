package jp.co.obmetra.common.utils

/**
 * The one setting for every server the app calls: the stand-in server on this machine. The system
 * property "obmetra.host" points it elsewhere (tests give it a free port). Ends with a slash.
 */
val baseHost: String
    get() = System.getProperty("obmetra.host", "http://127.0.0.1:18080/")

val silverBaseHost: String
    get() = baseHost

val staffStartBaseHost: String
    get() = baseHost

val voiceBaseHost: String
    get() = baseHost
