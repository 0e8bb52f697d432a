/*
 * Converts query strings and store-site URLs into app data objects: snap search filters, product
 * search filters, and URLInfo records that classify a URL as a URLPage. Both query parsers follow
 * the same pattern. They copy the map from the common URLUtils.getQueriesFromURI and move each
 * recognized non-empty key into the result, removing it from the copy. Any keys left over are
 * rebuilt into myext. The two URL classifiers split the path the same way but map pages
 * differently. getURLInfoFromWebView marks search, item and brand paths INVALID, while getURLInfo
 * also accepts world-chat links and maps more pages.
 */
package jp.co.obmetra.service.utils

import android.text.TextUtils
import java.net.URI
import java.net.URISyntaxException
import jp.co.obmetra.domain.model.GenderCategory
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.CatBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.db.SnapSearchItemData
import jp.co.obmetra.service.db.URLInfo
import jp.co.obmetra.service.db.URLPage
import jp.co.obmetra.service.net.SizeItemBean

object URLUtils {

    private fun isStoreUri(uri: URI): Boolean =
        uri.scheme == "https" && "store.shop.example".equals(uri.host, ignoreCase = true)

    /**
     * Splits a comma list and drops at most one empty entry at each end. ",a,b," gives ["a","b"],
     * while "a,,b" keeps the inner "". ",," splits to three empties, loses the first and last, and
     * returns [""], which has size 1.
     */
    @JvmStatic
    fun getCommaValuesFromSearchQuery(valueStr: String?): List<String> {
        if (TextUtils.isEmpty(valueStr)) {
            return emptyList()
        }
        // TextUtils.isEmpty has no Kotlin contract, so this null check is what lets valueStr be
        // smart-cast to String below.
        if (valueStr == null) {
            return emptyList()
        }
        val list = valueStr.split(",").toMutableList()
        if (list.size > 0 && TextUtils.isEmpty(list[0])) {
            list.removeAt(0)
        }
        if (list.size > 0 && TextUtils.isEmpty(list[list.size - 1])) {
            list.removeAt(list.size - 1)
        }
        return list
    }

    /**
     * Fills SnapSearchItemData from a query string. A key is consumed only when its value is
     * non-empty, so "sort=" stays in the map and reappears in myext as "sort=".
     */
    @JvmStatic
    fun getSnapInfoFromURI(queryStr: String): SnapSearchItemData {
        // Copying into a mutable map lets recognized keys be removed without changing the map the
        // helper returned.
        val queries = jp.co.obmetra.common.utils.URLUtils.getQueriesFromURI(queryStr).toMutableMap()
        val data = SnapSearchItemData()
        val genderStr = queries.getOrDefault("gender", null)
        if (!TextUtils.isEmpty(genderStr)) {
            // Any gender other than "1", "2" or "3" leaves gender null. The key is still removed,
            // so gender=4 vanishes and does not reach myext.
            val category = when (genderStr) {
                "1" -> GenderCategory.LADIES
                "2" -> GenderCategory.MEN
                "3" -> GenderCategory.KIDS
                else -> null
            }
            data.gender = category
            queries.remove("gender")
        }
        val shop_code = queries.getOrDefault("shop_code", null)
        if (!TextUtils.isEmpty(shop_code)) {
            data.shop_code = shop_code
            queries.remove("shop_code")
        }
        val product_code = queries.getOrDefault("product_code", null)
        if (!TextUtils.isEmpty(product_code)) {
            data.product_code = product_code
            queries.remove("product_code")
        }
        val sort = queries.getOrDefault("sort", null)
        if (!TextUtils.isEmpty(sort)) {
            data.sort = sort
            queries.remove("sort")
        }
        val countStr = queries.getOrDefault("count", null)
        if (!TextUtils.isEmpty(countStr)) {
            // A non-numeric count such as "ten" makes toInt throw NumberFormatException, which
            // propagates to the caller.
            data.count = countStr?.toInt()!!
            queries.remove("count")
        }
        val labelId = queries.getOrDefault("coordinate_label_id", null)
        if (!TextUtils.isEmpty(labelId)) {
            data.labelId = labelId
            queries.remove("coordinate_label_id")
        }
        val user_id = queries.getOrDefault("user_id", null)
        if (!TextUtils.isEmpty(user_id)) {
            data.user_id = user_id
            queries.remove("user_id")
        }
        val cid = queries.getOrDefault("cid", null)
        if (!TextUtils.isEmpty(cid)) {
            data.cid = cid
            queries.remove("cid")
        }
        val from_height = queries.getOrDefault("from_height", null)
        if (!TextUtils.isEmpty(from_height)) {
            data.from_height = from_height
            queries.remove("from_height")
        }
        val to_height = queries.getOrDefault("to_height", null)
        if (!TextUtils.isEmpty(to_height)) {
            data.to_height = to_height
            queries.remove("to_height")
        }
        val from_age = queries.getOrDefault("from_age", null)
        if (!TextUtils.isEmpty(from_age)) {
            data.from_age = from_age
            queries.remove("from_age")
        }
        val to_age = queries.getOrDefault("to_age", null)
        if (!TextUtils.isEmpty(to_age)) {
            data.to_age = to_age
            queries.remove("to_age")
        }
        val label = queries.getOrDefault("label", null)
        if (!TextUtils.isEmpty(label)) {
            data.label = label
            queries.remove("label")
        }
        val parentCategory = queries.getOrDefault("parent_category", null)
        if (!TextUtils.isEmpty(parentCategory)) {
            data.parentCategory = parentCategory
            queries.remove("parent_category")
        }
        // Leftover entries are written as key=value joined by "&", with a null value written as
        // empty. For example, {foo=1, bar=null} becomes "foo=1&bar=". myext stays unset when every
        // key was consumed.
        if (queries.size > 0) {
            val list = mutableListOf<String>()
            for (entry in queries.entries) {
                list.add("${entry.key}=${entry.value ?: ""}")
            }
            data.myext = list.joinToString("&")
        }
        return data
    }

