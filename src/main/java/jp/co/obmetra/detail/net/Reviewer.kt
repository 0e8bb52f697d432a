/*
 * Holds fk, an Int id, an is_official flag and a name as an immutable Parcelable.
 */
package jp.co.obmetra.detail.net

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Reviewer(val fk: String, val id: Int, val is_official: Boolean, val name: String) : Parcelable
