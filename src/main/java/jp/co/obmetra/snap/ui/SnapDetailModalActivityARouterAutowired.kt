/*
 * Copies intent extras into a SnapDetailModalActivity's fields when ARouter routes to it. Each
 * string field takes the extra with the same key. It keeps its current value when the key is
 * absent or the intent has no extras at all. targetPage works differently: it is read directly as
 * a parcelable extra, so a missing key sets it to null and discards the default URLTargetPage.
 */
package jp.co.obmetra.snap.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import jp.co.obmetra.service.db.URLTargetPage

// ARouter looks this class up by name
class `SnapDetailModalActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if ARouter passes any other target type.
        val substitute = target as SnapDetailModalActivity
        // Bundle.getString returns the default both when the key is missing and when the key maps
        // to null. As a result, an explicit null extra never clears a field that already has a
        // value.
        substitute.from = if(substitute.intent.extras == null) substitute.from else substitute.intent.extras!!.getString("from", substitute.from)
        substitute.shopCode = if(substitute.intent.extras == null) substitute.shopCode else substitute.intent.extras!!.getString("shopCode", substitute.shopCode)
        substitute.shopBrand = if(substitute.intent.extras == null) substitute.shopBrand else substitute.intent.extras!!.getString("shopBrand", substitute.shopBrand)
        substitute.shopName = if(substitute.intent.extras == null) substitute.shopName else substitute.intent.extras!!.getString("shopName", substitute.shopName)
        substitute.productCode = if(substitute.intent.extras == null) substitute.productCode else substitute.intent.extras!!.getString("productCode", substitute.productCode)
        substitute.cid = if(substitute.intent.extras == null) substitute.cid else substitute.intent.extras!!.getString("cid", substitute.cid)
        substitute.uid = if(substitute.intent.extras == null) substitute.uid else substitute.intent.extras!!.getString("uid", substitute.uid)
        substitute.targetPage = substitute.intent.getParcelableExtra<URLTargetPage>("targetPage")
        substitute.tab_analytics = if(substitute.intent.extras == null) substitute.tab_analytics else substitute.intent.extras!!.getString("tab_analytics", substitute.tab_analytics)
        substitute.label_id = if(substitute.intent.extras == null) substitute.label_id else substitute.intent.extras!!.getString("label_id", substitute.label_id)
    }
}
