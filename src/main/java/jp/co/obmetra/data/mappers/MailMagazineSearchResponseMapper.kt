/*
 * Maps mail magazine search data to BrandDetail values built from exBrId and exBrNm, in order.
 * When mailMagazineData is null it returns null rather than an empty list.
 */
package jp.co.obmetra.data.mappers

import javax.inject.Inject
import jp.co.obmetra.data.response.MailMagazineSearchResponse
import jp.co.obmetra.domain.model.BrandDetail

class MailMagazineSearchResponseMapper @Inject constructor() {

    fun toBrandDetailList(entity: MailMagazineSearchResponse): List<BrandDetail>? {
        return entity.mailMagazineData?.map { BrandDetail(it.exBrId, it.exBrNm) }
    }
}
