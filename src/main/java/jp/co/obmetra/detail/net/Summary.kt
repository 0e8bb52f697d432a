/*
 * Groups a Float average, a Counts value and an Int question_id as an immutable Parcelable.
 */
package jp.co.obmetra.detail.net

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Summary(val average: Float, val counts: Counts, val question_id: Int) : Parcelable{

}
