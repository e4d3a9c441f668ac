/*
 * Wires the casino lobby domain layer into Koin, registering each interface against its default
 * implementation as a single shared instance per Koin container. Koin builds an instance the first
 * time something asks for it, filling each get() from other definitions by the parameter's
 * declared type, so the lobby, enrichment, analytics and item-builder use cases find one another
 * however the registrations are ordered. The logger tag given to logbookModule is repeated in both
 * getLogbook calls.
 */
package com.welbezo.shared.casino.domain.di

import com.welbezo.shared.casino.domain.DefaultEnrichTemplateWithRecentlyPlayedUseCase
import com.welbezo.shared.casino.domain.DefaultGetCasinoLobbyDomainUseCase
import com.welbezo.shared.casino.domain.EnrichTemplateWithRecentlyPlayedUseCase
import com.welbezo.shared.casino.domain.GetCasinoLobbyDomainUseCase
import com.welbezo.shared.casino.domain.actions.CasinoLobbyDomainActions
import com.welbezo.shared.casino.domain.actions.DefaultCasinoLobbyDomainActions
import com.welbezo.shared.casino.domain.analytics.CasinoDomainLobbyAnalytics
import com.welbezo.shared.casino.domain.analytics.CasinoDomainLobbyAnalyticsConfiguration
import com.welbezo.shared.casino.domain.analytics.CasinoDomainLobbyAnalyticsGeoStateDelegate
import com.welbezo.shared.casino.domain.analytics.DefaultCasinoDomainLobbyAnalytics
import com.welbezo.shared.casino.domain.data.CasinoLobbyDomainRepository
import com.welbezo.shared.casino.domain.data.DefaultCasinoLobbyDomainRepository
import com.welbezo.shared.casino.domain.usecase.CreateCasinoActionMenuDomainItemUseCase
import com.welbezo.shared.casino.domain.usecase.CreateCasinoLobbyUseCase
import com.welbezo.shared.casino.domain.usecase.CreateCategoriesDomainItemUseCase
import com.welbezo.shared.casino.domain.usecase.CreateGamesContainerDomainItemUseCase
import com.welbezo.shared.casino.domain.usecase.CreateGenericContainerDomainItemUseCase
import com.welbezo.shared.casino.domain.usecase.CreateSearchBarDomainItemUseCase
import com.welbezo.shared.casino.domain.usecase.CreateTabsDomainItemUseCase
import com.welbezo.shared.casino.domain.usecase.DefaultCreateCasinoActionMenuDomainItemUseCase
import com.welbezo.shared.casino.domain.usecase.DefaultCreateCasinoLobbyUseCase
import com.welbezo.shared.casino.domain.usecase.DefaultCreateCategoriesDomainItemUseCase
import com.welbezo.shared.casino.domain.usecase.DefaultCreateGamesContainerDomainItemUseCase
import com.welbezo.shared.casino.domain.usecase.DefaultCreateGenericContainerDomainItemUseCase
import com.welbezo.shared.casino.domain.usecase.DefaultCreateSearchBarDomainItemUseCase
import com.welbezo.shared.casino.domain.usecase.DefaultCreateTabsDomainItemUseCase
import com.welbezo.shared.casino.domain.usecase.DefaultFindPromoDomainItemUseCase
import com.welbezo.shared.casino.domain.usecase.FindPromoDomainItemUseCase
import com.welbezo.shared.core.geo.GeoStateUpdateDelegate
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * The module is built through logbookModule with the same tag that the getLogbook calls below use
 * for their loggers.
 */
val domainCasinoLobbyKoinModule0: Module = logbookModule("domainCasinoLobby") {
  single<EnrichTemplateWithRecentlyPlayedUseCase> {
    DefaultEnrichTemplateWithRecentlyPlayedUseCase(get(), get())
  }
  single<GetCasinoLobbyDomainUseCase> {
    // Each get() is resolved by the type of the constructor parameter in that position, so adding
    // or reordering parameters in the implementation means changing this call too.
    DefaultGetCasinoLobbyDomainUseCase(get(), get(), get(), get(), get(), get(), get(), get(), get())
  }
  single<CasinoLobbyDomainActions> {
    DefaultCasinoLobbyDomainActions(get(), get(), get())
  }
  single<CasinoDomainLobbyAnalytics> {
    DefaultCasinoDomainLobbyAnalytics(get(), get())
  }
  single<CasinoDomainLobbyAnalyticsConfiguration> {
    // Registering the configuration as a single means the analytics code that resolves it shares
    // one instance.
    CasinoDomainLobbyAnalyticsConfiguration()
  }
  // Also exposed as a GeoStateUpdateDelegate
  single<CasinoDomainLobbyAnalyticsGeoStateDelegate> {
    // The logger is requested by tag instead of through get(), so this delegate logs under the
    // module's own tag.
    CasinoDomainLobbyAnalyticsGeoStateDelegate(get(), getLogbook("domainCasinoLobby"))
  } bind GeoStateUpdateDelegate::class
  single<CasinoLobbyDomainRepository> {
    // The repository takes no dependencies, so its single instance is the one every use case that
    // resolves it shares.
    DefaultCasinoLobbyDomainRepository()
  }
  single<CreateCasinoActionMenuDomainItemUseCase> {
    DefaultCreateCasinoActionMenuDomainItemUseCase()
  }
  single<CreateCasinoLobbyUseCase> {
    // The logger is passed first by tag, and the six get() calls fill the remaining parameters by
    // type, in order.
    DefaultCreateCasinoLobbyUseCase(
      getLogbook("domainCasinoLobby"),
      get(),
      get(),
      get(),
      get(),
      get(),
      get(),
    )
  }
  single<CreateCategoriesDomainItemUseCase> {
    DefaultCreateCategoriesDomainItemUseCase(get())
  }
  single<CreateGamesContainerDomainItemUseCase> {
    DefaultCreateGamesContainerDomainItemUseCase(get())
  }
  single<CreateGenericContainerDomainItemUseCase> {
    DefaultCreateGenericContainerDomainItemUseCase()
  }
  single<CreateSearchBarDomainItemUseCase> {
    DefaultCreateSearchBarDomainItemUseCase()
  }
  single<CreateTabsDomainItemUseCase> {
    DefaultCreateTabsDomainItemUseCase()
  }
  single<FindPromoDomainItemUseCase> {
    // The item builders registered from here up take at most one dependency, and several take
    // none, so they are cheap to create on first use.
    DefaultFindPromoDomainItemUseCase()
  }
}
