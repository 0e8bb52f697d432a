/*
 * Fills ShopListModalActivity's three id lists from the serializable intent extras brandIds,
 * cityIds and shopIds when ARouter injects that activity.
 */
package jp.co.obmetra.mine.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShopListModalActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  override fun inject(target: Any) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
    // A target of any other type throws ClassCastException.
    val substitute = target as ShopListModalActivity
    // Each extra replaces the default empty list that the activity declares.
    substitute.brandIds = substitute.intent.getSerializableExtra("brandIds") as ArrayList<String?>
    substitute.cityIds = substitute.intent.getSerializableExtra("cityIds") as ArrayList<String?>
    substitute.shopIds = substitute.intent.getSerializableExtra("shopIds") as ArrayList<String?>
  }
}
