/*
 * Holds one URL split into its raw text, host, query string, query map, path segments, an optional
 * URLPage classification and deep-link identifiers, and carries it between Android components as a
 * Parcelable. writeToParcel writes the fields in a fixed order and createFromParcel reads them
 * back in exactly that order, so any change to one side must be mirrored on the other. The query
 * map is written as a count followed by key/value pairs. The page is written as a 0/1 presence
 * flag followed by the enum constant name.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

data class URLInfo(
        /** 生URL */
        var raw: String = "",
        /** ホスト */
        var host: String = "",
        /** クエリ文字列 */
        var queryString: String = "",
        /** Queries */
        var queries : Map<String, String> = hashMapOf(),
        /** パス */
        var paths: List<String> = emptyList(),
        /** ページ */
        var page: URLPage? = null,

        //***********************
        // DeepLink関連
        //***********************
        /** URLに登録されているclr_id**/
        var clr_id: String? = null,
        /** URLに登録されているid**/
        var id: String? = null,
        /** URLに登録されているcid**/
        var cid: String? = null,
        /** URLに登録されているuser_id**/
        var user_id: String? = null,
        /** URLに登録されている PRMID**/
        var prmId: String? = null,
        /** URLに登録されている PRMCD**/
        var prmCd: String? = null
) : Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(raw)
        parcel.writeString(host)
        parcel.writeString(queryString)
        // Mapは件数を書いてから、keyとvalueをそのまま受け渡しして再構築
        parcel.writeInt(queries.size)
        for ((key, value) in queries) {
            parcel.run {
                writeString(key)
                writeString(value)
            }
        }
        // パス
        parcel.writeStringList(paths)
        // ページはNullableなので、Nullかどうかのフラグを書いてから値を書き込む
        parcel.run {
            // When page is non-null this writes 1 and then the constant name; when it is null only
            // 0 is written, and the reader then skips the name read.
            page?.let {
                writeInt(1)
                writeString(page?.name)
            }?: kotlin.run {
                writeInt(0)
            }
        }
        //***********************
        // DeepLink関連
        //***********************
        parcel.writeString(clr_id)
        parcel.writeString(id)
        parcel.writeString(cid)
        parcel.writeString(user_id)
        parcel.writeString(prmId)
        parcel.writeString(prmCd)
    }

    companion object CREATOR : Parcelable.Creator<URLInfo> {
        override fun createFromParcel(parcel: Parcel): URLInfo {
            // Reads must follow the write order exactly, because a Parcel has no field names and a
            // shifted read misaligns every later value.
            val raw = parcel.readString()
            val host = parcel.readString()
            val queryString = parcel.readString()
            // queriesはMapを新たに構築する
            @Suppress("UNCHECKED_CAST")
            val queries: Map<String,String> = mutableMapOf<String?, String?>().let {
                // This runs once per written entry; a count of 0 yields an empty map, and a
                // repeated key keeps only its last value.
                repeat(parcel.readInt()) {
                    _ -> it[parcel.readString()] = parcel.readString()
                }
                it
            } as Map<String, String>
            // パス
            val paths = parcel.createStringArrayList()
            // ページはNullableなので、フラグが0のときはNull
            val page = if(parcel.readInt() != 0) {
                val name = parcel.readString()
                URLPage.valueOf(name!!)
            } else {
                null
            }
            //***********************
            // DeepLink関連
            //***********************
            val clr_id = parcel.readString()
            val id = parcel.readString()
            val cid = parcel.readString()
            val user_id = parcel.readString()
            val prmId = parcel.readString()
            val prmCd = parcel.readString()
            // 作成
            return URLInfo(
                    raw!!,
                    host!!,
                    queryString!!,
                    queries,
                    paths!!,
                    page,
                    clr_id,
                    id,
                    cid,
                    user_id,
                    prmId,
                    prmCd
            )
        }

        override fun newArray(size: Int): Array<URLInfo?> {
            return arrayOfNulls(size)
        }
    }

}
