/*
 * Declares discover-domain singletons in a named Koin module: config contributors, a parlay odds
 * repository and two use cases whose constructor arguments Koin injects by type. Koin creates each
 * singleton lazily, once.
 */
package com.welbezo.shared.discover.domain.di

import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.discover.domain.config.DiscoverDomainConfigContributors
import com.welbezo.shared.discover.domain.repo.DefaultParlayOddsRepository
import com.welbezo.shared.discover.domain.repo.ParlayOddsRepository
import com.welbezo.shared.discover.domain.usecase.CalculateParlayOddsUseCase
import com.welbezo.shared.discover.domain.usecase.DefaultCalculateParlayOddsUseCase
import com.welbezo.shared.discover.domain.usecase.DefaultRetrieveOddsForParlayWidgetsUseCase
import com.welbezo.shared.discover.domain.usecase.RetrieveMetadataForParlayWidgetsUseCase

val domainDiscoverKoinModule0 = logbookModule("domainDiscover") {
    single { DiscoverDomainConfigContributors() }
    // The cast makes the lambda return the interface type, so Koin registers it under
    // ParlayOddsRepository, not the concrete class.
    single { DefaultParlayOddsRepository() as ParlayOddsRepository }
    single { DefaultCalculateParlayOddsUseCase(get()) as CalculateParlayOddsUseCase }
    // Exposed as RetrieveMetadataForParlayWidgetsUseCase; each plain get() resolves by parameter
    // type, so those types must be registered in some loaded module.
    single { DefaultRetrieveOddsForParlayWidgetsUseCase(get(), get(), get(), getLogbook("domainDiscover"), get()) as RetrieveMetadataForParlayWidgetsUseCase}
}
