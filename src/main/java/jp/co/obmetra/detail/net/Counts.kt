package jp.co.obmetra.detail.net

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How many reviews gave each answer of a summary question: s1 to s5 for the score, z1 to z5 for
 * the feel.
 */
@Parcelize
data class Counts(
    val s1: Float = 0f, val s2: Float = 0f, val s3: Float = 0f, val s4: Float = 0f, val s5: Float = 0f,
    val z1: Float = 0f, val z2: Float = 0f, val z3: Float = 0f, val z4: Float = 0f, val z5: Float = 0f
) : Parcelable
