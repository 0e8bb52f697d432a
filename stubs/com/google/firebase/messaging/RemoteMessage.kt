// Stand-in for Firebase Cloud Messaging's RemoteMessage (the real messaging needs a Firebase
// project and Google's servers): a push message as its key-value data, which a run or test makes.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>)
