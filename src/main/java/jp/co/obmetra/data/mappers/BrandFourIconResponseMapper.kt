/*
 * Turns brand four-icon responses into displayable icons grouped by exhibition brand ID. Entries
 * failing isValid are dropped, the rest become FourIcon values with a shortened title and URLs
 * joined onto the base host, and icons whose display flag is not "1" are removed before grouping.
 * groupBy keeps the order in which keys first appear and the input order within each group.
 */
package jp.co.obmetra.data.mappers

import javax.inject.Inject
import jp.co.obmetra.common.utils.getBaseHost
import jp.co.obmetra.data.response.BrandFourIconResponse
import jp.co.obmetra.domain.model.BrandFourIcon

class BrandFourIconResponseMapper @Inject constructor() {

    /**
     * 有効なレスポンスのうち表示対象のアイコンを出展ブランドIDごとにまとめる
     */
    fun toBrandFourIcons(entity: List<BrandFourIconResponse>): Map<String, List<BrandFourIcon>> {
        return entity
            .filter { it.isValid() } // 残すもの
            .map {
                BrandFourIcon.FourIcon(
                    shouldDisplay = it.shouldDisplay == "1", // 1だったら表示
                    exhibitionBrandId = it.exhibitionBrandId!!,
                    position = it.position!!,
                    title = it.title!!.let { title ->
                        if (title.contains("?")) {
                            // A title containing "?" keeps 11 characters and its first "?" becomes
                            // a line break, so "ABCDE?FGHIJKL" becomes "ABCDE", newline, "FGHIJ".
                            // A "?" after the 11th character is cut off, so no break is added.
                            title.take(11).replaceFirst("?", "\n")
                        } else {
                            title.take(10).replaceFirst("?", "\n")
                        }
                    },
                    titleColor = it.getTitleColor(),
                    url = joinPaths(getBaseHost(), it.urlPath!!),
                    imgUrl = joinPaths(getBaseHost(), it.imgUrlPath!!)
                )
            }
            .filter { it.shouldDisplay } // 残すもの
            .groupBy { it.exhibitionBrandId }
    }

    // ベースパスの末尾とパスの先頭の「/」が重ならないように連結する
    private fun joinPaths(basePath: String, relativePath: String): String {
        // Exactly one slash joins the two parts, so "base" with "/img/a.png" and "base/" with
        // "img/a.png" both give "base/img/a.png".
        return (if (!basePath.endsWith("/")) "$basePath/" else basePath) + relativePath.trimStart('/')
    }
}
