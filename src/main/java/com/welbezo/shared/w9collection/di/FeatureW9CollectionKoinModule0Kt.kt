/*
 * Registers Koin definitions for the W9 collection, big-win bet and sportsbook settlement screens,
 * plus a W2G prompts delegate. The public module hands itself to one private function, which maps
 * each bean to a resolver function that builds it from the resolving scope. The three interactors
 * are factories, so each lookup builds a new instance; everything else is a single, built once per
 * Koin application and shared. W9Repository, W9Analytics, W9CollectionDomainActions and the other
 * use cases are resolved but not defined here, so another loaded module must provide them.
 */
package com.welbezo.shared.w9collection.di

import com.welbezo.shared.cards.domain.data.source.CardsDataSource
import com.welbezo.shared.cards.domain.usecases.WebViewAnalyticsUseCase
import com.welbezo.shared.cards.generator.mybets.usecase.GenerateMyBetsViewDataUseCase
import com.welbezo.shared.core.prompts.PromptsUpdateDelegate
import com.welbezo.shared.w9collection.BigWinBetInteractor
import com.welbezo.shared.w9collection.BigWinService
import com.welbezo.shared.w9collection.SettlementScreenArgs
import com.welbezo.shared.w9collection.SportsbookSettlementInteractor
import com.welbezo.shared.w9collection.W2GPromptsUpdateDelegate
import com.welbezo.shared.w9collection.W9CollectionInteractor
import com.welbezo.shared.w9collection.domain.actions.W9CollectionDomainActions
import com.welbezo.shared.w9collection.domain.analytics.W9Analytics
import com.welbezo.shared.w9collection.domain.ldConfig.DomainW9CollectionConfigAccess
import com.welbezo.shared.w9collection.domain.repository.W9Repository
import com.welbezo.shared.w9collection.domain.usecase.GetLatestW2GEventUseCase
import com.welbezo.shared.w9collection.domain.usecase.ObserveW2GEventUseCase
import com.welbezo.shared.w9collection.provider.BigWinBetActionHandlerFactory
import com.welbezo.shared.w9collection.provider.BigWinBetViewDataProvider
import com.welbezo.shared.w9collection.provider.DefaultBigWinBetViewDataProvider
import com.welbezo.shared.w9collection.provider.DefaultSportsbookSettlementViewDataProvider
import com.welbezo.shared.w9collection.provider.DefaultW9CollectionViewDataProvider
import com.welbezo.shared.w9collection.provider.SportsbookSettlementActionHandlerFactory
import com.welbezo.shared.w9collection.provider.SportsbookSettlementViewDataProvider
import com.welbezo.shared.w9collection.provider.W9CollectionActionHandlerFactory
import com.welbezo.shared.w9collection.provider.W9CollectionViewDataProvider
import com.welbezo.shared.w9collection.usecase.DefaultFetchBetDetailsUseCase
import com.welbezo.shared.w9collection.usecase.FetchBetDetailsUseCase
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Loading this module only records the definitions; no bean is built until something asks the
 * graph for it.
 */
public val featureW9CollectionKoinModule0: Module = module {
    defineW9CollectionBeans(module = this)
}

/**
 * The order of definitions does not matter, because each resolver calls get only when its own bean
 * is first requested. The parameters are passed to every resolver, but only the two settlement and
 * big-win interactors read them.
 */
private fun defineW9CollectionBeans(module: Module) {
    // This is a factory, so every screen gets its own interactor with its own String parameter.
    module.factory { params -> resolveBigWinBetInteractor(scope = this, params = params) }
    module.single { resolveBigWinService(scope = this, params = it) }
    // The caller must pass a SettlementScreenArgs parameter here; the resolver reads it by type.
    module.factory { params -> resolveSportsbookSettlementInteractor(scope = this, params = params) }
    // Also exposed as a PromptsUpdateDelegate
    module.single { resolveW2GPromptsUpdateDelegate(scope = this, params = it) } bind PromptsUpdateDelegate::class
    // This is a factory with no parameters, but its three dependencies are singletons, so every
    // instance shares them.
    module.factory { resolveW9CollectionInteractor(scope = this, params = it) }
    module.single { resolveBigWinBetActionHandlerFactory(scope = this, params = it) }
    module.single { resolveBigWinBetViewDataProvider(scope = this, params = it) }
    module.single { resolveSportsbookSettlementActionHandlerFactory(scope = this, params = it) }
    module.single { resolveSportsbookSettlementViewDataProvider(scope = this, params = it) }
    module.single { resolveW9CollectionActionHandlerFactory(scope = this, params = it) }
    module.single { resolveW9CollectionViewDataProvider(scope = this, params = it) }
    module.single { resolveFetchBetDetailsUseCase(scope = this, params = it) }
}

/**
 * The first eight dependencies come from the graph. The last constructor argument is a String
 * taken from the caller's parameters, so resolving without one fails.
 */
