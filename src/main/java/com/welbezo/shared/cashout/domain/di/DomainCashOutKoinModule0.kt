/*
 * Registers the cashout domain singletons with Koin: a tracking use case and a logging helper,
 * each built from one argument resolved by type, and an operator factory that combines them with a
 * data source, market store, feature config actions, wallet balance actions and a logbook. Koin
 * resolves definitions lazily, so their order here does not matter.
 */
package com.welbezo.shared.cashout.domain.di

import com.welbezo.shared.cashout.domain.CashoutDomainOperatorFactory
import com.welbezo.shared.cashout.domain.DefaultCashoutDomainOperatorFactory
import com.welbezo.shared.cashout.domain.analytics.DefaultTrackCashOutUseCase
import com.welbezo.shared.cashout.domain.analytics.TrackCashOutUseCase
import com.welbezo.shared.cashout.domain.data.source.CashOutDataSource
import com.welbezo.shared.cashout.domain.logging.CashoutLogging
import com.welbezo.shared.cashout.domain.logging.DefaultCashoutLogging
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions

import org.koin.core.module.Module

public val domainCashOutKoinModule0: Module = logbookModule("domainCashOut") {

    single<TrackCashOutUseCase> {
        DefaultTrackCashOutUseCase(get())
    }

    single<CashoutLogging> {
        DefaultCashoutLogging(get())
    }

    // This module does not declare CashOutDataSource, MarketStore, FeatureConfigDomainActions or
    // WalletBalanceDomainActions, so another loaded module must provide them, or resolving the
    // factory fails.
    single<CashoutDomainOperatorFactory> {
        DefaultCashoutDomainOperatorFactory(
            dataSource = get<CashOutDataSource>(),
            marketStore = get<MarketStore>(),
            logbook = getLogbook("domainCashOut"),
            cashoutLogging = get<CashoutLogging>(),
            trackCashOutUseCase = get<TrackCashOutUseCase>(),
            featureConfigDomainActions = get<FeatureConfigDomainActions>(),
            walletBalanceDomainActions = get<WalletBalanceDomainActions>(),
        )
    }
}
