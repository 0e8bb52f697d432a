/*
 * Pairs a label name with a Japanese name. OpenCSV fills it from the first two columns of a row,
 * and it passes between Android components as a Parcel.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable

import com.opencsv.bean.CsvBindByPosition

data class SyteJpLabelNameBean(@CsvBindByPosition(position = 0)
                               val labelName: String = "",
                               @CsvBindByPosition(position = 1)
                               val jpName: String = ""): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(labelName)
        parcel.writeString(jpName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SyteJpLabelNameBean> {
        /**
         * Reads labelName and then jpName, the order writeToParcel wrote them. The non-null
         * assertions hold because both properties are non-null strings.
         */
        override fun createFromParcel(parcel: Parcel): SyteJpLabelNameBean {
            return SyteJpLabelNameBean(
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SyteJpLabelNameBean?> {
            return arrayOfNulls(size)
        }
    }
}
