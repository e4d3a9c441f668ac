/*
 * Registers the sportsbook streaming-socket domain with Koin as singletons. Each one is built on
 * its first lookup and then shared. ObserveStreamingDataUseCase is the hub: it takes the message
 * repository, the response parser (itself backed by CreateSocketUpdateFromResponseUseCase), the
 * betslip inject and reduce use cases and the reconnection tracker. The domain actions sit in
 * front of that use case and the repository. Configuration is read through
 * StreamingSocketConfigActions, which is also bound as an EnvironmentConfiguration and wrapped by
 * a StateConfigUpdatedDelegate. Dependencies are resolved when get is called, so the order of
 * definitions here does not matter.
 */
package com.welbezo.shared.sportsbookstreamingsockets.domain.di

import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.config.EnvironmentConfiguration
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.core.stateconfig.StateConfigUpdatedDelegate
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.socket.SocketEngineProvider
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.DefaultSportsbookStreamingSocketsDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.config.StreamingSocketConfig
import com.welbezo.shared.sportsbookstreamingsockets.domain.config.StreamingSocketConfigActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.config.StreamingSocketConfigStateConfigUpdate
import com.welbezo.shared.sportsbookstreamingsockets.domain.repository.DefaultSocketRequestMessageRepository
import com.welbezo.shared.sportsbookstreamingsockets.domain.repository.SocketRequestMessageRepository
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.CreateSocketUpdateFromResponseUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.DefaultCreateSocketUpdateFromResponseUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.DefaultInjectBetslipUpdatesUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.DefaultObserveAccountRegistrationStatusUpdateUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.DefaultObserveStreamingDataUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.DefaultReduceBetslipUpdatesUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.DefaultStreamingSocketFactory
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.DefaultTrackStreamingSocketReconnectionUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.InjectBetslipUpdatesUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.ObserveAccountRegistrationStatusUpdateUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.ObserveStreamingDataUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.ReduceBetslipUpdatesUseCase
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketFactory
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.StreamingSocketResponseParser
import com.welbezo.shared.sportsbookstreamingsockets.domain.usecase.TrackStreamingSocketReconnectionUseCase
import org.koin.core.module.Module
import org.koin.dsl.bind

/**
 * Koin Module for Domain Module "Sportsbook Streaming Sockets"
 */
