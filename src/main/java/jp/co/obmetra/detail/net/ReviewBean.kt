/*
 * Carries one review's data as a mutable Parcelable, so Android components can pass it through a
 * Parcel.
 */
package jp.co.obmetra.detail.net

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so an instance can be built with no arguments.
 */
@Parcelize
data class ReviewBean(var id: String = "", var score: Float = 0f, var createTime: String = "", var size: String = "", var color: String = "", var feel: String = "", var text: String = "",
                      var nickname: String = "", var height: String = "", var slim: String = "", var count: Int = 0) : Parcelable
