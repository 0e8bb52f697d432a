/*
 * Describes one update entry that opencsv fills by column position: columns 0, 1, 2 and 4 go to
 * version, os, updateType and url, and column 3 is not bound. canceled is not read from the CSV
 * and is set within the program. All five values are parcelled in declaration order and read back
 * in that same order.
 */
package jp.co.obmetra.service.db

import android.os.Parcel
import android.os.Parcelable
import com.opencsv.bean.CsvBindByPosition

/**
 * アップデート情報
 */
data class UpdateBean(
        @CsvBindByPosition(position = 0) var version: String  = "",
        @CsvBindByPosition(position = 1) var os: String  = "",
        @CsvBindByPosition(position = 2) var updateType: String = "",
        @CsvBindByPosition(position = 4) var url: String  = "",
        // 以下はプログラム内用のパラメータ
        var canceled: Boolean = false
    ) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 各値を順に書き込む
        parcel.run {
            writeString(version!!)
            writeString(os!!)
            writeString(updateType!!)
            writeString(url!!)
            // The flag is stored as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (canceled!!) 1 else 0)
        }

    }
    companion object CREATOR : Parcelable.Creator<UpdateBean> {
        override fun createFromParcel(parcel: Parcel): UpdateBean {
            // 書き込み時と同じ順で読み出す
            val version = parcel.readString()
            val os = parcel.readString()
            val updateType = parcel.readString()
            val url = parcel.readString()
            val canceled = parcel.readInt() != 0
            // The four strings must have been written non-null, which writeToParcel ensures since
            // it writes from non-null fields.
            return UpdateBean(
                    version!!,
                    os!!,
                    updateType!!,
                    url!!,
                    canceled!!
            )
        }

        override fun newArray(size: Int): Array<UpdateBean?> {
            return arrayOfNulls(size)
        }
    }

}
