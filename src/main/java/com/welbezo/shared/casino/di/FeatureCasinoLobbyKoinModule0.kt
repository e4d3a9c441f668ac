/*
 * Registers the casino lobby's dependencies with Koin: the lobby and action-menu interactors, the
 * lobby provider, the use cases that build lobby display items, and the lobby analytics. Both
 * interactors are factories built from a data object the caller passes at injection time.
 * Everything else is a single created once and shared. One CasinoLobbyAnalyticsConfiguration
 * instance feeds the analytics, the lobby provider and the geo-state delegate. Each get() that
 * this module does not define is resolved from the other modules Koin has loaded, and resolution
 * fails if none provides it.
 */
package com.welbezo.shared.casino.di

import com.welbezo.shared.casino.CasinoActionMenuHandlerFactory
import com.welbezo.shared.casino.CasinoActionMenuInteractor
import com.welbezo.shared.casino.CasinoActionMenuInteractorData
import com.welbezo.shared.casino.CasinoLobbyActionHandlerFactory
import com.welbezo.shared.casino.CasinoLobbyInteractor
import com.welbezo.shared.casino.CasinoLobbyInteractorData
import com.welbezo.shared.casino.CasinoLobbyProvider
import com.welbezo.shared.casino.ConstructLobbyDisplayItemUseCase
import com.welbezo.shared.casino.CreateCasinoContainerWithCategoriesViewDataUseCase
import com.welbezo.shared.casino.CreateCasinoContainerWithGamesViewDataUseCase
import com.welbezo.shared.casino.DefaultCasinoLobbyProvider
import com.welbezo.shared.casino.DefaultConstructLobbyDisplayItemUseCase
import com.welbezo.shared.casino.DefaultCreateCasinoContainerWithCategoriesViewDataUseCase
import com.welbezo.shared.casino.DefaultCreateCasinoContainerWithGamesViewDataUseCase
import com.welbezo.shared.casino.analytics.CasinoLobbyAnalyticsConfiguration
import com.welbezo.shared.casino.analytics.CasinoLobbyAnalyticsGeoStateDelegate
import com.welbezo.shared.casino.analytics.DefaultLobbyAnalytics
import com.welbezo.shared.casino.analytics.LobbyAnalytics
import com.welbezo.shared.core.geo.GeoStateUpdateDelegate
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.bind

/**
 * Koin module defining Casino lobby dependencies
 */
val featureCasinoLobbyKoinModule0 = logbookModule("featureCasinoLobby") { configureLobbyModule() }

/**
 * Runs as the builder lambda of logbookModule, so every definition below lands in
 * featureCasinoLobbyKoinModule0. Declaration order does not matter, because singles are created
 * lazily on their first request, not here.
 */
private fun Module.configureLobbyModule() {

    single { provideCasinoActionMenuHandlerFactory() }
    // A new interactor is built on every request. The caller must pass a
    // CasinoActionMenuInteractorData as the first injection parameter, because params.get()
    // resolves it by type and fails if it is absent.
    factory { params -> provideCasinoActionMenuInteractor(params.get()) }
    single { provideCasinoLobbyActionHandlerFactory() }
    // Same contract as the action-menu interactor: one fresh instance per request, and a
    // CasinoLobbyInteractorData must be supplied as a parameter.
    factory { params -> provideCasinoLobbyInteractor(params.get()) }
    single { provideCasinoLobbyProvider() }
    single { provideConstructLobbyDisplayItemUseCase() }
    single { provideCreateCasinoContainerWithCategoriesViewDataUseCase() }
    single { provideCreateCasinoContainerWithGamesViewDataUseCase() }
    single { provideLobbyAnalytics() }
    // This config has no dependencies, so it can be created first whenever the analytics, provider
    // or geo delegate asks for it. All three then share this one instance.
    single { provideCasinoLobbyAnalyticsConfiguration() }
    // bind lets the same single instance be resolved both as CasinoLobbyAnalyticsGeoStateDelegate
    // and as GeoStateUpdateDelegate. Geo-state consumers therefore reach the delegate that holds
    // the shared analytics config.
    single { provideCasinoLobbyAnalyticsGeoStateDelegate() } bind GeoStateUpdateDelegate::class
}

