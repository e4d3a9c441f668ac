/*
 * Wires the casino data layer into a Koin module built by logbookModule under the "dataCasino"
 * tag. Each environment configuration is a single instance shared by the APIs, the API client
 * providers and the auth, geo and state-config delegates, so all of them work against the same
 * object. The client providers build named ApiClient singles, which the Default*Api
 * implementations then look up by name. The F2p repository is built from UseMockF2pData, which
 * reads an F2pCache kept in the "settings" store. Koin creates singles on first request, so the
 * order of definitions here does not matter.
 */
package com.welbezo.shared.casino.data.di

import com.welbezo.shared.casino.data.CasinoCmsApi
import com.welbezo.shared.casino.data.CasinoFanCashMultiplierEarnRateApi
import com.welbezo.shared.casino.data.CasinoGameHistoryApi
import com.welbezo.shared.casino.data.CasinoGameRuntimeApi
import com.welbezo.shared.casino.data.CasinoGamesApi
import com.welbezo.shared.casino.data.CasinoJackpotApi
import com.welbezo.shared.casino.data.DefaultCasinoCmsApi
import com.welbezo.shared.casino.data.DefaultCasinoFanCashMultiplierEarnRateApi
import com.welbezo.shared.casino.data.DefaultCasinoGameHistoryApi
import com.welbezo.shared.casino.data.DefaultCasinoGameRuntimeApi
import com.welbezo.shared.casino.data.DefaultCasinoGamesApi
import com.welbezo.shared.casino.data.DefaultCasinoJackpotApi
import com.welbezo.shared.casino.data.F2pApi
import com.welbezo.shared.casino.data.cache.DefaultF2pCache
import com.welbezo.shared.casino.data.cache.F2pCache
import com.welbezo.shared.casino.data.cache.UseMockF2pData
import com.welbezo.shared.casino.data.config.CasinoCmsEnvironmentConfigActions
import com.welbezo.shared.casino.data.config.CasinoCmsEnvironmentConfiguration
import com.welbezo.shared.casino.data.config.CasinoConfigurationAuthDelegate
import com.welbezo.shared.casino.data.config.CasinoConfigurationGeoStateDelegate
import com.welbezo.shared.casino.data.config.CasinoF2pEnvironmentConfigActions
import com.welbezo.shared.casino.data.config.CasinoF2pEnvironmentConfiguration
import com.welbezo.shared.casino.data.config.CasinoGameHistoryEnvironmentConfiguration
import com.welbezo.shared.casino.data.config.CasinoGameHistoryUpdateDelegate
import com.welbezo.shared.casino.data.config.CasinoGameRuntimeEnvironmentConfigActions
import com.welbezo.shared.casino.data.config.CasinoGameRuntimeEnvironmentConfiguration
import com.welbezo.shared.casino.data.config.CasinoGamesEnvironmentConfigActions
import com.welbezo.shared.casino.data.config.CasinoGamesEnvironmentConfiguration
import com.welbezo.shared.casino.data.config.CasinoStateConfigUpdatedDelegate
import com.welbezo.shared.casino.data.config.DefaultGameHistoryUpdateDelegate
import com.welbezo.shared.core.api.ApiClient
import com.welbezo.shared.core.auth.AuthenticationUpdateDelegate
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.MemoryCache
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.config.EnvironmentConfiguration
import com.welbezo.shared.core.geo.GeoStateUpdateDelegate
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.core.stateconfig.StateConfigUpdatedDelegate
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind

