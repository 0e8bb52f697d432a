/*
 * Copies from, user_id and tab_analytics from a StaffDetailActivity's intent extras into its
 * public fields when the router calls inject. Each field keeps its current value, null by default,
 * if the intent has no extras or lacks that key.
 */
package jp.co.obmetra.snap.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the activity's fields from its intent extras.
class `StaffDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other object type makes this cast throw.
        val substitute = `object` as StaffDetailActivity
        substitute.from = if (substitute.intent.extras == null) substitute.from else substitute.intent.extras!!.getString("from", substitute.from)
        substitute.user_id= if (substitute.intent.extras == null) substitute.user_id else substitute.intent.extras!!.getString("user_id", substitute.user_id)
        substitute.tab_analytics= if (substitute.intent.extras == null) substitute.tab_analytics else substitute.intent.extras!!.getString("tab_analytics", substitute.tab_analytics)

    }
}
