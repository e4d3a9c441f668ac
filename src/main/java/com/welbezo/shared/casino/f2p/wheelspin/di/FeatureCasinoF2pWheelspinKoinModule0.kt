/*
 * Registers the wheel-spin feature's dependency graph in one Koin module: each public interface is
 * bound to its default implementation, and constructor arguments are filled by `get()` lookups
 * resolved by type. Every binding except the interactor is a `single`, so all consumers in one
 * Koin container share one instance. Koin resolves these bindings when they are requested, not in
 * declaration order, so a binding may depend on one declared further down. Two chains are built
 * here: a settings provider that collects five content providers, and a theme service that
 * delegates through a theme use case to a flavor use case.
 */
package com.welbezo.shared.casino.f2p.wheelspin.di

import com.welbezo.shared.casino.f2p.wheelspin.DefaultSpinToWinTileCountdownClientFlagService
import com.welbezo.shared.casino.f2p.wheelspin.DefaultWheelSpinDialogProvider
import com.welbezo.shared.casino.f2p.wheelspin.DefaultWheelSpinGuideContentProvider
import com.welbezo.shared.casino.f2p.wheelspin.DefaultWheelSpinPlayEligibilityContentProvider
import com.welbezo.shared.casino.f2p.wheelspin.DefaultWheelSpinPrizeTableContentProvider
import com.welbezo.shared.casino.f2p.wheelspin.DefaultWheelSpinProvider
import com.welbezo.shared.casino.f2p.wheelspin.DefaultWheelSpinQuickSettingsContentProvider
import com.welbezo.shared.casino.f2p.wheelspin.DefaultWheelSpinResultContentProvider
import com.welbezo.shared.casino.f2p.wheelspin.DefaultWheelSpinScoreboardContentProvider
import com.welbezo.shared.casino.f2p.wheelspin.DefaultWheelSpinSettingsContentProvider
import com.welbezo.shared.casino.f2p.wheelspin.DefaultWheelSpinSettingsProvider
import com.welbezo.shared.casino.f2p.wheelspin.F2pDebugSettings
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinActionHandlerFactory
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinDialogProvider
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinGuideContentProvider
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinInteractor
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinPlayEligibilityContentProvider
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinPrizeTableContentProvider
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinProvider
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinQuickSettingsContentProvider
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinResultContentProvider
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinScoreboardContentProvider
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinSettingsContentProvider
import com.welbezo.shared.casino.f2p.wheelspin.WheelSpinSettingsProvider
import com.welbezo.shared.casino.f2p.wheelspin.theme.DefaultWheelSpinThemeService
import com.welbezo.shared.casino.f2p.wheelspin.theme.WheelSpinThemeService
import com.welbezo.shared.casino.f2p.wheelspin.theme.usecase.DefaultGetWheelSpinTheme
import com.welbezo.shared.casino.f2p.wheelspin.theme.usecase.DefaultGetWheelSpinThemeFlavor
import com.welbezo.shared.casino.f2p.wheelspin.theme.usecase.GetWheelSpinTheme
import com.welbezo.shared.casino.f2p.wheelspin.theme.usecase.GetWheelSpinThemeFlavor
import com.welbezo.shared.casino.f2p.wheelspin.usecase.DefaultIsAppUpdateRequired
import com.welbezo.shared.casino.f2p.wheelspin.usecase.IsAppUpdateRequired
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.core.module.Module

/**
 * The module is built through `logbookModule` with the name `"featureCasinoF2pWheelspin"`. The
 * interactor's logger below is requested with the same literal.
 */
val featureCasinoF2pWheelspinKoinModule0: Module = logbookModule("featureCasinoF2pWheelspin") {
    // This is bound under its concrete class rather than an interface, so consumers must request
    // `F2pDebugSettings` itself.
    single<F2pDebugSettings> {
        F2pDebugSettings(
            debugDomainActions = get()
        )
    }
    // This is also bound only under its concrete class. A request for any interface it implements
    // will not find it through this binding.
    single<DefaultSpinToWinTileCountdownClientFlagService> {
        DefaultSpinToWinTileCountdownClientFlagService(
            domainCasinoCommonConfigAccess = get()
        )
    }

    // The three positional `get()` calls each take their type from the constructor parameter in
    // that position. If a parameter's type changes, the lookup changes with it.
    single<WheelSpinActionHandlerFactory> { WheelSpinActionHandlerFactory(get(), get(), get()) }
    // This receives the same `WheelSpinResultContentProvider` singleton that is registered further
    // down.
    single<WheelSpinDialogProvider> {
        DefaultWheelSpinDialogProvider(
            resultContentProvider = get()
        )
    }
    single<WheelSpinGuideContentProvider> { DefaultWheelSpinGuideContentProvider() }
    // `factory` creates a new interactor on every injection, so no interactor state is shared
    // between its consumers. Its seven other dependencies are resolved by parameter type.
    factory<WheelSpinInteractor> {
        WheelSpinInteractor(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            getLogbook("featureCasinoF2pWheelspin"),
        )
    }
    single<WheelSpinPlayEligibilityContentProvider> {
        DefaultWheelSpinPlayEligibilityContentProvider(
            wheelSpinDomainActions = get(),
        )
    }
    single<WheelSpinPrizeTableContentProvider> {
        DefaultWheelSpinPrizeTableContentProvider()
    }
    // `countdownActions` has no binding in this module. It must come from another module loaded
    // into the same container, or the lookup fails when this is first requested.
    single<WheelSpinProvider> { DefaultWheelSpinProvider(countdownActions = get()) }
    single<WheelSpinQuickSettingsContentProvider> { DefaultWheelSpinQuickSettingsContentProvider() }
    single<WheelSpinResultContentProvider> { DefaultWheelSpinResultContentProvider() }
    single<WheelSpinScoreboardContentProvider> { DefaultWheelSpinScoreboardContentProvider(wheelSpinDomainActions = get()) }
    single<WheelSpinSettingsContentProvider> { DefaultWheelSpinSettingsContentProvider() }
    // This collects the five content-provider singletons from this module. Any component that
    // injects one of them directly gets the same instance this provider holds.
    single<WheelSpinSettingsProvider> {
        DefaultWheelSpinSettingsProvider(
            settingsContentProvider = get(),
            prizeTableContentProvider = get(),
            scoreboardContentProvider = get(),
            wheelSpinGuideContentProvider = get(),
            quickSettingsContentProvider = get(),
        )
    }
    // Theme lookup runs through three bindings: service, then `GetWheelSpinTheme`, then
    // `GetWheelSpinThemeFlavor`.
    single<WheelSpinThemeService> { DefaultWheelSpinThemeService(getWheelSpinTheme = get()) }
    single<GetWheelSpinTheme> { DefaultGetWheelSpinTheme(getWheelSpinThemeFlavor = get()) }
    // The flavor depends on both the wheel-spin config actions and the debug domain actions, so
    // debug-side state can take part in choosing the theme flavor.
    single<GetWheelSpinThemeFlavor> {
        DefaultGetWheelSpinThemeFlavor(
            wheelSpinConfigActions = get(),
            f2pDebugDomainActions = get(),
        )
    }
    // This combines wheel-spin domain actions with `appConfig`; both must be bound somewhere in
    // the container.
    single<IsAppUpdateRequired> {
        DefaultIsAppUpdateRequired(
            wheelSpinDomainActions = get(),
            appConfig = get()
        )
    }
}
