// Stand-in for the app's servers: the state side of the stand-in backend (StubServer.kt). Sessions
// (auth tokens, guest cards, logins), likes, carts, mail-magazine subscriptions and coupons, kept in
// memory for the run and seeded from stubs/server/data/api/members.json and coupons.json.
package server

import com.google.gson.JsonObject
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/** A card holder: a registered member (from members.json) or a guest card issued for a token. */
class Customer(
    val customerId: String, val cardId: String, val member: JsonObject?,
)

class Session(val token: String) {
    var customer: Customer? = null
    var ssi: String? = null
}

class Subscription(
    val mmId: String, val mmDiv: String, val mmNm: String, val exBrId: String, val exBrNm: String, val rsId: String, val rsNm: String,
) {
    fun json() = linkedMapOf("mmId" to mmId, "mmDiv" to mmDiv, "mmNm" to mmNm, "exBrId" to exBrId, "exBrNm" to exBrNm, "rsId" to rsId, "rsNm" to rsNm)
}

/** What one customer (or, without a card, one token) holds. */
class Owner {
    val likes = LinkedHashSet<String>()
    val cart = LinkedHashMap<String, Int>()
    val magazines = ArrayList<Subscription>()
}

class State(private val catalog: Catalog) {
    private val counter = AtomicLong(1)
    private val sessions = HashMap<String, Session>()
    private val bySsi = HashMap<String, Session>()
    private val customers = LinkedHashMap<String, Customer>()
    private val owners = HashMap<String, Owner>()
    private val members = catalog.json("api/members.json").asJsonArray.map { it.asJsonObject }
    private val coupons = catalog.json("api/coupons.json").asJsonArray.map { it.asJsonObject }

    init {
        members.forEach { m ->
            val c = Customer(m.str("customerId"), m.str("cardId"), m)
            customers[c.customerId] = c
            val owner = owner(c.customerId)
            owner.likes.addAll(m.strs("likes").filter { catalog.findSku(it) != null })
            m.strs("cart").forEach { sku -> catalog.findSku(sku)?.let { owner.cart.merge(it.saSkuCd, 1, Int::plus) } }
            m.strs("brands").forEach { subscribeBrand(owner, it, null) }
            m.strs("stores").forEach { subscribeStore(owner, it) }
        }
    }

    private fun newId(prefix: String) = prefix + UUID.randomUUID().toString().replace("-", "").uppercase()

    fun owner(key: String): Owner = owners.getOrPut(key) { Owner() }

    /** The session of a request: the authenticatedToken cookie, else the ssi cookie. */
    fun session(cookies: Map<String, String>): Session? =
        cookies["authenticatedToken"]?.let { sessions[it] } ?: cookies["ssi"]?.let { bySsi[it] }

    /** Whose likes and cart a request touches: the session's card holder, else the token, else one shared anonymous owner. */
    fun ownerKey(cookies: Map<String, String>): String =
        session(cookies)?.customer?.customerId ?: cookies["authenticatedToken"] ?: cookies["ssi"] ?: "anon"

    fun customerOf(token: String?): Customer? = token?.let { sessions[it]?.customer }

    // ---------------------------------------------------------------- XML session calls

    fun issueAuthToken(p: Map<String, String>): Pair<String, List<Pair<String, String>>> {
        if (p["storeId"].isNullOrEmpty()) return "" to error("400", "storeId がありません")
        val s = Session(newId("AT"))
        sessions[s.token] = s
        return s.token to listOf("statusCode" to "200", "authenticatedToken" to s.token)
    }

    fun issueDigitalCard(p: Map<String, String>): List<Pair<String, String>> {
        val s = sessions[p["authenticatedToken"].orEmpty()] ?: return error("401", "認証トークンが無効です")
        val c = s.customer ?: Customer(
            "9%011d".format(Locale.ROOT, counter.incrementAndGet()), "2910%08d".format(Locale.ROOT, counter.get()).let { it + ean13Check(it) }, null,
        ).also { customers[it.customerId] = it; s.customer = it; mergeOwner(s.token, it.customerId) }
        return listOf("statusCode" to "200", "customerId" to c.customerId, "cardId" to c.cardId, "cardStatus" to "01", "message" to "")
    }

