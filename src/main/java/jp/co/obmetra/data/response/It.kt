/*
 * Describes one item record read from a JSON response through Moshi, where each constructor
 * parameter is bound by its @Json name, which here always equals the property name, so renaming a
 * property leaves the JSON key unchanged. The nested classes model list entries that each wrap a
 * single object. Parsing builds the whole tree in one pass, after which only bph, cNm and img can
 * be reassigned.
 */
package jp.co.obmetra.data.response

import com.squareup.moshi.Json

/**
 * Parameters with defaults may be absent from the JSON and take their default. Under Moshi's
 * Kotlin adapters, non-null parameters without one, such as dBrKn, saDt or exCoList, must be
 * present or parsing fails, while nullable ones like copList become null when missing. As a data
 * class, equals and hashCode cover every parameter, so reassigning bph, cNm or img changes them
 * and can strand an instance held in a hash-based collection.
 */
data class It(
    // 商品コード
    @Json(name = "itCd")
    val itCd: String = "",

    // ブランドID
    @Json(name = "dBrId")
    val dBrId: String = "",

    // 表示用ブランド名
    @Json(name = "dBrNm")
    val dBrNm: String = "",

    // ブランド名カナ
    @Json(name = "dBrKn")
    val dBrKn : String,

    // ブランドロゴ
    @Json(name = "dBrLg")
    val dBrLg: String = "",

    // 通常単価
    @Json(name = "bph")
    var bph: Int = 0,

    // 通常下代
    @Json(name = "bpl")
    val bpl: Int = 0,

    // 販売単価
    @Json(name = "sph")
    val sph: Int = 0,

    // 販売下代
    @Json(name = "spl")
    val spl: Int = 0,

    @Json(name = "dch")
    val dch: Int = 0,

    @Json(name = "dcl")
    val dcl: Int = 0,

    // 取扱い区分リスト
    @Json(name = "salesDivList")
    val salesDivList: List<String>?,

    @Json(name = "secFlg")
    val secFlg: Boolean,

    // 追単可能フラグ
    @Json(name = "reFlg")
    val reFlg: Boolean,

    // 完全追単フラグ
    @Json(name = "allReFlg")
    val allReFlg: Boolean = false,

    // 取寄或いは発注フラグ
    @Json(name = "bFlg")
    val bFlg: Boolean,

    // 店舗在庫フラグ
    @Json(name = "dFlg")
    val dFlg: Boolean,

    // 調整発注フラグ
    @Json(name = "soFlg")
    val soFlg: Boolean = false,

    // 国内商品フラグ
    @Json(name = "nFlg")
    val nFlg: Boolean = false,

    // 注文可能フラグ
    @Json(name = "raFlg")
    val raFlg: Boolean,

    // 予定納品日付
    @Json(name = "saDt")
    val saDt: String,

    // セット品フラグ
    @Json(name = "sFlg")
    val sFlg: Boolean = false,

    // Me商品フラグ
    @Json(name = "meFlg")
    val meFlg: Boolean,

    // カラーリストのリスト
    @Json(name = "caList")
    val caList: List<CaList> = listOf(),

    // カラーが存在するフラグ
    @Json(name = "caFlg")
    val caFlg: Boolean,

    // 組品リスト
    @Json(name = "copList")
    val copList: List<CopList>?,

    // 組品フラグ
    @Json(name = "copFlg")
    val copFlg: Boolean,

    //  素材コード
    @Json(name = "maCd")
    val maCd : String,

    // カラーID
    @Json(name = "cId")
    val cId: String = "",

    // カラー名
    @Json(name = "cNm")
    var cNm: String = "",

    // 商品名
    @Json(name = "itNm")
    val itNm: String = "",

    @Json(name = "pth")
    val pth: Int,

    @Json(name = "ptl")
    val ptl: Int,

    //  商品画像
    @Json(name = "img")
    var img: String = "",

    //  商品用途
    @Json(name = "meNm")
    val meNm : String,

    // 材質
    @Json(name = "yssn")
    val yssn: String,

    @Json(name = "itUrl")
    val itUrl: String = "",

    @Json(name = "crfs")
    val crfs: Boolean,

    @Json(name = "yrspf")
    val yrspf: Boolean,

    @Json(name = "irf")
    val irf: Boolean,

    @Json(name = "rpid")
    val rpid: String,

    @Json(name = "rpwh")
    val rpwh: Int,

    @Json(name = "rpwl")
    val rpwl: Int,

    @Json(name = "spwh")
    val spwh: Int,

    @Json(name = "spwl")
    val spwl: Int,

    @Json(name = "ssph")
    val ssph: Int,

    @Json(name = "sspl")
    val sspl: Int,

    @Json(name = "dcspcah")
    val dcspcah: Int?,

    @Json(name = "dcspcal")
    val dcspcal: Int?,

    // 売掛対象一次区分
    @Json(name = "sr1")
    val sr1: String?,

    @Json(name = "sr2")
    val sr2: String?,

    @Json(name = "cpf")
    val cpf: Boolean,

    @Json(name = "rpf")
    val rpf: Boolean,

    @Json(name = "dispTagList")
    val dispTagList: List<DispTagList>?,

    @Json(name = "revc")
    val revc: Int,

    // 平均評価点星取得
    @Json(name = "revs")
    val revs: Double,

    // 商品添付書類
    @Json(name = "exCoList")
    val exCoList: List<ExCo>,

    // サイズ名リスト
    @Json(name = "exSiList")
    val exSiList: List<ExSi>,

    @Json(name = "dCoCnt")
    val dCoCnt: Int,

    // ＊サイズリスト最小値
    @Json(name = "dSiNmMin")
    val dSiNmMin: String,

    // ＊サイズリスト最大値
    @Json(name = "dSiNmMax")
    val dSiNmMax: String,

    // ＊仕様（キー項目）
    @Json(name = "fc1")
    val fc1: String?,

    // ＊仕様（キー項目）
    @Json(name = "fc2")
    val fc2: String?,

    // ＊仕様（キー項目）
    @Json(name = "fc3")
    val fc3: String?,

    // ＊仕様（キー項目）
    @Json(name = "fc4")
    val fc4: String?,

    // ＊仕様（キー項目）
    @Json(name = "fc5")
    val fc5: String?
) {
    // Each dispTagList entry is an object holding one dispTag, e.g.
    // {"dispTag":{"id":"a","nm":"b"}}, and both id and nm are required non-null strings.
    data class DispTagList(
        @Json(name = "dispTag")
        val dispTag: DispTag
    ){
        data class DispTag(
            @Json(name = "id")
            val id: String,

            @Json(name = "nm")
            val nm: String,
        )
    }

    // Unlike copList and dispTagList, caList defaults to an empty list when its key is absent, so
    // readers need no null check; each entry wraps one ca object.
    data class CaList(
        @Json(name = "ca")
        val ca: Ca
    ) {
        /**
         * grpId is nullable, so both {"ca":{}} and {"ca":{"grpId":null}} parse with grpId null.
         */
        data class Ca(
            @Json(name = "grpId")
            val grpId: String?
        )
    }

    data class CopList(
        @Json(name = "cop")
        val cop: Cop
    ) {
        /**
         * id is non-null with no default, so a cop object lacking it makes parsing of the
         * enclosing It fail.
         */
        data class Cop(
            @Json(name = "id")
            val id: String
        )
    }

}
