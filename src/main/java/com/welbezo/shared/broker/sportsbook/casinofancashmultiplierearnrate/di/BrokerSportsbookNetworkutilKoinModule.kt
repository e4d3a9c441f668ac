/*
 * Binds NetworkUtilDataSource to one DefaultNetworkUtilDataSource, with the network utility API
 * resolved from the container on first request.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.networkutil.DefaultNetworkUtilDataSource
import com.welbezo.shared.networkutil.data.NetworkUtilDataSource
import org.koin.core.module.Module
import org.koin.dsl.module

val brokerSportsbookNetworkutilKoinModule: Module = module {
    // NetworkUtil
    single<NetworkUtilDataSource> {
        DefaultNetworkUtilDataSource(
            networkUtilApi = get()
        )
    }
}
