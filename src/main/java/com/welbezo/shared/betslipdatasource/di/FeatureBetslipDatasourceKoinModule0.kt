/*
 * Registers with Koin one shared BetslipDatasourceInteraction, built from four dependencies that
 * the container must already be able to resolve.
 */
package com.welbezo.shared.betslipdatasource.di

import com.welbezo.shared.analytics.domain.ExtractBetAnalyticId
import com.welbezo.shared.betslipdatasource.BetslipDatasourceInteraction
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions
import com.welbezo.shared.betslipdatasource.domain.actions.BetslipPerformanceActions
import com.welbezo.shared.betslipdatasource.domain.usecase.TrackBetDeselectedUseCase
import org.koin.dsl.module

val featureBetslipDatasourceKoinModule0 = module {
    single<BetslipDatasourceInteraction> {
        // Each get resolves by type, so the order of the arguments must match the constructor's
        // parameter order. A missing binding fails only when the single is first requested.
        BetslipDatasourceInteraction(
            get<BetslipDataSourceDomainActions>(),
            get<BetslipPerformanceActions>(),
            get<TrackBetDeselectedUseCase>(),
            get<ExtractBetAnalyticId>(),
        )
    }
}
