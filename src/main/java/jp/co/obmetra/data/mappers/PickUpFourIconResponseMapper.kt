/*
 * Turns the server's pick-up icon responses into displayable icons grouped by gender category.
 * Responses failing isValid() are dropped, each remaining one is mapped with its title shortened
 * and its paths joined onto baseHost, and entries whose shouldDisplay was not "1" are removed
 * before grouping.
 */
package jp.co.obmetra.data.mappers

import javax.inject.Inject
import jp.co.obmetra.common.utils.baseHost
import jp.co.obmetra.data.response.PickUpFourIconResponse
import jp.co.obmetra.domain.model.GenderCategory
import jp.co.obmetra.domain.model.PickUpFourIcon

class PickUpFourIconResponseMapper @Inject constructor() {

    /**
     * Categories with no displayed icon are absent from the map, and each list keeps the input
     * order. For example, a 13-character title containing "?" is cut to 11 characters, then its
     * first "?" becomes "\n".
     */
    fun toPickUpFourIcons(
        entity: List<PickUpFourIconResponse>
    ): Map<GenderCategory, List<PickUpFourIcon>> {
        return entity
            .filter { it.isValid() }
            .map { response ->
                PickUpFourIcon.FourIcon(
                    shouldDisplay = response.shouldDisplay == "1",
                    genderCategory = GenderCategory.fromName(response.LMKG),
                    position = response.position!!,
                    // "?" marks the line break, so one extra character is kept for it
                    title = response.title!!
                        .let { if (it.contains("?")) it.take(11) else it.take(10) }
                        .replaceFirst("?", "\n"),
                    titleColor = response.getTitleColor(),
                    imgUrl = joinPaths(baseHost, response.imgUrlPath!!),
                    url = joinPaths(baseHost, response.urlPath!!)
                )
            }
            .filter { it.shouldDisplay }
            .groupBy { it.genderCategory }
    }

    /**
     * Leaves one slash at the join when the base has at most one trailing slash: "h/" + "//a" and
     * "h" + "a" both give "h/a".
     */
    private fun joinPaths(basePath: String, relativePath: String): String {
        val remainder = relativePath.trimStart('/')
        return if (basePath.endsWith("/")) {
            "$basePath$remainder"
        } else {
            "$basePath/$remainder"
        }
    }
}
