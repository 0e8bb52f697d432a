/*
 * Pairs a String id with an Int count in a mutable Parcelable holder.
 */
package jp.co.obmetra.detail.net

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReviewHelpItemBean(var id:String,var count:Int) : Parcelable
