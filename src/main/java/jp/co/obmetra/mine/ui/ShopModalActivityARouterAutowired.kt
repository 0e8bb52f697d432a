/*
 * Sets ShopModalActivity's shop id from the launching intent's string extra "shopId" during
 * ARouter injection.
 */
package jp.co.obmetra.mine.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShopModalActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type throws ClassCastException.
    val substitute = target as ShopModalActivity
    // Keeps the current value when the extra is missing
    substitute.intent.extras?.getString("shopId")?.let { substitute.shopId = it }
  }
}
