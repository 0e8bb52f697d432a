/*
 * Lets a SubImg cross a Parcel by delegating entirely to its ImgInfo, adding no fields of its own.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class SubImg(
	val imgInfo: ImgInfo
) : Parcelable {
	override fun writeToParcel(parcel: Parcel, flag: Int) {
		imgInfo.writeToParcel(parcel, flag)
	}

	override fun describeContents() = 0

	class Creator : Parcelable.Creator<SubImg> {
		/**
		 * The parcel holds only what ImgInfo wrote, so ImgInfo's creator rebuilds it directly.
		 */
		override fun createFromParcel(parcel: Parcel): SubImg = SubImg(ImgInfo.CREATOR.createFromParcel(parcel))
		override fun newArray(size: Int): Array<SubImg?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SubImg> = Creator()
	}
}
