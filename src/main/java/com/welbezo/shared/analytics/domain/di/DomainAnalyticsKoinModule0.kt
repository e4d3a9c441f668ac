/*
 * Registers the analytics domain layer's singletons in a Koin module built through logbookModule
 * under the "domainAnalytics" name. Koin creates each one lazily, once per container, on first
 * request. Every bare get() is resolved by the type of the matching constructor parameter, so
 * those types must be defined in some loaded module or that first lookup fails.
 */
package com.welbezo.shared.analytics.domain.di

import com.welbezo.lifecycle.domain.usecase.LifecycleStateHandler
import com.welbezo.shared.analytics.domain.AnalyticsHandler
import com.welbezo.shared.analytics.domain.BuildBetAnalyticId
import com.welbezo.shared.analytics.domain.DefaultBuildBetAnalyticId
import com.welbezo.shared.analytics.domain.DefaultExtractBetAnalyticId
import com.welbezo.shared.analytics.domain.ExtractBetAnalyticId
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.actions.DefaultAnalyticsActions
import com.welbezo.shared.analytics.domain.actions.DefaultFCachedLDConfigDelegate
import com.welbezo.shared.analytics.domain.datadog.DatadogActions
import com.welbezo.shared.analytics.domain.datadog.DatadogPlatformDelegate
import com.welbezo.shared.analytics.domain.datadog.DefaultDatadogActions
import com.welbezo.shared.analytics.domain.datadog.DefaultNetworkErrorActions
import com.welbezo.shared.analytics.domain.datadog.DefaultPerformanceProcessActions
import com.welbezo.shared.analytics.domain.datadog.NetworkErrorActions
import com.welbezo.shared.analytics.domain.datadog.PerformanceLifecycleDelegate
import com.welbezo.shared.analytics.domain.datadog.PerformanceProcessActions
import com.welbezo.shared.core.analytics.CachedLDConfigDelegate
import com.welbezo.shared.core.analytics.CoreAnalyticsDelegate
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import org.koin.dsl.bind

/**
 * Koin module providing analytics domain-layer dependencies.
 *
 * Bindings:
 * - [AnalyticsHandler]: built from all registered [CoreAnalyticsDelegate]s and the module's logbook.
 * - [BuildBetAnalyticId] → [DefaultBuildBetAnalyticId].
 * - [ExtractBetAnalyticId] → [DefaultExtractBetAnalyticId].
 * - [AnalyticsActions] → [DefaultAnalyticsActions].
 * - [CachedLDConfigDelegate] → [DefaultFCachedLDConfigDelegate].
 * - [DatadogActions] → [DefaultDatadogActions], backed by a [DatadogPlatformDelegate].
 * - [NetworkErrorActions] → [DefaultNetworkErrorActions].
 * - [PerformanceProcessActions] → [DefaultPerformanceProcessActions].
 * - [PerformanceLifecycleDelegate], also bound as [LifecycleStateHandler].
 */
val domainAnalyticsKoinModule0 =
    logbookModule("domainAnalytics") {
        // getAll gathers every CoreAnalyticsDelegate definition across all loaded modules, so new
        // delegates need only their own registration. With none registered, the handler still
        // builds with an empty list. The logbook name repeats the module's name string.
        single<AnalyticsHandler> { AnalyticsHandler(getAll<CoreAnalyticsDelegate>(), getLogbook("domainAnalytics")) }
        single<BuildBetAnalyticId> { DefaultBuildBetAnalyticId() }
        single<ExtractBetAnalyticId> { DefaultExtractBetAnalyticId() }
        // Each of the three get() calls is matched by type to the DefaultAnalyticsActions
        // constructor parameters, in order, rather than by position here.
        single<AnalyticsActions> { DefaultAnalyticsActions(get(), get(), get()) }
        single<CachedLDConfigDelegate> { DefaultFCachedLDConfigDelegate(get()) }
        single<DatadogActions> { DefaultDatadogActions(get()) }
        single<NetworkErrorActions> { DefaultNetworkErrorActions(get()) }
        single<PerformanceProcessActions> { DefaultPerformanceProcessActions() }
        // bind adds LifecycleStateHandler as a secondary type for this single definition. Requests
        // for either type return the same instance, and getAll<LifecycleStateHandler>() includes
        // it.
        single { PerformanceLifecycleDelegate(get()) } bind
                LifecycleStateHandler::class
    }
