/*
 * Builds singleton instances for a Koin container, covering the betslip, data-visualization,
 * live-count, video-streaming, impressions and lifecycle domains. Each SingleDefinition is a
 * Function2 over the resolving Scope and the call's ParametersHolder, and the integer index fixed
 * at construction picks one branch of a when. Each branch pulls its collaborators from the scope
 * by KClass, casts them and passes them to a constructor. Several branches consume a type that
 * another branch builds: JourneyRepository from index 9 feeds indices 7 and 12, and
 * StreamEligibilityRepository from index 22 feeds indices 21 and 23. The ParametersHolder is never
 * read, and any index outside 0 to 28 falls through to the lifecycle holder.
 */
package com.welbezo.domain.betslipv2.di

import com.welbezo.domain.betslipv2.domainactions.BetslipActionResult
import com.welbezo.domain.betslipv2.domainactions.BetslipStakeRemover
import com.welbezo.domain.betslipv2.domainactions.BetslipStore
import com.welbezo.domain.betslipv2.repo.BetslipActionStateStore
import com.welbezo.domain.betslipv2.repo.BetslipErrorStore
import com.welbezo.domain.betslipv2.repo.BetslipItemsStore
import com.welbezo.domain.betslipv2.repo.BetslipMapStore
import com.welbezo.domain.betslipv2.repo.BetslipSetStore
import com.welbezo.domain.betslipv2.usecase.BetslipUseCaseImpl
import com.welbezo.domain.betslipv2.usecase.SocketSelectionManager
import com.welbezo.domain.datavisualization.actions.DefaultLoadingActions
import com.welbezo.domain.datavisualization.actions.DefaultTrackingActions
import com.welbezo.domain.datavisualization.data.DataVisualizationSource
import com.welbezo.domain.datavisualization.repo.JourneyRepository
import com.welbezo.domain.datavisualization.repo.TrackerRepository
import com.welbezo.domain.datavisualization.usecases.DataVisualizationQuery
import com.welbezo.domain.datavisualization.usecases.DataVizLoadFailedReporter
import com.welbezo.domain.datavisualization.usecases.DataVizLoadedAnalyticsReporter
import com.welbezo.domain.datavisualization.usecases.DataVizStepAnalyticsHandler
import com.welbezo.domain.livecount.LiveCountFlowProvider
import com.welbezo.domain.livecount.LiveCountRepository
import com.welbezo.domain.videostreaming.actions.StreamingActions
import com.welbezo.domain.videostreaming.analytics.AnalyticsEvent
import com.welbezo.domain.videostreaming.analytics.LandscapeDurationTracker
import com.welbezo.domain.videostreaming.analytics.LandscapeTrackerActions
import com.welbezo.domain.videostreaming.data.VideoStreamingDataSource
import com.welbezo.domain.videostreaming.repo.EventStreamRepository
import com.welbezo.domain.videostreaming.repo.ListAdapter
import com.welbezo.domain.videostreaming.repo.NativeStreamingRepository
import com.welbezo.domain.videostreaming.repo.StreamEligibilityRepository
import com.welbezo.domain.videostreaming.repo.VideoStreamingObserver
import com.welbezo.domain.videostreaming.repo.VideoStreamingRepository
import com.welbezo.domain.videostreaming.repo.WagerPlacedListener
import com.welbezo.impressions.domain.actions.ImpressionActions
import com.welbezo.lifecycle.domain.actions.LifecycleActions
import com.welbezo.lifecycle.domain.actions.LifecycleActionsImpl
import com.welbezo.lifecycle.domain.repository.LifecycleRepository
import com.welbezo.lifecycle.domain.repository.LifecycleRepositoryImpl
import com.welbezo.lifecycle.domain.usecase.LifecycleStateHandler
import com.welbezo.lifecycle.domain.usecase.LifecycleStatesUseCaseHolder
import com.welbezo.lifecycle.domain.usecase.LifecycleUseCase
import com.welbezo.market.updates.MarketUpdateSource
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.betslipdatasource.domain.repository.ActiveBetslipTypeRepository
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.actions.FeatureFlagsDomainActions
import com.welbezo.shared.keepalive.domain.data.repository.KeepAliveDomainRepository
import com.welbezo.shared.location.GeoStateLocationRepository
import com.welbezo.shared.marketstore.domain.MarketStore
import com.welbezo.shared.marketstore.domain.usecases.DetectEventEndStateUseCase
import com.welbezo.shared.mybets.domain.actions.BetsRepository
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import com.welbezo.shared.wallet.domain.actions.WalletDomainActions
import com.welbezo.shared.wager.domain.actions.WagerDomainActions
import com.welbezo.shared.walletbalance.domain.actions.WalletBalanceDomainActions
import com.russhwolf.settings.Settings
import kotlin.jvm.internal.Reflection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import unnamed.ImpressionsInteractor
import unnamed.ImpressionsRepository

