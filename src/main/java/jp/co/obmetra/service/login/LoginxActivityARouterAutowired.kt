/*
 * Fills LoginxActivity's four flags from Boolean intent extras of the same names. The value each
 * field already has is passed as the default, so a missing extra leaves it unchanged.
 */
package jp.co.obmetra.service.login

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginxActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null
  override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(
      SerializationService::class.java
    )
    // The target must be a LoginxActivity; a null target throws at the !!.
    val substitute = target as LoginxActivity?
    substitute!!.openRegister =
      substitute.intent.getBooleanExtra("openRegister", substitute.openRegister)
    substitute.skipFinish =
      substitute.intent.getBooleanExtra("skipFinish", substitute.skipFinish)
   substitute.skipGoMainActivity =
      substitute.intent.getBooleanExtra("skipGoMainActivity", substitute.skipGoMainActivity)
    substitute.isLightUser =
      substitute.intent.getBooleanExtra("isLightUser", substitute.isLightUser)
  }
}