    /**
     * Fills SearchHistoryItemData. The keys it, br, ta, si and co are comma lists added to
     * collections, and the other keys map to scalar fields. Consumed keys are removed and the rest
     * go to myext.
     */
    @JvmStatic
    fun getSearchInfoFromURI(queryStr: String): SearchHistoryItemData {
        val queries = jp.co.obmetra.common.utils.URLUtils.getQueriesFromURI(queryStr).toMutableMap()
        val data = SearchHistoryItemData()

        // Because the comma helper keeps one empty entry for "it=,,", this adds a single
        // CatBean("").
        val it_list = getCommaValuesFromSearchQuery(queries.getOrDefault("it", null))
        if (it_list.size > 0) {
            data.cat.addAll(it_list.map { CatBean(it) })
            queries.remove("it")
        }

        val br_list = getCommaValuesFromSearchQuery(queries.getOrDefault("br", null))
        if (br_list.size > 0) {
            data.brands.addAll(br_list.map { BrandBean(it) })
            queries.remove("br")
        }

        val lm = queries.getOrDefault("lm", null)
        if (!TextUtils.isEmpty(lm)) {
            data.lm = lm
            queries.remove("lm")
        }

        val ta_list = getCommaValuesFromSearchQuery(queries.getOrDefault("ta", null))
        if (ta_list.size > 0) {
            data.ta.addAll(ta_list)
            queries.remove("ta")
        }

        val so = queries.getOrDefault("so", null)
        if (!TextUtils.isEmpty(so)) {
            data.so = so
            queries.remove("so")
        }

        val si_list = getCommaValuesFromSearchQuery(queries.getOrDefault("si", null))
        if (si_list.size > 0) {
            // Each size string is wrapped with 0 as the first SizeItemBean argument. Only the
            // string comes from the query.
            data.si.addAll(si_list.map { SizeItemBean(0, it) })
            queries.remove("si")
        }

        val fr = queries.getOrDefault("fr", null)
        if (!TextUtils.isEmpty(fr)) {
            data.fr = fr
            queries.remove("fr")
        }

        val co_list = getCommaValuesFromSearchQuery(queries.getOrDefault("co", null))
        if (co_list.size > 0) {
            data.co.addAll(co_list)
            queries.remove("co")
        }

        val pl = queries.getOrDefault("pl", null)
        if (!TextUtils.isEmpty(pl)) {
            // pl, pu, dl and du are parsed with toInt. Any non-numeric or out-of-Int-range value
            // throws NumberFormatException out of this method.
            data.pl = pl?.toInt()!!
            queries.remove("pl")
        }

        val pu = queries.getOrDefault("pu", null)
        if (!TextUtils.isEmpty(pu)) {
            data.pu = pu?.toInt()!!
            queries.remove("pu")
        }

        val dl = queries.getOrDefault("dl", null)
        if (!TextUtils.isEmpty(dl)) {
            data.dl = dl?.toInt()!!
            queries.remove("dl")
        }

        val du = queries.getOrDefault("du", null)
        if (!TextUtils.isEmpty(du)) {
            data.du = du?.toInt()!!
            queries.remove("du")
        }

        val sst1 = queries.getOrDefault("sst1", null)
        if (!TextUtils.isEmpty(sst1)) {
            data.sst1 = sst1
            queries.remove("sst1")
        }

        val st = queries.getOrDefault("st", null)
        if (!TextUtils.isEmpty(st)) {
            data.st = st
            queries.remove("st")
        }

        val ar = queries.getOrDefault("ar", null)
        if (!TextUtils.isEmpty(ar)) {
            data.ar = ar
            queries.remove("ar")
        }

        val un = queries.getOrDefault("un", null)
        if (!TextUtils.isEmpty(un)) {
            data.un = un
            queries.remove("un")
        }

        // Same leftover rebuilding as the snap parser, for keys none of the branches above
        // consumed.
        if (queries.size > 0) {
            val list = mutableListOf<String>()
            for (entry in queries.entries) {
                list.add("${entry.key}=${entry.value ?: ""}")
            }
            data.myext = list.joinToString("&")
        }

        return data
    }

