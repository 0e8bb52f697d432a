/*
 * Declares the Koin module for the snap feature. It builds one shared SnapService from a
 * KtRetrofit resolved with baseHost, wraps it with StaffService in a SnapResource exposed as
 * ISnapResource, and hands that resource to each snap view model.
 */
package jp.co.obmetra.snap

import jp.co.obmetra.common.network.KtRetrofit
import jp.co.obmetra.common.utils.baseHost
import jp.co.obmetra.service.net.StaffService
import jp.co.obmetra.service.repo.IGlobalServiceRepo
import jp.co.obmetra.snap.net.SnapService
import jp.co.obmetra.snap.repo.ISnapResource
import jp.co.obmetra.snap.repo.SnapResource
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module

val moduleSnap = module {

    //services
    single { get<KtRetrofit> { parametersOf(baseHost) }.getService(SnapService::class.java) }

    //repo
    factory { SnapResource(get<StaffService>(), get<SnapService>()) } bind ISnapResource::class

    //model
    factory {
        // These are factories, so every lookup builds a new view model and, through it, a new
        // SnapResource.
        SnapViewModel(get<ISnapResource>(), get<IGlobalServiceRepo>())
    }
    factory {
        StyleSnapDetailViewModel(get<ISnapResource>())
    }
    factory {
        StaffDetailViewModel(get<ISnapResource>())
    }
    factory {
        SearchConditionViewModel(get<ISnapResource>())
    }
}
