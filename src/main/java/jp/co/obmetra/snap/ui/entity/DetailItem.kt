/*
 * Carries one detail record between Android components as a Parcelable: plain strings, a string
 * list and five lists of nested Parcelable types. writeToParcel flattens the fields in constructor
 * order, and Creator.createFromParcel reads them back in that same order, passing them
 * positionally to the constructor. The two methods must change together, because adding, removing
 * or reordering a field on one side shifts every later read on the other. The companion CREATOR is
 * the static field the Parcel framework looks up to rebuild the object.
 */
package jp.co.obmetra.snap.ui.entity

import android.os.Parcel
import android.os.Parcelable

data class DetailItem(
    val accept: String,
    val accept_at: String,
    val cid: String,
    val coordinate_genre: String,
    val coordinate_height: String,
    val created_at: String,
    val image_url: String,
    val label_code: String,
    val label_id: String,
    val label_name: String,
    val products: List<DetailProduct>,
    val pv: String,
    val resized_main_images: List<DetailResizedMainImage>,
    val resized_sub_images: List<DetailResizedSubImage>,
    val shop_code: String,
    val shop_id: String,
    val shop_name: String,
    val tags: List<String>,
    val team_post: String,
    val user_age: String,
    val user_attributes: List<DetailUserAttribute>,
    val user_code: String,
    val user_gender: String,
    val user_height: String,
    val comment: String,
    val user_id: String,
    val user_image_url: String,
    val user_name: String,
    val user_name_kana: String,
    val user_resized_images: List<DetailUserResizedImage>
) : Parcelable {

    /**
     * The write order here is the wire format. Each value must line up one-to-one with a read in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accept)
        parcel.writeString(accept_at)
        parcel.writeString(cid)
        parcel.writeString(coordinate_genre)
        parcel.writeString(coordinate_height)
        parcel.writeString(created_at)
        parcel.writeString(image_url)
        parcel.writeString(label_code)
        parcel.writeString(label_id)
        parcel.writeString(label_name)
        // Nested lists are written as an Int count followed by each element's own fields. For
        // example, two products write 2 and then the fields of both products, and the reader loops
        // twice. An empty list writes only 0, and the reader adds nothing.
        parcel.writeInt(products.size)
        products.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(pv)
        parcel.writeInt(resized_main_images.size)
        resized_main_images.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(resized_sub_images.size)
        resized_sub_images.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(shop_code)
        parcel.writeString(shop_id)
        parcel.writeString(shop_name)
        // writeStringList adds its own length prefix, so no separate size is written here. It
        // pairs with createStringArrayList in the reader.
        parcel.writeStringList(tags)
        parcel.writeString(team_post)
        parcel.writeString(user_age)
        parcel.writeInt(user_attributes.size)
        user_attributes.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(user_code)
        parcel.writeString(user_gender)
        parcel.writeString(user_height)
        parcel.writeString(comment)
        parcel.writeString(user_id)
        parcel.writeString(user_image_url)
        parcel.writeString(user_name)
        parcel.writeString(user_name_kana)
        parcel.writeInt(user_resized_images.size)
        user_resized_images.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<DetailItem> {
        // Nested lists are written without class names, so each element is read back through its own CREATOR
        override fun createFromParcel(parcel: Parcel): DetailItem {
            // The arguments are in constructor order, which is also the write order. Each `!!`
            // throws NullPointerException if readString yields null, instead of building an item
            // with a null field.
            return DetailItem(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, ArrayList<DetailProduct>().apply {
                    // The count must be read before the elements, matching the writeInt that
                    // precedes each list in writeToParcel.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(DetailProduct.CREATOR.createFromParcel(parcel))
                    }
                }, parcel.readString()!!, ArrayList<DetailResizedMainImage>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(DetailResizedMainImage.CREATOR.createFromParcel(parcel))
                    }
                }, ArrayList<DetailResizedSubImage>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(DetailResizedSubImage.CREATOR.createFromParcel(parcel))
                    }
                }, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.createStringArrayList()!!, parcel.readString()!!, parcel.readString()!!, ArrayList<DetailUserAttribute>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(DetailUserAttribute.CREATOR.createFromParcel(parcel))
                    }
                }, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, ArrayList<DetailUserResizedImage>().apply {
                    val size = parcel.readInt()
                    repeat(size) {
                        add(DetailUserResizedImage.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        /**
         * Parcel uses this when it has to allocate an array of this type, for example when reading
         * a typed array.
         */
        override fun newArray(size: Int): Array<DetailItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DetailItem> = Creator()
    }

}