private fun resolveBigWinBetInteractor(scope: Scope, params: ParametersHolder): BigWinBetInteractor {
    val actionHandlerFactory = scope.get<BigWinBetActionHandlerFactory>()
    val viewDataProvider = scope.get<BigWinBetViewDataProvider>()
    val domainActions = scope.get<W9CollectionDomainActions>()
    val fetchBetDetailsUseCase = scope.get<FetchBetDetailsUseCase>()
    val w9Repository = scope.get<W9Repository>()
    val observeW2GEventUseCase = scope.get<ObserveW2GEventUseCase>()
    val webViewAnalyticsUseCase = scope.get<WebViewAnalyticsUseCase>()
    val w9Analytics = scope.get<W9Analytics>()
    return BigWinBetInteractor(actionHandlerFactory, viewDataProvider, domainActions, fetchBetDetailsUseCase, w9Repository, observeW2GEventUseCase, webViewAnalyticsUseCase, w9Analytics, params.get<String>())
}

/**
 * This is built once, so every caller shares one repository and analytics pair.
 */
private fun resolveBigWinService(scope: Scope, params: ParametersHolder): BigWinService {
    return BigWinService(scope.get<W9Repository>(), scope.get<W9Analytics>())
}

/**
 * The interface is bound to its default class, so W9CollectionInteractor and
 * W9CollectionActionHandlerFactory receive the same singleton instance.
 */
private fun resolveW9CollectionViewDataProvider(scope: Scope, params: ParametersHolder): W9CollectionViewDataProvider {
    return DefaultW9CollectionViewDataProvider(scope.get<W9Repository>())
}

/**
 * This combines card data and the W9 repository. BigWinBetInteractor is the only consumer here.
 */
private fun resolveFetchBetDetailsUseCase(scope: Scope, params: ParametersHolder): FetchBetDetailsUseCase {
    return DefaultFetchBetDetailsUseCase(scope.get<CardsDataSource>(), scope.get<W9Repository>())
}

/**
 * Unlike the big-win interactor, this one takes no fetch-details or analytics use case. Its screen
 * input comes from the caller as SettlementScreenArgs.
 */
private fun resolveSportsbookSettlementInteractor(scope: Scope, params: ParametersHolder): SportsbookSettlementInteractor {
    val actionHandlerFactory = scope.get<SportsbookSettlementActionHandlerFactory>()
    val viewDataProvider = scope.get<SportsbookSettlementViewDataProvider>()
    val domainActions = scope.get<W9CollectionDomainActions>()
    val w9Repository = scope.get<W9Repository>()
    val observeW2GEventUseCase = scope.get<ObserveW2GEventUseCase>()
    return SportsbookSettlementInteractor(actionHandlerFactory, viewDataProvider, domainActions, w9Repository, observeW2GEventUseCase, params.get<SettlementScreenArgs>())
}

/**
 * The binding at the definition lets lookups of PromptsUpdateDelegate return this same singleton.
 */
private fun resolveW2GPromptsUpdateDelegate(scope: Scope, params: ParametersHolder): W2GPromptsUpdateDelegate {
    return W2GPromptsUpdateDelegate(scope.get<GetLatestW2GEventUseCase>(), scope.get<DomainW9CollectionConfigAccess>())
}

/**
 * The parameters are ignored, so callers need not pass any.
 */
private fun resolveW9CollectionInteractor(scope: Scope, params: ParametersHolder): W9CollectionInteractor {
    return W9CollectionInteractor(scope.get<W9CollectionActionHandlerFactory>(), scope.get<W9CollectionViewDataProvider>(), scope.get<W9CollectionDomainActions>())
}

/**
 * This depends only on analytics.
 */
private fun resolveBigWinBetActionHandlerFactory(scope: Scope, params: ParametersHolder): BigWinBetActionHandlerFactory {
    return BigWinBetActionHandlerFactory(scope.get<W9Analytics>())
}

/**
 * This builds view data through the shared my-bets generator use case together with the W9
 * repository.
 */
private fun resolveBigWinBetViewDataProvider(scope: Scope, params: ParametersHolder): BigWinBetViewDataProvider {
    return DefaultBigWinBetViewDataProvider(scope.get<GenerateMyBetsViewDataUseCase>(), scope.get<W9Repository>())
}

/**
 * This needs the repository and analytics but no view data provider, unlike the W9 collection
 * factory.
 */
private fun resolveSportsbookSettlementActionHandlerFactory(scope: Scope, params: ParametersHolder): SportsbookSettlementActionHandlerFactory {
    return SportsbookSettlementActionHandlerFactory(scope.get<W9Repository>(), scope.get<W9Analytics>())
}

private fun resolveSportsbookSettlementViewDataProvider(scope: Scope, params: ParametersHolder): SportsbookSettlementViewDataProvider {
    return DefaultSportsbookSettlementViewDataProvider(scope.get<W9Repository>())
}

/**
 * This depends on the singleton view data provider, so resolving it also builds that provider on
 * first use.
 */
private fun resolveW9CollectionActionHandlerFactory(scope: Scope, params: ParametersHolder): W9CollectionActionHandlerFactory {
    return W9CollectionActionHandlerFactory(scope.get<W9CollectionViewDataProvider>(), scope.get<W9CollectionDomainActions>(), scope.get<W9Repository>(), scope.get<W9Analytics>())
}