private fun Scope.provideCasinoActionMenuHandlerFactory(): CasinoActionMenuHandlerFactory =
    CasinoActionMenuHandlerFactory(trackGameTileTappedUseCase = get())

private fun Scope.provideCasinoActionMenuInteractor(data: CasinoActionMenuInteractorData): CasinoActionMenuInteractor =
    CasinoActionMenuInteractor(input = data, actionHandlerFactory = get(), casinoActionMenuProvider = get())

private fun Scope.provideCasinoLobbyActionHandlerFactory(): CasinoLobbyActionHandlerFactory =
    CasinoLobbyActionHandlerFactory(
        promotionsActionHandlerFactory = get(),
        casinoAnalyticsEvents = get(),
        casinoGamesDomainActions = get()
    )

private fun Scope.provideCasinoLobbyInteractor(data: CasinoLobbyInteractorData): CasinoLobbyInteractor =
    CasinoLobbyInteractor(
        input = data,
        actionHandlerFactory = get(),
        casinoAppStateProvider = get(),
        casinoLobbyProvider = get(),
        interstitialActions = get(),
        domainActions = get()
    )

/**
 * The lobby provider and the display-item use case each resolve lobbyAnalytics, and both receive
 * the same DefaultLobbyAnalytics single.
 */
private fun Scope.provideCasinoLobbyProvider(): CasinoLobbyProvider =
    DefaultCasinoLobbyProvider(
        domainActions = get(),
        constructDisplayItems = get(),
        lobbyAnalytics = get(),
        lobbyAnalyticsConfig = get()
    )

private fun Scope.provideLobbyAnalytics(): LobbyAnalytics =
    DefaultLobbyAnalytics(
        config = get(),
        dataDog = get()
    )

private fun Scope.provideCasinoLobbyAnalyticsConfiguration(): CasinoLobbyAnalyticsConfiguration =
    CasinoLobbyAnalyticsConfiguration()

/**
 * The logbook is requested with the same tag as the module name, so log entries from this use case
 * are grouped with the rest of the lobby feature.
 */
private fun Scope.provideConstructLobbyDisplayItemUseCase(): ConstructLobbyDisplayItemUseCase =
    DefaultConstructLobbyDisplayItemUseCase(
        logbook = getLogbook("featureCasinoLobby"),
        createCasinoContainerWithGamesViewData = get(),
        createCasinoContainerWithCategoriesViewData = get(),
        promoCardViewDataCreatorFactory = get(),
        configActions = get(),
        lobbyAnalytics = get()
    )

/**
 * Takes no dependencies, so its single is created with no further resolution.
 */
private fun Scope.provideCreateCasinoContainerWithCategoriesViewDataUseCase(): CreateCasinoContainerWithCategoriesViewDataUseCase =
    DefaultCreateCasinoContainerWithCategoriesViewDataUseCase()

private fun Scope.provideCreateCasinoContainerWithGamesViewDataUseCase(): CreateCasinoContainerWithGamesViewDataUseCase =
    DefaultCreateCasinoContainerWithGamesViewDataUseCase(
        configDomainActions = get(),
        logbook = getLogbook("featureCasinoLobby"),
        createGameViewDataUseCase = get()
    )

/**
 * The delegate gets the shared analytics config, so any state it sets there is visible to
 * DefaultLobbyAnalytics and DefaultCasinoLobbyProvider.
 */
private fun Scope.provideCasinoLobbyAnalyticsGeoStateDelegate(): CasinoLobbyAnalyticsGeoStateDelegate =
    CasinoLobbyAnalyticsGeoStateDelegate(
        analyticsConfig = get(),
        logbook = getLogbook("featureCasinoLobby")
    )
