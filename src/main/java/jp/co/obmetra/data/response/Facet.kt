/*
 * Moshi model of a response's facet block, with each JSON key mapped to a list of entries that
 * nest their data under key "f"; the two date lists use DateF, and every other list uses F.
 */
package jp.co.obmetra.data.response

import com.squareup.moshi.Json

/**
 * ファセット情報
 */
data class Facet(
    @Json(name = "itcaFcList") val itcaFcList: List<FcList>,
    @Json(name = "coFcList") val coFcList: List<FcList>,
    @Json(name = "sizeFcList") val sizeFcList: List<FcList>,
    @Json(name = "sizeGrFcList") val sizeGrFcList: List<FcList>,
    @Json(name = "dBrFcList") val dBrFcList: List<FcList>,
    @Json(name = "exBrFcList") val exBrFcList: List<FcList>,
    @Json(name = "opDateFcList") val opDateFcList: List<DateFcList>,
    @Json(name = "stDateFcList") val stDateFcList: List<DateFcList>,
    @Json(name = "itemTagFcList") val itemTagFcList: List<FcList>
) {

    /**
     * Wrapper matching the JSON shape, which nests each facet under "f".
     */
    data class FcList(
        @Json(name = "f") val f: F
    )

    /**
     * Only id and nm are non-null, and ord is nullable like the three marked fields.
     */
    data class F(
        @Json(name = "id") val id: String,
        @Json(name = "nm") val nm: String,
        @Json(name = "ord") val ord: Int?,
        @Json(name = "sig") val sig: String?, // 一部の項目に欠けている可能性
        @Json(name = "hit") val hit: Int?,    // 一部の項目に欠けている可能性
        @Json(name = "repExBrId") val repExBrId: String? // 一部の項目に欠けている可能性
    )

    /**
     * The same "f" wrapper as FcList, holding a DateF instead.
     */
    data class DateFcList(
        @Json(name = "f") val f: DateF
    )

    /**
     * Both fields are nullable, and dt is kept as a raw string without parsing.
     */
    data class DateF(
        @Json(name = "dt") val dt: String?, // 文字列の日付データ
        @Json(name = "hit") val hit: Int?
    )
}
