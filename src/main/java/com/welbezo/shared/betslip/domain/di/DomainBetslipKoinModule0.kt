/*
 * Koin module that registers three singletons: two config contributor delegates built with no
 * arguments, and a blocked-betslip-data use case whose one constructor argument Koin resolves from
 * the container by type.
 */
package com.welbezo.shared.betslip.domain.di

import com.welbezo.shared.betslip.domain.config.BetPlacedContentServiceEnabledConfigContributorDelegate
import com.welbezo.shared.betslip.domain.config.BetUpdatesWarehouseMonitoringConfigContributorDelegate
import com.welbezo.shared.betslip.domain.usecase.DefaultGetBlockedBetslipDataUseCase
import com.welbezo.shared.betslip.domain.usecase.GetBlockedBetslipDataUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

@Suppress("unused")
public val domainBetslipKoinModule0: Module = module {
    // Each single is built once per Koin container, on first request, and then shared by every
    // later lookup.
    single<BetPlacedContentServiceEnabledConfigContributorDelegate> {
        BetPlacedContentServiceEnabledConfigContributorDelegate()
    }
    single<BetUpdatesWarehouseMonitoringConfigContributorDelegate> {
        BetUpdatesWarehouseMonitoringConfigContributorDelegate()
    }
    // Binding to the interface means callers must request GetBlockedBetslipDataUseCase, not the
    // Default class.
    single<GetBlockedBetslipDataUseCase> {
        DefaultGetBlockedBetslipDataUseCase(
            get(),
        )
    }
}
