/*
 * Holds one brand row read from a CSV file by column position. It is parcelable, so it can be
 * passed between Android components. isTitle and sel are extra flags that are not read from the
 * file.
 */
package jp.co.obmetra.service.db

import android.os.Parcelable

import com.opencsv.bean.CsvBindByPosition

import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so OpenCSV gets the no-arg constructor it needs. Columns 8 to 13
 * are skipped.
 */
@Parcelize
data class BrandBean(
    @CsvBindByPosition(position = 0) var brandID: String = "",
    @CsvBindByPosition(position = 1) var brandName: String = "",
    @CsvBindByPosition(position = 2) var brandNameKana: String = "",
    @CsvBindByPosition(position = 3) val url: String = "",
    @CsvBindByPosition(position = 4) val cat: String = "",
    @CsvBindByPosition(position = 5) val backlog: String = "",
    @CsvBindByPosition(position = 6) val rank: String = "",
    @CsvBindByPosition(position = 7) val del: String = "",
    @CsvBindByPosition(position = 14) val displayFlag: String = "",
    @CsvBindByPosition(position = 15) val storeStockDisplayFlag: String = "",
    @CsvBindByPosition(position = 16) val chatDisplayFlag: String = "",
    val isTitle: Boolean = false,
    var sel: Boolean = false
) : Parcelable
