/*
 * Wires the shareable-betslip feature into Koin by registering its interactors, action handler
 * factories, analytics trackers and screen, header, content, error and status-text providers, each
 * built by a private Scope extension that resolves its dependencies with get. Most bindings are
 * singletons shared across the container, while the two interactors are factories, so every
 * request builds a fresh one on top of the shared singletons. Nothing is built until first
 * requested. Types from other packages, such as analytics, feature config, odds and shareable-link
 * actions, must be bound in another module loaded into the same Koin application, or resolution
 * fails when the first dependent is created.
 */
package com.welbezo.shared.shareablebetslip.di

import com.welbezo.shared.shareablebetslip.DefaultSharedBetslipAvailableService
import com.welbezo.shared.shareablebetslip.ShareableBetslipActionHandlerFactory
import com.welbezo.shared.shareablebetslip.ShareableBetslipInteractor
import com.welbezo.shared.shareablebetslip.SharedBetslipBuilderActionHandlerFactory
import com.welbezo.shared.shareablebetslip.SharedBetslipBuilderInteractor
import com.welbezo.shared.shareablebetslip.analytics.DefaultTrackShareStarted
import com.welbezo.shared.shareablebetslip.analytics.DefaultTrackShareableScreenViewed
import com.welbezo.shared.shareablebetslip.analytics.DefaultTrackSharedBetslipScreenViewed
import com.welbezo.shared.shareablebetslip.analytics.DefaultTrackSharedConsumeAdded
import com.welbezo.shared.shareablebetslip.analytics.TrackShareStarted
import com.welbezo.shared.shareablebetslip.analytics.TrackShareableScreenViewed
import com.welbezo.shared.shareablebetslip.analytics.TrackSharedBetslipScreenViewed
import com.welbezo.shared.shareablebetslip.analytics.TrackSharedConsumeAdded
import com.welbezo.shared.shareablebetslip.providers.DefaultShareableBetslipScreenProvider
import com.welbezo.shared.shareablebetslip.providers.DefaultSharedBetslipContentProvider
import com.welbezo.shared.shareablebetslip.providers.DefaultSharedBetslipErrorProvider
import com.welbezo.shared.shareablebetslip.providers.DefaultSharedBetslipHeaderProvider
import com.welbezo.shared.shareablebetslip.providers.DefaultSharedBetslipStatusTextProvider
import com.welbezo.shared.shareablebetslip.providers.ShareableBetslipScreenProvider
import com.welbezo.shared.shareablebetslip.providers.SharedBetslipContentProvider
import com.welbezo.shared.shareablebetslip.providers.SharedBetslipErrorProvider
import com.welbezo.shared.shareablebetslip.providers.SharedBetslipHeaderProvider
import com.welbezo.shared.shareablebetslip.providers.SharedBetslipProviderFactory
import com.welbezo.shared.shareablebetslip.providers.SharedBetslipStatusTextProvider
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Adding this value to the Koin application's module list makes every binding below resolvable.
 */
val featureShareableBetslipKoinModule0 =
    module {
        // Registration happens as a side effect on the module receiver, so the DSL lambda needs
        // nothing else.
        defineFeatureModule(this)
    }

/**
 * run returns the result of its last call, not the module, so callers rely only on the definitions
 * it registers.
 */
private fun defineFeatureModule(module: Module) =
    module
        .run {
            // The lambda's it is the request's ParametersHolder; the creator receives it but does
            // not read it, and as a single the instance built on first request is reused
            // afterwards.
            single<ShareableBetslipActionHandlerFactory> {
                createShareableBetslipActionHandlerFactory(it)
            }
            // factory means each get builds a new interactor, while its action handler factory,
            // screen provider and tracker are the shared singletons defined here.
            factory<ShareableBetslipInteractor> {
                createShareableBetslipInteractor(it)
            }
            // Bound under the concrete class, so a lookup by any interface it implements will not
            // find this definition.
            single<DefaultSharedBetslipAvailableService> {
                createDefaultSharedBetslipAvailableService(it)
            }
            single<SharedBetslipBuilderActionHandlerFactory> {
                createSharedBetslipBuilderActionHandlerFactory(it)
            }
            // Callers must pass a String parameter, for example
            // get<SharedBetslipBuilderInteractor> { parametersOf(value) }; without it, Koin throws
            // when the creator reads the parameter.
            factory<SharedBetslipBuilderInteractor> { params ->
                createSharedBetslipBuilderInteractor(params)
            }
            // All four trackers are singletons, so each wraps the same AnalyticsActions instance
            // for the container's lifetime.
            single<TrackShareStarted> {
                createTrackShareStarted(it)
            }
            single<TrackShareableScreenViewed> {
                createTrackShareableScreenViewed(it)
            }
            single<TrackSharedBetslipScreenViewed> {
                createTrackSharedBetslipScreenViewed(it)
            }
            single<TrackSharedConsumeAdded> {
                createTrackSharedConsumeAdded(it)
            }
            single<ShareableBetslipScreenProvider> {
                createShareableBetslipScreenProvider(it)
            }
            single<SharedBetslipContentProvider> {
                createSharedBetslipContentProvider(it)
            }
            single<SharedBetslipErrorProvider> {
                createSharedBetslipErrorProvider(it)
            }
            single<SharedBetslipHeaderProvider> {
                createSharedBetslipHeaderProvider(it)
            }
            single<SharedBetslipProviderFactory> {
                createSharedBetslipProviderFactory(it)
            }
            single<SharedBetslipStatusTextProvider> {
                createSharedBetslipStatusTextProvider(it)
            }
        }

/**
 * Bound to its own class; building it also builds the error provider and the screen-viewed tracker
 * from this module on first use.
 */
