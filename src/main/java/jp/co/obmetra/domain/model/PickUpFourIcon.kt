/*
 * A sealed choice between a real icon entry and one shared invalid entry, both exposing the same
 * seven properties, so a `when` over the subtypes needs no else branch.
 */
package jp.co.obmetra.domain.model

sealed class PickUpFourIcon(
    open val shouldDisplay: Boolean,
    open val genderCategory: GenderCategory,
    open val position: Int,
    open val title: String,
    open val titleColor: String,
    open val url: String,
    open val imgUrl: String
) {
    /**
     * Each override is passed straight to the base constructor, so base and subclass see the same
     * values, and equality covers all seven fields.
     */
    data class FourIcon(
        override val shouldDisplay: Boolean,
        override val genderCategory: GenderCategory,
        override val position: Int,
        override val title: String,
        override val titleColor: String,
        override val url: String,
        override val imgUrl: String
    ) : PickUpFourIcon(
        shouldDisplay = shouldDisplay,
        genderCategory = genderCategory,
        position = position,
        title = title,
        titleColor = titleColor,
        url = url,
        imgUrl = imgUrl
    )

    /**
     * A single constant instance with shouldDisplay false, LADIES, position 0 and empty strings,
     * so shouldDisplay is what separates it from a real icon.
     */
    object InvalidFourIcon : PickUpFourIcon(
        shouldDisplay = false,
        genderCategory = GenderCategory.LADIES,
        position = 0,
        title = "",
        titleColor = "",
        url = "",
        imgUrl = ""
    )
}