// Koin `single` definitions; [index] selects which instance is built.
internal class SingleDefinition(private val index: Int) : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Every lookup passes null for the qualifier and the parameters, except the two Settings
     * lookups qualified as "settings". A missing binding, or a bound instance of another type,
     * makes this call throw, either from Koin's get or from the following cast. It throws before
     * that branch's final constructor runs, so no half-built result is returned.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? = when (index) {
        // Indices 0, 1, 2 and 4 build their instances with no lookups, so they cannot fail on a
        // missing binding.
        0 -> BetslipActionStateStore()
        1 -> BetslipErrorStore()
        2 -> BetslipItemsStore()
        // Neither BetslipStore nor MarketUpdateSource is built by any branch here, so both
        // bindings must already exist in the container when this single is first resolved.
        3 ->
        {
            val betslipStore =
                p1.get(Reflection.getOrCreateKotlinClass(BetslipStore::class.java), null, null) as BetslipStore
            // The market domain actions: selection lookups and their subscriptions.
            val marketUpdateSource =
                p1.get(Reflection.getOrCreateKotlinClass(MarketUpdateSource::class.java), null, null) as MarketUpdateSource
            SocketSelectionManager(betslipStore, marketUpdateSource)
        }

        4 -> BetslipSetStore()
        // The four lookups are constructor arguments evaluated left to right, so if
        // WagerDomainActions is missing, resolution fails before the other three are tried.
        5 ->
        {
            // The placement use case: the wager domain actions place what it builds from the
            // items, their stakes and their selections, as a quick bet when that slip is active.
            BetslipUseCaseImpl(
                p1.get(Reflection.getOrCreateKotlinClass(WagerDomainActions::class.java), null, null) as WagerDomainActions,
                p1.get(Reflection.getOrCreateKotlinClass(BetslipActionResult::class.java), null, null) as BetslipActionResult,
                p1.get(Reflection.getOrCreateKotlinClass(MarketStore::class.java), null, null) as MarketStore,
                p1.get(Reflection.getOrCreateKotlinClass(ActiveBetslipTypeRepository::class.java), null, null) as ActiveBetslipTypeRepository,
            )
        }
        // BetslipMapStore is not built by any branch here, so the stake remover depends on a
        // binding supplied elsewhere.
        6 ->
        {
            val mapStore =
                p1.get(Reflection.getOrCreateKotlinClass(BetslipMapStore::class.java), null, null) as BetslipMapStore
            BetslipStakeRemover(mapStore)
        }

        // JourneyRepository is the type index 9 builds, and index 12 asks for it too. As long as a
        // single is bound to that type, both consumers receive the same instance.
        7 ->
        {
            val query =
                p1.get(Reflection.getOrCreateKotlinClass(DataVisualizationQuery::class.java), null, null) as DataVisualizationQuery
            val journeyRepository =
                p1.get(Reflection.getOrCreateKotlinClass(JourneyRepository::class.java), null, null) as JourneyRepository
            DefaultLoadingActions(query, journeyRepository)
        }

        // TrackerRepository is the type index 10 builds from the data-visualization source and the
        // feature config. The resulting tracking actions pair it with the analytics actions.
        8 ->
        {
            val trackerRepository =
                p1.get(Reflection.getOrCreateKotlinClass(TrackerRepository::class.java), null, null) as TrackerRepository
            val analyticsActions =
                p1.get(Reflection.getOrCreateKotlinClass(AnalyticsActions::class.java), null, null) as AnalyticsActions
            DefaultTrackingActions(trackerRepository, analyticsActions)
        }

        // The repository needs only the analytics actions, so it can be built before any
        // feature-config binding is available.
        9 ->
        {
            val analyticsActions =
                p1.get(Reflection.getOrCreateKotlinClass(AnalyticsActions::class.java), null, null) as AnalyticsActions
            JourneyRepository(analyticsActions)
        }

        10 ->
        {
            val dataSource =
                p1.get(Reflection.getOrCreateKotlinClass(DataVisualizationSource::class.java), null, null) as DataVisualizationSource
            val featureConfig =
                p1.get(Reflection.getOrCreateKotlinClass(FeatureConfigDomainActions::class.java), null, null) as FeatureConfigDomainActions
            TrackerRepository(dataSource, featureConfig)
        }

        11 ->
        {
            val analyticsActions =
                p1.get(Reflection.getOrCreateKotlinClass(AnalyticsActions::class.java), null, null) as AnalyticsActions
            DataVizLoadedAnalyticsReporter(analyticsActions)
        }

        // Takes the feature config and the journey repository, but not analytics directly, unlike
        // the two reporters built at indices 11 and 13.
        12 ->
        {
            val featureConfig =
                p1.get(Reflection.getOrCreateKotlinClass(FeatureConfigDomainActions::class.java), null, null) as FeatureConfigDomainActions
            val journeyRepository =
                p1.get(Reflection.getOrCreateKotlinClass(JourneyRepository::class.java), null, null) as JourneyRepository
            DataVizStepAnalyticsHandler(featureConfig, journeyRepository)
        }

        // Unlike index 11, this reporter also takes the feature config alongside the analytics
        // actions.
        13 ->
        {
            val analyticsActions =
                p1.get(Reflection.getOrCreateKotlinClass(AnalyticsActions::class.java), null, null) as AnalyticsActions
            val featureConfig =
                p1.get(Reflection.getOrCreateKotlinClass(FeatureConfigDomainActions::class.java), null, null) as FeatureConfigDomainActions
            DataVizLoadFailedReporter(analyticsActions, featureConfig)
        }

        // The flow provider combines the feature config with a LiveCountRepository, which no
        // branch here builds.
        14 ->
        {
            val featureConfig =
                p1.get(Reflection.getOrCreateKotlinClass(FeatureConfigDomainActions::class.java), null, null) as FeatureConfigDomainActions
            val liveCountRepository =
                p1.get(Reflection.getOrCreateKotlinClass(LiveCountRepository::class.java), null, null) as LiveCountRepository
            LiveCountFlowProvider(featureConfig, liveCountRepository)
        }

        // Indices 15, 18, 20 and 23 all look up their observer or data source by type with no
        // qualifier. With a single binding for VideoStreamingObserver, the streaming actions and
        // both streaming repositories share one observer.
        15 ->
        {
            val observer =
                p1.get(Reflection.getOrCreateKotlinClass(VideoStreamingObserver::class.java), null, null) as VideoStreamingObserver
            StreamingActions(observer)
        }

        // The logbook tag "domainVideoStreaming" is the same one index 23 passes to getLogbook for
        // its cache store and its repository.
        16 ->
        {
            val analyticsActions =
                p1.get(Reflection.getOrCreateKotlinClass(AnalyticsActions::class.java), null, null) as AnalyticsActions
            val lb =
                p1.getLogbook("domainVideoStreaming")
            LandscapeDurationTracker(analyticsActions, lb)
        }

        17 ->
        {
            val analyticsEvent =
                p1.get(Reflection.getOrCreateKotlinClass(AnalyticsEvent::class.java), null, null) as AnalyticsEvent
            LandscapeTrackerActions(analyticsEvent)
        }

        // NativeStreamingRepository is the type index 20 builds, and that repository also takes a
        // VideoStreamingObserver. With one observer binding, this repository and the native one
        // both hold the same observer.
        18 ->
        {
            val observer =
                p1.get(Reflection.getOrCreateKotlinClass(VideoStreamingObserver::class.java), null, null) as VideoStreamingObserver
            val nativeStreamingRepository =
                p1.get(Reflection.getOrCreateKotlinClass(NativeStreamingRepository::class.java), null, null) as NativeStreamingRepository
            val detectEventEndState =
                p1.get(Reflection.getOrCreateKotlinClass(DetectEventEndStateUseCase::class.java), null, null) as DetectEventEndStateUseCase
            EventStreamRepository(observer, nativeStreamingRepository, detectEventEndState)
        }

        19 ->
        {
            val walletActions =
                p1.get(Reflection.getOrCreateKotlinClass(WalletDomainActions::class.java), null, null) as WalletDomainActions
            ListAdapter(walletActions)
        }

        // Five lookups, of which VideoStreamingDataSource, AuthenticationDomainActions,
        // FeatureConfigDomainActions and GeoStateLocationRepository are also looked up by index
        // 23. Each of these resolves to the same single wherever it is bound once.
        20 ->
        {
            val dataSource =
                p1.get(Reflection.getOrCreateKotlinClass(VideoStreamingDataSource::class.java), null, null) as VideoStreamingDataSource
            val authentication =
                p1.get(Reflection.getOrCreateKotlinClass(AuthenticationDomainActions::class.java), null, null) as AuthenticationDomainActions
            val featureConfig =
                p1.get(Reflection.getOrCreateKotlinClass(FeatureConfigDomainActions::class.java), null, null) as FeatureConfigDomainActions
            val geoStateLocation =
                p1.get(Reflection.getOrCreateKotlinClass(GeoStateLocationRepository::class.java), null, null) as GeoStateLocationRepository
            val observer =
                p1.get(Reflection.getOrCreateKotlinClass(VideoStreamingObserver::class.java), null, null) as VideoStreamingObserver
            NativeStreamingRepository(dataSource, authentication, featureConfig, geoStateLocation, observer)
        }

        // StreamEligibilityRepository is built at index 22 from the video data source, and index
        // 23 receives the same type, so the listener and the main streaming repository share it
        // through the container.
        21 ->
        {
            val eligibilityRepository =
                p1.get(Reflection.getOrCreateKotlinClass(StreamEligibilityRepository::class.java), null, null) as StreamEligibilityRepository
            WagerPlacedListener(eligibilityRepository)
        }

        22 ->
        {
            val dataSource =
                p1.get(Reflection.getOrCreateKotlinClass(VideoStreamingDataSource::class.java), null, null) as VideoStreamingDataSource
            StreamEligibilityRepository(dataSource)
        }

        // The largest branch makes twelve unqualified lookups and one qualified Settings lookup,
        // and calls getLogbook twice. It builds one SettingsCacheStore inline rather than
        // resolving it, so that cache store belongs only to this VideoStreamingRepository and is
        // never bound in the container.
        23 ->
        {
            val dataSource =
                p1.get(Reflection.getOrCreateKotlinClass(VideoStreamingDataSource::class.java), null, null) as VideoStreamingDataSource
            val lifecycleActions =
                p1.get(Reflection.getOrCreateKotlinClass(LifecycleActions::class.java), null, null) as LifecycleActions
            val authentication =
                p1.get(Reflection.getOrCreateKotlinClass(AuthenticationDomainActions::class.java), null, null) as AuthenticationDomainActions
            val marketStore =
                p1.get(Reflection.getOrCreateKotlinClass(MarketStore::class.java), null, null) as MarketStore
            val featureConfig =
                p1.get(Reflection.getOrCreateKotlinClass(FeatureConfigDomainActions::class.java), null, null) as FeatureConfigDomainActions
            val walletBalance =
                p1.get(Reflection.getOrCreateKotlinClass(WalletBalanceDomainActions::class.java), null, null) as WalletBalanceDomainActions
            val keepAlive =
                p1.get(Reflection.getOrCreateKotlinClass(KeepAliveDomainRepository::class.java), null, null) as KeepAliveDomainRepository
            val notificationService =
                p1.get(Reflection.getOrCreateKotlinClass(NotificationServiceDomainActions::class.java), null, null) as NotificationServiceDomainActions
            val betsRepository =
                p1.get(Reflection.getOrCreateKotlinClass(BetsRepository::class.java), null, null) as BetsRepository
            val analyticsActions =
                p1.get(Reflection.getOrCreateKotlinClass(AnalyticsActions::class.java), null, null) as AnalyticsActions
            val geoStateLocation =
                p1.get(Reflection.getOrCreateKotlinClass(GeoStateLocationRepository::class.java), null, null) as GeoStateLocationRepository
            // Settings is resolved under the "settings" qualifier, so only a Settings definition
            // registered with that exact qualifier satisfies this lookup; an unqualified one does
            // not.
            val qualifier =
                named("settings")
            val settings =
                p1.get(Reflection.getOrCreateKotlinClass(Settings::class.java), qualifier, null) as Settings
            // The second CacheKey argument is null here, as it is at index 26. The two stores read
            // the same qualified Settings but are given different CacheKey names.
            val cacheKey = CacheKey("streaming_trial_cache", null)
            val cacheLogbook = p1.getLogbook("domainVideoStreaming")
            val trialCacheStore = SettingsCacheStore(settings, cacheKey, cacheLogbook)
            // This is a second getLogbook call with the same tag: the first logbook goes into the
            // cache store and this one goes into the repository.
            val logbook = p1.getLogbook("domainVideoStreaming")
            // This lookup runs after the cache store has been constructed. So if no
            // StreamEligibilityRepository is bound, the call fails only after that
            // SettingsCacheStore has already been created and dropped.
            val eligibilityRepository =
                p1.get(Reflection.getOrCreateKotlinClass(StreamEligibilityRepository::class.java), null, null) as StreamEligibilityRepository
            VideoStreamingRepository(
                dataSource,
                lifecycleActions,
                authentication,
                marketStore,
                featureConfig,
                walletBalance,
                keepAlive,
                notificationService,
                betsRepository,
                analyticsActions,
                geoStateLocation,
                trialCacheStore,
                logbook,
                eligibilityRepository,
            )
        }

        // Like indices 0, 1, 2 and 4, this entry and index 25 need nothing from the scope.
        24 ->
        {
            ImpressionsRepository()
        }

        25 ->
        {
            ImpressionActions()
        }

        // ImpressionsRepository and ImpressionActions are the types indices 24 and 25 build, so
        // this interactor depends on both of those singles being registered.
        26 ->
        {
            val impressionsRepository =
                p1.get(Reflection.getOrCreateKotlinClass(ImpressionsRepository::class.java), null, null) as ImpressionsRepository
            val analyticsActions =
                p1.get(Reflection.getOrCreateKotlinClass(AnalyticsActions::class.java), null, null) as AnalyticsActions
            val impressionActions =
                p1.get(Reflection.getOrCreateKotlinClass(ImpressionActions::class.java), null, null) as ImpressionActions
            val featureFlags =
                p1.get(Reflection.getOrCreateKotlinClass(FeatureFlagsDomainActions::class.java), null, null) as FeatureFlagsDomainActions
            val qualifier =
                named("settings")
            // The SettingsCacheStore is built inline as the last argument. Its Settings lookup
            // therefore runs after the four lookups above, and it uses the "domainImpressions"
            // logbook tag rather than the video-streaming one.
            ImpressionsInteractor(
                impressionsRepository,
                analyticsActions,
                impressionActions,
                featureFlags,
                SettingsCacheStore(
                    p1.get(Reflection.getOrCreateKotlinClass(Settings::class.java), qualifier, null) as Settings,
                    CacheKey("launch-darkly", null),
                    p1.getLogbook("domainImpressions"),
                ),
            )
        }

        // LifecycleActionsImpl wraps exactly one LifecycleUseCase, resolved by type with no
        // qualifier.
        27 ->
        {
            val lifecycleUseCase =
                p1.get(Reflection.getOrCreateKotlinClass(LifecycleUseCase::class.java), null, null) as LifecycleUseCase
            LifecycleActionsImpl(lifecycleUseCase)
        }

        // getAll gathers every LifecycleStateHandler the scope can provide, rather than one, and
        // passes that list to the repository. With no handlers bound it yields an empty list
        // instead of throwing as get does.
        28 ->
        {
            val handlerClass =
                Reflection.getOrCreateKotlinClass(LifecycleStateHandler::class.java)
            val handlers = p1.getAll<LifecycleStateHandler>(handlerClass) as List<LifecycleStateHandler>
            LifecycleRepositoryImpl(handlers)
        }

        else ->
        {
            // The else branch matches every index not listed above, so an out-of-range index
            // builds this holder instead of failing. For example, index 29 or -1 both land here
            // and resolve a LifecycleRepository.
            val lifecycleRepository =
                p1.get(Reflection.getOrCreateKotlinClass(LifecycleRepository::class.java), null, null) as LifecycleRepository
            LifecycleStatesUseCaseHolder(lifecycleRepository)
        }

    }
}
