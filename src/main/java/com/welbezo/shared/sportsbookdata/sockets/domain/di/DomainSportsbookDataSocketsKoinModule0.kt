/*
 * Registers the sportsbook data socket domain layer as Koin singletons, mapping each interface to
 * its default implementation so that callers depend only on the interface types. Socket data
 * passes from ObserveSportsbookDataSocketUseCase through DataSocketResponseParser into
 * CreateSportsbookDataUpdateUseCase. That use case then calls the sporting event, market and
 * selection mappers and the tracking use cases. DataSocketDomainActions sits in front of both the
 * observe use case and the subscription repository. Koin creates each single lazily on first
 * lookup, so the order of definitions here does not matter, but every constructor dependency must
 * resolve in the loaded Koin context or that first lookup fails.
 */
package com.welbezo.shared.sportsbookdata.sockets.domain.di

import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.config.EnvironmentConfiguration
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.network.LocalEnvironmentDelegate
import com.welbezo.shared.core.stateconfig.StateConfigUpdatedDelegate
import com.welbezo.shared.sportsbookdata.sockets.domain.actions.DataSocketConfigActions
import com.welbezo.shared.sportsbookdata.sockets.domain.actions.DataSocketDomainActions
import com.welbezo.shared.sportsbookdata.sockets.domain.actions.DefaultDataSocketDomainActions
import com.welbezo.shared.sportsbookdata.sockets.domain.config.DataSocketConfig
import com.welbezo.shared.sportsbookdata.sockets.domain.config.DataSocketConfigStateConfigUpdate
import com.welbezo.shared.sportsbookdata.sockets.domain.config.DataSocketLocalOverride
import com.welbezo.shared.sportsbookdata.sockets.domain.model.DataSocketResponseParser
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.CreateSportsbookDataUpdateUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.DefaultCreateSportsbookDataUpdateUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.DefaultDynamicLinesDebugConfig
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.DefaultExtractMarketParticipantIdUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.DefaultExtractSelectionParticipantIdUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.DefaultMapMarketTypeUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.DefaultMapMarketUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.DefaultMapSelectionTypeUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.DefaultMapSelectionUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.DefaultMapSportingEventDataUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.DefaultObserveSportsbookDataSocketUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.DefaultSocketEventParticipantCreator
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.DefaultSportsbookDataSubscriptionRepository
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.DefaultTrackMarketSubscriptionManagerUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.DefaultTrackMissingDataUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.DefaultTrackSocketDisconnectionEventsUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.DynamicLinesDebugConfig
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.ExtractMarketParticipantIdUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.ExtractSelectionParticipantIdUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapMarketTypeUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapMarketUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSelectionTypeUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSelectionUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSportingEventDataUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.ObserveSportsbookDataSocketUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.SocketEventParticipantCreator
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.SportsbookDataSubscriptionRepository
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.SubscriptionLifecycleState
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.TrackMarketSubscriptionManagerUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.TrackMissingDataUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.TrackSocketDisconnectionEventsUseCase
import com.welbezo.lifecycle.domain.usecase.LifecycleStateHandler
import org.koin.core.qualifier.named
import org.koin.dsl.bind

