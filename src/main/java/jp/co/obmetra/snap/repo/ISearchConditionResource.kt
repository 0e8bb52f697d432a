/*
 * Declares suspending loads of all brand and all category search items.
 */
package jp.co.obmetra.snap.repo

interface ISearchConditionResource {
    suspend fun getAllBrandItems()

    suspend fun getAllCategoryItems()
}
