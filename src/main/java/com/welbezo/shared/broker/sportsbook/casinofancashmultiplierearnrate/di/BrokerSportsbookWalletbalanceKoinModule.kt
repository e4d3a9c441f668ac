/*
 * Registers wallet balance singletons with Koin, so any request for the WalletBalanceDataSource
 * interface gets one shared DefaultWalletBalanceDataSource.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.walletbalance.DefaultWalletBalanceDataSource
import com.welbezo.shared.broker.sportsbook.walletbalance.DefaultWalletBalanceDataSourceMappings
import com.welbezo.shared.walletbalance.domain.data.source.WalletBalanceDataSource
import org.koin.dsl.module

val brokerSportsbookWalletbalanceKoinModule = module {
    single<WalletBalanceDataSource> {
        // Both arguments are resolved by type from the Koin graph.
        DefaultWalletBalanceDataSource(
            get(),
            get()
        )
    }
    // Koin builds singles on first request, so this order is fine.
    single {
        DefaultWalletBalanceDataSourceMappings()
    }
}
