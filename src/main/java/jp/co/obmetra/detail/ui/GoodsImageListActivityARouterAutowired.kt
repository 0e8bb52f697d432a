/*
 * Fills a GoodsImageListActivity's imageList from its launching Intent. inject must receive that
 * activity, since the target is cast to it. The Intent must carry a serializable "imageList"
 * extra, because a null extra fails the non-null cast.
 */
package jp.co.obmetra.detail.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `GoodsImageListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as GoodsImageListActivity
        substitute.imageList = substitute.intent.getSerializableExtra("imageList") as ArrayList<String>

    }

}
