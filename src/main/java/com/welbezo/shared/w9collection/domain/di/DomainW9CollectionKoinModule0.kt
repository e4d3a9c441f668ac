/*
 * Registers the W9 collection domain graph in Koin as singletons: the domain actions, analytics, a
 * config contributor delegate, a W2G repository backed by Settings, and the use cases for the
 * latest W2G event and for observing W2G events. Koin builds each single definition the first time
 * it is looked up, so the order of declarations here does not matter. The analytics and repository
 * instances are each built once and shared by the actions and both use cases.
 * DomainW9CollectionConfigAccess, which both use cases need, is bound in
 * domainW9CollectionKoinModule1, so the two modules must be loaded together.
 */
package com.welbezo.shared.w9collection.domain.di

import com.welbezo.domain.datavisualization.usecases.DataVisualizationCommand
import com.welbezo.domain.datavisualization.usecases.DataVisualizationQuery
import com.welbezo.domain.datavisualization.usecases.DataVisualizationUseCase
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.cache.UniqueCacheKeyPrefix
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import com.welbezo.shared.sportsbookstreamingsockets.domain.actions.SportsbookStreamingSocketsDomainActions
import com.welbezo.shared.w9collection.domain.actions.DefaultW9CollectionDomainActions
import com.welbezo.shared.w9collection.domain.actions.W9CollectionDomainActions
import com.welbezo.shared.w9collection.domain.analytics.DefaultW9Analytics
import com.welbezo.shared.w9collection.domain.analytics.W9Analytics
import com.welbezo.shared.w9collection.domain.config.W9ConfigContributorDelegate
import com.welbezo.shared.w9collection.domain.data.source.W9CollectionDataSource
import com.welbezo.shared.w9collection.domain.ldConfig.DomainW9CollectionConfigAccess
import com.welbezo.shared.w9collection.domain.repository.DefaultW9Repository
import com.welbezo.shared.w9collection.domain.repository.W9Repository
import com.welbezo.shared.w9collection.domain.usecase.DefaultGetLatestW2GEventUseCase
import com.welbezo.shared.w9collection.domain.usecase.DefaultObserveW2GEventUseCase
import com.welbezo.shared.w9collection.domain.usecase.GetLatestW2GEventUseCase
import com.welbezo.shared.w9collection.domain.usecase.ObserveW2GEventUseCase
import com.russhwolf.settings.Settings
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.qualifier.named

val domainW9CollectionKoinModule0: Module = logbookModule("domainW9Collection") {
    // The constructor arguments are positional, so these get calls must follow the parameter order
    // of DefaultW9CollectionDomainActions. Each explicit type argument picks which binding is
    // resolved.
    single<W9CollectionDomainActions> {
        DefaultW9CollectionDomainActions(
            get<AuthenticationDomainActions>(),
            get<W9CollectionDataSource>(),
            get<W9Repository>(),
            get<GetLatestW2GEventUseCase>(),
            get<DataVisualizationUseCase>(),
            get<DataVisualizationCommand>(),
            get<DataVisualizationQuery>(),
            get<W9Analytics>()
        )
    }

    // The domain actions and both use cases resolve this single, so they all share one W9Analytics
    // instance.
    single<W9Analytics> {
        DefaultW9Analytics(
            analyticsActions = get<AnalyticsActions>()
        )
    }

    // Nothing in this module injects the delegate. domainW9CollectionKoinModule1 resolves it for
    // DefaultDomainW9CollectionConfigAccess.
    single<W9ConfigContributorDelegate> {
        W9ConfigContributorDelegate()
    }

    // Because this is a single, the domain actions and both use cases all use the same repository
    // and therefore the same W2G cache store.
    single<W9Repository> {
        // The cache store reads and writes the Settings bound under the qualifier "settings". Its
        // key is a CacheKey built from the fixed name w2g_cache_key and the resolved
        // UniqueCacheKeyPrefix.
        DefaultW9Repository(
            w2gCache = SettingsCacheStore(
                settings = get<Settings>(named("settings")),
                cacheKey = CacheKey("w2g_cache_key", get<UniqueCacheKeyPrefix>()),
                logbook = getLogbook("domainW9Collection")
            )
        )
    }

    // This needs DomainW9CollectionConfigAccess, which is bound in domainW9CollectionKoinModule1,
    // so resolving it fails unless that module is loaded too.
    single<GetLatestW2GEventUseCase> {
        DefaultGetLatestW2GEventUseCase(
            get<AuthenticationDomainActions>(),
            get<W9Repository>(),
            get<W9CollectionDataSource>(),
            get<NotificationServiceDomainActions>(),
            get<DomainW9CollectionConfigAccess>(),
            get<W9Analytics>()
        )
    }

    // The CoroutineScope is resolved without a qualifier, so this use case gets whichever
    // unqualified scope binding the graph supplies.
    single<ObserveW2GEventUseCase> {
        DefaultObserveW2GEventUseCase(
            get<AuthenticationDomainActions>(),
            get<SportsbookStreamingSocketsDomainActions>(),
            get<NotificationServiceDomainActions>(),
            get<W9Repository>(),
            get<DomainW9CollectionConfigAccess>(),
            get<W9Analytics>(),
            get<CoroutineScope>()
        )
    }
}
