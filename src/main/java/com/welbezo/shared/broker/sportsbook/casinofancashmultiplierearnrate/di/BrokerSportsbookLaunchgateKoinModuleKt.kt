/*
 * Provides the launch gate data source as a Koin singleton backed by the CAT API.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.api.cat.CatApi
import com.welbezo.shared.broker.sportsbook.launchgate.DefaultLaunchGateDataSource
import com.welbezo.shared.launchgate.domain.data.source.LaunchGateDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

val brokerSportsbookLaunchgateKoinModule: Module = module {
    // CatApi must be defined in another loaded module, or resolution fails on first request.
    single<LaunchGateDataSource> {
        DefaultLaunchGateDataSource(
            get<CatApi>(),
        )
    }
}