/** Koin module wiring the sportsbook data socket domain layer. */
val domainSportsbookDataSocketsKoinModule0 = logbookModule("domainSportsbookDataSockets") {
    // The bind call adds EnvironmentConfiguration as a second lookup type for this same singleton,
    // so code asking for EnvironmentConfiguration receives this DataSocketConfigActions instance.
    single<DataSocketConfigActions> {
        DataSocketConfigActions(get())
    } bind EnvironmentConfiguration::class
    // Both constructor arguments are singletons defined in this module, so these actions share the
    // exact instances that any other consumer resolves.
    single<DataSocketDomainActions> {
        DefaultDataSocketDomainActions(
            subscriptionRepository = get(),
            observeSportsbookDataSocketUseCase = get(),
        )
    }
    // There is one DataSocketConfig per Koin container, and the local override receives it
    // explicitly, so the override and every other consumer of DataSocketConfig work on the same
    // object.
    single<DataSocketConfig> { DataSocketConfig() }
    // This instance is also exposed as StateConfigUpdatedDelegate, so lookups of that type reach
    // it. Its constructor argument is resolved by the parameter's declared type.
    single<DataSocketConfigStateConfigUpdate> { DataSocketConfigStateConfigUpdate(get()) } bind StateConfigUpdatedDelegate::class
    // This instance is also registered as LocalEnvironmentDelegate. The explicit type argument on
    // get pins the DataSocketConfig singleton defined above.
    single<DataSocketLocalOverride> {
        DataSocketLocalOverride(get<DataSocketConfig>())
    } bind LocalEnvironmentDelegate::class
    // The parser depends only on the update use case and is handed to the socket observer as its
    // parser, which puts it between socket input and the mapping chain.
    single<DataSocketResponseParser> {
        DataSocketResponseParser(createSportsbookDataUpdateUseCase = get())
    }
    // Calls out to the sporting event, market and selection mappers defined below and to the
    // missing-data tracker. The logbook is built here with the module's tag instead of being
    // injected.
    single<CreateSportsbookDataUpdateUseCase> { DefaultCreateSportsbookDataUpdateUseCase(
        oddsActions = get(),
        matchMapState = get(),
        marketStore = get(),
        mapSportingEventDataUseCase = get(),
        mapMarketUseCase = get(),
        mapSelectionUseCase = get(),
        logbook = getLogbook("domainSportsbookDataSockets"),
        dynamicLinesDebugConfig = get(),
        trackInvalidOddsUseCase = get(),
        trackMissingDataUseCase = get(),
    ) }
    // SettingsCacheStore is built inline rather than registered, so only this config holds it. It
    // reads the dependency registered under the settings qualifier, scoped by the debug_prefs
    // cache key. If no definition carries that qualifier, the first lookup of
    // DynamicLinesDebugConfig fails.
    single<DynamicLinesDebugConfig> {
        DefaultDynamicLinesDebugConfig(
            settings = SettingsCacheStore(
                settings = get(named("settings")),
                cacheKey = CacheKey("debug_prefs"),
                logbook = getLogbook("domainSportsbookDataSockets"),
            ),
        )
    }
    // These extractors are stateless and take no dependencies. The selection extractor feeds
    // MapSelectionUseCase, and the market extractor feeds MapMarketUseCase.
    single<ExtractSelectionParticipantIdUseCase> { DefaultExtractSelectionParticipantIdUseCase() }
    single<ExtractMarketParticipantIdUseCase> { DefaultExtractMarketParticipantIdUseCase() }
    // MapMarketTypeUseCase is shared by both the market and the selection mappers, so changing how
    // it maps market types affects both paths.
    single<MapMarketTypeUseCase> { DefaultMapMarketTypeUseCase() }
    single<MapMarketUseCase> { DefaultMapMarketUseCase(
        mapMarketTypeUseCase = get(),
        extractMarketParticipantIdUseCase = get(),
        marketStore = get(),
    ) }
    // Within this module, only MapSelectionUseCase uses this.
    single<MapSelectionTypeUseCase> { DefaultMapSelectionTypeUseCase() }
    single<MapSelectionUseCase> { DefaultMapSelectionUseCase(
        mapMarketTypeUseCase = get(),
        mapSelectionTypeUseCase = get(),
        extractSelectionParticipantIdUseCase = get(),
        oddsActions = get(),
        marketStore = get(),
    ) }
    single<MapSportingEventDataUseCase> { DefaultMapSportingEventDataUseCase(
        matchMapState = get(),
        matchMapMatchFormatUseCase = get(),
        participantEnricher = get(),
        featureConfigDomainActions = get(),
    ) }
    // This is the entry point of the data path. It resolves the parser singleton, so it shares the
    // one parser and update use case instance in this container.
    single<ObserveSportsbookDataSocketUseCase> { DefaultObserveSportsbookDataSocketUseCase(
        socketEngineProvider = get(),
        lifecycleDomainActions = get(),
        configActions = get(),
        requestRepository = get(),
        parser = get(),
        featureConfigDomainActions = get(),
        logbook = getLogbook("domainSportsbookDataSockets"),
    ) }
    single<SocketEventParticipantCreator> {
        DefaultSocketEventParticipantCreator(getParticipantTypePlayerNameUseCase = get())
    }
    // The bind call exposes this instance as LifecycleStateHandler too. The repository below gets
    // the same singleton, so the lifecycle handler and the repository hold one shared object.
    single<SubscriptionLifecycleState> { SubscriptionLifecycleState() } bind LifecycleStateHandler::class
    // DataSocketDomainActions consumes this repository, which reports through the disconnection
    // tracking use case defined at the end of the module.
    single<SportsbookDataSubscriptionRepository> { DefaultSportsbookDataSubscriptionRepository(
        subscriptionLifecycleState = get(),
        featureConfigDomainActions = get(),
        trackSocketDisconnectionEventsUseCase = get(),
    ) }
    single<TrackMarketSubscriptionManagerUseCase> {
        DefaultTrackMarketSubscriptionManagerUseCase(analyticsActions = get())
    }
    // CreateSportsbookDataUpdateUseCase receives this through its trackMissingDataUseCase
    // argument.
    single<TrackMissingDataUseCase> { DefaultTrackMissingDataUseCase(analyticsActions = get(), featureConfigDomainActions = get()) }
    // The subscription repository receives this, and it depends only on analytics actions.
    single<TrackSocketDisconnectionEventsUseCase> {
        DefaultTrackSocketDisconnectionEventsUseCase(
            analyticsActions = get(),
        )
    }
}
