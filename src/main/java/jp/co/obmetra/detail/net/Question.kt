/*
 * Writes a question as id, sentence, slug and type, and Creator rebuilds it by reading those four
 * values back in that order.
 */
package jp.co.obmetra.detail.net

import android.os.Parcel
import android.os.Parcelable

data class Question(
    val id: Int,
    val sentence: String,
    val slug: String,
    val type: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(sentence)
            writeString(slug)
            writeInt(type)
        }
    }

    class Creator : Parcelable.Creator<Question> {
        override fun createFromParcel(source: Parcel): Question {
            with(source) {
                // The arguments are positional, so the read order must mirror writeToParcel, and a
                // null string in the parcel makes !! throw NullPointerException.
                val question = Question(readInt(), readString()!!, readString()!!, readInt())
                return question
            }
        }

        override fun newArray(size: Int): Array<Question?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = Creator()
    }

}
