/*
 * Registers Koin definitions for the detail feature: two service singletons built from Retrofit
 * wrappers aimed at separate hosts, plus a repository and view model created anew on each request.
 */
package jp.co.obmetra.detail

import jp.co.obmetra.common.network.KtRetrofit
import jp.co.obmetra.common.network.KtRetrofitVoice
import jp.co.obmetra.common.utils.baseHost
import jp.co.obmetra.common.utils.voiceBaseHost
import jp.co.obmetra.detail.net.GoodsDetailService
import jp.co.obmetra.detail.net.GoodsDetailVoiceService
import jp.co.obmetra.detail.repo.DetailRepo
import jp.co.obmetra.detail.repo.IDetailRepo
import jp.co.obmetra.service.net.SilverService
import jp.co.obmetra.service.net.StaffService
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module

val moduleDetail = module {
    single<GoodsDetailService> {
        // The host is passed to the KtRetrofit definition as a parameter, so this service targets
        // baseHost.
        get<KtRetrofit> {
            parametersOf(baseHost)
        }.getService(GoodsDetailService::class.java)
    }
    single<GoodsDetailVoiceService> {
        get<KtRetrofitVoice> {
            parametersOf(voiceBaseHost)
        }.getService(GoodsDetailVoiceService::class.java)
    }

    // bind lets callers resolve this factory as IDetailRepo, the type the view model below asks
    // for.
    factory { DetailRepo(get(), get(), get<SilverService>(), get<StaffService>()) } bind IDetailRepo::class
    factory { GoodsDetailViewModelOld(get<IDetailRepo>()) }
}
