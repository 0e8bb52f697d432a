/*
 * Parcelable response that pairs a list of BrandLikeData with a status code string.
 */
package jp.co.obmetra.service.net

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandLikeLisRsp(
    val data: List<BrandLikeData>,
    val statusCode: String
):Parcelable
