/*
 * Registers the offers feature with Koin inside a logbook module named featureOffers. The two
 * interactors are factories, built anew on each request, while the chip creator, view data
 * providers and handler factories are singletons. The betslip screen provider takes the chip
 * creator, the action handler factory takes the bonus bet modal provider, and the betslip
 * interactor pulls the screen provider and handler factory back out of the graph.
 */
package com.welbezo.shared.offers.di

import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.offers.betslipoffers.BetslipOffersArgs
import com.welbezo.shared.offers.betslipoffers.DefaultBetslipOffersInteractor
import com.welbezo.shared.offers.bonusbets.WhatIsBonusBetsInteractor
import com.welbezo.shared.offers.creators.BetOfferChipTextGroupViewDataCreator
import com.welbezo.shared.offers.creators.DefaultBetOfferChipTextGroupViewDataCreator
import com.welbezo.shared.offers.handler.BetslipOffersActionHandlerFactory
import com.welbezo.shared.offers.providers.BetslipOffersScreenViewDataProvider
import com.welbezo.shared.offers.providers.BonusBetModalViewDataProvider
import com.welbezo.shared.offers.providers.DefaultBetslipOffersScreenViewDataProvider
import com.welbezo.shared.offers.providers.DefaultBonusBetModalViewDataProvider
import com.welbezo.shared.offers.providers.DefaultWhatIsBonusBetsViewDataProvider
import com.welbezo.shared.offers.providers.WhatIsBonusBetsActionHandlerFactory
import com.welbezo.shared.offers.providers.WhatIsBonusBetsViewDataProvider
import org.koin.core.module.Module
import org.koin.core.qualifier.named

val featureOffersKoinModule0: Module = logbookModule("featureOffers") {

    // The BetslipOffersArgs must be supplied as a parameter when this is resolved; the other
    // constructor arguments come from the graph.
    factory { params ->
        DefaultBetslipOffersInteractor(
            betslipOffersArgs = params.get<BetslipOffersArgs>(),
            domainActions = get(),
            handlerFactory = get(),
            screenViewDataProvider = get()
        )
    }
    factory {
        WhatIsBonusBetsInteractor(
            provider = get(),
            handlerFactory = get()
        )
    }
    // This is registered under the interface type so that the get() for betOfferChipCreator in the
    // screen provider below resolves to this one shared instance.
    single<BetOfferChipTextGroupViewDataCreator> { DefaultBetOfferChipTextGroupViewDataCreator() }
    single {
        BetslipOffersActionHandlerFactory(
            bonusBetModalViewDataProvider = get(),
        )
    }
    single<BetslipOffersScreenViewDataProvider> {
        DefaultBetslipOffersScreenViewDataProvider(
            betOfferChipCreator = get()
        )
    }
    single<BonusBetModalViewDataProvider> {
        // The modal's cache wraps the settings qualified as settings, under a fixed cache key tag,
        // and logs to the same featureOffers logbook.
        DefaultBonusBetModalViewDataProvider(
            cache = SettingsCacheStore(
                settings = get(named("settings")),
                cacheKey = CacheKey(
                    tag = "bonus-bet-modal-count"
                ),
                logbook = getLogbook("featureOffers")
            ),
            featureFlag = get()
        )
    }
    single {
        WhatIsBonusBetsActionHandlerFactory()
    }
    single<WhatIsBonusBetsViewDataProvider> {
        DefaultWhatIsBonusBetsViewDataProvider(
            offerDomain = get(),
            featureConfigDomainActions = get()
        )
    }
}
