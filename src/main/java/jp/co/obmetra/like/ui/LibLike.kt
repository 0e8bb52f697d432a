/*
 * Koin module for the like feature, providing a Retrofit-built LikeService, one LikeRepo bound as
 * ILikeRepo, and LikeViewModel instances.
 */
package jp.co.obmetra.like.ui

import jp.co.obmetra.common.network.KtRetrofit
import jp.co.obmetra.common.utils.getBaseHost
import jp.co.obmetra.like.ui.net.LikeService
import jp.co.obmetra.like.ui.repo.ILikeRepo
import jp.co.obmetra.like.ui.repo.LikeRepo
import jp.co.obmetra.service.net.ServiceService
import jp.co.obmetra.service.repo.IGlobalServiceRepo
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module

val moduleLike = module {
    single<LikeService> {
        // KtRetrofit is resolved with the base host as its parameter, and the service is created
        // only once.
        get<KtRetrofit> { parametersOf(getBaseHost()) }.getService( LikeService::class.java )
    }

    single {
        LikeRepo(get<LikeService>(), get<ServiceService>())
    } bind ILikeRepo::class

    // A new LikeViewModel is built on every lookup, but each one gets the same single repository.
    factory {
        LikeViewModel(get<ILikeRepo>(), get<IGlobalServiceRepo>())
    }
}
