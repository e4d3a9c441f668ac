/*
 * Binds two Default implementations to their Betslip core interfaces as lazily created singletons.
 * Their constructor arguments are pulled from the container by type, and the two definitions do
 * not depend on each other.
 */
package com.welbezo.shared.broker.betslip.di

import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.betslip.core.domain.sync.BetslipCoreDataSyncDelegate
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipCoreMapperUtil
import com.welbezo.shared.betslipdatasource.domain.repository.BetslipDataRepository
import com.welbezo.shared.betslipparlay.domain.source.BetslipParlayDataSource
import com.welbezo.shared.broker.betslip.sync.DefaultBetslipCoreDataSyncDelegate
import com.welbezo.shared.broker.betslip.sync.DefaultBetslipCoreMapperUtil
import com.welbezo.shared.marketstore.domain.MarketStore
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Koin definitions for Betslip core data sync and the Betslip core mapper.
 */
val brokerBetslipSyncKoinModule: Module = module {
    single<BetslipCoreDataSyncDelegate> {
        // MarketUpdateSource is passed under the parameter name marketDomainActions. The market
        // store updates definition resolves the same type.
        DefaultBetslipCoreDataSyncDelegate(
            dataRepo = get<BetslipDataRepository>(),
            parlayDataSource = get<BetslipParlayDataSource>(),
            marketDomainActions = get<MarketUpdateSource>()
        )
    }
    // Needs only MarketStore, so it resolves without the sync delegate's three dependencies.
    single<BetslipCoreMapperUtil> { DefaultBetslipCoreMapperUtil(marketStore = get<MarketStore>()) }
}
