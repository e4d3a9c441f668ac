/*
 * Registers the notification feature's singletons with Koin, inside a module built by
 * logbookModule under the tag "featureNotificationService". Koin creates each one on first
 * request, so declaration order does not matter. The banner service is built from the provider and
 * item provider, which are registered here too. The connectivity service is built from a
 * settings-backed cache store and the network-banner tracking use case. Types these factories
 * request but do not register must already be resolvable in the container.
 */
package com.welbezo.shared.notificationservice.di

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.authentication.domain.actions.AuthenticationDomainActions
import com.welbezo.shared.core.cache.CacheKey
import com.welbezo.shared.core.cache.SettingsCacheStore
import com.welbezo.shared.core.logging.Logbook
import com.welbezo.shared.core.logging.getLogbook
import com.welbezo.shared.core.logging.logbookModule
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.location.domain.usecase.VelveTecErrorConfigSelectionUseCase
import com.welbezo.shared.notificationservice.DefaultNetworkConnectivityService
import com.welbezo.shared.notificationservice.DefaultNotificationItemProvider
import com.welbezo.shared.notificationservice.NotificationBannerService
import com.welbezo.shared.notificationservice.NotificationItemProvider
import com.welbezo.shared.notificationservice.NotificationServiceProvider
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import com.welbezo.shared.notificationservice.usecase.DefaultGlobalNotificationBannerAnalyticUseCase
import com.welbezo.shared.notificationservice.usecase.DefaultMapNotificationStatusFromDomainUseCase
import com.welbezo.shared.notificationservice.usecase.DefaultTrackNetworkBannerUseCase
import com.welbezo.shared.notificationservice.usecase.GlobalNotificationBannerAnalyticUseCase
import com.welbezo.shared.notificationservice.usecase.MapNotificationStatusFromDomainUseCase
import com.welbezo.shared.notificationservice.usecase.TrackNetworkBannerUseCase
import com.russhwolf.settings.Settings
import org.koin.core.module.Module
import org.koin.core.qualifier.named

val featureNotificationServiceKoinModule0: Module = logbookModule("featureNotificationService") {
    // Registered under the concrete class rather than an interface, so callers must request
    // DefaultNetworkConnectivityService itself.
    single<DefaultNetworkConnectivityService> {
        // Only a Settings bound with the "settings" qualifier satisfies this lookup; an
        // unqualified binding would not match, and resolution fails on first use.
        val settings = get<Settings>(named("settings"))
        val key = CacheKey("network_connectivity_cache", null)
        // Uses the same tag as the module, so the cache store logs under the feature's name.
        val logbook: Logbook = getLogbook("featureNotificationService")
        // Network connectivity state is cached in the shared settings store
        val store = SettingsCacheStore(settings, key, logbook)
        DefaultNetworkConnectivityService(
            store,
            get<FeatureConfigDomainActions>(),
            get<NotificationServiceDomainActions>(),
            get<TrackNetworkBannerUseCase>(),
        )
    }

    // Gets the same provider and analytic use case instances that other consumers of this module
    // receive.
    single<NotificationBannerService> {
        NotificationBannerService(
            get<NotificationServiceProvider>(),
            get<NotificationItemProvider>(),
            get<NotificationServiceDomainActions>(),
            get<GlobalNotificationBannerAnalyticUseCase>(),
        )
    }

    single<NotificationItemProvider> {
        DefaultNotificationItemProvider(get<NotificationServiceDomainActions>())
    }

    single<NotificationServiceProvider> {
        NotificationServiceProvider(
            get<NotificationServiceDomainActions>(),
            get<MapNotificationStatusFromDomainUseCase>(),
            get<GlobalNotificationBannerAnalyticUseCase>(),
        )
    }

    // Single instance, so the banner service and the provider share one analytics use case object.
    single<GlobalNotificationBannerAnalyticUseCase> {
        DefaultGlobalNotificationBannerAnalyticUseCase(get<AnalyticsActions>())
    }

    single<MapNotificationStatusFromDomainUseCase> {
        DefaultMapNotificationStatusFromDomainUseCase(
            get<AuthenticationDomainActions>(),
            get<FeatureConfigDomainActions>(),
            get<VelveTecErrorConfigSelectionUseCase>(),
        )
    }

    // Within this module, only the connectivity service consumes this use case.
    single<TrackNetworkBannerUseCase> {
        DefaultTrackNetworkBannerUseCase(get<AnalyticsActions>())
    }
}
