/*
 * Holds one CSV row of four string columns bound by position, with empty-string defaults so the
 * class gets the no-argument constructor OpenCSV needs.
 */
package jp.co.obmetra.service.db

import com.opencsv.bean.CsvBindByPosition

data class CampainCode(
        @CsvBindByPosition(position = 0)
        val cls: String = "",
        @CsvBindByPosition(position = 1)
        val group: String = "",
        @CsvBindByPosition(position = 2)
        val icon: String = "",
        @CsvBindByPosition(position = 3)
        val time: String = "" //キャンペーン時間
)
