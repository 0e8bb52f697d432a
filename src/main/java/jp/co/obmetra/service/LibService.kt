package jp.co.obmetra.service

import jp.co.obmetra.common.network.KtRetrofit
import jp.co.obmetra.common.network.KtRetrofitStaff
import jp.co.obmetra.common.network.KtRetrofitVoice
import jp.co.obmetra.common.utils.baseHost
import jp.co.obmetra.service.net.GlobalService
import jp.co.obmetra.service.net.SearchWordService
import jp.co.obmetra.service.net.ServiceService
import jp.co.obmetra.service.net.SilverService
import jp.co.obmetra.service.net.StaffService
import jp.co.obmetra.service.repo.GlobalServiceRepo
import jp.co.obmetra.service.repo.IGlobalServiceRepo
import jp.co.obmetra.service.repo.IServiceRepo
import jp.co.obmetra.service.repo.ServiceRepo

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The shared clients, services, repositories and view models of the service layer. Each client
 * is resolved with parametersOf(host) and points its one Retrofit at that host; the services are
 * built once, for baseHost.
 */
val moduleService = module {

    //clients
    factory { (host: String) -> KtRetrofit.initConfig(host) }
    factory { (host: String) -> KtRetrofitStaff.initConfig(host) }
    factory { (host: String) -> KtRetrofitVoice.initConfig(host) }

    //services
    single { get<KtRetrofit> { parametersOf(baseHost) }.getService(GlobalService::class.java) }
    single { get<KtRetrofit> { parametersOf(baseHost) }.getService(ServiceService::class.java) }
    single { get<KtRetrofit> { parametersOf(baseHost) }.getService(SilverService::class.java) }
    single { get<KtRetrofit> { parametersOf(baseHost) }.getService(StaffService::class.java) }
    single { get<KtRetrofit> { parametersOf(baseHost) }.getService(SearchWordService::class.java) }

    //repo
    // One GlobalServiceRepo for the whole app: its init writes .value, so it is first resolved on
    // the main thread (by a view model).
    single { GlobalServiceRepo(get(), get { parametersOf(baseHost) }, get()) } bind IGlobalServiceRepo::class
    factory { ServiceRepo(get()) } bind IServiceRepo::class

    //model
    viewModel { GlobalViewModel(get()) }
    viewModel { ServiceViewModel(get()) }
    viewModel { ServiceOpViewModel(get()) }
    viewModel { LoginxViewModel() }
    viewModel { SearchResultViewModel() }
}
