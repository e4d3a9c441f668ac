/*
 * Registers the account-preferences interactor and the betslip-interactions use case as Koin
 * singletons, each built once when first requested.
 */
package com.welbezo.shared.accountpreferences.di

import com.welbezo.shared.accountpreferences.AccountPreferencesInteractor
import com.welbezo.shared.accountpreferences.DefaultAccountPreferencesInteractor
import com.welbezo.shared.accountpreferences.DefaultTrackBetslipInteractionsUseCase
import com.welbezo.shared.accountpreferences.TrackBetslipInteractionsUseCase
import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.accountpreferences.domain.actions.AccountPreferencesAnalyticsDomainActions
import org.koin.core.module.Module
import org.koin.dsl.module

val featureAccountPreferencesKoinModule: Module = module {
    single<AccountPreferencesInteractor> {
        // AccountPreferencesActions and AccountPreferencesAnalyticsDomainActions are resolved by
        // type and must be defined in a module loaded with this one, or building the interactor
        // fails.
        DefaultAccountPreferencesInteractor(
            get<AccountPreferencesActions>(),
            get<TrackBetslipInteractionsUseCase>(),
            get<AccountPreferencesAnalyticsDomainActions>(),
        )
    }

    // It is listed after the interactor that needs it, but Koin resolves definitions only when an
    // instance is built, so order here does not matter.
    single<TrackBetslipInteractionsUseCase> {
        DefaultTrackBetslipInteractionsUseCase(
            analyticsActions = get(),
        )
    }
}
