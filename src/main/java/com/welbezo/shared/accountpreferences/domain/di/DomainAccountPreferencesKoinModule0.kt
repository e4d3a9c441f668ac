/*
 * Registers the account-preferences domain objects in one Koin module as singletons, each created
 * once on first request and then shared. Constructor arguments come from get(), which Koin
 * resolves by the parameter type the constructor expects, so every such type must be registered in
 * this module or another loaded one. The analytics facade depends on the two track use cases
 * declared below it. Order inside the module does not matter, because resolution happens at
 * creation time.
 */
package com.welbezo.shared.accountpreferences.domain.di

import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.accountpreferences.domain.DefaultAccountPreferencesActions
import com.welbezo.shared.accountpreferences.domain.actions.AccountPreferencesAnalyticsDomainActions
import com.welbezo.shared.accountpreferences.domain.actions.DefaultAccountPreferencesAnalyticsDomainActions
import com.welbezo.shared.accountpreferences.domain.actions.DefaultTrackBetslipSettingsInitiatedUseCase
import com.welbezo.shared.accountpreferences.domain.actions.DefaultTrackReviewOddsChangePreferenceUseCase
import com.welbezo.shared.accountpreferences.domain.actions.TrackBetslipSettingsInitiatedUseCase
import com.welbezo.shared.accountpreferences.domain.actions.TrackReviewOddsChangePreferenceUseCase
import com.welbezo.shared.accountpreferences.domain.usecase.AccountPreferenceAuthDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate

import org.koin.dsl.bind
import org.koin.dsl.module

val domainAccountPreferencesKoinModule0 = module {
    single<AccountPreferencesActions> {
        DefaultAccountPreferencesActions(
            get(),
            get()
        )
    }
    single<AccountPreferencesAnalyticsDomainActions> {
        DefaultAccountPreferencesAnalyticsDomainActions(
            get(),
            get()
        )
    }
    single<TrackBetslipSettingsInitiatedUseCase> {
        DefaultTrackBetslipSettingsInitiatedUseCase(
            get()
        )
    }
    single<TrackReviewOddsChangePreferenceUseCase> {
        DefaultTrackReviewOddsChangePreferenceUseCase(
            get()
        )
    }
    // bind also exposes this same singleton as AuthenticationUpdateDelegate, so both lookups
    // return one instance.
    single<AccountPreferenceAuthDelegate> {
        AccountPreferenceAuthDelegate(get())
    }.bind(AuthenticationUpdateDelegate::class)
}
