/*
 * Registers the casino games domain layer in Koin, so each binding gets exactly one shared
 * instance per container. The single CasinoGameDomainRepository is injected into the actions and
 * into three of the four use cases, which therefore share its state. One
 * CasinoGameAnalyticsConfiguration is likewise shared by the Datadog wrapper and the geo-state
 * delegate. CasinoGamesDataSource, DatadogActions, FeatureConfigDomainActions and
 * GeoStateLocationRepository must be registered by other modules in the same container. Without
 * them, the first get for a binding that needs them fails.
 */
package com.welbezo.shared.casinogames.domain.di

import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.casinogames.domain.actions.CasinoGamesDomainActions
import com.welbezo.shared.casinogames.domain.actions.DefaultCasinoGamesDomainActions
import com.welbezo.shared.casinogames.domain.analytics.CasinoGameAnalyticsConfiguration
import com.welbezo.shared.casinogames.domain.analytics.CasinoGamesAnalyticsGeoStateDelegate
import com.welbezo.shared.casinogames.domain.analytics.DefaultDomainCasinoGamesDataDog
import com.welbezo.shared.casinogames.domain.analytics.DomainCasinoGamesDataDog
import com.welbezo.shared.casinogames.domain.data.source.CasinoGamesDataSource
import com.welbezo.shared.casinogames.domain.repository.CasinoGameDomainRepository
import com.welbezo.shared.casinogames.domain.repository.DefaultCasinoGameDomainRepository
import com.welbezo.shared.casinogames.domain.usecase.DefaultGetAllCasinoGamesUseCase
import com.welbezo.shared.casinogames.domain.usecase.DefaultGetAllGamesInJurisdictionUseCase
import com.welbezo.shared.casinogames.domain.usecase.DefaultGetAvailableCasinoGamesUseCase
import com.welbezo.shared.casinogames.domain.usecase.DefaultGetRelatedCasinoGamesUseCase
import com.welbezo.shared.casinogames.domain.usecase.GetAllCasinoGamesUseCase
import com.welbezo.shared.casinogames.domain.usecase.GetAllGamesInJurisdictionUseCase
import com.welbezo.shared.casinogames.domain.usecase.GetAvailableCasinoGamesUseCase
import com.welbezo.shared.casinogames.domain.usecase.GetRelatedCasinoGamesUseCase
import com.welbezo.shared.core.geo.GeoStateUpdateDelegate
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.GeoStateLocationRepository
import org.koin.dsl.bind

/**
 * Koin module for the casino games domain layer: actions, analytics, repository and use cases.
 */
val domainCasinoGamesKoinModule0 = logbookModule("domainCasinoGames") {

    // Pulls in the repository and every use case, so resolving the actions builds the whole graph
    // below on first use.
    single<CasinoGamesDomainActions> {
        DefaultCasinoGamesDomainActions(
            get<CasinoGameDomainRepository>(),
            get<GetAllCasinoGamesUseCase>(),
            get<GetAvailableCasinoGamesUseCase>(),
            get<GetAllGamesInJurisdictionUseCase>(),
            get<GetRelatedCasinoGamesUseCase>(),
        )
    }

    // Declared before its configuration dependency, which is fine because Koin resolves singles
    // lazily, when they are first requested.
    single<DomainCasinoGamesDataDog> {
        DefaultDomainCasinoGamesDataDog(
            get<CasinoGameAnalyticsConfiguration>(),
            get<DatadogActions>()
        )
    }

    single<CasinoGameAnalyticsConfiguration> {
        CasinoGameAnalyticsConfiguration()
    }

    // bind also exposes this same instance as GeoStateUpdateDelegate, so code asking for that
    // interface shares its configuration with the Datadog wrapper. The logbook name matches the
    // module name.
    single<CasinoGamesAnalyticsGeoStateDelegate> {
        CasinoGamesAnalyticsGeoStateDelegate(
            get<CasinoGameAnalyticsConfiguration>(),
            getLogbook("domainCasinoGames")
        )
    }.bind<GeoStateUpdateDelegate>()

    // One instance shared by the actions and three use cases, so anything stored in it is seen by
    // all of them.
    single<CasinoGameDomainRepository> {
        DefaultCasinoGameDomainRepository()
    }

    single<GetAllCasinoGamesUseCase> {
        DefaultGetAllCasinoGamesUseCase(
            get<CasinoGamesDataSource>(),
            get<CasinoGameDomainRepository>()
        )
    }

    single<GetAllGamesInJurisdictionUseCase> {
        DefaultGetAllGamesInJurisdictionUseCase(
            get<CasinoGamesDataSource>(),
            get<CasinoGameDomainRepository>()
        )
    }

    // The only use case that also needs feature config, location and analytics, so it fails to
    // resolve if any of those is not registered.
    single<GetAvailableCasinoGamesUseCase> {
        DefaultGetAvailableCasinoGamesUseCase(
            get<CasinoGamesDataSource>(),
            get<FeatureConfigDomainActions>(),
            get<CasinoGameDomainRepository>(),
            get<GeoStateLocationRepository>(),
            get<DomainCasinoGamesDataDog>()
        )
    }

    // Takes no dependencies, unlike the other use cases.
    single<GetRelatedCasinoGamesUseCase> {
        DefaultGetRelatedCasinoGamesUseCase()
    }
}
