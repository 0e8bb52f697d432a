// Stand-in for the app's servers: the catalogue side of the stand-in backend (StubServer.kt). It reads
// the master TSVs and the data files under stubs/server/data and computes the goods search, the goods
// detail, store stock, suggestions, staff coordinates and staff lists from them.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.util.Locale
import kotlin.math.roundToInt

class Brand(val id: String, val name: String, val kana: String, val nameEn: String, val deleted: Boolean, var magazineId: String)

class Store(
    val id: String, val shopCode: String, val name: String, val brandId: String, val pref: String,
    val addr: String, val lat: Double?, val lon: Double?, val phone: String,
)

class Color(val id: String, val name: String, val family: String, val stock: List<Int>)

/** One colour and size of an item. [code] is itCd + colour id + size id; the app's SKU id is "WOS" + code. */
class Sku(val item: Item, val color: Color, val sizeId: String, val stock: Int, val jan: String) {
    val code = item.itCd + color.id + sizeId
    val saSkuCd = "WOS$code"
}

class Item(o: JsonObject, val index: Int) {
    val itCd = o.str("itCd")
    val brand = o.str("brand")
    val name = o.str("name")
    val cats = o.strs("cats")
    val lm = o.str("lm")
    val price = o.int("price")
    val salePrice = if (o.has("salePrice")) o.int("salePrice") else price
    val released = o.str("released")
    val isNew = o.bool("isNew")
    val sales = o.int("sales")
    val favorites = o.int("favorites")
    val reviews = o.int("reviews")
    val score = if (o.has("score")) o["score"].asDouble else 0.0
    val tags = o.strs("tags")
    val campaigns = o.strs("campaigns")
    val pickup = o.strs("pickup")
    val desc = o.str("desc")
    val material = o.str("material")
    val origin = o.str("origin")
    val remark = o.str("remark")
    /** The code that joins the items of one setup (the app's rmk3, searched as a free word), empty for none. */
    val setup = o.str("setup")
    /** The sale method: "01" (the default) sells in the app; another code is "not sold in the app". */
    val saMeDiv = o.str("saMeDiv").ifEmpty { "01" }
    val reserve = o.bool("reserve")
    val comingSoon = o.bool("comingSoon")
    val restock = o.bool("restock")
    val deliveryDate = o.bool("deliveryDate")
    val dispTags: List<Pair<String, String>> =
        (o.getAsJsonArray("dispTags") ?: JsonArray()).map { it.asJsonObject.str("id") to it.asJsonObject.str("nm") }
    val sizes = o.strs("sizes")
    val colors: List<Color> = o.getAsJsonArray("colors").map {
        val c = it.asJsonObject
        Color(c.str("id"), c.str("name"), c.str("family"), c.getAsJsonArray("stock").map { s -> s.asInt })
    }
    val storeStock: Map<String, Int> =
        (o.getAsJsonObject("storeStock") ?: JsonObject()).entrySet().associate { it.key to it.value.asInt }
    val measure: JsonObject? = o.getAsJsonObject("measure")
    val skus: List<Sku> = colors.flatMapIndexed { ci, c ->
        sizes.mapIndexed { si, s -> Sku(this, c, s, c.stock.getOrElse(si) { 0 }, jan(index, ci, si)) }
    }
    val discount: Int get() = if (price <= 0 || salePrice >= price) 0 else ((price - salePrice) * 100.0 / price).roundToInt()
    val soldOut: Boolean get() = !reserve && skus.all { it.stock <= 0 }

    fun mainImage(colorId: String) = "/img/goods/${itCd}_$colorId.jpg"

    companion object {
        /** An invented 13-digit in-store code (prefix 20) with a valid EAN check digit. */
        fun jan(item: Int, color: Int, size: Int): String {
            val body = "20%03d%02d%02d000".format(Locale.ROOT, item + 1, color + 1, size + 1)
            val sum = body.mapIndexed { i, ch -> (ch - '0') * (if (i % 2 == 0) 1 else 3) }.sum()
            return body + ((10 - sum % 10) % 10)
        }
    }
}

class Staff(o: JsonObject) {
    val userId = o.str("user_id"); val userCode = o.str("user_code"); val name = o.str("name"); val kana = o.str("name_kana")
    val gender = o.str("gender"); val height = o.str("height"); val age = o.str("age"); val shop = o.str("shop")
    val brand = o.str("brand"); val isTeam = o.str("is_team"); val profile = o.str("profile")
}

class Coordinate(o: JsonObject) {
    val cid = o.str("cid"); val userId = o.str("user_id"); val createdAt = o.str("created_at")
    val pv = o.int("pv"); val sales = o.int("sales"); val gender = o.str("gender"); val genre = o.str("genre")
    val tags = o.strs("tags"); val products = o.strs("products"); val comment = o.str("comment")
}

