/*
 * Holds one review entry and lets Android copy it through a Parcel. writeToParcel writes the
 * fields in declaration order, and the private constructor reads them back in that same order, so
 * the two must always change together. Answers, item and reviewer are written by their own
 * writeToParcel and read back by their own creators.
 */
package jp.co.obmetra.detail.net

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Entry(
    val answers: List<Answer>,
    val created_at: String,
    val id: String,
    val is_displayed: Int,
    val is_ng_word: Boolean,
    val is_official: Boolean,
    val item: Item,
    val master: Int,
    val merchant: String,
    val no: Int,
    val reviewer: Reviewer,
    val site_id: String,
    val updated_at: String,
    val yes: Int
) : Parcelable {
    /**
     * Any readString call that returns null hits the non-null assertion and throws, so every
     * string field must have been written non-null.
     */
    private constructor(source: Parcel) : this(
    source.readInt().let { size ->
        ArrayList<Answer>(size).apply {
            // A count of zero leaves the list empty and reads no answers.
            for (i in 0 until size) {
                add(Answer.CREATOR.createFromParcel(source))
            }
        }
    },
    source.readString()!!,
    source.readString()!!,
    source.readInt(),
    source.readInt() != 0,
    source.readInt() != 0,
    Item.CREATOR.createFromParcel(source),
    source.readInt(),
    source.readString()!!,
    source.readInt(),
    parcelableCreator<Reviewer>().createFromParcel(source),
    source.readString()!!,
    source.readString()!!,
    source.readInt()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Element count first, then each answer written in place
        writeInt(answers.size)
        for (answer in answers) {
            answer.writeToParcel(this, flags)
        }
        writeString(created_at)
        writeString(id)
        writeInt(is_displayed)
        // Booleans are stored as 1 or 0. On read, any nonzero int counts as true.
        writeInt((if (is_ng_word) 1 else 0))
        writeInt((if (is_official) 1 else 0))
        item.writeToParcel(this, flags)
        writeInt(master)
        writeString(merchant)
        writeInt(no)
        reviewer.writeToParcel(this, flags)
        writeString(site_id)
        writeString(updated_at)
        writeInt(yes)
    }

    class Creator : Parcelable.Creator<Entry> {
        override fun createFromParcel(source: Parcel): Entry = Entry(source)
        override fun newArray(size: Int): Array<Entry?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Entry> = Creator()
    }
}
