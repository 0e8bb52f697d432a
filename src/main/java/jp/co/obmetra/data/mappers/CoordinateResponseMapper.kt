/*
 * Converts a coordinate response's items into horizontal coordinate models, one per item in order,
 * copying the shop, user and label fields.
 */
package jp.co.obmetra.data.mappers

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import jp.co.obmetra.data.response.CoordinateResponse
import jp.co.obmetra.domain.model.CoordinateHorizontal

class CoordinateResponseMapper @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    fun toCoordinateHorizontal(entity: CoordinateResponse): List<CoordinateHorizontal> {
        return entity.item.map {
            // All three main image URLs come from the first resized main image. An item whose
            // resizedMainImages list is empty makes first() throw NoSuchElementException.
            CoordinateHorizontal(
                cid = it.cid,
                shopName = it.shopName,
                shopId = it.shopId,
                userName = it.userName,
                userId = it.userId,
                userHeight = it.userHeight,
                mainImageMiddleUrl = it.resizedMainImages.first().m,
                mainImageOriginalUrl = it.resizedMainImages.first().org,
                mainImageLargeUrl = it.resizedMainImages.first().l,
                labelName = it.labelName,
                labelId = it.labelId
            )
        }
    }
}