class Catalog(val dir: File) {
    val brands: Map<String, Brand>
    val stores: Map<String, Store>
    val catNames: Map<String, String>
    val sizeNames: Map<String, String>
    val sizeOrder: Map<String, Int>
    val tagNames: Map<String, String>
    val colorFamilies: Map<String, String>
    val campaignGroups: Map<String, String>
    val items: List<Item>
    val itemsByCd: Map<String, Item>
    val skus: Map<String, Sku>
    val staff: Map<String, Staff>
    val coordinates: List<Coordinate>

    init {
        brands = tsv("_DATA/app/brand.tsv").associate {
            it[0] to Brand(it[0], it[1], it.col(2), it.col(8), it.col(7) == "1" || it.col(6) == "999999999", "")
        }
        tsv("_DATA/exhibition_brand/brandlist.tsv").forEach { brands[it.col(1)]?.magazineId = it.col(7) }
        stores = tsv("_DATA/app/realStore.tsv").associate {
            it[3] to Store(it[3], it.col(5), it.col(6), it.col(8), it.col(12), it.col(13),
                it.col(14).toDoubleOrNull(), it.col(15).toDoubleOrNull(), it.col(16))
        }
        catNames = tsv("_DATA/app/item_category.tsv").associate { it[0] to it.col(1) }
        val sizeRows = tsv("_DATA/app/size_2.tsv")
        sizeNames = sizeRows.associate { it[0] to it.col(1) }
        sizeOrder = sizeRows.associate { it[0] to (it.col(2).toIntOrNull() ?: 999) }
        tagNames = tsv("_DATA/app/item_tag.tsv").associate { it[0] to it.col(1) }
        colorFamilies = tsv("api/color_families.tsv").associate { it[0] to it.col(1) }
        campaignGroups = tsv("_DATA/campaign/item-campaign.tsv").associate { it.col(1) to it.col(2) }
        items = json("api/items.json").asJsonArray.mapIndexed { i, e -> Item(e.asJsonObject, i) }
        itemsByCd = items.associateBy { it.itCd }
        skus = items.flatMap { it.skus }.associateBy { it.code }
        staff = json("api/staff.json").asJsonArray.map { Staff(it.asJsonObject) }.associateBy { it.userId }
        coordinates = json("api/coordinates.json").asJsonArray.map { Coordinate(it.asJsonObject) }
        // A wrong reference in the data files is reported, not fatal.
        items.forEach { item ->
            if (item.itCd.length != 12) warn("item ${item.itCd}: itCd must have 12 characters")
            if (item.brand !in brands) warn("item ${item.itCd}: unknown brand ${item.brand}")
            item.cats.filter { it !in catNames }.forEach { warn("item ${item.itCd}: unknown category $it") }
            item.sizes.filter { it !in sizeNames }.forEach { warn("item ${item.itCd}: unknown size $it") }
            item.storeStock.keys.filter { it !in stores }.forEach { warn("item ${item.itCd}: unknown store $it") }
            item.colors.filter { it.family !in colorFamilies }.forEach { warn("item ${item.itCd}: unknown colour family ${it.family}") }
            item.colors.filter { it.stock.size != item.sizes.size }.forEach { warn("item ${item.itCd}: colour ${it.id} needs one stock a size") }
        }
        coordinates.forEach { c ->
            if (c.userId !in staff) warn("coordinate ${c.cid}: unknown staff ${c.userId}")
            c.products.filter { it !in skus }.forEach { warn("coordinate ${c.cid}: unknown product $it") }
        }
    }

    fun tsv(path: String): List<List<String>> =
        File(dir, path).readLines(Charsets.UTF_8).drop(1).filter { it.isNotBlank() }.map { it.split('\t') }

    fun json(path: String): JsonElement = JsonParser.parseString(File(dir, path).readText(Charsets.UTF_8))

    /** An item by its code: "itCd", "WOS" + itCd, or a SKU code with or without "WOS". */
    fun findItem(code: String?): Item? {
        val c = code?.trim().orEmpty()
        return itemsByCd[c] ?: itemsByCd[c.removePrefix("WOS").take(12)]
    }

    fun findSku(code: String?): Sku? = skus[code?.trim().orEmpty().removePrefix("WOS")]

    fun brandName(id: String) = brands[id]?.name ?: ""

    // ---------------------------------------------------------------- goods search

    private class Row(val item: Item, val color: Color?) {
        val colors: List<Color> get() = color?.let { listOf(it) } ?: item.colors
    }

