/*
 * Models a brand banner as either a visual banner with a derived image address and no link or
 * name, or a link banner supplying all values.
 */
package jp.co.obmetra.domain.model

/** ブランドバナー */
sealed class BrandBanner {

    abstract val brandId: String
    abstract val imageURL: String
    abstract val url: String?
    abstract val name: String?

    data class VisualBanner(
        override val brandId: String,
        val baseHost: String
    ) :
        BrandBanner() {

        // Fills host, then brand id, into the path, so host "h" and id "b" give
        // "h/res/c/visual/sp/b_visual.jpg".
        override val imageURL = String.format(VISUAL_BANNER_PATH, baseHost, brandId)
        override val url: String? = null
        override val name: String? = null
    }

    data class LinkBanner(
        override val brandId: String,
        override val imageURL: String,
        override var url: String,
        override val name: String
    ) :
        BrandBanner()

    companion object {
        private const val VISUAL_BANNER_PATH = "%s/res/c/visual/sp/%s_visual.jpg"
    }
}
