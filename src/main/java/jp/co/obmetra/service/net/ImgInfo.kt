package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

/**
 * One goods image: id is the colour id, path is relative to the image host. colorId is filled by
 * the screens (the colour's eCoId) to sort colours. Every parameter has a default, so Gson builds
 * it through the no-argument constructor.
 */
data class ImgInfo(
    val comment: String? = null,
    val dcoNm: String? = null,
    val id: String = "",
    val ord: Int = 0,
    val path: String = "",
    var colorId: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        parcel.writeString(dcoNm)
        parcel.writeString(id)
        parcel.writeInt(ord)
        parcel.writeString(path)
        parcel.writeString(colorId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImgInfo> {
        override fun createFromParcel(parcel: Parcel): ImgInfo {
            return ImgInfo(parcel)
        }

        override fun newArray(size: Int): Array<ImgInfo?> {
            return arrayOfNulls(size)
        }
    }
}
