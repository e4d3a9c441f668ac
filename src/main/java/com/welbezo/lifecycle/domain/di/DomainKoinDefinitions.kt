/*
 * Builds domain-layer objects for Koin, with one instance of this function type per id. invoke
 * picks a branch by that id, pulls each constructor argument from the scope with get or getAll,
 * and returns the new object as Any. Branches 0 to 15 construct lifecycle, market-update and
 * orientation types directly. Ids 16 to 28, and every other id, delegate to the account-details
 * provide functions. Several branches resolve types that other ids build, so those definitions
 * must exist in the same scope before a dependent branch runs, or the lookup throws.
 */
package com.welbezo.lifecycle.domain.di

import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.lifecycle.domain.repository.LifecycleRepository
import com.welbezo.lifecycle.domain.usecase.LifecycleUseCaseFactory
import com.welbezo.market.updates.DefaultMarketUpdates
import com.welbezo.market.updates.MarketStoreProvider
import com.welbezo.market.updates.MarketUpdateObserver
import com.welbezo.market.updates.MarketUpdateStore
import com.welbezo.market.updates.MarketUpdatesStateHolder
import com.welbezo.market.updates.MarketUpdateMerger
import com.welbezo.market.updates.PlayerStoreLookup
import com.welbezo.market.updates.TrackSocketHealthUseCase
import com.welbezo.market.updates.MarketUpdateEmitter
import com.welbezo.market.updates.MarketUpdateManager
import com.welbezo.market.updates.SubscriptionSyncer
import com.welbezo.market.updates.datasource.EventsDataSource
import com.welbezo.market.updates.gateway.MarketGatewaySubscriber
import com.welbezo.market.updates.gateway.MarketUpdateDispatcher
import com.welbezo.market.updates.gateway.MarketUpdatesGateway
import com.welbezo.market.updates.gateway.MarketUpdatesGateway2
import com.welbezo.market.updates.gateway.MarketUpdatesProcessor
import com.welbezo.market.updates.gateway.PollingGateway
import com.welbezo.market.updates.mappers.SportingEventMapper
import com.welbezo.market.updates.mappers.UpdateMapper
import com.welbezo.orientation.domain.actions.OrientationAction
import com.welbezo.orientation.domain.actions.OrientationActions
import com.welbezo.orientation.domain.actions.OrientationUpdatable
import com.welbezo.orientation.domain.repository.OrientationRepository
import com.welbezo.shared.accountdetails.di.provideAccountDetailsActionSerializerModule
import com.welbezo.shared.accountdetails.di.provideAccountDetailsClientFlagService
import com.welbezo.shared.accountdetails.di.provideAccountDetailsLimitsProvider
import com.welbezo.shared.accountdetails.di.provideAccountDetailsV2ActionHandlerFactory
import com.welbezo.shared.accountdetails.di.provideAccountDetailsV2ViewDataProvider
import com.welbezo.shared.accountdetails.di.provideAccountLimitsViewDataProvider
import com.welbezo.shared.accountdetails.di.provideAccountNotificationsViewDataProvider
import com.welbezo.shared.accountdetails.di.provideAccountOffersV2ViewDataProvider
import com.welbezo.shared.accountdetails.di.provideAccountRewardsViewDataProvider
import com.welbezo.shared.accountdetails.di.provideCreateAwardItemMetadataUseCase
import com.welbezo.shared.accountdetails.di.provideFanCashViewDataProvider
import com.welbezo.shared.accountdetails.di.provideMyReferralsViewDataProvider
import com.welbezo.shared.accountdetails.di.provideTieredLoyaltyCardProvider
import com.welbezo.shared.accountdetails.di.provideWalletViewDataProvider
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.MemoryCache
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.marketstore.domain.usecases.FillEventInfoUseCase
import com.welbezo.shared.marketstore.domain.usecases.FillMarketInfoUseCase
import com.welbezo.shared.marketstore.domain.usecases.FillSelectionInfoUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.actions.DataSocketDomainActions
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapMarketUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSelectionUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.MapSportingEventDataUseCase
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.SportsbookDataSubscriptionRepository
import com.welbezo.shared.sportsbookdata.sockets.domain.usecase.SubscriptionLifecycleState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin definition factory; the id selects which dependency is built
class DomainKoinDefinitions(
    val id: Int,
) : (Scope, ParametersHolder) -> Any {

    /**
     * Returns Any, so the type an id produces has to match the type it is registered under. A
     * mismatch only shows when Koin casts the result for the requester.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Ids are not range-checked. Any value outside 0 to 28 falls to the else arm, so both 29
        // and -1 build the account-details action handler factory.
        return when (id) {
            0 -> {
                scope.get<LifecycleRepository>()
                LifecycleUseCaseFactory()
            }
            // Nothing is looked up here, so this branch cannot fail on a missing definition.
            1 -> MarketUpdatesStateHolder()
            2 -> {
                // All three fill use cases are resolved before construction and passed in the same
                // selection, market, event order. A missing one stops the merger from being built.
                val fillSelectionInfoUseCase = scope.get<FillSelectionInfoUseCase>()
                val fillMarketInfoUseCase = scope.get<FillMarketInfoUseCase>()
                val fillEventInfoUseCase = scope.get<FillEventInfoUseCase>()
                MarketUpdateMerger(fillSelectionInfoUseCase, fillMarketInfoUseCase, fillEventInfoUseCase)
            }
            // The use case built here is resolved again by id 12 as a SubscriptionSyncer
            // argument.
            3 -> {
                // The feature config type is also requested by ids 4, 7 and 12, so all of them get
                // whatever instance the scope's definition returns.
                val analyticsActions = scope.get<AnalyticsActions>()
                val featureConfigActions = scope.get<FeatureConfigDomainActions>()
                TrackSocketHealthUseCase(analyticsActions, featureConfigActions)
            }
            // Depends on types built by ids 5, 7, 8 and 12, so the dispatcher, polling gateway,
            // subscriber and subscription manager are resolved before the gateway is constructed.
            4 -> {
                val eventsDataSource = scope.get<EventsDataSource>()
                val subscriber = scope.get<MarketGatewaySubscriber>()
                val marketStore = scope.get<MarketStore>()
                val dispatcher = scope.get<MarketUpdateDispatcher>()
                val subscriptionManager = scope.get<MarketUpdateEmitter>()
                // Resolved as MarketUpdatesGateway, the type id 7 constructs. It is handed to the
                // MarketUpdatesGateway2 built in this branch.
                val pollingGateway = scope.get<MarketUpdatesGateway>()
                val featureConfigActions = scope.get<FeatureConfigDomainActions>()
                val logbook = scope.getLogbook("domainMarketUpdates")
                // The cache is created inside the branch rather than fetched from the scope, so
                // each invocation gets its own MemoryCache. Its key is named gateway_cache with a
                // null second argument. Two logbooks with the same tag are requested, one for the
                // gateway and one for the cache.
                val key = CacheKey("gateway_cache", null)
                val cacheLogbook = scope.getLogbook("domainMarketUpdates")
                val cache = MemoryCache(key, cacheLogbook)
                MarketUpdatesGateway2(
                    eventsDataSource,
                    subscriber,
                    marketStore,
                    dispatcher,
                    subscriptionManager,
                    pollingGateway,
                    featureConfigActions,
                    logbook,
                    cache,
                )
            }
            // Resolves the same subscription manager and polling gateway types as id 4, so both
            // share whatever instances the scope returns for them.
            5 -> {
                val subscriptionManager = scope.get<MarketUpdateEmitter>()
                val pollingGateway = scope.get<MarketUpdatesGateway>()
                val logbook = scope.getLogbook("domainMarketUpdates")
                // id 4 resolves MarketUpdateDispatcher, the type built here, and also passes the
                // same emitter and polling gateway types to its own constructor.
                MarketUpdateDispatcher(subscriptionManager, pollingGateway, logbook)
            }
            6 -> DefaultMarketUpdates()
            7 -> {
                val eventsDataSource = scope.get<EventsDataSource>()
                val subscriber = scope.get<MarketGatewaySubscriber>()
                val featureConfigActions = scope.get<FeatureConfigDomainActions>()
                val subscriptionManager = scope.get<MarketUpdateEmitter>()
                // LifecycleActions is the interface LifecycleActionsImpl implements. If that
                // implementation is the one bound, the gateway receives a flow that is true only
                // while the state is RESUMED.
                val lifecycleActions = scope.get<LifecycleActions>()
                val logbook = scope.getLogbook("domainMarketUpdates")
                MarketUpdatesGateway(eventsDataSource, subscriber, featureConfigActions, subscriptionManager, lifecycleActions, logbook)
            }
            8 -> {
                // These are the same three mapping use cases id 9 takes. The processor
                // additionally needs the market store and an UpdateMapper.
                val mapSportingEventDataUseCase = scope.get<MapSportingEventDataUseCase>()
                val mapMarketUseCase = scope.get<MapMarketUseCase>()
                val mapSelectionUseCase = scope.get<MapSelectionUseCase>()
                val marketStore = scope.get<MarketStore>()
                val updateMapper = scope.get<UpdateMapper>()
                MarketUpdatesProcessor(
                    mapSportingEventDataUseCase,
                    mapMarketUseCase,
                    mapSelectionUseCase,
                    marketStore,
                    updateMapper,
                )
            }
            9 -> {
                val mapSportingEventDataUseCase = scope.get<MapSportingEventDataUseCase>()
                val mapMarketUseCase = scope.get<MapMarketUseCase>()
                val mapSelectionUseCase = scope.get<MapSelectionUseCase>()
                SportingEventMapper(mapSportingEventDataUseCase, mapMarketUseCase, mapSelectionUseCase)
            }
            10 -> {
                val marketStore = scope.get<MarketStore>()
                // Ids 4, 8, 10, 11 and 12 all resolve MarketStore, so the provider wraps whatever
                // instance the scope hands to the others.
                MarketStoreProvider(marketStore)
            }
            11 -> {
                val marketStore = scope.get<MarketStore>()
                // Resolved as PollingGateway, a type distinct from the MarketUpdatesGateway that
                // ids 4 and 5 request.
                val marketGateway = scope.get<PollingGateway>()
                MarketUpdateManager(marketStore, marketGateway)
            }
            12 -> {
                // All seven lookups run before the constructor call. The last one casts the
                // MarketUpdateObserver to MarketUpdateMerger, which throws ClassCastException if
                // the scope binds that interface to any other implementation.
                val marketStore = scope.get<MarketStore>()
                val dataSocketActions = scope.get<DataSocketDomainActions>()
                val subscriptionRepository = scope.get<SportsbookDataSubscriptionRepository>()
                val featureConfigActions = scope.get<FeatureConfigDomainActions>()
                val subscriptionLifecycleState = scope.get<SubscriptionLifecycleState>()
                val trackSocketHealthUseCase = scope.get<TrackSocketHealthUseCase>()
                // The merger is registered by id 2 under MarketUpdateObserver.
                val socketUpdateMerger = scope.get<MarketUpdateObserver>() as MarketUpdateMerger
                // Positional like id 4; the order must match the constructor, and the last two
                // come from ids 3 and 2.
                SubscriptionSyncer(
                    marketStore,
                    dataSocketActions,
                    subscriptionRepository,
                    featureConfigActions,
                    subscriptionLifecycleState,
                    trackSocketHealthUseCase,
                    socketUpdateMerger,
                )
            }
            13 -> {
                // PlayerStoreLookup is built from the MarketUpdateStore binding alone.
                val playerStore = scope.get<MarketUpdateStore>()
                PlayerStoreLookup(playerStore)
            }
            14 -> {
                val orientationRepository = scope.get<OrientationRepository>()
                val analyticsActions = scope.get<AnalyticsActions>()
                // getAll returns every OrientationAction defined in the scope, or an empty list if
                // there are none. Copying them into an ArrayList typed as OrientationUpdatable
                // compiles only because OrientationAction is a subtype of OrientationUpdatable.
                val orientationActions = scope.getAll<OrientationAction>()
                OrientationActions(orientationRepository, analyticsActions, ArrayList<OrientationUpdatable>(orientationActions))
            }
            // Takes no arguments. id 14 resolves OrientationRepository, the type built here.
            15 -> OrientationRepository()
            // Ids 16 to 28 pass the scope and parameters through unchanged. Only these branches
            // and the else arm see lookup parameters, because ids 0 to 15 never read them.
            16 -> provideAccountDetailsActionSerializerModule(scope, parameters)
            17 -> provideCreateAwardItemMetadataUseCase(scope, parameters)
            18 -> provideAccountLimitsViewDataProvider(scope, parameters)
            19 -> provideAccountDetailsLimitsProvider(scope, parameters)
            20 -> provideAccountOffersV2ViewDataProvider(scope, parameters)
            21 -> provideMyReferralsViewDataProvider(scope, parameters)
            22 -> provideWalletViewDataProvider(scope, parameters)
            23 -> provideAccountDetailsClientFlagService(scope, parameters)
            24 -> provideAccountDetailsV2ViewDataProvider(scope, parameters)
            25 -> provideFanCashViewDataProvider(scope, parameters)
            26 -> provideAccountRewardsViewDataProvider(scope, parameters)
            27 -> provideAccountNotificationsViewDataProvider(scope, parameters)
            28 -> provideTieredLoyaltyCardProvider(scope, parameters)
            else -> provideAccountDetailsV2ActionHandlerFactory(scope, parameters)
        }
    }
}
