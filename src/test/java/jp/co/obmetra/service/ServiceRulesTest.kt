/*
 * Checks the service rules that run without a server: Version parsing and ordering, campaign tag
 * selection in ItemCampaignUtils, the item bundles built by FirebaseListItemEvent, header removal
 * in UpdateCallback, the query map from ServiceRepo.searchQuery, and Parcel round trips of the
 * wire beans. The campaign test fills the shared CampainData and CampaignClassData singletons,
 * which parseItemCampaignTag reads, so it clears them first. Each of the other tests builds its
 * own inputs and calls one function directly.
 */
package jp.co.obmetra.service

import jp.co.obmetra.AppTest
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.test.ext.junit.runners.AndroidJUnit4
import jp.co.obmetra.common.network.support.IHttpCallback
import jp.co.obmetra.domain.model.ItemHorizontal
import jp.co.obmetra.service.db.BrandBean
import jp.co.obmetra.service.db.CampainBean
import jp.co.obmetra.service.db.CampainClassBean
import jp.co.obmetra.service.db.CatBean
import jp.co.obmetra.service.db.CondItemBean
import jp.co.obmetra.service.db.SearchHistoryItemData
import jp.co.obmetra.service.db.UpdateBean
import jp.co.obmetra.service.net.CoFc
import jp.co.obmetra.service.net.CoImg
import jp.co.obmetra.service.net.CoordItem
import jp.co.obmetra.service.net.ExBrFc
import jp.co.obmetra.service.net.F
import jp.co.obmetra.service.net.FXX
import jp.co.obmetra.service.net.Facet
import jp.co.obmetra.service.net.GoodsDetailItem
import jp.co.obmetra.service.net.ImgInfo
import jp.co.obmetra.service.net.It
import jp.co.obmetra.service.net.ItL
import jp.co.obmetra.service.net.ItemSearchInfo
import jp.co.obmetra.service.net.ItemSearchInfoXML
import jp.co.obmetra.service.net.Product
import jp.co.obmetra.service.net.S
import jp.co.obmetra.service.net.SInfo
import jp.co.obmetra.service.net.SizeItemBean
import jp.co.obmetra.service.net.Sku
import jp.co.obmetra.service.net.SkuInfo
import jp.co.obmetra.service.net.UserResizedImage
import jp.co.obmetra.service.repo.ServiceRepo
import jp.co.obmetra.service.repo.UpdateCallback
import jp.co.obmetra.service.utils.CampaignClassData
import jp.co.obmetra.service.utils.CampainData
import jp.co.obmetra.service.utils.FirebaseListItemEvent
import jp.co.obmetra.service.utils.ItemCampaignUtils
import jp.co.obmetra.service.utils.Version
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The rules of the service layer that need no server: version order, campaign tags, the TSV
 * header and the search query.
 */
@RunWith(AndroidJUnit4::class)
class ServiceRulesTest : AppTest() {

    @Test
    fun versionsCompareNumericallyPartByPart() {
        // Parts compare as numbers, not as text: 10 is greater than 9, although "10" sorts before
        // "9" as a string.
        assertTrue(Version("1.10") > Version("1.9"))
        assertTrue(Version("2.0") < Version("10.0"))
        // A missing trailing part counts as zero, so 1.0 and 1.0.0 compare as equal, and equals
        // agrees with compareTo.
        assertEquals(0, Version("1.0").compareTo(Version("1.0.0")))
        assertEquals(Version("2.3"), Version("2.3.0"))
        // A single part, a non-digit part, a prefix and an empty string must each fail with
        // IllegalAccessException. The message of a failed check names the input.
        for (bad in listOf("1", "1.a", "v1.2", "")) {
            assertTrue(bad, runCatching { Version(bad) }.exceptionOrNull() is IllegalAccessException)
        }
    }

