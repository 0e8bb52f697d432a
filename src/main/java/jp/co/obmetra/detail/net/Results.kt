/*
 * Serializes a results block as two count-prefixed lists, attributes and then entries, followed by
 * the form, and Creator reads them back in that order. Each element and the form write and read
 * themselves in the same parcel, so every element's reader must consume exactly what its writer
 * produced, or later fields are read from the wrong place.
 */
package jp.co.obmetra.detail.net

import android.os.Parcel
import android.os.Parcelable

data class Results(
    val attributes: List<Attribute>,
    val entries: List<Entry>,
    val form: Form
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // The size is written before the elements so the reader can tell where the attribute
            // list ends; an empty list writes just 0.
            writeInt(attributes.size)
            for (a in attributes) {
                a.writeToParcel(this, flags)
            }
            writeInt(entries.size)
            for (e in entries) {
                e.writeToParcel(this, flags)
            }
            form.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<Results> {
        override fun createFromParcel(source: Parcel): Results {
            with(source) {
                val results = Results(
                    attributes = ArrayList<Attribute>().let {
                        val size = readInt()
                        for (i in 0 until size) {
                            it.add(Attribute.CREATOR.createFromParcel(this))
                        }
                        it
                    },
                    entries = ArrayList<Entry>().let {
                        val size = readInt()
                        for (i in 0 until size) {
                            it.add(Entry.CREATOR.createFromParcel(this))
                        }
                        it
                    },
                    form = Form.CREATOR.createFromParcel(this)
                )
                return results
            }
        }

        override fun newArray(size: Int): Array<Results?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Results> = Creator()
    }

}
