/*
 * Binds the first three columns of a CSV row to brand ID, name and kana, each defaulting to empty
 * text.
 */
package jp.co.obmetra.data.response

import com.opencsv.bean.CsvBindByPosition

data class BrandListResponse(
    @CsvBindByPosition(position = 0)
    val brandID: String = "",
    @CsvBindByPosition(position = 1)
    val brandName: String = "",
    @CsvBindByPosition(position = 2)
    val brandNameKana: String = "",
)
