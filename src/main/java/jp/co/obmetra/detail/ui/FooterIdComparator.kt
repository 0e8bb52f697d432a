/*
 * Orders FooterData entries by ascending id through compareValues, for use with sorting calls.
 */
package jp.co.obmetra.detail.ui

import jp.co.obmetra.detail.ui.GoodsDetailActivity.FooterData

/**
 * 根据id排序
 */
private class FooterIdComparator<T> : Comparator<FooterData> {
    override fun compare(a: FooterData, b: FooterData): Int {
        return compareValues(
            a.id,
            b.id
        )
    }
}