val dataCasinoKoinModule0: Module = logbookModule("dataCasino") {

	// The CMS API gets two caches under the same "casino-routes" key: an in-memory MemoryCache and
	// a SettingsCacheStore backed by the "casino_cache" binding.
	single<CasinoCmsApi> {
		DefaultCasinoCmsApi(
			get(named("casino_cms_api_client")),
			MemoryCache(CacheKey("casino-routes", null), getLogbook("dataCasino")),
			SettingsCacheStore(get(named("casino_cache")), CacheKey("casino-routes", null), getLogbook("dataCasino")),
			getLogbook("dataCasino"),
			get<CasinoCmsEnvironmentConfiguration>(),
			)
	}

	// Reuses the games client and the games configuration instead of having a client or
	// configuration of its own.
	single<CasinoFanCashMultiplierEarnRateApi> {
		DefaultCasinoFanCashMultiplierEarnRateApi(
			get(named("casino_games_api_client")),
			get<CasinoGamesEnvironmentConfiguration>(),
			getLogbook("dataCasino"),
			)
	}

	// Receives the history update delegate, not the history configuration; the delegate defined
	// further down wraps that configuration.
	single<CasinoGameHistoryApi> {
		DefaultCasinoGameHistoryApi(
			get(named("casino_game_history_api_client")),
			get<CasinoGameHistoryUpdateDelegate>(),
			)
	}

	single<CasinoGameRuntimeApi> {
		DefaultCasinoGameRuntimeApi(
			get(named("casino_game_runtime_api_client")),
			get<CasinoGameRuntimeEnvironmentConfiguration>(),
			)
	}

	// Same two-cache layout as the CMS API, with the key "casino-games" instead of "casino-routes"
	// on the same "casino_cache" store.
	single<CasinoGamesApi> {
		DefaultCasinoGamesApi(
			get(named("casino_games_api_client")),
			MemoryCache(CacheKey("casino-games", null), getLogbook("dataCasino")),
			SettingsCacheStore(get(named("casino_cache")), CacheKey("casino-games", null), getLogbook("dataCasino")),
			getLogbook("dataCasino"),
			get<CasinoGamesEnvironmentConfiguration>(),
			)
	}

	// Only a MemoryCache is supplied here. Unlike the CMS and games APIs, it gets no
	// SettingsCacheStore.
	single<CasinoJackpotApi> {
		DefaultCasinoJackpotApi(
			get(named("casino_games_api_client")),
			MemoryCache(CacheKey("casino-jackpot-key", null), getLogbook("dataCasino")),
			getLogbook("dataCasino"),
			get<CasinoGamesEnvironmentConfiguration>(),
			)
	}

	// Stored under "f2p-debug-settings" in the "settings" binding rather than "casino_cache".
	single<F2pCache> {
		DefaultF2pCache(
			SettingsCacheStore(get(named("settings")), CacheKey("f2p-debug-settings", null), getLogbook("dataCasino")),
			)
	}

	// UseMockF2pData is the switch that F2pRepositoryProvider receives when it builds the F2p
	// repository.
	single<UseMockF2pData> { UseMockF2pData(get<F2pCache>()) }

	// Four ConfigActions definitions in this module carry the secondary type
	// EnvironmentConfiguration. A single get of that type cannot pick one of them, but getAll
	// returns all four.
	single<CasinoCmsEnvironmentConfigActions> {
		CasinoCmsEnvironmentConfigActions(get<CasinoCmsEnvironmentConfiguration>())
	} bind EnvironmentConfiguration::class

	// Each configuration is built with no arguments and held once, so every get of its type in
	// this module returns the same instance.
	single<CasinoGameRuntimeEnvironmentConfiguration> { CasinoGameRuntimeEnvironmentConfiguration() }

	single<CasinoGamesEnvironmentConfiguration> { CasinoGamesEnvironmentConfiguration() }

	single<CasinoCmsEnvironmentConfiguration> { CasinoCmsEnvironmentConfiguration() }

	single<CasinoGameHistoryEnvironmentConfiguration> { CasinoGameHistoryEnvironmentConfiguration() }

	single<CasinoF2pEnvironmentConfiguration> { CasinoF2pEnvironmentConfiguration() }

	single<CasinoGameHistoryUpdateDelegate> {
		DefaultGameHistoryUpdateDelegate(
			get<CasinoGameHistoryEnvironmentConfiguration>(),
			getLogbook("dataCasino"),
			)
	}

	// Built with the runtime, CMS and history configurations but not the games or F2p ones. It is
	// also exposed as AuthenticationUpdateDelegate.
	single<CasinoConfigurationAuthDelegate> {
		CasinoConfigurationAuthDelegate(
			get<CasinoGameRuntimeEnvironmentConfiguration>(),
			get<CasinoCmsEnvironmentConfiguration>(),
			get<CasinoGameHistoryEnvironmentConfiguration>(),
			getLogbook("dataCasino"),
			)
	} bind AuthenticationUpdateDelegate::class

	// Built with the runtime, games, CMS and F2p configurations, and not the history one. It is
	// also exposed as GeoStateUpdateDelegate.
	single<CasinoConfigurationGeoStateDelegate> {
		CasinoConfigurationGeoStateDelegate(
			get<CasinoGameRuntimeEnvironmentConfiguration>(),
			get<CasinoGamesEnvironmentConfiguration>(),
			get<CasinoCmsEnvironmentConfiguration>(),
			get<CasinoF2pEnvironmentConfiguration>(),
			getLogbook("dataCasino"),
			)
	} bind GeoStateUpdateDelegate::class

	// Built with only the CMS configuration and also exposed as StateConfigUpdatedDelegate.
	single<CasinoStateConfigUpdatedDelegate> {
		CasinoStateConfigUpdatedDelegate(
			get<CasinoCmsEnvironmentConfiguration>(),
			getLogbook("dataCasino"),
			)
	} bind StateConfigUpdatedDelegate::class

	single<CasinoF2pEnvironmentConfigActions> {
		CasinoF2pEnvironmentConfigActions(get<CasinoF2pEnvironmentConfiguration>())
	} bind EnvironmentConfiguration::class

	single<CasinoGameRuntimeEnvironmentConfigActions> {
		CasinoGameRuntimeEnvironmentConfigActions(get<CasinoGameRuntimeEnvironmentConfiguration>())
	} bind EnvironmentConfiguration::class

	single<CasinoGamesEnvironmentConfigActions> {
		CasinoGamesEnvironmentConfigActions(get<CasinoGamesEnvironmentConfiguration>())
	} bind EnvironmentConfiguration::class

	// The untyped get() calls are resolved from the provider's constructor parameter types.
	// Because this is a single, provide() runs once and its ApiClient is reused under this name.
	single<ApiClient>(named("casino_game_runtime_api_client")) {
		CasinoGameRuntimeApiClientProvider(
			get(),
			get<CasinoGameRuntimeEnvironmentConfiguration>(),
			get(),
			get(),
			getLogbook("dataCasino"),
			).provide()
	}

	single<ApiClient>(named("casino_games_api_client")) {
		CasinoGamesApiClientProvider(
			get(),
			get<CasinoGamesEnvironmentConfiguration>(),
			get(),
			get(),
			getLogbook("dataCasino"),
			).provide()
	}

	single<ApiClient>(named("casino_cms_api_client")) {
		CasinoCmsApiClientProvider(
			get(),
			get<CasinoCmsEnvironmentConfiguration>(),
			get(),
			get(),
			getLogbook("dataCasino"),
			).provide()
	}

	single<ApiClient>(named("casino_game_history_api_client")) {
		CasinoGameHistoryApiClientProvider(
			get(),
			get<CasinoGameHistoryEnvironmentConfiguration>(),
			get(),
			get(),
			getLogbook("dataCasino"),
			).provide()
	}

	// The argument order differs from the other client providers: the F2p configuration comes
	// third instead of second.
	single<ApiClient>(named("casino_f2p_api_client")) {
		CasinoF2PApiClientProvider(
			get(),
			get(),
			get<CasinoF2pEnvironmentConfiguration>(),
			get(),
			getLogbook("dataCasino"),
			).provide()
	}

	// Registered only under the "f2p_repository" qualifier, so callers must ask for F2pApi with
	// that name. It gets the mock switch together with the F2p client.
	single<F2pApi>(named("f2p_repository")) {
		F2pRepositoryProvider(
			get<UseMockF2pData>(),
			get(named("casino_f2p_api_client")),
			).provide()
	}

}
