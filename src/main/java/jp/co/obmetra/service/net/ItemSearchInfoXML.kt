/*
 * Parcels a search info object together with a string and an int. The Parcel constructor reads the
 * fields in exactly the order writeToParcel writes them.
 */
package jp.co.obmetra.service.net

import android.os.Parcel
import android.os.Parcelable

data class ItemSearchInfoXML(val itemSearchInfo: ItemSearchInfo, val qy: String, val rcd: Int) :
    Parcelable {

    /**
     * The nested object is read first because it is written first. The !! throws if a null string
     * sits at that position.
     */
    constructor(parcel: Parcel) : this(
        ItemSearchInfo.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        itemSearchInfo.writeToParcel(parcel, flags)
        parcel.writeString(qy)
        parcel.writeInt(rcd)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemSearchInfoXML> {
        override fun createFromParcel(parcel: Parcel): ItemSearchInfoXML {
            return ItemSearchInfoXML(parcel)
        }

        override fun newArray(size: Int): Array<ItemSearchInfoXML?> {
            return arrayOfNulls(size)
        }
    }
}
