package jp.co.obmetra.service.net

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One entry of BrandLikeLisRsp. Nothing reads its members yet.
 */
@Parcelize
class BrandLikeData : Parcelable
