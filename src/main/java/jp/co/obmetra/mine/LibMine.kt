/*
 * Wires the mine feature into Koin: two API services become singletons built from Retrofit
 * wrappers for two different hosts, both go into one MineRepo bound as IMineRepo, and
 * MineViewModel receives that repository.
 */
package jp.co.obmetra.mine

import jp.co.obmetra.common.network.KtRetrofit
import jp.co.obmetra.common.network.KtRetrofitStaff
import jp.co.obmetra.common.utils.baseHost
import jp.co.obmetra.common.utils.staffStartBaseHost
import jp.co.obmetra.mine.net.MineService
import jp.co.obmetra.mine.net.MineStaffService
import jp.co.obmetra.mine.repo.IMineRepo
import jp.co.obmetra.mine.repo.MineRepo

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.dsl.bind
import org.koin.dsl.module

val moduleMine = module {
    single {
        get<KtRetrofit> { parametersOf(baseHost) }.run { getService(MineService::class.java) }
    }

    single {
        get<KtRetrofitStaff> { parametersOf(staffStartBaseHost) }.run { getService(MineStaffService::class.java) }
    }

    single {
        // Koin fills each get() from the parameter types of the MineRepo constructor.
        MineRepo(get(), get())
    } bind IMineRepo::class

    viewModel {  MineViewModel(get<IMineRepo>()) }

}
