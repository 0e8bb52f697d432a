// Stand-in for the app's servers: they can't be had, so this small HTTP server (JDK
// com.sun.net.httpserver, loopback only) answers every endpoint the app calls on its one host: the
// TSV master files, the XML session calls and the JSON APIs. Answers are computed from the data
// files under stubs/server/data (Catalog.kt) and the state kept for the run (State.kt).
//
//   server.StubServer(port = 0).start()   // tests: a free port; see baseUrl
//   java ... server.StubServer [port]     // the app's default host, http://127.0.0.1:18080/
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class StubServer(private val requestedPort: Int = 0) {

    /** stubs/server/data: the system property "obmetra.stub.data", else found by walking up from the working directory. */
    val dataDir: File = findDataDir()
    private val catalog = Catalog(dataDir)
    private val state = State(catalog)
    private val similar = Similar(catalog)
    private val reviews = Reviews(dataDir, catalog)
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private val lock = Any()
    private var server: HttpServer? = null
    private var pool: ExecutorService? = null
    private var boundPort = requestedPort

    val port: Int get() = boundPort
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    fun start(): StubServer = apply {
        check(server == null) { "StubServer already started" }
        val http = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), requestedPort), 50)
        val threads = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        http.executor = threads
        http.createContext("/") { serve(it) }
        http.start()
        server = http
        pool = threads
        boundPort = http.address.port
    }

    fun stop() {
        server?.stop(0)
        pool?.shutdownNow()
        server = null
        pool = null
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private class Request(
        val method: String, val path: String, val rawQuery: String, val query: Map<String, String>,
        val params: Map<String, String>, val body: String, val cookies: Map<String, String>,
    )

    private class Response(val status: Int, val type: String, val body: ByteArray, val cookies: List<String> = emptyList())

    private fun serve(ex: HttpExchange) {
        try {
            val res = try {
                val rawQuery = ex.requestURI.rawQuery.orEmpty()
                val query = parseForm(rawQuery)
                val body = ex.requestBody.readBytes().toString(Charsets.UTF_8)
                val isForm = ex.requestHeaders.getFirst("Content-Type").orEmpty().contains("x-www-form-urlencoded")
                val cookies = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(';') }.mapNotNull {
                    val i = it.indexOf('=')
                    if (i > 0) it.substring(0, i).trim() to it.substring(i + 1).trim() else null
                }.toMap()
                // From the raw request line: a path starting "//" must not be taken for a host name.
                val rawUri = ex.requestURI.toString().substringBefore('?').substringBefore('#')
                val rawPath = if (rawUri.startsWith("http://") || rawUri.startsWith("https://")) URI(rawUri).rawPath.orEmpty() else rawUri
                val path = URLDecoder.decode(rawPath.replace("+", "%2B"), Charsets.UTF_8).replace(Regex("/+"), "/").trimStart('/')
                val req = Request(ex.requestMethod.uppercase(), path, rawQuery, query,
                    query + (if (isForm) parseForm(body) else emptyMap()), body, cookies)
                synchronized(lock) { route(req) }
            } catch (e: Exception) {
                json(mapOf("statusCode" to "500", "error" to listOf(e.toString())), 500)
            }
            res.cookies.forEach { ex.responseHeaders.add("Set-Cookie", "$it; Path=/") }
            ex.responseHeaders.set("Content-Type", res.type)
            ex.sendResponseHeaders(res.status, if (res.body.isEmpty()) -1 else res.body.size.toLong())
            if (res.body.isNotEmpty()) ex.responseBody.use { it.write(res.body) }
        } finally {
            ex.close()
        }
    }

    private fun parseForm(s: String): Map<String, String> =
        s.split('&').filter { it.isNotEmpty() }.associate {
            val i = it.indexOf('=')
            val k = if (i < 0) it else it.substring(0, i)
            val v = if (i < 0) "" else it.substring(i + 1)
            URLDecoder.decode(k, Charsets.UTF_8) to URLDecoder.decode(v, Charsets.UTF_8)
        }

    private fun json(payload: Any?, status: Int = 200, cookies: List<String> = emptyList()) =
        Response(status, "application/json; charset=UTF-8", gson.toJson(payload).toByteArray(Charsets.UTF_8), cookies)

    private fun text(s: String, status: Int = 200) = Response(status, "text/plain; charset=UTF-8", s.toByteArray(Charsets.UTF_8))

    /** XML read by the app's StringUtils.parseXMLValue: one `<tag>value</tag>` a line. */
    private fun xml(fields: List<Pair<String, String>>, extraLines: List<String> = emptyList(), cookies: List<String> = emptyList()): Response {
        val lines = listOf("<?xml version=\"1.0\" encoding=\"UTF-8\"?>", "<result>") +
            fields.map { (k, v) -> "<$k>${esc(v)}</$k>" } + extraLines + "</result>"
        return Response(200, "application/xml; charset=UTF-8", lines.joinToString("\n").toByteArray(Charsets.UTF_8), cookies)
    }

    private fun esc(v: String) = v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

    private fun notFound(path: String) = json(mapOf("statusCode" to "404", "error" to listOf("no such endpoint: $path")), 404)

    // ---------------------------------------------------------------- routes

    private fun route(r: Request): Response {
        val p = r.path
        val q = r.params
        return when {
            p.startsWith("_DATA/") || p.startsWith("_ROOT/") -> staticFile(p)
            p.startsWith("img/") -> Response(200, "image/png", PNG)
            p.startsWith("s/journal/brand/bnr_archive/") && p.endsWith("/bnr_archive.json") ->
                brandBanners(p.removePrefix("s/journal/brand/bnr_archive/").removeSuffix("/bnr_archive.json"))

            // XML session calls
            p == "AP/ws/issueAuthToken/v1" -> state.issueAuthToken(q).let { (token, fields) ->
                xml(fields, cookies = if (token.isEmpty()) emptyList() else listOf("authenticatedToken=$token"))
            }
            p == "AP/ws/issueDigitalCard/v1" -> xml(state.issueDigitalCard(q))
            p == "AP/ws/getCustomerInfo/v1" -> xml(state.customerInfo(q))
            p == "AP/ws/activateByPassword/v1" || p == "AP/ws/activateByCardId/v1" ->
                state.activate(q, byCard = p.contains("CardId")).let { (token, fields) ->
                    xml(fields, cookies = token?.let { listOf("authenticatedToken=$it") } ?: emptyList())
                }
            p == "PR/ws/getMerchantItemInfo/v0" -> state.merchantItem(q).let { (found, fields) ->
                val item = fields.filter { it.first == "buyingMerchantId" || it.first == "basicItemCode" }
                // The whole list on one line: the app reads merchantItemList first, then the tags inside it.
                val list = if (found) "<merchantItemList><merchantItem>" +
                    item.joinToString("") { (k, v) -> "<$k>${esc(v)}</$k>" } + "</merchantItem></merchantItemList>"
                else "<merchantItemList></merchantItemList>"
                xml(fields - item.toSet(), listOf(list))
            }
            p == "AP/ws/getACTK/v1" -> text("ACTK" + java.util.UUID.randomUUID().toString().replace("-", "").take(24).uppercase())

            // JSON: session, cart, likes
            p == "api/v1/session/ssi" -> state.ssi(r.cookies).let { json(mapOf("data" to mapOf("ssi" to it)), cookies = listOf("ssi=$it")) }
            p == "api/v1/cart/info" -> json(mapOf("data" to state.cartTotals(r.cookies), "statusCode" to "200"))
            p == "api/v1/cart/add" -> {
                val code = state.cartAdd(r.cookies, q["skuId"])
                json(mapOf("data" to state.cartTotals(r.cookies), "statusCode" to code))
            }
            p == "api/v1/like/goods/ids" -> json(mapOf("data" to state.likes(r.cookies), "error" to emptyList<Any>(), "statusCode" to "200"))
            p == "api/v1/like/goods/add" -> json(mapOf("statusCode" to state.like(r.cookies, q["skuId"], add = true)))
            p == "api/v1/like/goods/remove" -> json(mapOf("statusCode" to state.like(r.cookies, q["skuId"], add = false)))
            p == "member/api/favorite-item" ->
                json(state.favoriteItems(r.cookies, q["start"]?.toIntOrNull() ?: 1, q["num"]?.toIntOrNull() ?: 10))

            // JSON: mail magazines (13 = brands, 14 = stores), coupons
            p == "api/v1/mail-magazine/like/list" -> {
                val subs = state.subscriptions(q["customerId"], r.cookies, q.list("mmDiv"))
                if (subs == null) json(mapOf("data" to emptyList<Any>(), "statusCode" to "405"))
                else json(mapOf("data" to subs.map { it.json() }, "statusCode" to "200"))
            }
            p == "api/v1/mail-magazine/search/json" -> {
                val subs = state.subscriptions(q["customerId"], r.cookies, q.list("divs"))
                if (subs == null) json(mapOf("statusCode" to "405", "error" to listOf(mapOf("errorId" to "E405", "errorMessage" to "会員が見つかりません")), "data" to null))
                else json(mapOf("statusCode" to "200", "error" to null, "data" to subs.map { it.json() }))
            }
            p == "api/v1/mail-magazine/add" -> json(mapOf("rcd" to state.magazineAdd(q, r.cookies)))
            p == "api/v1/mail-magazine/remove" -> json(mapOf("rcd" to state.magazineRemove(q, r.cookies)))
            p == "api/v1/campaign-coupon/list" -> {
                val fromBody = runCatching { JsonParser.parseString(r.body).asJsonObject.str("customerId") }.getOrNull()
                val customerId = fromBody?.takeIf { it.isNotEmpty() } ?: q["customerId"]
                val list = state.couponsFor(customerId)
                json(mapOf("data" to list.map { c -> c.deepCopy().apply { remove("customers") } },
                    "error" to emptyList<String>(), "statusCode" to if (state.isCustomer(customerId)) "200" else "405"))
            }

            // JSON: goods
            p == "api/v1/item/app/search/json" -> json(catalog.search(r.query, r.rawQuery, state.likes(r.cookies).toSet(), state::likeCount))
            p == "api/v1/item/detail/json" -> json(catalog.detail(q["itCd"] ?: q["goodsId"] ?: q["itemId"], ::favoriteCount))
            p.startsWith("api/v1/item/app/detail/") && p.endsWith("/json") ->
                json(catalog.detail(p.removePrefix("api/v1/item/app/detail/").removeSuffix("/json"), ::favoriteCount))
            p == "api/v1/suggest" -> json(catalog.suggest(q["kw"] ?: q["keyword"]))
            p == "api/v1/item/merchant" -> state.merchantItem(q).let { (found, fields) ->
                val m = fields.toMap()
                json(mapOf("statusCode" to m["statusCode"], "message" to m["message"], "errorMessage" to m["errorMessage"],
                    "merchantItemList" to if (found) listOf(mapOf("buyingMerchantId" to m["buyingMerchantId"], "basicItemCode" to m["basicItemCode"])) else emptyList()))
            }
            p == "api/v1/item/store-stock" ->
                json(mapOf("data" to mapOf("list" to catalog.storeStock(q["biCd"], q["latitude"]?.toDoubleOrNull(), q["longitude"]?.toDoubleOrNull()))))

            // Visual search (the stand-in Syte SDK): 404 when nothing similar is found
            p == "syte/bounds" -> similar.boundsJson(q["sku"])?.let { json(it) } ?: notFound("similar items for ${q["sku"]}")
            p == "syte/items" -> similar.itemsJson(q["sku"], q["label"], baseUrl)?.let { json(it) } ?: notFound("similar items for ${q["sku"]} ${q["label"]}")

            // Staff coordinates, staff list, recommendations
            p == "v1/coordinate" || p == "v1/coordinate/" -> json(catalog.coordinateList(r.query, baseUrl))
            p == "v1/staff/list" || p == "v1/staff/list/" -> json(catalog.staffList(r.query, baseUrl))
            p == "pycre5/json/recommend" -> json(state.recommend(q["cookie"], q["num"]?.toIntOrNull() ?: 10))

            // Reviews of the goods detail (Reviews.kt)
            p == "api/listReviewByItem" -> json(reviews.listByItem(q["item_group_id"]))
            p == "api/isYes" -> json(reviews.helpfulCounts(q.list("entries_id")))
            p == "api/feedback" -> json(reviews.feedback(q["review_id"], q["yes_or_no"], q["reviewer_fk"]))
            p == "api/reportAbuse" -> json(reviews.report(q["review_id"]))

            else -> notFound(p)
        }
    }

    private fun favoriteCount(item: Item) = item.favorites + state.likeCount(item)

    private fun staticFile(path: String): Response {
        // Only the master files under _DATA/ and _ROOT/ are served, never the server's own data in api/.
        val root = dataDir.canonicalFile
        val f = File(root, path).canonicalFile
        val allowed = listOf("_DATA", "_ROOT").any { f.path.startsWith(File(root, it).path + File.separator) }
        if (!allowed || !f.isFile) return notFound(path)
        val type = if (f.name.endsWith(".json")) "application/json; charset=UTF-8" else "text/tab-separated-values; charset=UTF-8"
        // "{host}" in a master file (the banners' image paths) is this server's own address.
        return Response(200, type, f.readText().replace("{host}", baseUrl).toByteArray())
    }

    /** s/journal/brand/bnr_archive/{brand}/bnr_archive.json: the brand's banners from data/api/brand_banners.tsv. */
    private fun brandBanners(brandId: String): Response {
        val brand = catalog.brands[brandId]?.takeIf { !it.deleted } ?: return notFound("brand $brandId")
        val rows = catalog.tsv("api/brand_banners.tsv").filter { it.col(0) == brand.id }
        return json(mapOf("Bnr" to rows.mapIndexed { i, row ->
            mapOf("name" to row.col(1), "BRAND_ID" to brand.id, "bnr_750" to "${baseUrl}img/banner/brand/${brand.id}_${i + 1}.png", "URL" to row.col(2))
        }))
    }

    companion object {
        /** A 4×4 solid light-grey PNG for every image path under img/: a placeholder that shows on white. */
        private val PNG: ByteArray = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAQAAAAECAIAAAAmkwkpAAAAD0lEQVR42mO4hgQYiOMAABOwKCHlWGFSAAAAAElFTkSuQmCC")

        private fun findDataDir(): File {
            System.getProperty("obmetra.stub.data")?.let { return File(it).absoluteFile }
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                val candidate = File(dir, "stubs/server/data")
                if (candidate.isDirectory) return candidate
                dir = dir.parentFile
            }
            error("stubs/server/data not found above ${System.getProperty("user.dir")}")
        }

        /** Starts the server on the app's default port 18080 (or the port given) and waits. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = StubServer(args.firstOrNull()?.toIntOrNull() ?: 18080).start()
            println("StubServer listening on ${server.baseUrl} (data: ${server.dataDir})")
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            Thread.currentThread().join()
        }
    }
}
