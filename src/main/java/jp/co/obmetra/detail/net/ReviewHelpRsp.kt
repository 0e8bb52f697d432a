/*
 * Wraps the single string field is_yes as an immutable Parcelable.
 */
package jp.co.obmetra.detail.net

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewHelpRsp(val is_yes:String) : Parcelable
