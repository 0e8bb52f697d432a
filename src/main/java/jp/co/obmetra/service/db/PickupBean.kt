/*
 * Holds one six-column CSV row that OpenCSV fills by column position. Every field defaults to an
 * empty string, so a no-argument constructor exists.
 */
package jp.co.obmetra.service.db

import com.opencsv.bean.CsvBindByPosition

data class  PickupBean (

    @CsvBindByPosition(position = 0)
    val cat: String = "",

    @CsvBindByPosition(position = 1)
    val gender: String = "",

    @CsvBindByPosition(position = 2)
    val cond: String = "",

    @CsvBindByPosition(position = 3)
    val p1: String = "",

    @CsvBindByPosition(position = 4)
    val p2: String = "",

    @CsvBindByPosition(position = 5)
    val code: String = ""
)
