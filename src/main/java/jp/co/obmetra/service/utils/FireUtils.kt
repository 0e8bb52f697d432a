/*
 * Sends analytics events to Firebase Analytics, holding no state between calls: each method gets
 * the FirebaseAnalytics instance for the given Context, builds a Bundle of parameters and logs one
 * event. The older overloads build their bundles from raw strings or net-layer goods objects. The
 * newer overloads take event objects and pass on the name or bundle those objects already hold.
 * The commerce events share one item layout and derive a discount from bpl minus a sale price.
 * logUserId sets the analytics user id instead of logging an event.
 */
package jp.co.obmetra.service.utils

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import com.blankj.utilcode.util.StringUtils
import com.google.firebase.analytics.FirebaseAnalytics
import jp.co.obmetra.service.net.GoodsDetailItem
import jp.co.obmetra.service.net.ItL

object FireUtils {
    @JvmStatic
    fun logUserId(context: Context) {
        //GAユーザID設定
        var firebaseA = FirebaseAnalytics.getInstance(context)
        // When the encoded customer id is absent it becomes an empty string, so the assignment
        // below is skipped and any user id already set stays unchanged.
        var encCustomerId = AuthUtils.getEncodeCustomerId() ?: ""
        if(!StringUtils.isEmpty(encCustomerId)) {
            //暗号化された顧客番号格納
            firebaseA.userId = encCustomerId
        }
    }

    @JvmStatic
    fun logStartFromPush(context: Context, source: String, campaign: String, content: String, date: String) {

        with(FirebaseAnalytics.getInstance(context)) {
            // Only non-blank arguments become parameters, so a blank campaign leaves that key out.
            // The event is still logged even when every argument is blank.
            val params = Bundle().apply {
                if (source.isNotBlank()) putString("source", source)
                if (campaign.isNotBlank()) putString("campaign", campaign)
                if (content.isNotBlank()) putString("content", content)
                if (date.isNotBlank()) putString("date", date)
            }
            logEvent("start_from_push", params)
        }
    }

    @Deprecated("このメソッドは新しく使用せず、logClick(Context, FirebasePushButtonEvent) を使用してください")
    @JvmStatic
    fun logClick(context: Context, screen: String, area: String, idx: Int?, memo: String?) {

        //Deprecated

        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString("screen", screen)
        bundle.putString("area", area)
        // A null idx or memo leaves that key out of the bundle instead of storing a placeholder.
        if (idx != null) {
            bundle.putInt("idx", idx)
        }
        if (memo != null) {
            bundle.putString("memo", memo)
        }
        firebaseAnalytics.logEvent("push_button", bundle)
    }

    fun logClick(
        context: Context,
        event: FirebasePushButtonEvent
    ) {

        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // The event object supplies both the event name and its parameters, so what gets logged
        // depends wholly on how that object was built.
        firebaseAnalytics.logEvent(event.name, event.value)
    }

