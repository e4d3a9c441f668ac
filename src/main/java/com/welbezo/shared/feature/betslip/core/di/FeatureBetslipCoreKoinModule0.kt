/*
 * Registers the core betslip dependencies in a Koin module that logbookModule builds under the
 * "featureBetslipCore" tag. Every binding here is a single, so Koin builds each one on first
 * request and then reuses it. The interactor draws on the use case and the KeyboardDraftAccess
 * bound below. Koin resolves each get() only when an instance is first built, so the order of the
 * definitions does not matter.
 */
package com.welbezo.shared.feature.betslip.core.di

import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.feature.betslip.core.BetslipCardsInteractor
import com.welbezo.shared.feature.betslip.core.errors.CreateErrorMessagingFromPlacementUseCase
import com.welbezo.shared.feature.betslip.core.errors.DefaultCreateErrorMessagingFromPlacementUseCase
import com.welbezo.shared.feature.betslip.core.providers.BetslipCorePlacementProvider
import com.welbezo.shared.feature.betslip.core.providers.BetslipLoadingProvider
import com.welbezo.shared.feature.betslip.core.providers.DefaultBetslipCorePlacementProvider
import com.welbezo.shared.feature.betslip.core.providers.DefaultBetslipLoadingProvider
import com.welbezo.shared.feature.betslip.core.wagerdraft.KeyboardDraftAccess
import org.koin.core.module.Module
import org.koin.core.qualifier.named

val featureBetslipCoreKoinModule0: Module = logbookModule("featureBetslipCore") {
    // Both caches are built inline rather than injected, and both use the settings bound under the
    // "settings" qualifier. They are told apart only by the keys "wager-data" and
    // "bonus-bet-modal-count". Renaming a key leaves values stored under the old key unread.
    single<BetslipCardsInteractor> {
        BetslipCardsInteractor(
            coreBetslipAnalyticsDelegate = get(),
            quickBetPresetsSdkDelegate = get(),
            betslipCoreSdk = get(),
            keyboardDraftAccess = get(),
            stakeCalculator = get(),
            betslipPromotionsActions = get(),
            preferenceActions = get(),
            wagerDataCache = SettingsCacheStore(
                settings = get(named("settings")),
                cacheKey = CacheKey("wager-data", null),
                logbook = getLogbook("featureBetslipCore")
            ),
            bonusBetModalCache = SettingsCacheStore(
                settings = get(named("settings")),
                cacheKey = CacheKey("bonus-bet-modal-count", null),
                logbook = getLogbook("featureBetslipCore")
            ),
            createErrorMessagingFromPlacementUseCase = get(),
            appLocationDomainActions = get(),
            responsibleGamingDomainActions = get(),
        )
    }

    // limitsDomainActions is not defined in this module, so it must be bound elsewhere for this
    // use case and the interactor to resolve.
    single<CreateErrorMessagingFromPlacementUseCase> {
        DefaultCreateErrorMessagingFromPlacementUseCase(
            limitsDomainActions = get()
        )
    }

    // Both dependencies come from outside this module.
    single<BetslipCorePlacementProvider> {
        DefaultBetslipCorePlacementProvider(
            betPlacedMyBetsCardSource = get(),
            creatorFactory = get()
        )
    }

    single<BetslipLoadingProvider> {
        DefaultBetslipLoadingProvider()
    }

    // As a single, the same KeyboardDraftAccess instance is handed to BetslipCardsInteractor and
    // to any other consumer.
    single<KeyboardDraftAccess> {
        KeyboardDraftAccess(
            betslipSdk = get()
        )
    }
}
