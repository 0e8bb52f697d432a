/*
 * Binds one CSV row into nullable fields by column position, then checks the row before use: every
 * required column must be present, position must be 1 to 4, and the title color must be a
 * six-digit hex code.
 */
package jp.co.obmetra.data.response

import com.opencsv.bean.CsvBindByPosition

data class BrandFourIconResponse(
    @CsvBindByPosition(position = 0)
    val shouldDisplay: String? = null,
    @CsvBindByPosition(position = 1)
    val exhibitionBrandId: String? = null,
    @CsvBindByPosition(position = 2)
    val exhibitionBrandName: String? = null,
    @CsvBindByPosition(position = 3)
    val position: Int? = null,
    @CsvBindByPosition(position = 4)
    val title: String? = null,
    @CsvBindByPosition(position = 5)
    private val titleColor: String? = null,
    @CsvBindByPosition(position = 6)
    val urlPath: String? = null,
    @CsvBindByPosition(position = 7)
    val imgUrlPath: String? = null,
) {
    companion object {
        private const val defaultTitleColor = "#222222"
    }

    /**
     * A missing or empty color falls back to #222222, so an empty color column still passes the
     * color check in isValid.
     */
    fun getTitleColor(): String = if (titleColor.isNullOrEmpty()) defaultTitleColor else titleColor

    fun isValid(): Boolean {
        val isExistAll =
            shouldDisplay != null && exhibitionBrandId != null && position != null && title != null && urlPath != null && imgUrlPath != null
        // For example, a position of 0 or 5 fails, while 1 through 4 pass.
        val isValidPosition = position != null && position in 1..4
        val isValidColor = getTitleColor().matches(Regex("^#[0-9a-fA-F]{6}$"))
        return isExistAll && isValidPosition && isValidColor
    }
}
