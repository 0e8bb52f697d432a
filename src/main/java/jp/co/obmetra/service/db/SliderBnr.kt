/*
 * Holds one banner row from CSV, binding only columns 0, 1, 5 and 7.
 */
package jp.co.obmetra.service.db

import com.opencsv.bean.CsvBindByPosition

data class SliderBnr(
    @CsvBindByPosition(position = 0) val show: String = "",
    @CsvBindByPosition(position = 1) val gender: String = "",
    @CsvBindByPosition(position = 5) val url: String = "",
    @CsvBindByPosition(position = 7) val src: String = ""
)
