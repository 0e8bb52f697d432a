/*
 * Carries one detail record between Android components by flattening it into a Parcel and
 * rebuilding it. The record holds plain strings, image lists, sns and posted-content objects,
 * attributes and favorite products. writeToParcel emits the fields in declaration order, and each
 * list goes out as an Int count followed by that many records written by the element's own
 * writeToParcel. CREATOR.createFromParcel reads the same sequence back by position, so the two
 * methods share one unlabeled layout and must always change together.
 */
package jp.co.obmetra.snap.ui.entity

import android.os.Parcel
import android.os.Parcelable

data class StuffDetailItem(
    val user_id: String,
    val brand_id: String,
    val label_id: String,
    val label_code: String,
    val label_name: String,
    val shop_id: String,
    val shop_code: String,
    val shop_name: String,
    val name: String,
    val name_kana: String,
    val height: String,
    val gender: String,
    val age: String,
    val profile: String,
    val is_team: String,
    val img: String,
    val resized_images: List<StuffDetailResizedImage>,
    val background_image_urls: List<StuffDetailBackgroundImage>,
    val user_detail_link_client_app: String,
    val link_value: String,
    val display_value: String,
    val sns: StuffSns,
    val is_posted_contents:PostedContents,
    val user_attributes: List<StuffDetailUserAttribute>,
    val favorite_products:List<FavoriteProducts>
) : Parcelable {
    /**
     * Nothing labels the values, so the order here is the contract. Inserting, removing or
     * reordering a write without the matching read in createFromParcel shifts every later read
     * onto the wrong data.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_id)
        parcel.writeString(brand_id)
        parcel.writeString(label_id)
        parcel.writeString(label_code)
        parcel.writeString(label_name)
        parcel.writeString(shop_id)
        parcel.writeString(shop_code)
        parcel.writeString(shop_name)
        parcel.writeString(name)
        parcel.writeString(name_kana)
        parcel.writeString(height)
        parcel.writeString(gender)
        parcel.writeString(age)
        parcel.writeString(profile)
        parcel.writeString(is_team)
        parcel.writeString(img)
        // The count comes first so the reader can size List(n) before it reads any elements. With
        // 2 images this writes 2 and then two image records; an empty list writes just 0.
        parcel.writeInt(resized_images.size)
        resized_images.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(background_image_urls.size)
        background_image_urls.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(user_detail_link_client_app)
        parcel.writeString(link_value)
        parcel.writeString(display_value)
        // These two objects are written with no count or null marker, so the reader always expects
        // exactly one of each here.
        sns.writeToParcel(parcel, flags)
        is_posted_contents.writeToParcel(parcel, flags)
        parcel.writeInt(user_attributes.size)
        user_attributes.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(favorite_products.size)
        favorite_products.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StuffDetailItem> {
        override fun createFromParcel(parcel: Parcel): StuffDetailItem {
            // Each readString()!! throws NullPointerException if a null string was written, so
            // every string property must be non-null on both sides.
            return StuffDetailItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) {
                    // The nested CREATOR reads from the current parcel position. It must consume
                    // exactly what the element's writeToParcel wrote, or the next element or field
                    // starts at the wrong place.
                    StuffDetailResizedImage.CREATOR.createFromParcel(parcel)
                },
                List(parcel.readInt()) {
                    StuffDetailBackgroundImage.CREATOR.createFromParcel(parcel)
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                StuffSns.CREATOR.createFromParcel(parcel),
                PostedContents.CREATOR.createFromParcel(parcel),
                List(parcel.readInt()) {
                    StuffDetailUserAttribute.CREATOR.createFromParcel(parcel)
                },
                List(parcel.readInt()) {
                    FavoriteProducts.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<StuffDetailItem?> {
            return Array(size) { null }
        }
    }
}
