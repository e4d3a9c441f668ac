/*
 * Wires the casino game runtime's Koin bindings. The exported module is built through
 * logbookModule with the feature name, and its builder hands the module to a private function that
 * registers five types as lazily created singletons and the screen interactor as a factory. Each
 * binding calls a provider function that builds the default implementation and resolves its
 * dependencies from the Koin scope when the bean is first requested. The interactor depends on
 * every singleton declared here, plus domain actions and helpers resolved from elsewhere in the
 * graph.
 */
package com.welbezo.shared.casinogameruntime.di

import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.casino.providers.CasinoAppStateProvider
import com.welbezo.shared.casinocommon.domain.CasinoImageUrlBuilder
import com.welbezo.shared.casinofancashmultiplierearnrate.domain.actions.actions.CasinoFancashMultiplierEarnRateDomainActions
import com.welbezo.shared.casinogamejackpot.CasinoJackpotManager
import com.welbezo.shared.casinogameruntime.CasinoCreditModalViewDataProvider
import com.welbezo.shared.casinogameruntime.CasinoGameScreenActionHandlerFactory
import com.welbezo.shared.casinogameruntime.CasinoGameScreenInteractor
import com.welbezo.shared.casinogameruntime.DefaultCasinoCreditModalViewDataProvider
import com.welbezo.shared.casinogameruntime.DefaultGameErrorViewDataProvider
import com.welbezo.shared.casinogameruntime.DefaultGameScreenProvider
import com.welbezo.shared.casinogameruntime.GameErrorViewDataProvider
import com.welbezo.shared.casinogameruntime.GameScreenProvider
import com.welbezo.shared.casinogameruntime.domain.actions.CasinoGameRuntimeDomainActions
import com.welbezo.shared.casinogameruntime.domain.usecase.GetCasinoGameAuthorizationText
import com.welbezo.shared.casinogameruntime.domain.usecase.GetGameLoadingTimeoutSeconds
import com.welbezo.shared.casinogameruntime.domain.usecase.IsCasinoFancashBalanceDisplayEnabled
import com.welbezo.shared.casinogameruntime.domain.usecase.IsCasinoQuickDepositEnabled
import com.welbezo.shared.casinogameruntime.domain.usecase.W2GInGameSheetUseCase
import com.welbezo.shared.casinogameruntime.provider.DefaultW2GBottomSheetViewDataProvider
import com.welbezo.shared.casinogameruntime.provider.W2GBottomSheetViewDataProvider
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.offers.domain.actions.OffersDomainActions
import com.welbezo.shared.postregistrationprompts.domain.actions.PostRegistrationPromptsDomainActions
import com.welbezo.shared.stateinterstitial.domain.actions.StateInterstitialDomainActions
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Inside the builder lambda, `this` is the module being built. The feature name must stay equal to
 * the one passed to getLogbook in the interactor provider, so that both name the same logbook.
 */
val featureCasinoGameRuntimeKoinModule0: Module = logbookModule("featureCasinoGameRuntime") {
    declareCasinoGameRuntimeBeans(this)
}

/**
 * Builds the error view data provider with no dependencies. The scope and parameters are accepted
 * only so that this function has the same signature as the other provider functions.
 */
private fun provideGameErrorViewDataProvider(scope: Scope, parameters: ParametersHolder): GameErrorViewDataProvider {
    return with(scope) { DefaultGameErrorViewDataProvider(
    ) }
}

/**
 * with(module) makes each single and factory call register on the passed module. Declaration order
 * does not matter, because the get calls inside the provider functions run only when a bean is
 * resolved, not when it is declared.
 */
private fun declareCasinoGameRuntimeBeans(module: Module) {
    with(module) {
        // With createdAtStart = false, the instance is built on its first request rather than when
        // Koin starts. That one instance is then returned for every later request.
        single<CasinoCreditModalViewDataProvider>(createdAtStart = false) {
            provideCasinoCreditModalViewDataProvider(this, it)
        }
        single<CasinoGameScreenActionHandlerFactory>(createdAtStart = false) {
            provideCasinoGameScreenActionHandlerFactory(this, it)
        }
        // Declared as a factory rather than a single, so each resolution builds a new interactor.
        // The singletons injected into it are still shared across all of them.
        factory<CasinoGameScreenInteractor> {
            provideCasinoGameScreenInteractor(this, it)
        }
        single<GameScreenProvider>(createdAtStart = false) {
            provideGameScreenProvider(this, it)
        }
        single<GameErrorViewDataProvider>(createdAtStart = false) {
            provideGameErrorViewDataProvider(this, it)
        }
        single<W2GBottomSheetViewDataProvider>(createdAtStart = false) {
            provideW2GBottomSheetViewDataProvider(this, it)
        }
    }
}

