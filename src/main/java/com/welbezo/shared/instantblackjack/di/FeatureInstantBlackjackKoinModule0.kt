/*
 * Registers Koin definitions for the Instant Blackjack screen and its settings screen, giving each
 * a shared action handler factory and view data provider plus an interactor built from them and
 * the domain actions. Definitions resolve lazily through get(), so their order in the module does
 * not matter, but each requested type must be registered in a loaded module or resolution fails at
 * runtime.
 */
package com.welbezo.shared.instantblackjack.di

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.casinocommon.domain.CasinoImageUrlBuilder
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.instantblackjack.DefaultInstantBlackjackViewDataProvider
import com.welbezo.shared.instantblackjack.InstantBlackjackActionHandlerFactory
import com.welbezo.shared.instantblackjack.InstantBlackjackInteractor
import com.welbezo.shared.instantblackjack.InstantBlackjackViewDataProvider
import com.welbezo.shared.instantblackjack.domain.actions.InstantBlackjackDomainActions
import com.welbezo.shared.instantblackjack.settings.DefaultInstantBlackjackSettingsViewDataProvider
import com.welbezo.shared.instantblackjack.settings.InstantBlackjackSettingsActionHandlerFactory
import com.welbezo.shared.instantblackjack.settings.InstantBlackjackSettingsInteractor
import com.welbezo.shared.instantblackjack.settings.InstantBlackjackSettingsViewDataProvider
import org.koin.dsl.module

val featureInstantBlackjackKoinModule0 = module {
    single { InstantBlackjackActionHandlerFactory(get<InstantBlackjackDomainActions>()) }
    // factory builds a new interactor on every injection, while the handler factory and view data
    // provider it receives stay the singletons declared here.
    factory {
        InstantBlackjackInteractor(
            get<InstantBlackjackActionHandlerFactory>(),
            get<InstantBlackjackViewDataProvider>(),
            get<InstantBlackjackDomainActions>(),
        )
    }
    // Bound to the interface, so the interactor's get<InstantBlackjackViewDataProvider>() resolves
    // to this default implementation.
    single<InstantBlackjackViewDataProvider> {
        DefaultInstantBlackjackViewDataProvider(
            get<CasinoImageUrlBuilder>(),
        )
    }
    single { InstantBlackjackSettingsActionHandlerFactory(get<InstantBlackjackDomainActions>()) }
    // Unlike the game interactor, the settings interactor also receives analytics actions.
    factory {
        InstantBlackjackSettingsInteractor(
            get<InstantBlackjackSettingsActionHandlerFactory>(),
            get<InstantBlackjackSettingsViewDataProvider>(),
            get<InstantBlackjackDomainActions>(),
            get<AnalyticsActions>(),
        )
    }
    single<InstantBlackjackSettingsViewDataProvider> {
        DefaultInstantBlackjackSettingsViewDataProvider(
            get<AppConfig>(),
        )
    }
}
