/*
 * Fills WebViewActivity's mUrl and mFrom from the intent's "url" and "from" extras, keeping each
 * field's current value when the extra or the extras bundle is absent.
 */
package jp.co.obmetra.service.webview

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `WebViewActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        // Looks up the serialization service on each inject; no field below uses it.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val webViewActivity = target as WebViewActivity
        webViewActivity.mUrl =
            webViewActivity.intent.extras?.getString(
                "url",
                webViewActivity.mUrl
            ) ?: webViewActivity.mUrl
        webViewActivity.mFrom =
            webViewActivity.intent.extras?.getString(
                "from",
                webViewActivity.mFrom
            ) ?: webViewActivity.mFrom
    }

}
