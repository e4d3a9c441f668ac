/*
 * Builds the core Koin module through logbookModule with the tag "core", registering each service
 * as a single that Koin creates once, when it is first resolved, and then reuses. The handlers and
 * listeners receive every delegate of their type through getAll, and that list is fixed when the
 * single is created. So any module that contributes delegates must be loaded before the handler is
 * first resolved. Settings stores share one return type and differ only by their string qualifier,
 * so every lookup must repeat the qualifier exactly.
 */
package com.welbezo.shared.core.di

import com.welbezo.shared.core.DefaultGetNativePlatformUseCase
import com.welbezo.shared.core.GetNativePlatformUseCase
import com.welbezo.shared.core.actions.CoreActions
import com.welbezo.shared.core.actions.DefaultCoreActions
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.auth.AuthenticationUpdateHandler
import com.welbezo.shared.core.auth.RegistrationUpdateDelegate
import com.welbezo.shared.core.auth.RegistrationUpdateHandler
import com.welbezo.shared.core.betslip.BetslipLineChangeDelegate
import com.welbezo.shared.core.betslip.BetslipLineChangeListener
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.CasinoCacheProvider
import com.welbezo.shared.core.cache.EncryptedSettingsProvider
import com.welbezo.shared.core.cache.MemoryCache
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.cache.SettingsProvider
import com.welbezo.shared.core.cache.UniqueCacheKeyPrefix
import com.welbezo.shared.core.cashout.CashoutSuccessDelegate
import com.welbezo.shared.core.cashout.CashoutSuccessListener
import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.core.config.AppConfigLocalDelegate
import com.welbezo.shared.core.data.DataCacheBuilderFactory
import com.welbezo.shared.core.flow.CoroutineScopeProvider
import com.welbezo.shared.core.geo.GeoStateUpdateDelegate
import com.welbezo.shared.core.geo.GeoStateUpdateHandler
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.core.logging.DefaultLogLevelStore
import com.welbezo.shared.core.logging.DefaultPerformanceLoggingHelper
import com.welbezo.shared.core.logging.LogLevelStore
import com.welbezo.shared.core.logging.PerformanceLoggingHelper
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.core.network.DefaultNetworkChangeNotifier
import com.welbezo.shared.core.network.LocalEnvironmentDelegate
import com.welbezo.shared.core.network.NetworkChangeNotifier
import com.welbezo.shared.core.prompts.PromptsUpdateDelegate
import com.welbezo.shared.core.prompts.PromptsUpdateHandler
import com.welbezo.shared.core.wager.GameRoundStateChangedDelegate
import com.welbezo.shared.core.wager.GameRoundStateListener
import com.welbezo.shared.core.wager.WagerPlacedDelegate
import com.welbezo.shared.core.wager.WagerPlacementListener
import com.welbezo.shared.core.wallet.DepositRequestDelegate
import com.welbezo.shared.core.wallet.DepositSuccessListener

import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

public val coreKoinModule0: Module = logbookModule("core") {
    single<GetNativePlatformUseCase> { DefaultGetNativePlatformUseCase() }

    single<CoreActions> { DefaultCoreActions(get()) }

    // getAll gathers every registered AuthenticationUpdateDelegate at creation time, and an empty
    // list is allowed. The second argument comes from a plain get(), whose type is taken from the
    // constructor parameter.
    single { AuthenticationUpdateHandler(getAll<AuthenticationUpdateDelegate>(), get()) }

    single { RegistrationUpdateHandler(getAll<RegistrationUpdateDelegate>()) }

    single { BetslipLineChangeListener(getAll<BetslipLineChangeDelegate>()) }

    // Settings stores, told apart by their qualifier
    single(named("casino_cache")) { CasinoCacheProvider().provide() }

    // The encrypted store gets the "core" logbook, while the casino and plain settings stores are
    // built without one.
    single(named("encrypted-settings")) { EncryptedSettingsProvider(getLogbook("core")).provide() }

    // DataCacheBuilderFactory below looks this store up by the "settings" qualifier, so renaming
    // one of them without the other makes that lookup fail at resolution.
    single(named("settings")) { SettingsProvider().provide() }

    single { UniqueCacheKeyPrefix() }

    single { CashoutSuccessListener(getAll<CashoutSuccessDelegate>()) }

    // A single AppConfig instance is shared, and AppConfigLocalDelegate receives this same
    // instance through get().
    single { AppConfig() }

    // Also resolvable as LocalEnvironmentDelegate
    single { AppConfigLocalDelegate(get()) } bind LocalEnvironmentDelegate::class

    single {
        // The persistent and in-memory layers are built with equal CacheKey values
        // ("DomainCacheManager", null), so both layers address the same key space, and the
        // persistent layer writes into the "settings" store.
        DataCacheBuilderFactory(
            SettingsCacheStore(get(named("settings")), CacheKey("DomainCacheManager", null), getLogbook("core")),
            MemoryCache(CacheKey("DomainCacheManager", null), getLogbook("core")),
            getLogbook("core"),
        )
    }

    // Registered under the return type of provide() with no qualifier, so every get() of that type
    // receives the same scope.
    single { CoroutineScopeProvider().provide() }

    // Only IGeoStateUpdateHandler is bound here, so a request for the concrete
    // GeoStateUpdateHandler type does not resolve to this entry.
    single<IGeoStateUpdateHandler> { GeoStateUpdateHandler(getAll<GeoStateUpdateDelegate>(), getLogbook("core")) }

    single<LogLevelStore> { DefaultLogLevelStore() }

    single<PerformanceLoggingHelper> { DefaultPerformanceLoggingHelper(getLogbook("core")) }

    single<NetworkChangeNotifier> { DefaultNetworkChangeNotifier() }

    single { PromptsUpdateHandler(getAll<PromptsUpdateDelegate>()) }

    single { GameRoundStateListener(getAll<GameRoundStateChangedDelegate>()) }

    single { WagerPlacementListener(getAll<WagerPlacedDelegate>()) }

    // Collects DepositRequestDelegate instances rather than a type named after the listener, so
    // new deposit delegates must be registered under DepositRequestDelegate to be included.
    single { DepositSuccessListener(getAll<DepositRequestDelegate>()) }
}
