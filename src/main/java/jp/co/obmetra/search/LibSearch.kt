/*
 * Koin module for the search feature: a singleton SearchService built by the KtRetrofit instance,
 * a singleton SearchRepo bound as ISearchRepo, and a new SearchViewModel for each injection.
 */
package jp.co.obmetra.search

import jp.co.obmetra.common.network.KtRetrofit
import jp.co.obmetra.common.utils.getBaseHost
import jp.co.obmetra.search.net.SearchService
import jp.co.obmetra.search.repo.ISearchRepo
import jp.co.obmetra.search.repo.SearchRepo
import jp.co.obmetra.service.net.SearchWordService
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module

val moduleSearch = module {
    single<SearchService>()  {
        // getBaseHost() is passed as a Koin parameter to the KtRetrofit definition each time this
        // singleton is first created.
        get<KtRetrofit> { parametersOf(getBaseHost())  }
            .getService(SearchService::class.java)
    }
    single { SearchRepo(get(), get()) } bind ISearchRepo::class
    factory { SearchViewModel(get()) }
}