    /** The EAN-13 check digit of 12 digits: the member card draws the card id as an EAN-13 barcode. */
    private fun ean13Check(d: String) = (10 - d.mapIndexed { i, c -> (c - '0') * if (i % 2 == 0) 1 else 3 }.sum() % 10) % 10

    fun customerInfo(p: Map<String, String>): List<Pair<String, String>> {
        val s = sessions[p["authenticatedToken"].orEmpty()] ?: return error("401", "認証トークンが無効です")
        val c = s.customer ?: return error("404", "デジタルカードが発行されていません")
        val m = c.member
        return listOf(
            "statusCode" to "200",
            "customerId" to c.customerId,
            "customerStatus" to if (m == null) "01" else "02",
            "nickname" to (m?.str("nickname") ?: ""),
            "balancePoint" to (m?.str("balancePoint") ?: "0"),
            "expirePoint" to (m?.str("expirePoint") ?: "0"),
            "cardId" to c.cardId,
            "cardStatus" to "01",
            "couponCount" to couponsFor(c.customerId).count { it.str("prmDiv") == "02" && it.str("usableFlg") == "1" }.toString(),
            "customerRankId" to (m?.str("customerRankId") ?: "0"),
            "customerRankName" to (m?.str("customerRankName") ?: "ゲスト"),
            "birthday" to (m?.str("birthday") ?: ""),
            "sexDiv" to (m?.str("sexDiv") ?: ""),
            "message" to "",
            "errorMessage" to "",
        )
    }

    /** activateByPassword (mailAddress, password) and activateByCardId (cardId, validationCode). */
    fun activate(p: Map<String, String>, byCard: Boolean): Pair<String?, List<Pair<String, String>>> {
        val token = p["authenticatedToken"].orEmpty()
        val old = sessions[token] ?: return null to error("401", "認証トークンが無効です") + ("isAuthenticated" to "00")
        val member = members.firstOrNull {
            if (byCard) it.str("cardId") == p["cardId"]?.trim() && it.str("validationCode") == p["validationCode"]?.trim()
            else it.str("mailAddress").equals(p["mailAddress"]?.trim(), ignoreCase = true) && it.str("password") == p["password"]
        } ?: return null to error("E401", if (byCard) "カード番号または認証コードが違います" else "メールアドレスまたはパスワードが違います") +
            ("isAuthenticated" to "00")
        val customer = customers.getValue(member.str("customerId"))
        // Whatever a guest gathered before logging in moves to the member.
        val guestKey = old.customer.let { if (it == null) token else if (it.member == null) it.customerId else null }
        if (guestKey != null) mergeOwner(guestKey, customer.customerId)
        val s = Session(newId("AT")).also { it.customer = customer }
        sessions[s.token] = s
        return s.token to listOf(
            "statusCode" to "200", "isAuthenticated" to "01", "newAuthenticatedToken" to s.token,
            "customerId" to customer.customerId, "errorMessage" to "",
        )
    }

    private fun mergeOwner(fromKey: String, toKey: String) {
        if (fromKey == toKey) return
        val from = owners.remove(fromKey) ?: return
        val to = owner(toKey)
        to.likes.addAll(from.likes)
        from.cart.forEach { (k, v) -> to.cart.merge(k, v, Int::plus) }
        from.magazines.filter { f -> to.magazines.none { it.mmId == f.mmId } }.forEach { to.magazines.add(it) }
    }

