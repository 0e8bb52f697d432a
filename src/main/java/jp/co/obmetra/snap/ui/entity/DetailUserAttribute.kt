/*
 * Bundles an attribute type and its value into one Parcelable. Both are written into the same
 * parcel back to back, with no class name or length marker between them, so reading must call each
 * nested CREATOR in the same order.
 */
package jp.co.obmetra.snap.ui.entity

import android.os.Parcel
import android.os.Parcelable

data class DetailUserAttribute(
    val user_attribute_type: DetailUserAttributeType,
    val user_attribute_value: DetailUserAttributeValue
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The type's three strings go first and the value's string follows; createFromParcel reads in
     * exactly this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        user_attribute_type.writeToParcel(dest, flags)
        user_attribute_value.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<DetailUserAttribute> {
        override fun createFromParcel(source: Parcel): DetailUserAttribute =
            DetailUserAttribute(
                DetailUserAttributeType.CREATOR.createFromParcel(source),
                DetailUserAttributeValue.CREATOR.createFromParcel(source)
            )

        override fun newArray(size: Int): Array<DetailUserAttribute?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailUserAttribute> = DetailUserAttribute.Creator()
    }
}
