/*
 * Registers the fan cash marketplace object graph with Koin. Each binding hands off to a private
 * builder that receives the resolving scope and any call-site parameters. The two action handler
 * factories, the data provider and MarketplacePhaseOne are singles shared by every consumer. The
 * two interactors are factories, built anew on each request, and each pulls in the shared data
 * provider. Resolution chains from AppConfig through MarketplacePhaseOne into the data provider,
 * so AppConfig and FanCashUpdatesDomainActions must be resolvable before any interactor is
 * requested.
 */
package com.welbezo.shared.fancashmarketplace.di

import com.welbezo.shared.core.config.AppConfig
import com.welbezo.shared.fancash.domain.actions.FanCashUpdatesDomainActions
import com.welbezo.shared.fancashmarketplace.DefaultFanCashMarketplaceDataProvider
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceActionHandlerFactory
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceDataProvider
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceDetailsActionHandlerFactory
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceDetailsInteractor
import com.welbezo.shared.fancashmarketplace.FanCashMarketplaceFeedInteractor
import com.welbezo.shared.fancashmarketplace.models.MarketplacePhaseOne
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

val featureFanCashMarketplaceKoinModule0 = module {
    single<FanCashMarketplaceActionHandlerFactory> { buildActionHandlerFactory(this, it) }
    // Built once on first request. It resolves MarketplacePhaseOne from this module, so that
    // single is created first if it does not exist yet.
    single<FanCashMarketplaceDataProvider> { buildDataProvider(this, it) }
    single<FanCashMarketplaceDetailsActionHandlerFactory> { buildDetailsActionHandlerFactory(this, it) }
    // Registered as a factory, so each request gets a fresh interactor bound to whatever String it
    // is given; a single would keep only the first String.
    factory<FanCashMarketplaceDetailsInteractor> { buildDetailsInteractor(this, it) }
    factory<FanCashMarketplaceFeedInteractor> { buildFeedInteractor(this, it) }
    single<MarketplacePhaseOne> { buildMarketplacePhaseOne(this, it) }
}

private fun buildActionHandlerFactory(
    scope: Scope,
    params: ParametersHolder
) = FanCashMarketplaceActionHandlerFactory()

private fun buildDataProvider(
    scope: Scope,
    params: ParametersHolder
) = DefaultFanCashMarketplaceDataProvider(
    scope.get<FanCashUpdatesDomainActions>(),
    scope.get<MarketplacePhaseOne>()
)

private fun buildDetailsActionHandlerFactory(
    scope: Scope,
    params: ParametersHolder
) = FanCashMarketplaceDetailsActionHandlerFactory()

// The details interactor takes a String passed in as a Koin parameter.
private fun buildDetailsInteractor(
    scope: Scope,
    params: ParametersHolder
) = FanCashMarketplaceDetailsInteractor(
    scope.get<FanCashMarketplaceDataProvider>(),
    scope.get<FanCashMarketplaceDetailsActionHandlerFactory>(),
    scope.get<FanCashUpdatesDomainActions>(),
    params.get<String>()
)

/**
 * Unlike the details interactor, this builder reads no call-site parameters, so callers can
 * resolve it without passing any.
 */
private fun buildFeedInteractor(
    scope: Scope,
    params: ParametersHolder
) = FanCashMarketplaceFeedInteractor(
    scope.get<FanCashMarketplaceDataProvider>(),
    scope.get<FanCashMarketplaceActionHandlerFactory>(),
    scope.get<FeatureFlagsDomainActions>(),
    scope.get<FeatureConfigDomainActions>()
)

private fun buildMarketplacePhaseOne(
    scope: Scope,
    params: ParametersHolder
) = MarketplacePhaseOne(scope.get<AppConfig>())