    /** PR/ws/getMerchantItemInfo/v0 and api/v1/item/merchant: a SKU looked up by its JAN or SKU code. */
    fun merchantItem(p: Map<String, String>): Pair<Boolean, List<Pair<String, String>>> {
        val keys = listOf("merchantItemId", "barcode2", "janCode", "barcode").mapNotNull { p[it]?.trim() }.filter { it.isNotEmpty() }
        val sku = keys.firstNotNullOfOrNull { k -> catalog.skus.values.firstOrNull { it.jan == k } ?: catalog.findSku(k) }
            ?: return false to error("404", "該当する商品がありません")
        return true to listOf("statusCode" to "200", "message" to "", "errorMessage" to "",
            "buyingMerchantId" to "WOS", "basicItemCode" to sku.code)
    }

    private fun error(code: String, message: String) =
        listOf("statusCode" to code, "message" to "", "errorMessage" to message)

    // ---------------------------------------------------------------- JSON state calls

    fun ssi(cookies: Map<String, String>): String {
        val token = cookies["authenticatedToken"]
        val s = token?.let { sessions.getOrPut(it) { Session(it) } }
            ?: cookies["ssi"]?.let { bySsi[it] }
            ?: Session(newId("AN"))
        val ssi = s.ssi ?: newId("SSI").also { s.ssi = it; bySsi[it] = s }
        return ssi
    }

    fun like(cookies: Map<String, String>, skuId: String?, add: Boolean): String {
        val sku = catalog.findSku(skuId) ?: return "404"
        val likes = owner(ownerKey(cookies)).likes
        if (add) likes.add(sku.saSkuCd) else likes.remove(sku.saSkuCd)
        return "200"
    }

    fun likes(cookies: Map<String, String>): List<String> = owner(ownerKey(cookies)).likes.toList().reversed()

    /** Current likes of an item over every owner. */
    fun likeCount(item: Item): Int = owners.values.sumOf { o -> o.likes.count { catalog.findSku(it)?.item === item } }

    fun cartAdd(cookies: Map<String, String>, skuId: String?): String {
        val sku = catalog.findSku(skuId) ?: return "404"
        val cart = owner(ownerKey(cookies)).cart
        val have = cart[sku.saSkuCd] ?: 0
        if (sku.item.comingSoon || (!sku.item.reserve && have + 1 > sku.stock)) return "409"
        cart[sku.saSkuCd] = have + 1
        return "200"
    }

    fun cartTotals(cookies: Map<String, String>): Map<String, Any> {
        val cart = owner(ownerKey(cookies)).cart
        val amount = cart.values.sum()
        val price = cart.entries.sumOf { (k, n) -> (catalog.findSku(k)?.item?.salePrice ?: 0) * n }
        return mapOf("totalAmount" to amount, "totalPrice" to price.toString())
    }

    /** The customer a mail-magazine call is about: the customerId given, else the session's card holder. */
    private fun magazineOwner(customerId: String?, cookies: Map<String, String>): Owner? {
        val id = customerId?.takeIf { it.isNotBlank() } ?: session(cookies)?.customer?.customerId ?: return null
        return if (id in customers) owner(id) else null
    }

    fun subscriptions(customerId: String?, cookies: Map<String, String>, divs: Collection<String>): List<Subscription>? =
        magazineOwner(customerId, cookies)?.magazines?.filter { divs.isEmpty() || it.mmDiv in divs }

    fun magazineAdd(p: Map<String, String>, cookies: Map<String, String>): String {
        val owner = magazineOwner(p["customerId"], cookies) ?: return "1"
        val shopId = (p["shopId"] ?: p["shopID"] ?: p["rsId"]).orEmpty()
        val brandId = (p["brandId"] ?: p["exBrId"]).orEmpty()
        return when {
            shopId.isNotEmpty() -> if (subscribeStore(owner, shopId)) "0" else "1"
            brandId.isNotEmpty() -> if (subscribeBrand(owner, brandId, p["mailMagazineId"] ?: p["mmId"])) "0" else "1"
            else -> "1"
        }
    }

