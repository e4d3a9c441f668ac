/*
 * Registers the broker betslip implementations in Koin, each as a single instance bound to its
 * domain interface, so consumers depend only on the interface. Each binding delegates to a private
 * Scope extension that resolves its collaborators with get() when the instance is first requested,
 * not when the module loads. The available-bets persistence is the only one assembled from several
 * parts: a settings-backed cache store plus a coroutine scope.
 */
package com.welbezo.shared.broker.betslip.di

import com.welbezo.shared.accountpreferences.domain.AccountPreferencesActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.api.contentservice.ContentServiceApi
import com.welbezo.shared.api.video.VideoApi
import com.welbezo.shared.api.video.VideoUATApi
import com.welbezo.shared.betslip.core.domain.datasource.BetslipEnricher
import com.welbezo.shared.betslip.core.domain.helpers.BetslipOddsHelper
import com.welbezo.shared.betslip.core.domain.persistence.AvailableBetsPersistence
import com.welbezo.shared.broker.betslip.DefaultAvailableBetsPersistence
import com.welbezo.shared.broker.betslip.DefaultBetslipEnricher
import com.welbezo.shared.broker.betslip.DefaultBetslipOddsHelper
import com.welbezo.shared.broker.betslip.DefaultBetslipStreamingHelper
import com.welbezo.shared.broker.betslip.DefaultQuickBetPresetDelegate
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.feature.betslip.core.sdk.quickbet.QuickBetPresetsSdkDelegate
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.odds.domain.OddsActions
import com.russhwolf.settings.Settings
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import com.welbezo.shared.broker.betslip.BetslipStreamingHelper

/**
 * The getLogbook call in provideAvailableBetsPersistence repeats this prefix literal, so change
 * both together.
 */
val brokerBetslipKoinModule = logbookModule("brokerBetslip - ") {
    configureBrokerBetslipModule()
}

private fun Module.configureBrokerBetslipModule() {
    with(this) {
        // As single definitions, each is built once on first request and the same instance goes to
        // every later consumer, so any state inside, such as the persistence's cache, is shared.
        single<AvailableBetsPersistence> { provideAvailableBetsPersistence() }
        single<BetslipEnricher> { provideBetslipEnricher() }
        single<BetslipOddsHelper> { provideBetslipOddsHelper() }
        single<BetslipStreamingHelper> { provideBetslipStreamingHelper() }
        single<QuickBetPresetsSdkDelegate> { provideQuickBetPresetsSdkDelegate() }
    }
}

private fun Scope.provideAvailableBetsPersistence(): AvailableBetsPersistence {
    // This needs a Settings definition registered under the qualifier "settings"; an unqualified
    // Settings binding does not match, and Koin fails when this persistence is first requested.
    val settings = get<Settings>(named("settings"))
    // The cache store is created with this key, so a different string addresses a different cache
    // entry.
    val cacheKey = CacheKey("availableBetsStoreCache", null)
    val logbook = getLogbook("brokerBetslip - ")
    val settingsCacheStore = SettingsCacheStore(settings, cacheKey, logbook)
    // The scope is resolved without a qualifier, so it is the container's default CoroutineScope,
    // handed to the persistence alongside the store.
    val coroutineScope = get<CoroutineScope>()
    return DefaultAvailableBetsPersistence(settingsCacheStore, coroutineScope)
}

private fun Scope.provideBetslipEnricher(): BetslipEnricher {
    // A missing definition for any of these collaborators surfaces only when the enricher is first
    // requested.
    return DefaultBetslipEnricher(
        marketStore = get<MarketStore>(),
        contentServiceApi = get<ContentServiceApi>(),
        oddsActions = get<OddsActions>(),
        analyticsActions = get<AnalyticsActions>(),
        featureConfigDomainActions = get<FeatureConfigDomainActions>(),
    )
}

private fun Scope.provideBetslipOddsHelper(): BetslipOddsHelper {
    return DefaultBetslipOddsHelper(oddsActions = get<OddsActions>())
}

private fun Scope.provideBetslipStreamingHelper(): BetslipStreamingHelper {
    // Both video APIs must be registered for this helper to be created.
    return DefaultBetslipStreamingHelper(videoApi = get<VideoApi>(), videoUATApi = get<VideoUATApi>())
}

private fun Scope.provideQuickBetPresetsSdkDelegate(): QuickBetPresetsSdkDelegate {
    return DefaultQuickBetPresetDelegate(
        actions = get<AccountPreferencesActions>(),
        featureConfigDomainActions = get<FeatureConfigDomainActions>(),
    )
}
