// Stand-in for the app's servers: the visual-search side of the stand-in backend (StubServer.kt),
// asked by the stand-in Syte SDK (stubs/com/lantalio/ai/android_sdk/core/Syte.kt). It does no image
// analysis: the "objects seen" in the picture of a SKU are the SKU itself and the pieces worn with it
// in the staff coordinates, each under its label (data/api/syte_labels.tsv: category prefix → label);
// the items found for an object are the catalogue's items of that label for the same wearers.
package server

/** One object seen in the picture: its label, the piece it is, and the items found for it, best first. */
class SimilarBound(val label: String, val pieceItem: Item, val pieceColor: Color, val items: List<Pair<Item, Color>>)

class Similar(private val catalog: Catalog) {
    private val labels: Map<String, String> = catalog.tsv("api/syte_labels.tsv").associate { it[0] to it.col(1) }

    fun labelOf(item: Item): String? = item.cats.firstNotNullOfOrNull { labels[it.take(2)] }

    /**
     * The bounds for a SKU (itCd, itCd + colour, or a full SKU code, with or without "WOS"): the
     * SKU's own label first, then the labels of the pieces worn with it. Only bounds with items.
     */
    fun bounds(sku: String?): List<SimilarBound> {
        val code = sku?.trim().orEmpty().removePrefix("WOS")
        val item = catalog.findItem(code) ?: return emptyList()
        val colorId = code.drop(12).take(3)
        val color = item.colors.firstOrNull { it.id == colorId } ?: item.colors.first()
        val worn = catalog.coordinates.filter { c -> c.products.any { p -> catalog.skus[p]?.let { it.item === item && (colorId.isEmpty() || it.color === color) } == true } }
            .flatMap { it.products }.mapNotNull { catalog.skus[it] }.filter { it.item !== item }
        val pieces = listOf(item to color) + worn.map { it.item to it.color }
        return pieces.mapNotNull { (pieceItem, pieceColor) ->
            val label = labelOf(pieceItem) ?: return@mapNotNull null
            val found = catalog.items
                .filter { it !== item && labelOf(it) == label && it.lm.any { g -> g in pieceItem.lm } }
                .map { it to (it.colors.firstOrNull { c -> c.family == pieceColor.family } ?: it.colors.first()) }
                .sortedWith(compareBy<Pair<Item, Color>> { if (it.first === pieceItem) 0 else 1 }
                    .thenByDescending { if (it.second.family == pieceColor.family) 1 else 0 }
                    .thenByDescending { it.first.tags.count { t -> t in pieceItem.tags } }
                    .thenBy { Math.abs(it.first.salePrice - pieceItem.salePrice) }
                    .thenBy { it.first.index })
            if (found.isEmpty()) null else SimilarBound(label, pieceItem, pieceColor, found)
        }.distinctBy { it.label }
    }

    /** GET syte/bounds?sku=: {"bounds": [...]}, each bound's "offers" the path of its items; null when nothing is found. */
    fun boundsJson(sku: String?): Map<String, Any?>? {
        val bounds = bounds(sku)
        if (bounds.isEmpty()) return null
        return mapOf("bounds" to bounds.map { b ->
            val gender = when {
                'l' in b.pieceItem.lm && 'm' !in b.pieceItem.lm -> "female"
                'm' in b.pieceItem.lm && 'l' !in b.pieceItem.lm -> "male"
                else -> ""
            }
            mapOf("label" to b.label, "gender" to gender, "offers" to "syte/items?sku=${sku?.trim()}&label=${b.label}")
        })
    }

    /** GET syte/items?sku=&label=: {"ads": [...]} of that bound; null for a label not seen for the SKU. */
    fun itemsJson(sku: String?, label: String?, base: String): Map<String, Any?>? {
        val bound = bounds(sku).firstOrNull { it.label == label } ?: return null
        return mapOf("ads" to bound.items.map { (item, color) ->
            val url = "https://store.shop.example/item/${item.itCd}/?clr_id=${color.id}"
            val image = base.trimEnd('/') + item.mainImage(color.id)
            val cat = item.cats.first()
            mapOf(
                "id" to item.itCd + color.id, "sku" to item.skus.first { it.color === color }.saSkuCd,
                "parent_sku" to item.itCd, "brand" to catalog.brandName(item.brand), "image_url" to image,
                "item_url" to url, "categories" to listOf(catalog.catNames[cat].orEmpty()),
                "original_data" to mapOf("Parent_SKU" to item.itCd, "Product_URL" to url, "Category_ID" to cat, "Main_Image_URL" to image),
            )
        })
    }
}
