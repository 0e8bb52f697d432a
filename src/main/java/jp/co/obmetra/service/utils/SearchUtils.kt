/*
 * Builds the readable text for a saved search from the conditions in a SearchHistoryItemData, for
 * history display and for analytics. getCatsNoRoot reduces the selected categories first, and both
 * text builders rely on it. Both builders then check keyword, brand, category, size, colour,
 * price, discount, tags, season, flags and sort in the same fixed order. getSearchHisTitle splits
 * the result into a title part and a conditions part, each joined by "/".
 * getSearchFirebaseAnalytics puts everything into one list joined by ",". Colour ids are resolved
 * against the shared colorsAll list.
 */
package jp.co.obmetra.service.utils

import jp.co.obmetra.service.adapter.colorsAll
import jp.co.obmetra.service.db.CatBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import kotlin.jvm.JvmStatic

object SearchUtils {
    /**
     * 获取cats：保留顶级分类，并去除已被顶级分类包含的子分类
     */
    @JvmStatic
    fun getCatsNoRoot(cats: List<CatBean>): List<CatBean> {
        // Root categories are collected first, so the result always lists every root before any
        // kept sub-category, each group in input order.
        val resultList: MutableList<CatBean> = ArrayList()
        var rootCatIds: MutableSet<String> = mutableSetOf()
        var catList: MutableList<CatBean> = ArrayList()
        cats.forEach {
            // A root is any id exactly two characters long. Ids shorter than two characters match
            // neither loop and are dropped, so every returned id has at least two characters.
            if (it.catId.length == 2) {
                resultList.add(it)
                rootCatIds.add(it.catId)
            }
        }
        // Example: with roots "AB" and "CD", the child "AB01" is dropped and "EF02" is kept. The
        // test is a substring search, so a root id appearing anywhere in the child id also drops
        // it, not only as a prefix.
        cats.forEach {
            if (it.catId.length > 2) {
                val filterList = arrayListOf<String>()
                rootCatIds.forEach { rootCatId ->
                    if (it.catId.indexOf(rootCatId) >= 0) {
                        filterList.add(rootCatId)
                    }
                }
                // A child is kept only when no root id occurs in it. Duplicate children or roots
                // in the input are not merged.
                if (filterList.size <= 0) {
                    catList.add(it)
                }
            }
        }
        val sumList: MutableList<CatBean> = ArrayList()
        sumList.addAll(resultList)
        sumList.addAll(catList)
        return sumList
    }

