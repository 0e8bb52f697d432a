/*
 * Copies launch parameters from a SnapModalActivity's intent into its public fields when the
 * router calls inject, so it must run before those fields are read. String fields keep their
 * current value when the intent has no extras or lacks the key. The two parcelable fields are read
 * without that fallback.
 */
package jp.co.obmetra.snap.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the activity's fields from its intent extras.
class `SnapModalActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other object type makes this cast throw, and a null argument fails it too.
        val substitute = `object` as SnapModalActivity
        // getString with the field as its default returns the field unchanged when the key is
        // absent; for example, with no "from" extra, from stays null.
        substitute.from = if (substitute.intent.extras == null) substitute.from else substitute.intent.extras!!.getString("from", substitute.from)

        substitute.shopCode = if (substitute.intent.extras == null) substitute.shopCode else substitute.intent.extras!!.getString("shopCode", substitute.shopCode)

        substitute.shopBrand = if (substitute.intent.extras == null) substitute.shopBrand else substitute.intent.extras!!.getString("shopBrand", substitute.shopBrand)

        substitute.shopName = if (substitute.intent.extras == null) substitute.shopName else substitute.intent.extras!!.getString("shopName", substitute.shopName)

        substitute.productCode = if (substitute.intent.extras == null) substitute.productCode else substitute.intent.extras!!.getString("productCode", substitute.productCode)

        substitute.cid = if (substitute.intent.extras == null) substitute.cid else substitute.intent.extras!!.getString("cid", substitute.cid)

        substitute.uid = if (substitute.intent.extras == null) substitute.uid else substitute.intent.extras!!.getString("uid", substitute.uid)

        // A missing extra sets targetPage to null, replacing the activity's default empty
        // URLTargetPage.
        substitute.targetPage = substitute.intent.getParcelableExtra("targetPage")

        substitute.label_id = if (substitute.intent.extras == null) substitute.label_id else substitute.intent.extras!!.getString("label_id", substitute.label_id)

        substitute.defaultSnapTypeTab = substitute.intent.getParcelableExtra("defaultSnapTypeTab")

        // The current value, true by default, is the fallback when the key is absent.
        substitute.showSnapTypeTab = substitute.intent.getBooleanExtra("showSnapTypeTab", substitute.showSnapTypeTab)

        substitute.sort = if (substitute.intent.extras == null) substitute.sort else substitute.intent.extras!!.getString("sort", substitute.sort)

        substitute.homeBrandId = if (substitute.intent.extras == null) substitute.homeBrandId else substitute.intent.extras!!.getString("homeBrandId", substitute.homeBrandId)
    }
}
