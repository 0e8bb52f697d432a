/*
 * Holds one campaign CSV row, mapping its first three columns to cls, grp and text, and is
 * parcelable.
 */
package jp.co.obmetra.service.db

import android.os.Parcelable

import com.opencsv.bean.CsvBindByPosition

import kotlinx.parcelize.Parcelize

@Parcelize
data class CampainBean(
    @CsvBindByPosition(position = 0) val cls: String = "",
    @CsvBindByPosition(position = 1) val grp: String = "",
    @CsvBindByPosition(position = 2) val text: String = "",
) : Parcelable