    @Test
    fun campaignTagsFollowClassPriorityVipAndBundleRules() {
        // Each bean pairs a class name with a group id, and one group can hold several classes.
        // parseItemCampaignTag looks groups up in this list.
        CampainData.getInstance().campList.apply {
            clear()
            addAll(listOf(
                CampainBean("sale_a", "G1"), CampainBean("sale_b", "G1"), CampainBean("timesale", "G1"),
                CampainBean("vip_sale", "G2"), CampainBean("sale_a", "G2"), CampainBean("timesale", "G2"),
                CampainBean("point_x", "G3"), CampainBean("matome", "G3"),
                CampainBean("matome", "G4"), CampainBean("sale_c", "G4"),
                CampainBean("sale_c", "G5"), CampainBean("sale_a", "G5"),
            ))
        }
        // Cleared before filling, so entries left in the shared singleton by another test cannot
        // change the result.
        CampaignClassData.getInstance().campClassList.apply {
            clear()
            // Each class gives its name, a type, a priority, the list text and the detail text.
            // Judged by the assertions below, type 2 is a discount, 1 a time sale, 3 points and 4
            // a bundle.
            addAll(listOf(
                CampainClassBean("sale_a", "2", "3", "A", "A detail"),
                CampainClassBean("sale_b", "2", "1", "B", "B detail"),
                CampainClassBean("sale_c", "2", "x", "C", "C detail"),
                CampainClassBean("vip_sale", "2", "1", "VIP", "VIP detail"),
                CampainClassBean("timesale", "1", "1", "TS", "TS detail"),
                CampainClassBean("point_x", "3", "1", "P", "P detail"),
                CampainClassBean("matome", "4", "1", "M", "M detail"),
            ))
        }

        // the lowest priority of the sale classes wins; a time-sale class marks a time sale
        val sale = ItemCampaignUtils.parseItemCampaignTag(listOf("G1"))
        // G1 holds sale_a with priority 3 and sale_b with priority 1, so sale_b's text B is
        // chosen; its timesale class sets isTimeSale.
        assertTrue(sale.isCampaignDiscount && sale.isTimeSale && !sale.isVipOrMember)
        assertEquals("B" to "G1", sale.discountText to sale.discountGroupId)
        // forDetail switches the chosen text to the class's detail text.
        assertEquals("B detail", ItemCampaignUtils.parseItemCampaignTag(listOf("G1"), forDetail = true).discountText)

        // a vip (or member) class is a member discount, never a campaign discount or time sale
        val vip = ItemCampaignUtils.parseItemCampaignTag(listOf("G2"))
        // G2 also holds sale_a and timesale, yet the vip class makes it a member discount with
        // neither campaign flag set.
        assertTrue(vip.isVipOrMember && !vip.isCampaignDiscount && !vip.isTimeSale)
        assertEquals("VIP", vip.discountText)

        // points and a bundle offer without any discount
        val bonus = ItemCampaignUtils.parseItemCampaignTag(listOf("G3"))
        assertTrue(bonus.isCampaignPoint && bonus.isMatome && !bonus.isCampaignDiscount)
        // The point text and the bundle text each carry the id of the group that supplied them.
        assertEquals(listOf("P", "G3", "M", "G3"), listOf(bonus.pointText, bonus.pointGroupId, bonus.matomeText, bonus.matomeGroupId))

        // a discount hides the bundle offer; a priority that is no number sorts last
        val both = ItemCampaignUtils.parseItemCampaignTag(listOf("G4"))
        // G4 holds matome and sale_c, and the discount from sale_c clears the bundle flag.
        assertTrue(both.isCampaignDiscount && !both.isMatome)
        // G5 holds sale_c with priority "x" and sale_a with priority 3. The non-numeric priority
        // sorts after 3, so A wins.
        assertEquals("A", ItemCampaignUtils.parseItemCampaignTag(listOf("G5")).discountText)

        // A group with no entries in the list yields a default CampaignTag.
        assertEquals(jp.co.obmetra.service.domain.model.CampaignTag(), ItemCampaignUtils.parseItemCampaignTag(listOf("none")))
    }

    @Test
    fun listItemEventGivesThePriceDigitsAndLeavesOutAnEmptyPrice() {
        // A zero price is mapped to "" for the list (ItemResponseMapper).
        fun item(id: String, price: String) =
            ItemHorizontal(id, "", false, false, null, false, false, "B", "N", price, 0, false, null, false, false, false, false, "", false, "")
        // Builds the event from two items and reads its items array back as bundles.
        val items = FirebaseListItemEvent.BrandNewArrivalList(listOf(item("I1", "￥1,990~"), item("I2", "")))
            .value.getParcelableArray("items")!!.map { it as Bundle }
        // Only the digits of "￥1,990~" are kept, which gives 1990.0.
        assertEquals(1990.0, items[0].getDouble("price"), 0.0)
        // An empty price leaves the key out instead of storing zero.
        assertFalse(items[1].containsKey("price"))
        // Each bundle also carries the item id and the item's zero-based position in the list.
        assertEquals("I2" to 1L, items[1].getString("item_id") to items[1].getLong("index"))
    }

