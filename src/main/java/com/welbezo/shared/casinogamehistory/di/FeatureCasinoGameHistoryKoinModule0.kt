package com.welbezo.shared.casinogamehistory.di

import com.welbezo.shared.casinogamehistory.CasinoGameHistoryHandlerFactory
import com.welbezo.shared.casinogamehistory.CasinoGameHistoryInteractor
import com.welbezo.shared.casinogamehistory.CasinoGameHistoryPageViewDataProvider
import com.welbezo.shared.casinogamehistory.CasinoGameHistoryParams
import com.welbezo.shared.casinogamehistory.ConstructGameHistoryViewDataBoom
import com.welbezo.shared.casinogamehistory.DefaultCasinoGameHistoryPageViewDataProvider
import com.welbezo.shared.casinogamehistory.DefaultConstructGameHistoryViewDataBoom
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule

import org.koin.core.module.Module

/**
 * getLogbook below is given the same feature tag string as this module.
 */
val featureCasinoGameHistoryKoinModule0: Module = logbookModule("featureCasinoGameHistory") {
    // Handler factory
    single<CasinoGameHistoryHandlerFactory> {
        CasinoGameHistoryHandlerFactory(get())
    }

    // Page view data provider
    single<CasinoGameHistoryPageViewDataProvider> {
        // Each get() resolves by parameter type. constructGameHistoryViewDataBoom comes from the single
        // defined below, which Koin builds on first use, so definition order here does not matter.
        DefaultCasinoGameHistoryPageViewDataProvider(
            domainActions = get(),
            authActions = get(),
            gamesDomainActions = get(),
            logbook = getLogbook("featureCasinoGameHistory"),
            constructGameHistoryViewDataBoom = get()
        )
    }

    // One shared instance, injected into the page view data provider above.
    single<ConstructGameHistoryViewDataBoom> {
        DefaultConstructGameHistoryViewDataBoom(
            casinoImageUrlBuilder = get(),
            casinoGameSystemStateRepository = get()
        )
    }

    // CasinoGameHistoryInteractor: new instance per request, built from the supplied params
    factory<CasinoGameHistoryInteractor> { params ->
        CasinoGameHistoryInteractor(
            data = params.get<CasinoGameHistoryParams>(),
            handlerFactory = get(),
            dataProvider = get()
        )
    }
}
