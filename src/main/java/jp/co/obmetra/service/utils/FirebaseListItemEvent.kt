/*
 * Builds the parameter bundles for view_item_list analytics events from lists of ItemHorizontal.
 * Each subclass passes its items and a fixed list name to createBundle when it is constructed. The
 * sealed class and its private constructor limit these events to the three kinds declared here.
 * FireUtils.logViewItemList logs the resulting value.
 */
package jp.co.obmetra.service.utils

import android.os.Bundle
import jp.co.obmetra.domain.model.ItemHorizontal

sealed class FirebaseListItemEvent private constructor(
    val value: Bundle,
) {
    class BrandNewArrivalList(
        itemList: List<ItemHorizontal>,
    ) : FirebaseListItemEvent(createBundle(itemList, "新作アイテム"))

    class BrandRankingList(
        itemList: List<ItemHorizontal>,
    ) : FirebaseListItemEvent(createBundle(itemList, "ランキングアイテム"))

    class BrandRecommendedList(
        itemList: List<ItemHorizontal>,
    ) : FirebaseListItemEvent(createBundle(itemList, "あなたにオススメのブランド"))

    companion object {
        private fun createBundle(
            itemList: List<ItemHorizontal>,
            listName: String,
        ): Bundle {
            return Bundle().apply {
                putString("item_list_name", listName)
                putParcelableArray(
                    "items",
                    itemList.mapIndexed { index, it ->
                        Bundle().apply {
                            putString("item_id", it.id)
                            putString("item_name", it.itemName)
                            putString("currency", "JPY")
                            putString("item_brand", it.brandName)
                            // 価格表記から数字だけを取り出す
                            it.price.filter(Char::isDigit).toDoubleOrNull()?.let { price -> putDouble("price", price) }
                            putLong("index", index.toLong())
                        }
                    }.toTypedArray(),
                )
            }
        }
    }
}
