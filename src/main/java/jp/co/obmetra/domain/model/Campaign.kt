package jp.co.obmetra.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * キャンペーン/クーポンモデル
 */
@Parcelize
data class Campaign(
    val cardId: String = "",
    val couponId: String = "",
    val title: String = "",
    val contents: String = "",
    val term: String = "",
    val url: String = "",
    val imagePath: String = "",
    val couponCode: String = "",
    val icon: String = "",
    val haveButton: String = ""
) : Parcelable
