/*
 * Copies the "description" launch extra into MaintanenceActivity's public field. If the extras or
 * that key are missing, the current value is kept.
 */
package jp.co.obmetra.mine.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Injects the "description" extra into MaintanenceActivity.
class `MaintanenceActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject receives any other type.
        val substitute = target as MaintanenceActivity
        substitute.description = substitute.intent.extras?.getString("description",substitute.description) ?: substitute.description
    }
}
