/*
 * Immutable item record that @Parcelize lets Android write to and read from a Parcel.
 */
package jp.co.obmetra.service.silverrsp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecItem(
    val _id: String,
    val cats: List<String>,
    val create_date: String,
    val desc: String,
    val img_url: String,
    val price: Int,
    val title: String
) : Parcelable
