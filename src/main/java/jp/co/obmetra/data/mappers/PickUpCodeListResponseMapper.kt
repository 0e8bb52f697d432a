/*
 * Converts pick-up code responses that pass isValid into PickUpCode values, in order.
 */
package jp.co.obmetra.data.mappers

import javax.inject.Inject
import jp.co.obmetra.data.response.PickUpCodeResponse
import jp.co.obmetra.domain.model.GenderCategory
import jp.co.obmetra.domain.model.PickUpCode

class PickUpCodeListResponseMapper @Inject constructor() {
    fun toPickUpCodeList(entity: List<PickUpCodeResponse>): List<PickUpCode> {
        return entity
            .filter { it.isValid() } // 残すもの
            .map {
                // Gender matching is case-sensitive: only "m", "K" and "Z" map to MEN, KIDS and
                // GOODS, and every other value falls to LADIES. code!! throws if the code is null.
                PickUpCode(
                    gender = when (it.gender) {
                        "m" -> GenderCategory.MEN
                        "K" -> GenderCategory.KIDS
                        "Z" -> GenderCategory.GOODS
                        else -> GenderCategory.LADIES
                    },
                    code = it.code!!
                )
            }
    }
}
