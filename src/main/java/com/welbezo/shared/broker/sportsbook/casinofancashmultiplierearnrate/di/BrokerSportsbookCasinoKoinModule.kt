/*
 * Registers the casino lobby, free-to-play and wheel-spin data sources, plus the tab and widget
 * builder use cases, as Koin singletons. Each one is bound to its interface type, so consumers ask
 * for the interface and receive the Default implementation. Lobby data goes through the mappings
 * object, which receives every builder use case by constructor injection, so the builders must
 * stay registered for the mappings to resolve. Koin only runs a definition when that type is first
 * requested, so the order of declarations here does not matter. Every constructor parameter must
 * still match a registered type or qualifier.
 */
package com.welbezo.shared.broker.sportsbook.casinofancashmultiplierearnrate.di

import com.welbezo.shared.broker.sportsbook.casino.CasinoDataSourceMappings
import com.welbezo.shared.broker.sportsbook.casino.DefaultCasinoDataSource
import com.welbezo.shared.broker.sportsbook.casino.DefaultCasinoDataSourceMappings
import com.welbezo.shared.broker.sportsbook.casino.f2p.DefaultF2pCacheDataSource
import com.welbezo.shared.broker.sportsbook.casino.f2p.DefaultF2pDataSource
import com.welbezo.shared.broker.sportsbook.casino.f2p.DefaultF2pDataSourceMappings
import com.welbezo.shared.broker.sportsbook.casino.f2p.F2pDataSourceMappings
import com.welbezo.shared.broker.sportsbook.casino.f2p.wheelspin.DefaultWheelSpinSettingsDataSource
import com.welbezo.shared.broker.sportsbook.casino.usecase.CreateCategorySourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.CreateContainerWidgetSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.CreateGameIdsFromLayoutUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.CreateGridWidgetSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.CreateHeroWidgetSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.CreateListWidgetSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.CreatePromoWidgetSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.CreateTabsSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.CreateThemeTrayWidgetSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.CreateTrayWidgetSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateCategorySourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateContainerWidgetSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateGameIdsFromStringUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateGridWidgetSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateHeroWidgetSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateListWidgetSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreatePromoWidgetSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateTabsSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateThemeTrayWidgetSourceDataUseCase
import com.welbezo.shared.broker.sportsbook.casino.usecase.DefaultCreateTrayWidgetSourceDataUseCase
import com.welbezo.shared.casino.domain.data.source.CasinoLobbyDataSource
import com.welbezo.shared.casino.f2p.data.source.F2pCacheDataSource
import com.welbezo.shared.casino.f2p.data.source.F2pDataSource
import com.welbezo.shared.casino.f2p.wheelspin.domain.data.source.WheelSpinSettingsDataSource
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.qualifier.named

/**
 * The module label given here is repeated as the logbook name in several definitions below, so a
 * rename should update all of them together.
 */
