/*
 * Copies the "imageList" and "page" Intent extras into the GoodsImageOneActivity passed as target.
 * A null "imageList" extra fails the non-null cast.
 */
package jp.co.obmetra.detail.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GoodsImageOneActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GoodsImageOneActivity
        substitute.imageList = substitute.intent.getSerializableExtra("imageList") as ArrayList<String>

        // A missing "page" extra falls back to the field's current value, 0 by default, so the
        // pager then opens on the first image.
        substitute.page = substitute.intent.getIntExtra("page", substitute.page)

    }

}
