// Stand-in for Marketing Cloud's Identity (the Marketing Cloud SDK is not served here): the profile
// id set here is kept on each module's identity (read back as moduleIdentity.profileId).
package com.salesforce.marketingcloud.sfmcsdk.components.identity

class Identity(private val modules: List<ModuleIdentity>) {

    fun setProfileId(profileId: String) {
        modules.forEach { it.profileId = profileId }
    }
}
