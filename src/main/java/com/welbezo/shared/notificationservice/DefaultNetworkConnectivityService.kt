/*
 * Posts a network-connectivity warning banner at most once per configured time window. The feature
 * config supplies an enabled flag, the banner text and a frequency in hours. A cached boolean
 * marks that the banner was shown. When the banner is enabled and unmarked, it is sent as an
 * indefinite, dismissable warning, the marker is stored with an expiry of that many hours, and the
 * display is reported to tracking.
 */
package com.welbezo.shared.notificationservice

import com.welbezo.shared.core.cache.CacheStore
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.notificationservice.domain.actions.NotificationData
import com.welbezo.shared.notificationservice.domain.actions.NotificationDataAction
import com.welbezo.shared.notificationservice.domain.actions.NotificationDuration
import com.welbezo.shared.notificationservice.domain.actions.NotificationLevel
import com.welbezo.shared.notificationservice.domain.actions.NotificationServiceDomainActions
import com.welbezo.shared.notificationservice.usecase.TrackNetworkBannerUseCase
import kotlin.time.Duration.Companion.hours
import org.koin.core.context.GlobalContext

class DefaultNetworkConnectivityService(
    private val cacheStore: CacheStore,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
    private val notificationDomainActions: NotificationServiceDomainActions,
    private val trackNetworkBannerUseCase: TrackNetworkBannerUseCase
) : NetworkConnectivityService {

    /**
     * A missing or expired cache entry reads as false, so once the marker lapses the banner is due
     * again.
     */
    private fun hasNetworkBannerBeenShown(): Boolean {
        return cacheStore.getCacheOrNull(Boolean::class, "network_banner_shown") ?: false
    }

    override fun sendNetworkConnectivityNotification() {
        val catConfig = featureConfigDomainActions.configurations.catConfigurations
        val networkBannerConfig = catConfig.networkBannerConfig
        if (!networkBannerConfig.enabled) return
        if (hasNetworkBannerBeenShown()) return
        notificationDomainActions.sendNotification(
            NotificationData(
                id = "",
                title = networkBannerConfig.text,
                description = "",
                level = NotificationLevel.WARNING,
                action = NotificationDataAction.Dismiss,
                duration = NotificationDuration.INDEFINITE
            )
        )
        // Written only after sending, so the marker's lifetime starts from when the banner was
        // shown; for example, frequencyHours = 6 gives 21,600,000 ms.
        cacheStore.putItem(
            item = true,
            cacheId = "network_banner_shown",
            cacheLengthMs = networkBannerConfig.frequencyHours.hours.inWholeMilliseconds,
        )
        trackNetworkBannerUseCase(networkBannerConfig)
    }

    companion object {
        /**
         * Resolves the instance from Koin's global container, so Koin must already be started with
         * a definition for this class.
         */
        fun get(): DefaultNetworkConnectivityService = GlobalContext.get().get()
    }
}
