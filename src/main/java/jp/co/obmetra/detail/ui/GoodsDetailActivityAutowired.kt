/*
 * Fills GoodsDetailActivity's goodsId, colorId and isItemStock fields from its launch intent when
 * ARouter injects it.
 */
package jp.co.obmetra.detail.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // Fetched on each inject call, though the fields below are read straight from the intent.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        (target as GoodsDetailActivity).goodsId =
            target.intent.extras?.getString("goodsId", target.goodsId)
                ?: target.goodsId
        // Each field's current value is the default: a missing extra leaves it unchanged.
        target.colorId = target.intent.extras?.getString("colorId", target.colorId)
            ?: target.colorId
        target.isItemStock = target.intent.getBooleanExtra("isItemStock", target.isItemStock)
    }
}
