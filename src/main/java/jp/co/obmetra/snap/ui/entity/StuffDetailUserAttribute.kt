/*
 * Pairs an attribute type with its value. It parcels them by handing off to each part's own
 * writeToParcel, so the two nested objects sit back to back in one Parcel with no length or marker
 * between them.
 */
package jp.co.obmetra.snap.ui.entity

import android.os.Parcel
import android.os.Parcelable

data class StuffDetailUserAttribute(
    val user_attribute_type: StuffDetailUserAttributeType,
    val user_attribute_value: StuffDetailUserAttributeValue
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        user_attribute_type.writeToParcel(dest, flags)
        user_attribute_value.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<StuffDetailUserAttribute> {
        /**
         * The type must be read before the value, matching the write order, because each nested
         * Creator consumes exactly the strings its own writeToParcel wrote.
         */
        override fun createFromParcel(source: Parcel): StuffDetailUserAttribute =
            StuffDetailUserAttribute(
                StuffDetailUserAttributeType.CREATOR.createFromParcel(source),
                StuffDetailUserAttributeValue.CREATOR.createFromParcel(source)
            )

        override fun newArray(size: Int): Array<StuffDetailUserAttribute?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StuffDetailUserAttribute> = Creator()
    }
}