public val domainSportsbookStreamingSocketsKoinModule0: Module =
    logbookModule("domainSportsbookStreamingSockets") {
        // The repository passed here is the same single that ObserveStreamingDataUseCase receives,
        // so both hold one object rather than two copies.
        single<SportsbookStreamingSocketsDomainActions> {
            DefaultSportsbookStreamingSocketsDomainActions(
                get<SocketRequestMessageRepository>(),
                get<ObserveStreamingDataUseCase>(),
            )
        }
        // Both constructor arguments come from the one unqualified String definition in the
        // container, so they always receive equal values.
        single<StreamingSocketConfig> {
            StreamingSocketConfig(
                get<String>(),
                get<String>(),
            )
        }
        // The bare get() takes its type from the constructor parameter. The bind makes a lookup of
        // EnvironmentConfiguration return this same instance instead of building a second one.
        single<StreamingSocketConfigActions> {
            StreamingSocketConfigActions(get())
        } bind EnvironmentConfiguration::class
        // Bound as a StateConfigUpdatedDelegate, so anything resolving that type gets this object.
        // It holds the shared StreamingSocketConfigActions single that the repository, observe use
        // case and factory also read.
        single<StreamingSocketConfigStateConfigUpdate> {
            StreamingSocketConfigStateConfigUpdate(
                streamingSocketConfigActions = get<StreamingSocketConfigActions>(),
            )
        } bind StateConfigUpdatedDelegate::class
        // The config parameter is given StreamingSocketConfigActions, not the
        // StreamingSocketConfig single above.
        single<SocketRequestMessageRepository> {
            DefaultSocketRequestMessageRepository(
                featureConfigDomainActions = get<FeatureConfigDomainActions>(),
                config = get<StreamingSocketConfigActions>(),
                authActions = get<AuthenticationDomainActions>(),
            )
        }
        // StreamingSocketResponseParser is the only definition in this module that requests it,
        // and it receives this one instance.
        single<CreateSocketUpdateFromResponseUseCase> {
            DefaultCreateSocketUpdateFromResponseUseCase(
                featureConfigDomainActions = get<FeatureConfigDomainActions>(),
            )
        }
        // Takes no dependencies. Being a single, every consumer gets the same instance.
        single<InjectBetslipUpdatesUseCase> {
            DefaultInjectBetslipUpdatesUseCase()
        }
        // Needs the domain actions single, which in turn needs ObserveStreamingDataUseCase.
        // Resolving this first therefore builds that whole chain, including the repository and
        // parser.
        single<ObserveAccountRegistrationStatusUpdateUseCase> {
            DefaultObserveAccountRegistrationStatusUpdateUseCase(
                authDomainActions = get<AuthenticationDomainActions>(),
                socketActions = get<SportsbookStreamingSocketsDomainActions>(),
            )
        }
        // Resolving this creates the repository, parser, inject, reduce and reconnection use cases
        // if they do not yet exist. The logbook is requested with the same module name string that
        // is given to logbookModule above.
        single<ObserveStreamingDataUseCase> {
            DefaultObserveStreamingDataUseCase(
                authActions = get<AuthenticationDomainActions>(),
                lifecycleActions = get<LifecycleActions>(),
                socketEngineProvider = get<SocketEngineProvider>(),
                messageRepository = get<SocketRequestMessageRepository>(),
                parser = get<StreamingSocketResponseParser>(),
                config = get<StreamingSocketConfigActions>(),
                featureConfigDomainActions = get<FeatureConfigDomainActions>(),
                logbook = getLogbook(moduleName = "domainSportsbookStreamingSockets"),
                injectBetslipUpdatesUseCase = get<InjectBetslipUpdatesUseCase>(),
                reduceBetslipUpdatesUseCase = get<ReduceBetslipUpdatesUseCase>(),
                trackStreamingSocketReconnectionUseCase = get<TrackStreamingSocketReconnectionUseCase>(),
            )
        }
        // Has no dependencies; only ObserveStreamingDataUseCase requests it in this module.
        single<ReduceBetslipUpdatesUseCase> {
            DefaultReduceBetslipUpdatesUseCase()
        }
        // The same StreamingSocketConfigActions single is passed to both
        // streamingSocketConfig and config.
        single<StreamingSocketFactory> {
            // Draws the same auth, lifecycle, engine provider, parser and feature-config singles
            // as ObserveStreamingDataUseCase, so both work from shared instances.
            DefaultStreamingSocketFactory(
                authActions = get<AuthenticationDomainActions>(),
                lifecycleActions = get<LifecycleActions>(),
                socketEngineProvider = get<SocketEngineProvider>(),
                streamingSocketConfig = get<StreamingSocketConfigActions>(),
                parser = get<StreamingSocketResponseParser>(),
                config = get<StreamingSocketConfigActions>(),
                featureConfigDomainActions = get<FeatureConfigDomainActions>(),
            )
        }
        // One parser instance is shared by the observe use case and the socket factory.
        single<StreamingSocketResponseParser> {
            StreamingSocketResponseParser(
                createUpdatesFromResponse = get<CreateSocketUpdateFromResponseUseCase>(),
            )
        }
        // Its analytics dependency is not defined in this module and must be registered elsewhere
        // in the same container.
        single<TrackStreamingSocketReconnectionUseCase> {
            DefaultTrackStreamingSocketReconnectionUseCase(
                analyticsActions = get<AnalyticsActions>(),
            )
        }
    }
