/*
 * Maps each brand list response, in order, to a BrandDetail whose exhibitionId is its brandID and
 * whose name is its brandName.
 */
package jp.co.obmetra.data.mappers

import javax.inject.Inject
import jp.co.obmetra.data.response.BrandListResponse
import jp.co.obmetra.domain.model.BrandDetail

class BrandListResponseMapper @Inject constructor() {
    fun toBrandDetailList(entity: List<BrandListResponse>): List<BrandDetail> {
        return entity
            .map { BrandDetail(exhibitionId = it.brandID, name = it.brandName) }
    }
}
