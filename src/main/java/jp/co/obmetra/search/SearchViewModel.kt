/*
 * View model that receives the search repository and declares no members.
 */
package jp.co.obmetra.search

import jp.co.obmetra.common.base.BaseViewModel
import jp.co.obmetra.search.repo.ISearchRepo

class SearchViewModel(private val repo: ISearchRepo): BaseViewModel() {
}