    /**
     * 获取检索历史Text信息
     */
    @JvmStatic
    fun getSearchHisTitle(info: SearchHistoryItemData): Pair<String, String> {
        // The title collects the keyword, brand names and category names. varList collects every
        // other condition, including the section label taken from the category.
        var title: MutableList<String> = ArrayList() //关键字、品牌、品类
        var varList: MutableList<String> = ArrayList()  //其他筛选条件

        //关键字
        if (null != info.trendWord) {
            // trendWord takes precedence over fr. Only a non-null trendWord skips the brand and
            // category block below; a search from fr still gets its brands and categories added.
            title.add(info.trendWord!!)
        } else if (null != info.fr) {
            title.add(info.fr!!)
        }

        //非关键字检索条件时
        if (null == info.trendWord) {
            //品牌
            if (info.brands.size > 0) {
                title.add(info.brands.map { it.brandName }.joinToString(","))
            }
            //品类
            val catsNoRoot = getCatsNoRoot(info.cat)
            // An empty category list adds neither a section label nor category names.
            if (catsNoRoot.size > 0) {
                // The first letter of the first surviving category picks the section label; any
                // other letter adds no label. Indexing [0] is safe here because getCatsNoRoot
                // never returns an id shorter than two characters.
                when (catsNoRoot[0].catId[0]) {
                    'W' -> varList.add("LADIES")
                    'X' -> varList.add("MEN")
                    'Q' -> varList.add("KIDS")
                    'A' -> varList.add("GOODS")
                }
                title.add(catsNoRoot.map { it.catName }.joinToString(","))
            }
        }
        //尺码
        if (info.si.size > 0) {
            varList.add(info.si.map { it.nm }.joinToString(","))
        }
        //颜色
        if (info.co.size > 0) {
            var colorsNames = arrayListOf<String>()
            info.co.forEach {
                // colorsAll is searched once per selected color; ids with no match are
                // skipped and only the first match's name is used.
                val item = colorsAll.filter { c -> c.id.equals(it) }
                if (item.size > 0) {
                    colorsNames.add(item[0].nm)
                }
            }
            varList.add(colorsNames.joinToString(","))
        }
        //价格
        val pl = info.pl
        val pu = info.pu
        if (null != pl && null != pu) {
            // Example: pl and pu both set gives "A~B". Only pl gives "A~", and only pu gives "~B",
            // where A and B are the values after GoodsUtils.currencyFormat.
            varList.add("${GoodsUtils.currencyFormat(pl)}~${GoodsUtils.currencyFormat(pu)}")
        } else if (null != pl) {
            varList.add("${GoodsUtils.currencyFormat(pl)}~")
        } else if (null != pu) {
            varList.add("~${GoodsUtils.currencyFormat(pu)}")
        }
        //折扣率
        val dl = info.dl
        val du = info.du
        if (null != dl && null != du) {
            // Example: dl=10 and du=30 give "10%~30%". A single bound is shown as "10%" with no
            // tilde, so a lower bound and an upper bound look the same.
            varList.add("${dl}%~${du}%")
        } else if (null != dl) {
            varList.add("${dl}%")
        } else if (null != du) {
            varList.add("${du}%")
        }
        if (info.ta1.size > 0) {
            varList.add(info.ta1.map { it.text }.joinToString(","))
        }
        if (info.ta2.size > 0) {
            varList.add(info.ta2.map { it.text }.joinToString(","))
        }
        //是否季节
        if (info.ta.size > 0) {
            var isa = info.ta
            // Every code present adds its season word, so several may be added. They always come
            // out spring, summer, autumn, winter, whatever their order in ta.
            if (isa.contains("DZ10")) {
                varList.add("春")
            }
            if (isa.contains("DZ11")) {
                varList.add("夏")
            }
            if (isa.contains("DZ12")) {
                varList.add("秋")
            }
            if (isa.contains("DZ13")) {
                varList.add("冬")
            }
        }
        //是否セール商品のみ
        if (null != info.sst1) {
            // This is a substring check, so any sst1 value containing "3" adds the sale-only
            // label.
            if ((info.sst1!!).indexOf("3") >= 0) {
                varList.add("セール商品のみ")
            }
        }
        //是否在庫あり商品のみ
        if (info.st == "1") {
            varList.add("在庫あり商品のみ")
        }
        //是否予約商品のみ
        if (info.ar == "2") {
            varList.add("予約商品のみ")
        }
        //是否分色
        if (info.un == "fku") {
            varList.add("カラー別に表示")
        }
        //排序 = ソート順
        if (null != info.so) {
            // Unknown sort codes and a null so both add the recommended-order label. The
            // conditions part therefore always ends with a sort label and is never empty.
            when (info.so!!) {
                "PRC:UP" -> varList.add("価格低い順")
                "PRC:DOWN" -> varList.add("価格高い順")
                "NEW" -> varList.add("新着順")
                "S09" -> varList.add("セール順")
                "S10" -> varList.add("割引率高い順")
                "FAVT" -> varList.add("お気に入り点数順")
                "PROF" -> varList.add("ランキング順")
                "RCMD" -> varList.add("おすすめ順")
                else -> varList.add("おすすめ順")
            }
        } else {
            varList.add("おすすめ順")
        }
        // Example: title ["coat", "BrandA,BrandB"] becomes "coat/BrandA,BrandB". Names inside one
        // group stay comma-joined.
        var titleStr = title.joinToString(separator = "/")
        var varStr = varList.joinToString(separator = "/")
        // The first value is the title part and the second is the conditions part. The title is ""
        // when there is no keyword, or only fr is set with no brands or categories.
        return Pair(first = titleStr, second = varStr)
    }

