/*
 * Bundles an optional URLInfo with optional snap and search item data, so these can be handed to a
 * screen other than the WebView. Each of the three parts is written as a 0/1 presence flag,
 * followed by the part's own parcel data inline when present. The reader checks each flag in the
 * same order (urlInfo, snap, search) and passes the parcel to that type's creator.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

/**
 * URLTargetPage
 * WebView以外へ遷移する場合にURL情報を一緒に渡すための情報
 * @param urlInfo URL
 * @param snapItemData SnapItemData
 * @param searchItemData SearchItemData
 */
data class URLTargetPage(
        var urlInfo: URLInfo? = null,
        var snapItemData: SnapSearchItemData? = null,
        var searchItemData: SearchHistoryItemData? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullを考慮しつつ、値の有無のフラグを書いてから値を書き込む
        parcel.run {
            // For example, with only urlInfo set, the parcel holds 1, the URLInfo fields, then 0
            // and 0.
            urlInfo?.let {
                writeInt(1)
                // Nested data goes straight into the same parcel with no length prefix, so the
                // matching creator must consume exactly what was written here.
                it.writeToParcel(parcel, flags)
            }?: kotlin.run {
                writeInt(0)
            }
        }
        parcel.run {
            snapItemData?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            }?: kotlin.run {
                writeInt(0)
            }
        }
        parcel.run {
            searchItemData?.let {
                writeInt(1)
                it.writeToParcel(parcel, flags)
            }?: kotlin.run {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<URLTargetPage> {
        override fun createFromParcel(parcel: Parcel): URLTargetPage {

            // 書き込み時と同じ順で読み出し、フラグが0のときはNullにする
            val urlInfo =  if(parcel.readInt() != 0) {
                // URLInfo's companion object is itself named CREATOR, so the creator method can be
                // called on the class name directly.
                URLInfo.createFromParcel(parcel)
            } else {
                null
            }
            val snapItemData =  if(parcel.readInt() != 0) {
                SnapSearchItemData.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            val searchItemData =  if(parcel.readInt() != 0) {
                SearchHistoryItemData.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
            // Each null part stays null here, so callers must check every field before use.
            return URLTargetPage(
                    urlInfo,
                    snapItemData,
                    searchItemData
            )
        }

        override fun newArray(size: Int): Array<URLTargetPage?> {
            return arrayOfNulls(size)
        }
    }

}
