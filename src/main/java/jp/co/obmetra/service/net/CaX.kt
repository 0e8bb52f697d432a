/*
 * Parcelable holder for a single grpId string that can be passed between Android components.
 */
package jp.co.obmetra.service.net

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CaX(
    val grpId: String
) : Parcelable