/**
 * Koin's get throws if no definition exists for the requested type. A missing offers or feature
 * config binding therefore fails here, on first use of this provider, not at startup.
 */
private fun provideCasinoCreditModalViewDataProvider(scope: Scope, parameters: ParametersHolder): CasinoCreditModalViewDataProvider {
    return with(scope) { DefaultCasinoCreditModalViewDataProvider(
        offersDomainActions = get<OffersDomainActions>(),
        featureConfigDomainActions = get<FeatureConfigDomainActions>(),
    ) }
}

private fun provideCasinoGameScreenActionHandlerFactory(scope: Scope, parameters: ParametersHolder): CasinoGameScreenActionHandlerFactory {
    return with(scope) { CasinoGameScreenActionHandlerFactory(
    ) }
}

private fun provideCasinoGameScreenInteractor(scope: Scope, parameters: ParametersHolder): CasinoGameScreenInteractor {
    // The handler factory and the screen, error, credit modal and W2G sheet providers come from
    // the singletons in this module. Every interactor instance therefore shares them, while the
    // remaining dependencies resolve from definitions elsewhere in the graph.
    return with(scope) { CasinoGameScreenInteractor(
        handlerFactory = get<CasinoGameScreenActionHandlerFactory>(),
        provider = get<GameScreenProvider>(),
        authenticationDomainActions = get<AuthenticationDomainActions>(),
        promptRegistrationPromptsDomainActions = get<PostRegistrationPromptsDomainActions>(),
        casinoAppStateProvider = get<CasinoAppStateProvider>(),
        gameErrorViewDataProvider = get<GameErrorViewDataProvider>(),
        casinoGameRuntimeDomainActions = get<CasinoGameRuntimeDomainActions>(),
        interstitialActions = get<StateInterstitialDomainActions>(),
        casinoCreditModalViewDataProvider = get<CasinoCreditModalViewDataProvider>(),
        offersDomainActions = get<OffersDomainActions>(),
        featureConfigDomainActions = get<FeatureConfigDomainActions>(),
        casinoJackpotManager = get<CasinoJackpotManager>(),
        logbook = getLogbook("featureCasinoGameRuntime"),
        w2gBottomSheetViewDataProvider = get<W2GBottomSheetViewDataProvider>(),
        casinoFancashMultiplierEarnRateDomainActions = get<CasinoFancashMultiplierEarnRateDomainActions>(),
    ) }
}

private fun provideGameScreenProvider(scope: Scope, parameters: ParametersHolder): GameScreenProvider {
    // Combines authentication actions, the image URL builder and four use cases. Because this
    // provider is a singleton, these six dependencies are resolved only once, on its first
    // request.
    return with(scope) { DefaultGameScreenProvider(
        authenticationDomainActions = get<AuthenticationDomainActions>(),
        casinoImageUrlBuilder = get<CasinoImageUrlBuilder>(),
        getCasinoGameAuthorizationText = get<GetCasinoGameAuthorizationText>(),
        getGameLoadingTimeoutSeconds = get<GetGameLoadingTimeoutSeconds>(),
        isCasinoQuickDepositEnabled = get<IsCasinoQuickDepositEnabled>(),
        isCasinoFancashBalanceDisplayEnabled = get<IsCasinoFancashBalanceDisplayEnabled>()
    ) }
}

private fun provideW2GBottomSheetViewDataProvider(scope: Scope, parameters: ParametersHolder): W2GBottomSheetViewDataProvider {
    // The only dependency is the W2G in-game sheet use case. Both the interactor and any other
    // consumer receive this same singleton provider.
    return with(scope) { DefaultW2GBottomSheetViewDataProvider(
        w2gInGameSheetUseCase = get<W2GInGameSheetUseCase>(),
    ) }
}
