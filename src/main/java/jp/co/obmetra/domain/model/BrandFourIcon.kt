/*
 * Models one icon as either a fully populated FourIcon or the shared InvalidFourIcon placeholder,
 * which is never marked for display and holds empty strings and position zero.
 */
package jp.co.obmetra.domain.model

sealed class BrandFourIcon {
    abstract val shouldDisplay: Boolean
    abstract val exhibitionBrandId: String
    abstract val position: Int
    abstract val title: String
    abstract val titleColor: String
    abstract val url: String
    abstract val imgUrl: String

    data class FourIcon(
        override val shouldDisplay: Boolean,
        override val exhibitionBrandId: String,
        override val position: Int,
        override val title: String,
        override val titleColor: String,
        override val url: String,
        override val imgUrl: String
    ) : BrandFourIcon()

    /**
     * Declared as an object, so every use refers to one shared instance, which compares equal only
     * to itself.
     */
    object InvalidFourIcon : BrandFourIcon() {
        override val shouldDisplay: Boolean = false
        override val exhibitionBrandId: String = ""
        override val position: Int = 0
        override val title: String = ""
        override val titleColor: String = ""
        override val url: String = ""
        override val imgUrl: String = ""
    }
}
