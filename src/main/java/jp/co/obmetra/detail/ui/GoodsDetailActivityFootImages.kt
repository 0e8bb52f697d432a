/*
 * Sends the activity's mSimilarGoods to the foot adapter's image list.
 */
package jp.co.obmetra.detail.ui

internal suspend fun GoodsDetailActivity.upFootImages() {
    footAdapter.upGoodsImageOriginList(mSimilarGoods)
}
