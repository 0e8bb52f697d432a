/*
 * OpenCSV fills gender from column 1 and code from column 5, skipping the columns between.
 */
package jp.co.obmetra.data.response

import com.opencsv.bean.CsvBindByPosition

data class PickUpCodeResponse(
    @CsvBindByPosition(position = 1)
    val gender: String? = null,
    @CsvBindByPosition(position = 5)
    val code: String? = null

) {
    fun isValid(): Boolean {
        // Case-sensitive check, so gender "L" fails while "l" passes, and code must also be
        // present.
        return (gender == "l" || gender == "m" || gender == "Z" || gender == "K") && code != null

    }
}