    @Test
    fun tsvCallbacksDropTheHeaderRow() {
        // There are five tab-separated columns, and the fourth is empty in every row. The expected
        // beans have four fields, so that column is not carried over.
        val tsv = "version\tos\tupdateType\tx\turl\n2.3.0\t02\t1\t\thttps://u1\n2.4.0\t01\t0\t\thttps://u2\n"
        var rows: Any? = null
        val request = Request.Builder().url("http://127.0.0.1/_DATA/app/update.tsv").build()
        // A ready-made response lets onResponse run without any network, and the call passed with
        // it is only created, never executed.
        val response = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body(tsv.toResponseBody()).build()
        // The assertion right after relies on onSuccess being called within onResponse.
        UpdateCallback("update.tsv", object : IHttpCallback {
            override fun onSuccess(data: Any?) {
                rows = data
            }

            override fun onFailed(error: Any?) {}
        }).onResponse(OkHttpClient().newCall(request), response)
        // The header row is dropped, so two data lines give two beans.
        assertEquals(
            listOf(UpdateBean("2.3.0", "02", "1", "https://u1"), UpdateBean("2.4.0", "01", "0", "https://u2")),
            rows
        )
    }

    @Test
    fun searchQueryNamesEveryFilterAndLeavesEmptyOnesOut() {
        // Fills every filter, and the expected map shows which query parameter each field becomes.
        val item = SearchHistoryItemData(
            sicd = mutableListOf("A1", "A2"), fr = "coat",
            cat = mutableListOf(CatBean("11"), CatBean("12")), brands = mutableListOf(BrandBean("b1")),
            favBrands = mutableListOf(BrandBean("b2"), BrandBean("b1")),
            ta1 = mutableListOf(CondItemBean("t1")), si = mutableListOf(SizeItemBean(0, "M")),
            co = mutableListOf("0", "B"), lm = "l", so = "2", pl = 1000, du = 50, st = "1", myext = "x=1"
        )
        // ta gets t0 directly. The expected value "t0,t1" shows that ta1 entries are appended
        // after it.
        item.ta.add("t0")
        // brands and favBrands merge without repeats into "b1,b2", cat ids become "it", and sizes
        // give their names. The insertion order of linkedMapOf is not checked, because map
        // equality ignores order.
        assertEquals(
            linkedMapOf(
                "page" to "3", "sicd" to "A1,A2", "br" to "b1,b2", "it" to "11,12", "lm" to "l", "ta" to "t0,t1",
                "so" to "2", "si" to "M", "fr" to "coat", "co" to "0,B", "pl" to "1000", "du" to "50", "st" to "1",
                "myextpara" to "x=1", "limit" to "20"
            ),
            ServiceRepo.searchQuery(item, 3, 20)
        )
        // A blank item yields only page and limit.
        assertEquals(mapOf("page" to "1", "limit" to "20"), ServiceRepo.searchQuery(SearchHistoryItemData(), 1, 20))
        // An empty fr string is left out, like an absent one.
        assertFalse(ServiceRepo.searchQuery(SearchHistoryItemData(fr = ""), 1, 20).containsKey("fr"))
    }

    /**
     * Writes the value and rewinds to position 0 so that reading starts at the first byte written.
     * The parcel is recycled only after the creator has read it.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun wireBeansReadBackWhatTheyWrite() {
        // Nested lists and flags are filled so that the parcel code of each nested bean is
        // exercised.
        val goods = GoodsDetailItem(
            itCd = "I1", dBrNm = "Brand", spl = 1990, favoriteCnt = 3, remark = "r", nFlg = true,
            coImgList = listOf(CoImg(ImgInfo(null, "Black(01)", "01", 1, "/img/1.jpg", "E1"))),
            skuList = listOf(Sku(SkuInfo(saSkuCd = "SKU1", dCoId = "01", limitedStock = 2, reFlg = true))),
            sList = listOf(S(SInfo("M", 1, "M")))
        )
        assertEquals(goods, roundTrip(goods, GoodsDetailItem.CREATOR))
        // A default-constructed bean must also survive the round trip, which covers empty and null
        // fields.
        assertEquals(GoodsDetailItem(), roundTrip(GoodsDetailItem(), GoodsDetailItem.CREATOR))
        // A search result whose facet lists and item list nest several bean types.
        val search = ItemSearchInfoXML(
            ItemSearchInfo(2, Facet(coFcList = listOf(CoFc(F(1, "B", "black", 1))), exBrFcList = listOf(ExBrFc(FXX(2, "b1", "Brand1", 1)))),
                listOf(ItL(It(itCd = "I1"))), 1, 1, 1, 1),
            "q", 0
        )
        assertEquals(search, roundTrip(search, ItemSearchInfoXML.CREATOR))
        // One empty list sits among the filled ones.
        val coord = CoordItem("c1", "/c.jpg", "label", "shop", "u1", "name", "170",
            listOf(Product("P1", "M")), listOf(), listOf(UserResizedImage("l", "/u.jpg")))
        assertEquals(coord, roundTrip(coord, CoordItem.CREATOR))
    }
}
