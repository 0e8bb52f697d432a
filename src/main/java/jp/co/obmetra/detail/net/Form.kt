/*
 * Carries a form definition and its questions, and copies them to and from an Android Parcel. The
 * private constructor reads the fields in exactly the order writeToParcel writes them. The
 * question list is stored as a count followed by each question, and CREATOR rebuilds instances
 * through that constructor.
 */
package jp.co.obmetra.detail.net

import android.os.Parcel
import android.os.Parcelable

data class Form(
    val button_text: String,
    val callback_url: String,
    val id: Int,
    val intro: String,
    val name: String,
    val questions: List<Question>,
    val response: String,
    val slug: String,
    val status: Int
) : Parcelable {
    /**
     * Each readString result is asserted non-null, so a null string in the parcel throws.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readInt().let { size ->
            ArrayList<Question>(size).apply {
                for (i in 0 until size) {
                    add(Question.CREATOR.createFromParcel(source))
                }
            }
        },
        source.readString()!!,
        source.readString()!!,
        source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(button_text)
        writeString(callback_url)
        writeInt(id)
        writeString(intro)
        writeString(name)

        // With no questions, only the count 0 is written, and the reader then builds an empty
        // list.
        val size = questions.size
        writeInt(size)
        for (i in 0 until size) {
            questions[i].writeToParcel(this, flags)
        }

        writeString(response)
        writeString(slug)
        writeInt(status)
    }

    class Creator :
        Parcelable.Creator<Form> {
        override fun createFromParcel(source: Parcel): Form = Form(source)
        override fun newArray(size: Int): Array<Form?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Form> = Creator()
    }
}