val brokerSportsbookCasinoKoinModule = logbookModule("brokerSportsbook - Casino") {
    //Datasource
    single<CasinoLobbyDataSource> {
        // Both arguments are resolved by type when the lobby data source is first requested, and
        // mappings comes from the CasinoDataSourceMappings singleton declared just below.
        DefaultCasinoDataSource(
            mappings = get(),
            casinoCmsApi = get()
        )
    }
    single<CasinoDataSourceMappings> {
        // Each builder use case is passed in by name here. Adding a constructor parameter to
        // DefaultCasinoDataSourceMappings therefore needs a matching `get()` entry and a
        // resolvable registration of its type.
        DefaultCasinoDataSourceMappings(
            parseGameIdsUseCase = get(),
            createTabsSourceDataUseCase = get(),
            createCategorySourceDataUseCase = get(),
            createHeroWidgetSourceDataUseCase = get(),
            createTrayWidgetSourceDataUseCase = get(),
            createThemeTrayWidgetSourceDataUseCase = get(),
            createListWidgetSourceDataUseCase = get(),
            createGridWidgetSourceDataUseCase = get(),
            createContainerWidgetSourceDataUseCase = get(),
            createSearchWidgetSourceDataUseCase = get(),
            createPromoWidgetSourceDataUseCase = get(),
            featureConfigDomainActions = get()
        )
    }
    //f2p
    single<F2pCacheDataSource> {
        // The cache data source wraps an f2pCache resolved by type, and as a single it shares that
        // one cache with every caller.
        DefaultF2pCacheDataSource(
            f2pCache = get()
        )
    }
    single<F2pDataSource> {
        // The API is looked up under the "f2p_repository" qualifier, so an unqualified binding of
        // the same type would not satisfy it. The mappings argument resolves to the
        // F2pDataSourceMappings singleton below.
        DefaultF2pDataSource(
            f2PApi = get(named("f2p_repository")),
            mappings = get(),
            casinoGamesDomainActions = get(),
            authenticationDomainActions = get(),
        )
    }
    single<F2pDataSourceMappings> {
        // The mappings take no dependencies, so this definition can never fail to resolve.
        DefaultF2pDataSourceMappings()
    }
    // wheel spin cache
    single<WheelSpinSettingsDataSource> {
        // The SettingsCacheStore is built inline rather than registered, so only this data source
        // can reach it, and as a single there is one store per Koin container. It reads the
        // settings bound under the "settings" qualifier. The "wheelspin_settings" key name decides
        // which stored entries it uses, so renaming it changes what is read back.
        DefaultWheelSpinSettingsDataSource(
            cacheStore = SettingsCacheStore(
                settings = get(named("settings")),
                cacheKey = CacheKey("wheelspin_settings", null),
                logbook = getLogbook("brokerSportsbook - Casino"),
            )
        )
    }
    //Tabs and widgets
    single<CreateCategorySourceDataUseCase> {
        // Each builder from here on receives its own logbook from getLogbook, using the same
        // module label as the other definitions.
        DefaultCreateCategorySourceDataUseCase(
            logbook = getLogbook("brokerSportsbook - Casino")
        )
    }
    single<CreateContainerWidgetSourceDataUseCase> {
        DefaultCreateContainerWidgetSourceDataUseCase(
            logbook = getLogbook("brokerSportsbook - Casino")
        )
    }
    single<CreateGameIdsFromLayoutUseCase> {
        // The layout game-ID interface is bound to the string-based Default implementation, the
        // only builder in this group created without a logbook.
        DefaultCreateGameIdsFromStringUseCase()
    }
    single<CreateGridWidgetSourceDataUseCase> {
        DefaultCreateGridWidgetSourceDataUseCase(
            logbook = getLogbook("brokerSportsbook - Casino")
        )
    }
    single<CreateHeroWidgetSourceDataUseCase> {
        DefaultCreateHeroWidgetSourceDataUseCase(
            logbook = getLogbook("brokerSportsbook - Casino")
        )
    }
    single<CreateListWidgetSourceDataUseCase> {
        DefaultCreateListWidgetSourceDataUseCase(
            logbook = getLogbook("brokerSportsbook - Casino")
        )
    }
    single<CreatePromoWidgetSourceDataUseCase> {
        DefaultCreatePromoWidgetSourceDataUseCase(
            logbook = getLogbook("brokerSportsbook - Casino")
        )
    }
    single<CreateTabsSourceDataUseCase> {
        DefaultCreateTabsSourceDataUseCase(
            logbook = getLogbook("brokerSportsbook - Casino")
        )
    }
    single<CreateThemeTrayWidgetSourceDataUseCase> {
        DefaultCreateThemeTrayWidgetSourceDataUseCase(
            logbook = getLogbook("brokerSportsbook - Casino")
        )
    }
    single<CreateTrayWidgetSourceDataUseCase> {
        // Every builder here is a single, so the mappings object and any other caller share the
        // same builder instance.
        DefaultCreateTrayWidgetSourceDataUseCase(
            logbook = getLogbook("brokerSportsbook - Casino")
        )
    }
}
