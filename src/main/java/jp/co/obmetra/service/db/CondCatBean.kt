/*
 * Pairs an id with a cat string, each annotated with a CSV column position, and round-trips both
 * through a Parcel in id-then-cat order.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable
import com.opencsv.bean.CsvBindByPosition

data class CondCatBean(
    @CsvBindByPosition(position = 0)
    var id : String = "",
    @CsvBindByPosition(position = 1)
    var cat : String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(cat)
    }
    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<CondCatBean> {
        override fun createFromParcel(parcel: Parcel): CondCatBean {
            // If readString returns null, !! throws a NullPointerException, so the parcel must
            // have been filled by writeToParcel.
            return CondCatBean(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CondCatBean?> {
            return arrayOfNulls(size)
        }
    }
}