    /**
     * 获取用于Firebase Analytics的检索条件Text信息
     */
    fun getSearchFirebaseAnalytics(info: SearchHistoryItemData): String {
        // Has no @JvmStatic, so Java callers reach it through the object's INSTANCE. The keyword,
        // brand names, section label and category names all go into this single list, in that
        // order, ahead of the other conditions.
        var varList: MutableList<String> = ArrayList()  //普通条件

        //关键字
        if (null != info.trendWord) {
            varList.add(info.trendWord!!)
        } else if (null != info.fr) {
            varList.add(info.fr!!)
        }

        //非关键字检索条件时
        if (null == info.trendWord) {
            //品牌
            if (info.brands.size > 0) {
                varList.add(info.brands.map { it.brandName }.joinToString(","))
            }
            //品类
            val catsNoRoot = getCatsNoRoot(info.cat)
            if (catsNoRoot.isNotEmpty()) {
                when (catsNoRoot[0].catId[0]) {
                    'W' -> varList.add("LADIES")
                    'X' -> varList.add("MEN")
                    'Q' -> varList.add("KIDS")
                    'A' -> varList.add("GOODS")
                }
                varList.add(catsNoRoot.map { it.catName }.joinToString(","))
            }
        }
        //尺码
        if (info.si.size > 0) {
            varList.add(info.si.map { it.nm }.joinToString(","))
        }
        //颜色
        if (info.co.size > 0) {
            var colorsNames = arrayListOf<String>()
            info.co.forEach {
                val item = colorsAll.filter { c -> c.id.equals(it) }
                if (item.isNotEmpty()) {
                    colorsNames.add(item[0].nm)
                }
            }
            varList.add(colorsNames.joinToString(","))
        }
        //价格
        val pl = info.pl
        val pu = info.pu
        if (null != pl && null != pu) {
            varList.add("${GoodsUtils.currencyFormat(pl)}~${GoodsUtils.currencyFormat(pu)}")
        } else if (null != pl) {
            varList.add("${GoodsUtils.currencyFormat(pl)}~")
        } else if (null != pu) {
            varList.add("~${GoodsUtils.currencyFormat(pu)}")
        }
        //折扣率
        val dl = info.dl
        val du = info.du
        if (null != dl && null != du) {
            varList.add("${dl}%~${du}%")
        } else if (null != dl) {
            varList.add("${dl}%")
        } else if (null != du) {
            varList.add("${du}%")
        }
        if (info.ta1.size > 0) {
            varList.add(info.ta1.map { it.text }.joinToString(","))
        }
        if (info.ta2.size > 0) {
            varList.add(info.ta2.map { it.text }.joinToString(","))
        }
        //是否季节
        if (info.ta.size > 0) {
            var isa = info.ta
            if (isa.contains("DZ10")) {
                varList.add("春")
            }
            if (isa.contains("DZ11")) {
                varList.add("夏")
            }
            if (isa.contains("DZ12")) {
                varList.add("秋")
            }
            if (isa.contains("DZ13")) {
                varList.add("冬")
            }
        }
        //是否セール商品のみ
        if (null != info.sst1) {
            if ((info.sst1!!).indexOf("3") >= 0) {
                varList.add("セール商品のみ")
            }
        }
        //是否在庫あり商品のみ
        if (info.st == "1") {
            varList.add("在庫あり商品のみ")
        }
        //是否予約商品のみ
        if (info.ar == "2") {
            varList.add("予約商品のみ")
        }
        //是否分色
        if (info.un == "fku") {
            varList.add("カラー別に表示")
        }
        //排序 = ソート順
        if (null != info.so) {
            when (info.so!!) {
                "PRC:UP" -> varList.add("価格低い順")
                "PRC:DOWN" -> varList.add("価格高い順")
                "NEW" -> varList.add("新着順")
                "S09" -> varList.add("セール順")
                "S10" -> varList.add("割引率高い順")
                "FAVT" -> varList.add("お気に入り点数順")
                "PROF" -> varList.add("ランキング順")
                "RCMD" -> varList.add("おすすめ順")
                else -> varList.add("おすすめ順")
            }
        } else {
            varList.add("おすすめ順")
        }
        // Brand, category and colour groups are already comma-joined, so in the result their items
        // cannot be told apart from separate conditions.
        return varList.joinToString(separator = ",")
    }
}