    fun magazineRemove(p: Map<String, String>, cookies: Map<String, String>): String {
        val owner = magazineOwner(p["customerId"], cookies) ?: return "1"
        val mmId = (p["mailMagazineId"] ?: p["mmId"]).orEmpty()
        val id = (p["brandId"] ?: p["shopId"] ?: p["exBrId"]).orEmpty()
        val removed = owner.magazines.removeIf {
            if (mmId.isNotEmpty()) it.mmId == mmId else (it.mmDiv == "13" && it.exBrId == id) || (it.mmDiv == "14" && it.rsId == id)
        }
        return if (removed) "0" else "1"
    }

    private fun subscribeBrand(owner: Owner, brandId: String, mmId: String?): Boolean {
        val b = catalog.brands[brandId]?.takeIf { !it.deleted } ?: return false
        val id = mmId?.takeIf { it.isNotBlank() } ?: b.magazineId.ifEmpty { "MM" + b.id }
        if (owner.magazines.none { it.mmId == id })
            owner.magazines.add(Subscription(id, "13", "${b.name} メールマガジン", b.id, b.name, "", ""))
        return true
    }

    private fun subscribeStore(owner: Owner, shopId: String): Boolean {
        val s = catalog.stores[shopId] ?: return false
        val id = "MS$shopId"
        if (owner.magazines.none { it.mmId == id })
            owner.magazines.add(Subscription(id, "14", "${s.name} お知らせ", s.brandId, catalog.brandName(s.brandId), s.id, s.name))
        return true
    }

    fun isCustomer(customerId: String?) = !customerId.isNullOrBlank() && customerId in customers

    fun couponsFor(customerId: String?): List<JsonObject> =
        if (customerId.isNullOrBlank() || customerId !in customers) emptyList()
        else coupons.filter { c -> c.strs("customers").let { "*" in it || customerId in it } }

    // ---------------------------------------------------------------- favourites list and recommendations

    /** member/api/favorite-item?op=getItem: the liked SKUs, newest first, from [start] (1-based). */
    fun favoriteItems(cookies: Map<String, String>, start: Int, num: Int): Map<String, Any> {
        val all = likes(cookies).mapNotNull { catalog.findSku(it) }
        val from = (start - 1).coerceIn(0, all.size)
        val page = all.drop(from).take(num.coerceAtLeast(0))
        return mapOf(
            "data" to mapOf(
                "allNum" to all.size, "start" to from + 1, "end" to from + page.size,
                "list" to page.map { s ->
                    mapOf("imgUrl" to s.item.mainImage(s.color.id), "itemName" to s.item.name, "brandName" to catalog.brandName(s.item.brand),
                        "salesPrice" to s.item.salePrice.toString(), "soldOut" to (s.stock <= 0 && !s.item.reserve), "new" to s.item.isNew,
                        "skuCode" to s.saSkuCd)
                }),
            "error" to emptyList<String>(), "statusCode" to "200",
        )
    }

    /**
     * pycre5/json/recommend: item ids for the token in `cookie`. Items of the brands the holder liked or
     * carted come first (best sellers first), then the best sellers; what they hold already and what
     * can't be bought are left out. The second row says whether the list was personal.
     */
    fun recommend(token: String?, num: Int): Map<String, Any> {
        val key = customerOf(token)?.customerId ?: token ?: "anon"
        val owner = owners[key]
        val held = (owner?.likes.orEmpty() + owner?.cart?.keys.orEmpty()).mapNotNull { catalog.findSku(it)?.item }.toSet()
        val brands = held.map { it.brand }.toSet()
        val candidates = catalog.items.filter { it !in held && !it.comingSoon && !it.soldOut }
        val ordered = candidates.filter { it.brand in brands }.sortedByDescending { it.sales } +
            candidates.filter { it.brand !in brands }.sortedByDescending { it.sales }
        return mapOf("items" to listOf(ordered.take(num.coerceIn(0, 50)).map { mapOf("_id" to it.itCd) }, listOf(brands.isNotEmpty())))
    }
}
