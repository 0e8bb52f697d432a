/*
 * Copies intent extras into SearchResultActivity's public fields, one key at a time. String and
 * boolean extras fall back to the field's current value when missing, so the activity's field
 * initializers act as defaults. searchItem and similarGoods take whatever the intent holds, null
 * included. The keys match the ones the activity later forwards to its fragment.
 */
package jp.co.obmetra.detail.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.db.SyteItem

// ARouter looks this class up by the "$$ARouter$$Autowired" suffix
class `SearchResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject is handed any other object.
        val substituteTarget = target as jp.co.obmetra.detail.ui.SearchResultActivity
        // getString returns the fallback for a missing key, and the elvis covers an intent with no
        // extras bundle at all; either way the field keeps its value.
        substituteTarget.from = substituteTarget.intent.extras?.getString(
            "from",
            substituteTarget.from
        ) ?: substituteTarget.from
        substituteTarget.title = substituteTarget.intent.extras?.getString(
            "title",
            substituteTarget.title
        ) ?: substituteTarget.title
        substituteTarget.searchItem =
            substituteTarget.intent.getParcelableExtra<SearchHistoryItemData>("searchItem")
        substituteTarget.colorId = substituteTarget.intent.extras?.getString(
            "colorId",
            substituteTarget.colorId
        ) ?: substituteTarget.colorId
        // Read as a Serializable and cast; a missing extra gives null.
        substituteTarget.similarGoods = substituteTarget.intent!!.getSerializableExtra(
            "similarGoods"
        ) as ArrayList<SyteItem>?
        substituteTarget.disableLMK = substituteTarget.intent.getBooleanExtra(
            "disableLMK",
            substituteTarget.disableLMK
        )
        substituteTarget.disableSortButton = substituteTarget.intent.getBooleanExtra(
            "disableSortButton",
            substituteTarget.disableSortButton
        )
        substituteTarget.disableFilterButton = substituteTarget.intent.getBooleanExtra(
            "disableFilterButton",
            substituteTarget.disableFilterButton
        )
        // The extra key is "sortBySicd" while the field is named sortByCicd.
        substituteTarget.sortByCicd = substituteTarget.intent.getBooleanExtra(
            "sortBySicd",
            substituteTarget.sortByCicd
        )
        substituteTarget.setPaddingForRecentItems = substituteTarget.intent.getBooleanExtra(
            "setPaddingForRecentItems",
            substituteTarget.setPaddingForRecentItems
        )
    }
}
