/*
 * Requests the module type for a map item's id and the current goodsDetail.
 */
package jp.co.obmetra.detail.ui

import jp.co.obmetra.common.model.DataResult
import jp.co.obmetra.service.net.BaseResponse

/**
 * The cast throws if "id" is missing or not an Int.
 */
internal suspend fun GoodsDetailActivity.fetchModuleType(item: Map<String, Any?>): DataResult<BaseResponse>? =
    viewModel.getModuleType(item["id"] as Int, goodsDetail)
