/*
 * Converts a brand banner list response into domain banners, one LinkBanner per entry in the same
 * order, copying brand ID, image URL, link and name.
 */
package jp.co.obmetra.data.mappers

import javax.inject.Inject
import jp.co.obmetra.data.response.BrandBannerListResponse
import jp.co.obmetra.domain.model.BrandBanner

class BrandBannerListResponseMapper @Inject constructor() {
    /** バナー一覧 */
    fun toBrandBannerList(entity: BrandBannerListResponse): List<BrandBanner> {

        return entity.banners.map {
            BrandBanner.LinkBanner(
                brandId = it.brandId,
                imageURL = it.imgUrl,
                url = it.url,
                name = it.name
            )
        }
    }
}