    /**
     * Classifies a URL loaded in a WebView. Search, item, "s" and brand paths, and logins whose
     * query mentions the campaign2 path, are marked INVALID. Every INVALID case returns early, so
     * paths, host and queries stay unset for it.
     */
    @JvmStatic
    @Throws(URISyntaxException::class)
    fun getURLInfoFromWebView(urlRaw: String): URLInfo {
        val url = URLInfo()
        url.raw = urlRaw
        // This cheap prefix test runs before the URI is built, so non-store strings never reach
        // the URI constructor. A malformed store URL still throws URISyntaxException, as declared.
        if (!urlRaw.startsWith("https://store.shop.example")) {
            url.page = URLPage.INVALID
            return url
        }
        val uri = URI(urlRaw)
        if (!isStoreUri(uri)) {
            url.page = URLPage.INVALID
            return url
        }
        // Splitting "/real-store/123/" gives ["", "real-store", "123", ""], and trimming gives
        // ["real-store", "123"]. Both "/" and an empty path trim down to [], which is HOME.
        var paths = uri.path.split("/").toMutableList()
        if (paths.isNotEmpty() && paths[0].isEmpty()) {
            paths.removeAt(0)
        }
        if (paths.isNotEmpty() && paths[paths.size - 1].isEmpty()) {
            paths.removeAt(paths.size - 1)
        }
        if (paths.size <= 0) {
            url.page = URLPage.HOME
        } else {
            // This check runs before the suffix checks, so "/s/x/snap-search.html" is INVALID
            // rather than SNAP.
            if (paths.first() == "s") {
                url.page = URLPage.INVALID
                return url
            }
            if (paths.last() == "snap-search.html") {
                url.page = URLPage.SNAP
            } else if (paths.size == 1 && paths.last() == "search") {
                url.page = URLPage.INVALID
                return url
            } else if (paths.size >= 2 && paths[paths.size - 2] == "item") {
                url.page = URLPage.INVALID
                return url
            } else if (paths.last() == "favorite-item") {
                // 好き
                url.page = URLPage.LIKE
            } else if (paths.last() == "member") {
                // マイページ
                url.page = URLPage.MEMBER
            } else if (paths.size == 1 && paths[0] == "real-store") {
                // 実店舗検索メイン
                url.page = URLPage.MEMBER_SHOP_SEARCH
            } else if (paths.size == 1 && paths[0] == "real-store-search") {
                // 実店舗検索一覧
                url.page = URLPage.MEMBER_SHOP_SEARCH_LIST
            } else if (paths.size == 2 && paths[0] == "real-store") {
                // 実店舗検索詳細
                url.page = URLPage.MEMBER_SHOP_DETAIL
                // The last segment, "123" in "/real-store/123", becomes the id.
                url.id = paths.last()
            } else if (paths.last() == "brand") {
                // 好きなブランド一覧
                url.page = URLPage.INVALID
                return url
            } else if (paths.last() == "auth") {
                // ログイン画面
                val query = uri.query
                // URI.getQuery returns the decoded query. A percent-encoded
                // "%2Fs%2Fapp%2Fcampaign2%2F" therefore also matches, and the auth page is treated
                // as INVALID.
                val regex = Regex("/s/app/campaign2/")
                val result = query != null && regex.containsMatchIn(query)
                if (result) {
                    url.page = URLPage.INVALID
                    return url
                }
                url.page = URLPage.LOGIN
            } else if (paths.last() == "register-customer") {
                // ログイン完了
                url.page = URLPage.LOGIN_REGISTER_RESULT
            } else {
                url.page = URLPage.INVALID
                return url
            }
        }
        // Only accepted pages reach this point, so they are the only ones that get paths, host and
        // query data.
        url.paths = paths
        url.host = uri.host
        val query = uri.query
        if (query != null) {
            val queries = jp.co.obmetra.common.utils.URLUtils.getQueriesFromURI(query)
            url.queryString = query
            url.queries = queries
            if (queries.containsKey("clr_id")) {
                // clr_id is read only when the key exists. If the map holds null for that key,
                // clr_id is set to null.
                url.clr_id = queries.getOrDefault("clr_id", null)
            }
        }
        return url
    }

