package jp.co.obmetra.detail.net

import android.os.Parcel
import android.os.Parcelable

/**
 * One answer of a review entry: the question id, and the answer as a value (score, text,
 * nickname, height) or as the sentence of the chosen option (feel, build).
 */
data class Answer(
    val question: Int,
    val value: String?,
    val sentence: String?
) : Parcelable {
    private constructor(source: Parcel) : this(source.readInt(), source.readString(), source.readString())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(question)
        writeString(value)
        writeString(sentence)
    }

    class Creator : Parcelable.Creator<Answer> {
        override fun createFromParcel(source: Parcel): Answer = Answer(source)
        override fun newArray(size: Int): Array<Answer?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Answer> = Creator()
    }
}
