/*
 * Carries a page of LikeGoods plus three int counters through a Parcel; writeToParcel and the
 * private constructor must keep the same field order: allNum, end, the sized list, then start.
 */
package jp.co.obmetra.like.ui.db

import android.os.Parcel
import android.os.Parcelable

data class LikeBodyData(
	val allNum: Int,
	val end: Int,
	val list: List<LikeGoods>,
	val start: Int
): Parcelable {
	companion object CREATOR : Parcelable.Creator<LikeBodyData> {
		override fun createFromParcel(parcel: Parcel): LikeBodyData {
			return LikeBodyData(parcel)
		}

		override fun newArray(size: Int): Array<LikeBodyData?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Arguments are evaluated left to right, so the list block runs between the end and start
	 * reads, which matches the write order.
	 */
	private constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readInt(),
		kotlin.run {
			// The list is stored as its size followed by each element
			val size = parcel.readInt()
			val list = ArrayList<LikeGoods>(size)
			// A size of zero skips the loop and yields an empty list.
			for (i in 0 until size) {
				list.add(LikeGoods.CREATOR.createFromParcel(parcel))
			}
			list
		},
		parcel.readInt()
	)

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(allNum)
		parcel.writeInt(end)
		parcel.writeInt(list.size)
		list.forEach {
			it.writeToParcel(parcel, flags)
		}
		parcel.writeInt(start)
	}
}
