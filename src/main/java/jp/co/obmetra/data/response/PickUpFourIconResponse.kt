/*
 * Binds one seven-column CSV row to an icon entry, with titleColor hidden behind getTitleColor so
 * callers receive a default when it is blank. isValid accepts a row only when every field is
 * present and each value falls in its allowed set.
 */
package jp.co.obmetra.data.response

import com.opencsv.bean.CsvBindByPosition

data class PickUpFourIconResponse(
    @CsvBindByPosition(position = 0)
    val shouldDisplay: String? = null,
    @CsvBindByPosition(position = 1)
    val LMKG: String? = null,
    @CsvBindByPosition(position = 2)
    val position: Int? = null,
    @CsvBindByPosition(position = 3)
    val title: String? = null,
    @CsvBindByPosition(position = 4)
    private val titleColor: String? = null,
    @CsvBindByPosition(position = 5)
    val urlPath: String? = null,
    @CsvBindByPosition(position = 6)
    val imgUrlPath: String? = null
) {
    companion object {
        private const val defaultTitleColor = "#222222"
    }

    // Falls back to the default color when the CSV value is missing or empty
    fun getTitleColor(): String {
        return if (titleColor.isNullOrEmpty()) {
            defaultTitleColor
        } else {
            titleColor
        }
    }

    fun isValid(): Boolean {
        // A blank titleColor still passes because it resolves to #222222, and LMKG is uppercased
        // first, so "men" passes, while position 5 or color "#FFF" fails.
        return shouldDisplay != null && LMKG != null && position != null && title != null && urlPath != null && imgUrlPath != null && position != null && position in 1..4
                && getTitleColor().matches(Regex("^#[0-9a-fA-F]{6}$")) && LMKG?.uppercase() in listOf("LADIES", "MEN", "KIDS", "GOODS")
    }
}