    /**
     * Classifies a link for in-app navigation. It accepts store https URLs and world-chat links,
     * and maps more pages than the WebView variant, including search, item, stock, campaign and
     * coupon pages.
     */
    @JvmStatic
    fun getURLInfo(urlRaw: String): URLInfo {
        val url = URLInfo()
        url.raw = urlRaw
        if (!urlRaw.startsWith("https://store.shop.example") && !urlRaw.startsWith("world-chat")) {
            url.page = URLPage.INVALID
            return url
        }
        // links with the custom scheme are parsed as https
        if (urlRaw.startsWith("world-chat")) {
            url.raw = urlRaw.replaceFirst("world-chat", "https")
        }
        val uri = URI(url.raw)
        if (!urlRaw.startsWith("world-chat") && !isStoreUri(uri)) {
            url.page = URLPage.INVALID
            return url
        }
        var paths = uri.path.split("/").toMutableList()
        if (paths.isNotEmpty() && paths[0].isEmpty()) {
            paths.removeAt(0)
        }
        if (paths.isNotEmpty() && paths[paths.size - 1].isEmpty()) {
            paths.removeAt(paths.size - 1)
        }
        // Only the exact path "/home" matches here. "/home/" trims to ["home"], matches nothing
        // below, and ends INVALID.
        if (uri.path == "/home") {
            url.page = URLPage.HOME
        } else if (paths.size <= 0) {
            url.page = URLPage.HOME
        } else {
            if (paths.first() == "s") {
                url.page = URLPage.INVALID
                return url
            }
            if (paths.last() == "snap-search.html") {
                url.page = URLPage.SNAP
            } else if ((paths[0] == "snap" || paths[0] == "item-review") && paths.last() == "index.html") {
                // An example is "/snap/123/index.html". Neither this branch nor STAFF_DETAIL sets
                // an id.
                url.page = URLPage.SNAP_DETAIL
            } else if (paths[0] == "staff_detail" && paths.last() == "index.html") {
                url.page = URLPage.STAFF_DETAIL
            } else if (paths.size == 1 && paths.last() == "search") {
                url.page = URLPage.SEARCH
            } else if (paths.size >= 2 && paths[paths.size - 2] == "item") {
                val query = uri.query
                // This is a plain substring test on the decoded query, so the parameter order
                // matters. "temp=store&qDisp=custom" does not match and yields GOODS_DETAIL.
                // FITTING_STORE sets no id.
                if (query != null && query.contains("qDisp=custom&temp=store")) {
                    url.page = URLPage.FITTING_STORE
                } else {
                    url.page = URLPage.GOODS_DETAIL
                    url.id = paths.last()
                }
            } else if (paths.size >= 2 && paths[paths.size - 2] == "rs-stock") {
                url.page = URLPage.ITEM_STOCK
                // In "/rs-stock/ABC" the id is "ABC", regardless of how many segments come before
                // "rs-stock".
                url.id = paths.last()
            } else if (paths.last() == "favorite-item") {
                // 好き
                url.page = URLPage.LIKE
            } else if (paths.last() == "member") {
                // マイページ
                url.page = URLPage.MEMBER
            } else if (paths.last() == "push-setting") {
                // プッシュ設定
                url.page = URLPage.MEMBER_PUSH
            } else if (paths.size == 1 && paths[0] == "real-store") {
                // 実店舗検索メイン
                url.page = URLPage.MEMBER_SHOP_SEARCH
            } else if (paths.size == 1 && paths[0] == "real-store-search") {
                // 実店舗検索一覧
                url.page = URLPage.MEMBER_SHOP_SEARCH_LIST
            } else if (paths.size == 2 && paths[0] == "real-store") {
                // 実店舗検索詳細
                url.page = URLPage.MEMBER_SHOP_DETAIL
                url.id = paths.last()
            } else if (paths.last() == "brand") {
                // 好きなブランド一覧
                url.page = URLPage.MEMBER_BRAND
                // This returns before paths, host and query fields are filled, so a MEMBER_BRAND
                // result carries only raw and page.
                return url
            } else if (paths.last() == "auth") {
                // ログイン画面
                url.page = URLPage.LOGIN
            } else if (paths.last() == "register-customer") {
                // ログイン完了
                url.page = URLPage.LOGIN_REGISTER_RESULT
            } else if (paths.last() == "campaign") {
                // キャンペーン一覧
                url.page = URLPage.CAMPAIGN
            } else if (paths.last() == "coupon") {
                // クーポン一覧
                url.page = URLPage.COUPON
            } else if (paths.size == 2 && paths[0] == "campaign") {
                // キャンペーン詳細
                url.page = URLPage.CAMPAIGN_DETAIL
                // The "campaign" last-segment check runs first. "/campaign/" trims to ["campaign"]
                // and is CAMPAIGN, while "/campaign/77" reaches this branch with prmId "77".
                url.prmId = paths.last()
            } else if (paths.size == 2 && paths[0] == "coupon") {
                // クーポン詳細
                url.page = URLPage.COUPON_DETAIL
                // For example, "/coupon/ABC" sets prmCd to "ABC". A single "coupon" segment was
                // already taken by the COUPON branch.
                url.prmCd = paths.last()
            } else {
                // 他
                url.page = URLPage.INVALID
                return url
            }
        }
        url.paths = paths
        url.host = uri.host
        val query = uri.query
        if (query != null) {
            val queries = jp.co.obmetra.common.utils.URLUtils.getQueriesFromURI(query)
            url.queryString = query
            url.queries = queries
            if (queries.containsKey("clr_id")) {
                url.clr_id = queries.getOrDefault("clr_id", null)
            }
            // cid and user_id are extracted only here, not in the WebView variant. As with clr_id,
            // each is set only when its key is present.
            if (queries.containsKey("cid")) {
                url.cid = queries.getOrDefault("cid", null)
            }
            if (queries.containsKey("user_id")) {
                url.user_id = queries.getOrDefault("user_id", null)
            }
        }
        return url
    }
}