private fun Scope.createSharedBetslipProviderFactory(parameters: ParametersHolder) =
    SharedBetslipProviderFactory(
        this.get<com.welbezo.shared.odds.domain.OddsActions>(),
        this.get<com.welbezo.shared.domain.shareablebetslip.ShareableLinkDomainActions>(),
        this.get<SharedBetslipErrorProvider>(),
        this.get<TrackSharedBetslipScreenViewed>(),
        this.get<com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions>(),
    )

/**
 * Needs no dependencies; the parameters are ignored.
 */
private fun Scope.createSharedBetslipContentProvider(parameters: ParametersHolder) =
    DefaultSharedBetslipContentProvider()

/**
 * Shares the FeatureConfigDomainActions instance used by the trackers and other providers here.
 */
private fun Scope.createSharedBetslipErrorProvider(parameters: ParametersHolder) =
    DefaultSharedBetslipErrorProvider(
        this.get<com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions>(),
    )

// The String is taken from the parameters passed when the interactor is requested.
private fun Scope.createSharedBetslipBuilderInteractor(parameters: ParametersHolder) =
    SharedBetslipBuilderInteractor(
        parameters.get<String>(),
        this.get<SharedBetslipProviderFactory>(),
        this.get<SharedBetslipBuilderActionHandlerFactory>(),
    )

/**
 * Its only dependency is the use case for the My Bets badge, which another module must provide.
 */
private fun Scope.createSharedBetslipHeaderProvider(parameters: ParametersHolder) =
    DefaultSharedBetslipHeaderProvider(
        this.get<com.welbezo.shared.cards.generator.mybets.usecase.GenerateMyBetsBadgeUseCase>(),
    )

/**
 * Resolved only through the builder interactor path: interactor, then this factory, then
 * TrackSharedConsumeAdded, then AnalyticsActions.
 */
private fun Scope.createSharedBetslipBuilderActionHandlerFactory(parameters: ParametersHolder) =
    SharedBetslipBuilderActionHandlerFactory(
        this.get<com.welbezo.shared.domain.shareablebetslip.ShareableLinkDomainActions>(),
        this.get<com.welbezo.shared.betslipdatasource.domain.actions.BetslipDataSourceDomainActions>(),
        this.get<TrackSharedConsumeAdded>(),
    )

/**
 * Wraps AnalyticsActions alone, unlike the share-started and shareable-screen trackers, which also
 * take feature config.
 */
private fun Scope.createTrackSharedConsumeAdded(parameters: ParametersHolder) =
    DefaultTrackSharedConsumeAdded(
        this.get<com.welbezo.shared.analytics.domain.actions.AnalyticsActions>(),
    )

/**
 * Injected into ShareableBetslipInteractor, so each new interactor reports through this single
 * instance.
 */
private fun Scope.createTrackShareableScreenViewed(parameters: ParametersHolder) =
    DefaultTrackShareableScreenViewed(
        this.get<com.welbezo.shared.analytics.domain.actions.AnalyticsActions>(),
        this.get<com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions>(),
    )

/**
 * Its TrackShareStarted dependency is defined in this module, so creating it also creates that
 * tracker.
 */
private fun Scope.createShareableBetslipActionHandlerFactory(parameters: ParametersHolder) =
    ShareableBetslipActionHandlerFactory(
        this.get<com.welbezo.shared.domain.shareablebetslip.ShareableLinkDomainActions>(),
        this.get<TrackShareStarted>(),
        this.get<com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions>(),
    )

/**
 * Every get builds a new interactor, but the four dependencies are singletons, so the interactors
 * share their state.
 */
private fun Scope.createShareableBetslipInteractor(parameters: ParametersHolder) =
    ShareableBetslipInteractor(
        this.get<ShareableBetslipActionHandlerFactory>(),
        this.get<com.welbezo.shared.domain.shareablebetslip.ShareableLinkDomainActions>(),
        this.get<ShareableBetslipScreenProvider>(),
        this.get<TrackShareableScreenViewed>(),
    )

/**
 * Takes analytics and feature-config actions, in the same order as
 * DefaultTrackShareableScreenViewed.
 */
private fun Scope.createTrackShareStarted(parameters: ParametersHolder) =
    DefaultTrackShareStarted(
        this.get<com.welbezo.shared.analytics.domain.actions.AnalyticsActions>(),
        this.get<com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions>(),
    )

/**
 * Depends only on SharedBetslipAvailabilityRepository, which must be bound outside this module.
 */
private fun Scope.createDefaultSharedBetslipAvailableService(parameters: ParametersHolder) =
    DefaultSharedBetslipAvailableService(
        this.get<com.welbezo.shared.domain.shareablebetslip.repositories.SharedBetslipAvailabilityRepository>(),
    )

/**
 * Built with no arguments; the parameters are unused.
 */
private fun Scope.createSharedBetslipStatusTextProvider(parameters: ParametersHolder) =
    DefaultSharedBetslipStatusTextProvider()

/**
 * Used by SharedBetslipProviderFactory, so it is built the first time that factory is resolved.
 */
private fun Scope.createTrackSharedBetslipScreenViewed(parameters: ParametersHolder) =
    DefaultTrackSharedBetslipScreenViewed(
        this.get<com.welbezo.shared.analytics.domain.actions.AnalyticsActions>(),
    )

/**
 * Resolving this provider also creates the header and content provider singletons, so the header's
 * badge use case must be bound before the screen provider is first requested.
 */
private fun Scope.createShareableBetslipScreenProvider(parameters: ParametersHolder) =
    DefaultShareableBetslipScreenProvider(
        this.get<SharedBetslipHeaderProvider>(),
        this.get<SharedBetslipContentProvider>(),
        this.get<com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions>(),
    )