    @Deprecated("このメソッドは新しく使用せず、logScreen(Context, FirebaseScreen) を使用してください")
    @JvmStatic
    fun logScreen(context: Context, name: String) {

        //Deprecated

        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val bundle = Bundle()
        bundle.putString("screen_name", name)
        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    fun logScreen(context: Context, event: FirebaseScreenEvent) {

        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // Logs the same screen_view event and screen_name key as the older overload, taking the
        // name from the event object.
        firebaseAnalytics.logEvent("screen_view", bundleOf("screen_name" to event.screenName))
    }

    @JvmStatic
    fun logViewItemList(context: Context, listName: String, goods: List<ItL>) {

        // An empty list returns early, so no view_item_list event is ever logged with zero items.
        if (goods.size <= 0) return
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

        val items: MutableList<Bundle> = ArrayList()
        var discount = 0.0
        for (i in goods.indices) {
            val g = goods[i].it
            val item = Bundle()
            item.putString("item_id", g.itCd)
            item.putString("item_name", g.itNm)
            item.putString("currency", "JPY")
            item.putString("item_brand", g.dBrNm)
            item.putString("item_category", g.sdCoNm)
            item.putDouble("price", g.spl.toDouble())
            item.putLong("index", i.toLong())
            // The discount is summed across the whole list rather than stored per item: bpl 5000
            // with spl 4000 plus bpl 3000 with spl 3000 gives a total of 1000.0.
            discount += g.bpl.toDouble() - g.spl
            items.add(item)
        }
        val params = Bundle()
        params.putString("item_list_name", listName)
        params.putDouble("discount", discount)
        params.putParcelableArray("items", items.toTypedArray())
        firebaseAnalytics.logEvent("view_item_list", params)
    }

    fun logViewItemList(
        context: Context,
        event: FirebaseListItemEvent
    ) {

        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // The prebuilt bundle already holds item_list_name and items, so only the event name is
        // fixed here.
        firebaseAnalytics.logEvent("view_item_list", event.value)
    }

    @JvmStatic
    fun logViewItem(context: Context, good: GoodsDetailItem, dCoNm: String) {


        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val item = Bundle()
        item.putString("item_id", good.itCd)
        item.putString("item_name", good.itNm)
        item.putString("currency", "JPY")
        // Here the discount is per item, bpl minus spl: bpl 5000 with spl 4200 gives 800.0.
        item.putDouble("discount", good.bpl.toDouble() - good.spl)
        item.putString("item_brand", good.dBrNm)
        item.putString("item_category", good.cNm)
        item.putDouble("price", good.spl.toDouble())
        item.putString("item_variant", dCoNm)
        item.putLong("quantity", 1L)
        firebaseAnalytics.logEvent("view_item", item)
    }

    @JvmStatic
    fun logCartIn(context: Context, good: GoodsDetailItem?, dCoNm: String, price: Int) {

        if (good == null) return
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val item = Bundle()
        item.putString("item_id", good.itCd)
        item.putString("item_name", good.itNm)
        item.putString("currency", "JPY")
        // Unlike logViewItem, both price and discount come from the price argument rather than
        // spl. For example, bpl 5000 with price 4500 logs a price of 4500.0 and a discount of
        // 500.0. A null good logs nothing.
        item.putDouble("discount", good.bpl.toDouble() - price.toDouble())
        item.putString("item_brand", good.dBrNm)
        item.putString("item_category", good.cNm)
        item.putDouble("price", price.toDouble())
        item.putString("item_variant", dCoNm)
        item.putLong("quantity", 1L)
        firebaseAnalytics.logEvent("add_to_cart", item)
    }

    @JvmStatic
    fun logWishAdd(context: Context, good: GoodsDetailItem?, dCoNm: String, price: Int) {

        if (good == null) return
        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        val item = Bundle()
        item.putString("item_id", good.itCd)
        item.putString("item_name", good.itNm)
        item.putString("currency", "JPY")
        // Uses the same item bundle as logCartIn, logged under add_to_wishlist.
        item.putDouble("discount", good.bpl.toDouble() - price.toDouble())
        item.putString("item_brand", good.dBrNm)
        item.putString("item_category", good.cNm)
        item.putDouble("price", price.toDouble())
        item.putString("item_variant", dCoNm)
        item.putLong("quantity", 1L)
        firebaseAnalytics.logEvent("add_to_wishlist", item)
    }


    @JvmStatic
    fun logTutBegin(context: Context) {

        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.logEvent("tutorial_begin", Bundle())
    }

    @JvmStatic
    fun logTutEnd(context: Context) {

        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.logEvent("tutorial_complete", Bundle())
    }

    @JvmStatic
    fun logRemoveFromFavorite(context: Context) {

        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        // Logged with no parameters, passing null where the tutorial events pass an empty Bundle.
        firebaseAnalytics.logEvent("remove_from_favorite", null)
    }

    /**
     * A text longer than 100 characters keeps its first 97 characters, because the range 0..96 is
     * inclusive, and gains an ellipsis, giving 98 characters. A 100-character text is returned
     * unchanged.
     */
    fun cutIfNeeded(text: String) =
        if (text.length > 100) text.substring(0..96) + "…" else text

    fun logViewSnapList(context: Context, event: FirebaseViewSnapListEvent) {

        val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        firebaseAnalytics.logEvent("view_snap_list", event.value)
    }
}