    /**
     * The goods search (api/v1/item/app/search/json): filters by the query, builds the facets of the
     * hits, sorts by `so` and cuts the page. [likeCount] gives the current likes of an item,
     * [liked] the SKU codes the caller likes.
     */
    fun search(q: Map<String, String>, rawQuery: String, liked: Set<String>, likeCount: (Item) -> Int): Map<String, Any?> {
        val perColor = q["un"] == "fku"
        val sicd = q.list("sicd")
        val brandsQ = q.list("br")
        val catsQ = q.list("it")
        val lm = q["lm"].orEmpty().lowercase()
        val tagGroups = q.list("ta").groupBy { it.take(2) }
        val words = q["fr"].orEmpty().split(Regex("[\\s\u3000]+")).filter { it.isNotEmpty() }.map { it.lowercase() }
        val colorsQ = q.list("co")
        val sizesQ = q.list("si")
        val inStock = q["st"] in setOf("1", "2", "3")
        val saleOnly = q["sst1"].orEmpty().contains("3")
        val pl = q["pl"]?.toIntOrNull(); val pu = q["pu"]?.toIntOrNull()
        val dl = q["dl"]?.toIntOrNull(); val du = q["du"]?.toIntOrNull()
        val campaignsQ = q.list("cpg")
        val byDeliveryDate = q["ar"] == "2"

        val rows = items.flatMap { item -> if (perColor) item.colors.map { Row(item, it) } else listOf(Row(item, null)) }
        val hits = rows.filter { row ->
            val item = row.item
            if (sicd.isNotEmpty() && sicd.none { code -> matchesCode(row, code) }) return@filter false
            if (brandsQ.isNotEmpty() && item.brand !in brandsQ) return@filter false
            if (catsQ.isNotEmpty() && item.cats.none { c -> catsQ.any { c.startsWith(it) } }) return@filter false
            if (lm.isNotEmpty() && lm.none { it in item.lm }) return@filter false
            if (tagGroups.values.any { group -> group.none { it in item.tags } }) return@filter false
            if (words.isNotEmpty()) {
                val text = haystack(row)
                if (words.any { it !in text }) return@filter false
            }
            val colors = row.colors.filter { colorsQ.isEmpty() || it.family in colorsQ }
            if (colors.isEmpty()) return@filter false
            if (sizesQ.isNotEmpty() && item.sizes.none { it in sizesQ }) return@filter false
            if (inStock && item.skus.none { sku ->
                    sku.color in colors && (sizesQ.isEmpty() || sku.sizeId in sizesQ) && (sku.stock > 0)
                }) return@filter false
            if (saleOnly && item.discount <= 0) return@filter false
            if (pl != null && item.salePrice < pl) return@filter false
            if (pu != null && item.salePrice > pu) return@filter false
            if (dl != null && item.discount < dl) return@filter false
            if (du != null && item.discount > du) return@filter false
            if (campaignsQ.isNotEmpty() && item.campaigns.none { it in campaignsQ }) return@filter false
            if (byDeliveryDate && !item.deliveryDate) return@filter false
            true
        }

        val ranking = items.sortedByDescending { it.sales.toLong() * it.salePrice }.map { it.itCd }
        val byData = compareBy<Row> { it.item.index }
        val sorted = when (q["so"]?.uppercase()) {
            "NEW" -> hits.sortedWith(compareByDescending<Row> { it.item.released }.then(byData))
            "PRC:UP" -> hits.sortedWith(compareBy<Row> { it.item.salePrice }.then(byData))
            "PRC:DOWN" -> hits.sortedWith(compareByDescending<Row> { it.item.salePrice }.then(byData))
            "PROF" -> hits.sortedWith(compareBy<Row> { ranking.indexOf(it.item.itCd) }.then(byData))
            "NUM" -> hits.sortedWith(compareByDescending<Row> { it.item.sales }.then(byData))
            "FAVT" -> hits.sortedWith(compareByDescending<Row> { it.item.favorites + likeCount(it.item) }.then(byData))
            "REV:N" -> hits.sortedWith(compareByDescending<Row> { it.item.reviews }.then(byData))
            "REV:V" -> hits.sortedWith(compareByDescending<Row> { it.item.score }.then(byData))
            "S09" -> hits.sortedWith(compareBy<Row> { if (it.item.discount > 0) 0 else 1 }.then(byData))
            "S10" -> hits.sortedWith(compareByDescending<Row> { it.item.discount }.then(byData))
            // RCMD, or no sort: the order asked for in sicd, else the catalogue's own order.
            else -> if (sicd.isNotEmpty() && q["so"] == null)
                hits.sortedBy { row -> sicd.indexOfFirst { matchesCode(row, it) } }
            else hits.sortedWith(byData)
        }

        val limit = (q["limit"]?.toIntOrNull() ?: 30).coerceIn(1, 200)
        val page = (q["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val total = sorted.size
        val from = ((page - 1) * limit).coerceAtMost(total)
        val pageRows = sorted.subList(from, (from + limit).coerceAtMost(total))
        val info = linkedMapOf<String, Any?>(
            "endNo" to from + pageRows.size,
            "facet" to facets(hits),
            "itL" to pageRows.map { row -> mapOf("it" to itJson(row, liked, ranking.indexOf(row.item.itCd) + 1)) },
            "maxPgNo" to (total + limit - 1) / limit,
            "pgNo" to page,
            "startNo" to if (pageRows.isEmpty()) 0 else from + 1,
            "totalHit" to total,
        )
        return mapOf("itemSearchInfoXML" to mapOf("itemSearchInfo" to info, "qy" to rawQuery, "rcd" to 0))
    }

    private fun matchesCode(row: Row, raw: String): Boolean {
        val code = raw.removePrefix("WOS")
        if (!code.startsWith(row.item.itCd)) return false
        val colorId = code.drop(12).take(3)
        return row.color == null || colorId.isEmpty() || colorId == row.color.id
    }

    private fun haystack(row: Row): String {
        val item = row.item
        val b = brands[item.brand]
        return listOf(item.name, item.itCd, b?.name, b?.kana, b?.nameEn, item.desc, item.material, item.remark, item.setup)
            .plus(item.cats.map { catNames[it] }).plus(row.colors.map { it.name })
            .plus(item.tags.map { tagNames[it] }).plus(item.pickup)
            .filterNotNull().joinToString(" ").lowercase()
    }

    private fun facets(hits: List<Row>): Map<String, Any> {
        fun list(counts: Map<String, Int>, name: (String) -> String, ord: (String) -> Int) =
            counts.entries.sortedBy { ord(it.key) }.mapIndexed { i, (id, hit) ->
                mapOf("f" to mapOf("id" to id, "nm" to name(id), "ord" to i + 1, "sig" to "", "hit" to hit, "repExBrId" to ""))
            }
        fun count(keys: (Row) -> Collection<String>) =
            hits.flatMap { keys(it).distinct() }.groupingBy { it }.eachCount()
        val brandCounts = count { listOf(it.item.brand) }
        return linkedMapOf(
            "itcaFcList" to list(count { r -> r.item.cats + r.item.cats.map { it.take(2) } }, { catNames[it] ?: it }, { 0 }),
            "coFcList" to list(count { r -> r.colors.map { it.family } }, { colorFamilies[it] ?: it }, { 0 }),
            "sizeFcList" to list(count { it.item.sizes }, { sizeNames[it] ?: it }, { sizeOrder[it] ?: 999 }),
            "sizeGrFcList" to emptyList<Any>(),
            "dBrFcList" to list(brandCounts, { brandName(it) }, { 0 }),
            "exBrFcList" to list(brandCounts, { brandName(it) }, { 0 }),
            "opDateFcList" to count { listOf(it.item.released) }.entries.sortedByDescending { it.key }
                .map { mapOf("f" to mapOf("dt" to it.key, "hit" to it.value)) },
            "stDateFcList" to emptyList<Any>(),
            "itemTagFcList" to list(count { it.item.tags }, { tagNames[it] ?: it }, { 0 }),
        )
    }

    /** One search hit, with the members of both of the app's readers (Moshi data.response.It and Gson service.net.It). */
    private fun itJson(row: Row, liked: Set<String>, rank: Int): Map<String, Any?> {
        val item = row.item
        val brand = brands[item.brand]
        val colors = row.colors
        val rowSkus = item.skus.filter { it.color in colors }
        val firstSku = rowSkus.firstOrNull()
        val sizeNamesSorted = item.sizes.map { sizeNames[it] ?: it }
        return linkedMapOf(
            "itCd" to item.itCd, "dBrId" to item.brand, "dBrNm" to brand?.name.orEmpty(), "dBrKn" to brand?.kana.orEmpty(),
            "dBrLg" to "/img/brand/${item.brand}.png",
            "bph" to item.price, "bpl" to item.price, "sph" to item.salePrice, "spl" to item.salePrice,
            "dch" to item.discount, "dcl" to item.discount,
            "salesDivList" to listOf("01"), "secFlg" to false,
            "reFlg" to item.reserve, "allReFlg" to item.reserve, "bFlg" to false,
            "dFlg" to item.storeStock.values.any { it > 0 },
            "soFlg" to (item.soldOut || rowSkus.all { it.stock <= 0 && !item.reserve }),
            "nFlg" to item.isNew, "raFlg" to !item.comingSoon, "saDt" to item.released.replace("-", "/"),
            "sFlg" to item.comingSoon, "meFlg" to false,
            "caList" to item.campaigns.map { mapOf("ca" to mapOf("grpId" to it)) }, "caFlg" to item.campaigns.isNotEmpty(),
            "copList" to null, "copFlg" to false, "maCd" to "",
            "cId" to item.cats.first(), "cNm" to (catNames[item.cats.first()] ?: ""), "itNm" to item.name,
            "pth" to 0, "ptl" to 0,
            "img" to item.mainImage(colors.first().id),
            "meNm" to "", "yssn" to item.material,
            "itUrl" to "https://store.shop.example/item/${item.itCd}/",
            "crfs" to false, "yrspf" to false, "irf" to false, "rpid" to "", "rpwh" to 0, "rpwl" to 0,
            "spwh" to 0, "spwl" to 0, "ssph" to item.salePrice, "sspl" to item.salePrice,
            "dcspcah" to null, "dcspcal" to null, "sr1" to null, "sr2" to null, "cpf" to false, "rpf" to false,
            "dispTagList" to item.dispTags.map { (id, nm) -> mapOf("dispTag" to mapOf("id" to id, "nm" to nm)) },
            "revc" to item.reviews, "revs" to item.score,
            "exCoList" to colors.map { mapOf("exCo" to mapOf("id" to it.id, "nm" to it.name), "id" to it.id, "nm" to it.name) },
            "exSiList" to item.sizes.map { mapOf("exSi" to mapOf("id" to it, "nm" to sizeNames[it]), "id" to it, "nm" to sizeNames[it]) },
            "dCoCnt" to colors.size,
            "dSiNmMin" to sizeNamesSorted.firstOrNull().orEmpty(), "dSiNmMax" to sizeNamesSorted.lastOrNull().orEmpty(),
            "fc1" to null, "fc2" to null, "fc3" to null, "fc4" to null, "fc5" to null,
            "skuId" to firstSku?.saSkuCd.orEmpty(),
            "isLike" to rowSkus.any { it.saSkuCd in liked },
            "rank" to rank, "rmk3" to item.setup,
            "sdCoNm" to (row.color?.name ?: colors.joinToString("/") { it.name }),
        )
    }

    // ---------------------------------------------------------------- goods detail

    /** The goods detail (GoodsDetailRsp): {"itemInfoXML":{"cVo":null,"item":{…},"rcd":0}}, rcd 404 for an unknown id. */
    fun detail(code: String?, favoriteCount: (Item) -> Int): Map<String, Any?> {
        val item = findItem(code)
            ?: return mapOf("itemInfoXML" to mapOf("cVo" to null, "item" to null, "rcd" to 404))
        val brand = brands[item.brand]
        val img = { kind: String, id: String, ord: Int, path: String, dcoNm: String ->
            mapOf("imgInfo" to mapOf("comment" to kind, "dcoNm" to dcoNm, "id" to id, "ord" to ord, "path" to path))
        }
        val measure = item.measure
        val msInfoList = if (measure == null) emptyList() else {
            val labels = measure.strs("labels")
            val values = measure.getAsJsonObject("values")
            item.sizes.mapIndexedNotNull { i, s ->
                val v = values.getAsJsonArray(s) ?: return@mapIndexedNotNull null
                mapOf("id" to s, "lineNo" to "${i + 1}", "nm" to (sizeNames[s] ?: s),
                    "msList" to labels.mapIndexed { k, l -> mapOf("label" to l, "dtl" to (v.getOrNull(k)?.asString ?: "")) })
            }
        }
        val detail = linkedMapOf<String, Any?>(
            "aFlg" to (item.restock && item.soldOut), "allReFlg" to item.reserve,
            "bBrLg" to "/img/brand/${item.brand}.png", "bBrNm" to brand?.name.orEmpty(), "bFlg" to false,
            "bph" to item.price, "bpl" to item.price, "cFlg" to false,
            "cId" to item.cats.first(), "cNm" to (catNames[item.cats.first()] ?: ""),
            "categoryTagList" to item.cats.map { mapOf("categoryTag" to mapOf("id" to it, "nm" to catNames[it])) },
            "cmpItCd" to "", "copFlg" to false, "cpf" to false, "crfs" to false, "cty" to item.origin,
            "dBrId" to item.brand, "dBrK" to brand?.kana.orEmpty(), "dBrLg" to "/img/brand/${item.brand}.png", "dBrNm" to brand?.name.orEmpty(),
            "dFlg" to item.storeStock.values.any { it > 0 }, "dch" to item.discount, "dcl" to item.discount,
            "dcspcah" to null, "dcspcal" to null, "desc" to item.desc, "dic" to item.itCd,
            "dispTagList" to item.dispTags.map { (id, nm) -> mapOf("dispTag" to mapOf("id" to id, "nm" to nm)) },
            "eBrId" to item.brand, "eBrK" to brand?.kana.orEmpty(), "eBrNm" to brand?.name.orEmpty(),
            "exCoList" to item.colors.map { mapOf("exCo" to mapOf("id" to it.id, "nm" to it.name)) },
            "exSiList" to item.sizes.map { mapOf("exSi" to mapOf("id" to it, "nm" to sizeNames[it])) },
            "favoriteCnt" to favoriteCount(item),
            "fc1" to null, "fc2" to null, "fc3" to null, "fc4" to null, "fc5" to null,
            "irf" to false, "irik" to "", "itCd" to item.itCd, "itNm" to item.name, "ke" to "", "maCd" to "",
            "coImgList" to item.colors.mapIndexed { i, c -> img("color", c.id, i + 1, item.mainImage(c.id), c.name) },
            "mainImgList" to item.colors.mapIndexed { i, c -> img("main", c.id, i + 1, item.mainImage(c.id), c.name) },
            "subImgList" to (1..2).map { img("sub", "sub$it", it, "/img/goods/${item.itCd}_sub$it.jpg", "") },
            "meList" to null,
            "msTable" to mapOf("msInfoList" to msInfoList, "remark" to if (msInfoList.isEmpty()) null else "単位：cm"),
            "mtr" to item.material, "multipleTaxFlg" to false, "nFlg" to item.isNew, "nmNt" to "",
            "pcId" to item.cats.first().take(2), "pcNm" to (catNames[item.cats.first().take(2)] ?: ""),
            "pth" to 0, "ptl" to 0, "raFlg" to !item.comingSoon, "reFlg" to item.reserve,
            "reducedTaxAllFlg" to false, "reducedTaxFlg" to false, "remark" to item.remark,
            "rmk1" to "", "rmk2" to "", "rmk3" to item.setup, "rpf" to false, "rpwh" to 0, "rpwl" to 0,
            "sFlg" to item.comingSoon, "saDiv" to "01", "saItCd" to "WOS${item.itCd}", "saMeDiv" to item.saMeDiv,
            "saStDt" to item.released.replace("-", "/"),
            "searchTagList" to item.tags.map { mapOf("searchTag" to mapOf("id" to it, "nm" to tagNames[it])) },
            "secFlg" to false,
            "skuList" to item.skus.map { mapOf("skuInfo" to skuInfo(it)) },
            "sList" to item.sizes.mapIndexed { i, s -> mapOf("sInfo" to mapOf("id" to s, "lineNo" to i + 1, "nm" to (sizeNames[s] ?: s))) },
            "caList" to item.campaigns.map { mapOf("ca" to mapOf("grpId" to it)) },
            "soFlg" to item.soldOut, "sph" to item.salePrice, "spl" to item.salePrice, "spwh" to 0, "spwl" to 0,
            "vPtList" to item.skus.map { mapOf("pattern" to "${it.color.id}-${it.sizeId}", "saSkuCd" to it.saSkuCd) },
            "vTypeList" to listOf(
                mapOf("vTypeDiv" to "01", "vTypeLabel" to "カラー",
                    "variList" to item.colors.mapIndexed { i, c -> mapOf("sortNum" to i + 1, "variId" to c.id, "variLabel" to c.name) }),
                mapOf("vTypeDiv" to "02", "vTypeLabel" to "サイズ",
                    "variList" to item.sizes.mapIndexed { i, s -> mapOf("sortNum" to i + 1, "variId" to s, "variLabel" to sizeNames[s]) })),
            "wic" to "", "yrspf" to false, "yssn" to item.material,
        )
        return mapOf("itemInfoXML" to mapOf("cVo" to null, "item" to detail, "rcd" to 0))
    }

    private fun skuInfo(s: Sku): Map<String, Any?> {
        val item = s.item
        val buyable = !item.comingSoon && (s.stock > 0 || item.reserve)
        return linkedMapOf(
            "saSkuCd" to s.saSkuCd, "dCoId" to s.color.id, "dCoNm" to s.color.name, "eCoId" to s.color.id,
            "sId" to s.sizeId, "sNm" to (sizeNames[s.sizeId] ?: s.sizeId),
            "bp" to item.price, "sp" to item.salePrice, "dc" to item.discount,
            "saDiv" to if (buyable) "03" else "01",
            "sFlg" to (s.stock <= 0 && !item.reserve), "soFlg" to (s.stock <= 0 && !item.reserve), "nFlg" to item.isNew,
            "reFlg" to item.reserve, "aFlg" to (item.restock && s.stock <= 0),
            "limitedStock" to s.stock, "limitedStockFlg" to true, "jan" to s.jan,
        )
    }

    // ---------------------------------------------------------------- store stock, suggest

    /** Store stock of a SKU (biCd = itCd + colour id + size id, or an item code): one row per store listing the item. */
    fun storeStock(biCd: String?, lat: Double?, lon: Double?): List<Map<String, Any?>> {
        val sku = findSku(biCd)
        // An item code alone lists the item's stores; a SKU code that names no SKU lists nothing.
        val item = sku?.item ?: findItem(biCd)?.takeIf { biCd.orEmpty().trim().removePrefix("WOS").length <= 12 } ?: return emptyList()
        val rows = item.storeStock.mapNotNull { (storeId, perSku) ->
            val store = stores[storeId] ?: return@mapNotNull null
            // A SKU with no stock online is not held in the stores either.
            val qty = if (sku != null && sku.stock <= 0) 0 else perSku
            val distance = if (lat != null && lon != null && store.lat != null && store.lon != null)
                km(lat, lon, store.lat, store.lon) else null
            Triple(store, qty, distance)
        }
        val ordered = if (lat != null && lon != null) rows.sortedBy { it.third ?: Double.MAX_VALUE } else rows.sortedBy { it.first.id }
        return ordered.map { (store, qty, distance) ->
            mapOf("rsId" to store.id, "pfId" to store.pref, "distance" to (distance?.let { "%.1f".format(Locale.ROOT, it) } ?: "0"), "rssNum" to qty.toDouble())
        }
    }

    private fun km(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val r = 6371.0
        val dLat = Math.toRadians(lat2 - lat1); val dLon = Math.toRadians(lon2 - lon1)
        val a = Math.sin(dLat / 2).let { it * it } +
            Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2).let { it * it }
        return 2 * r * Math.asin(Math.sqrt(a))
    }

    /** Suggestions (SuggestBean id/label/value, value being the name to search with) from item, brand and category names containing the keyword. */
    fun suggest(kw: String?): List<Map<String, String>> {
        val k = kw?.trim()?.lowercase().orEmpty()
        if (k.isEmpty()) return emptyList()
        val out = LinkedHashMap<String, Map<String, String>>()
        brands.values.filter { !it.deleted && listOf(it.name, it.kana, it.nameEn).any { n -> n.lowercase().contains(k) } }
            .forEach { out["br:" + it.id] = mapOf("id" to it.id, "label" to it.name, "value" to it.name) }
        catNames.filter { it.value.lowercase().contains(k) && it.key.length > 2 }
            .forEach { out["it:" + it.key] = mapOf("id" to it.key, "label" to it.value, "value" to it.value) }
        items.filter { it.name.lowercase().contains(k) }
            .forEach { out["fr:" + it.itCd] = mapOf("id" to it.itCd, "label" to it.name, "value" to it.name) }
        return out.values.take(10)
    }

    // ---------------------------------------------------------------- staff coordinates

    private fun absolute(base: String, path: String) = base.trimEnd('/') + path

    fun staffJson(s: Staff, base: String): Map<String, Any?> {
        val store = stores[s.shop]
        val img = absolute(base, "/img/staff/${s.userId}.jpg")
        return linkedMapOf(
            "age" to s.age, "brand_id" to s.brand, "gender" to s.gender, "height" to s.height, "img" to img,
            "is_team" to s.isTeam, "label_code" to s.brand, "label_id" to labelId(s.brand), "label_name" to brandName(s.brand),
            "name" to s.name, "name_kana" to s.kana, "profile" to s.profile,
            "resized_images" to listOf("s", "m", "l").map { mapOf("size" to it, "url" to img) },
            "shop_code" to store?.shopCode.orEmpty(), "shop_id" to s.shop, "shop_name" to store?.name.orEmpty(), "user_id" to s.userId,
        )
    }

    private fun labelId(brandId: String) = brandId.trimStart('B', '0')

    /** GET v1/staff/list: the staff of a shop (shop_code), or all. */
    fun staffList(q: Map<String, String>, base: String): Map<String, Any?> {
        val shopCode = q["shop_code"].orEmpty()
        val userId = q["user_id"].orEmpty()
        val list = staff.values.filter { s ->
            (shopCode.isEmpty() || stores[s.shop]?.shopCode == shopCode) && (userId.isEmpty() || s.userId == userId)
        }
        val count = q["count"]?.toIntOrNull() ?: 20
        val offset = q["offset"]?.toIntOrNull() ?: 0
        return linkedMapOf(
            "code" to 200, "item" to list.drop(offset).take(count).map { staffJson(it, base) },
            "params" to linkedMapOf("count" to "$count", "merchant_id" to q["merchant_id"].orEmpty(), "offset" to "$offset", "shop_code" to shopCode),
            "total" to "${list.size}",
        )
    }

    /** GET v1/coordinate/: staff coordinates filtered by the StaffStart-style query, sorted and paged. */
    fun coordinateList(q: Map<String, String>, base: String): Map<String, Any?> {
        val products = q.list("product_code").map { it.removePrefix("WOS") }
        val userIds = q.list("user_id")
        val labels = q.list("label")
        val parents = q.list("parent_category")
        val fromH = q["from_height"]?.toIntOrNull(); val toH = q["to_height"]?.toIntOrNull()
        val fromA = q["from_age"]?.toIntOrNull(); val toA = q["to_age"]?.toIntOrNull()
        val hits = coordinates.filter { c ->
            val s = staff[c.userId] ?: return@filter false
            val store = stores[s.shop]
            val skusOf = c.products.mapNotNull { skus[it] }
            (q["gender"].isNullOrEmpty() || q["gender"] == c.gender) &&
                (q["shop_code"].isNullOrEmpty() || q["shop_code"] == store?.shopCode) &&
                (products.isEmpty() || skusOf.any { sku -> products.any { p -> sku.code == p || sku.code.startsWith(p) } }) &&
                (q["coordinate_label_id"].isNullOrEmpty() || q["coordinate_label_id"] == labelId(s.brand)) &&
                (userIds.isEmpty() || c.userId in userIds) &&
                (q["cid"].isNullOrEmpty() || q["cid"] == c.cid) &&
                (fromH == null || (s.height.toIntOrNull() ?: 0) >= fromH) && (toH == null || (s.height.toIntOrNull() ?: 0) <= toH) &&
                (fromA == null || (s.age.toIntOrNull() ?: 0) >= fromA) && (toA == null || (s.age.toIntOrNull() ?: 0) <= toA) &&
                (labels.isEmpty() || s.brand in labels || brands[s.brand]?.magazineId in labels) &&
                (parents.isEmpty() || skusOf.any { sku -> sku.item.cats.any { cat -> parents.any { cat.startsWith(it) } } }) &&
                (q["coordinate_genre"].isNullOrEmpty() || c.genre in q.list("coordinate_genre")) &&
                (q["exclude_coordinate_genre"].isNullOrEmpty() || c.genre !in q.list("exclude_coordinate_genre"))
        }
        val sorted = when (q["sort"]) {
            "pv" -> hits.sortedByDescending { it.pv }
            "sales" -> hits.sortedByDescending { it.sales }
            "selected_user_id" -> hits.sortedWith(compareBy<Coordinate> { userIds.indexOf(it.userId) }.thenByDescending { it.createdAt })
            else -> hits.sortedByDescending { it.createdAt }
        }
        val count = (q["count"]?.toIntOrNull() ?: 20).coerceAtLeast(0)
        val offset = (q["offset"]?.toIntOrNull() ?: 0).coerceAtLeast(0)
        val params = linkedMapOf<String, String>()
        q.forEach { (k, v) -> params[k] = v }
        params["count"] = "$count"; params["offset"] = "$offset"
        params.putIfAbsent("gender", ""); params.putIfAbsent("merchant_id", ""); params.putIfAbsent("product_code", "")
        return linkedMapOf(
            "code" to 200, "item" to sorted.drop(offset).take(count).map { coordinateJson(it, base) },
            "params" to params, "total" to "${hits.size}",
        )
    }

    private fun coordinateJson(c: Coordinate, base: String): Map<String, Any?> {
        val s = staff.getValue(c.userId)
        val store = stores[s.shop]
        val image = absolute(base, "/img/snap/${c.cid}.jpg")
        val userImage = absolute(base, "/img/staff/${s.userId}.jpg")
        return linkedMapOf(
            "accept" to "1", "accept_at" to c.createdAt, "cid" to c.cid, "comment" to c.comment, "coordinate_genre" to c.genre,
            "coordinate_height" to s.height, "created_at" to c.createdAt, "image_url" to image,
            "label_code" to s.brand, "label_id" to labelId(s.brand), "label_name" to brandName(s.brand),
            "products" to c.products.mapNotNull { skus[it] }.map { sku ->
                linkedMapOf(
                    "base_product_code" to sku.item.itCd, "category" to (catNames[sku.item.cats.first()] ?: ""),
                    "category_code" to sku.item.cats.first(), "cid" to sku.color.id, "color" to sku.color.name,
                    "color_code" to sku.color.id, "image_url" to absolute(base, sku.item.mainImage(sku.color.id)),
                    "is_public" to "1", "jan_code" to sku.jan, "label" to brandName(sku.item.brand), "label_code" to sku.item.brand,
                    "name" to sku.item.name, "product_code" to sku.code,
                    "product_url" to "https://store.shop.example/item/${sku.item.itCd}/",
                    "size" to (sizeNames[sku.sizeId] ?: sku.sizeId), "size_code" to sku.sizeId,
                )
            },
            "pv" to "${c.pv}",
            "resized_main_images" to listOf(mapOf("l" to image, "m" to image, "org" to image, "s" to image)),
            "resized_sub_images" to listOf(mapOf("org" to absolute(base, "/img/snap/${c.cid}_2.jpg"))),
            "shop_code" to store?.shopCode.orEmpty(), "shop_id" to s.shop, "shop_name" to store?.name.orEmpty(),
            "tags" to c.tags, "team_post" to s.isTeam, "user_age" to s.age,
            "user_attributes" to listOf(mapOf(
                "user_attribute_type" to mapOf("display_value" to "身長", "slug" to "height", "unit" to "cm"),
                "user_attribute_value" to mapOf("display_value" to s.height))),
            "user_code" to s.userCode, "user_gender" to s.gender, "user_height" to s.height, "user_id" to s.userId,
            "user_image_url" to userImage, "user_name" to s.name, "user_name_kana" to s.kana,
            "user_resized_images" to listOf("s", "m", "l").map { mapOf("size" to it, "url" to userImage) },
        )
    }

    private fun warn(msg: String) = System.err.println("StubServer data: $msg")
}

internal fun JsonObject.str(k: String): String = get(k)?.takeIf { !it.isJsonNull }?.asString ?: ""
internal fun JsonObject.int(k: String): Int = get(k)?.takeIf { !it.isJsonNull }?.asInt ?: 0
internal fun JsonObject.bool(k: String): Boolean = get(k)?.takeIf { !it.isJsonNull }?.asBoolean ?: false
internal fun JsonObject.strs(k: String): List<String> = getAsJsonArray(k)?.map { it.asString } ?: emptyList()
internal fun JsonArray.getOrNull(i: Int): JsonElement? = if (i in 0 until size()) get(i) else null
internal fun List<String>.col(i: Int): String = getOrElse(i) { "" }.trim()

/** A comma-separated query value as a list ("a,b" → [a, b]). */
internal fun Map<String, String>.list(k: String): List<String> =
    get(k).orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
