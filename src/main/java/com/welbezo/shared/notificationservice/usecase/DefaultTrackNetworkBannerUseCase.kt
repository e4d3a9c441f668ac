/*
 * Records an analytics event each time a global alert banner is displayed, built from the banner's
 * configured text.
 */
package com.welbezo.shared.notificationservice.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.featureconfig.domain.model.NetworkBannerConfig

class DefaultTrackNetworkBannerUseCase(
    private val analyticsActions: AnalyticsActions
) : TrackNetworkBannerUseCase {
    /**
     * Track an event when a global alert banner is displayed
     */
    override fun invoke(networkBannerConfig: NetworkBannerConfig) {
        // The icon property is always the literal "EXCLAMATION", whatever the config says, and the
        // event goes only to the AMPLITUDE destination.
        analyticsActions.track(
            AnalyticEvent(
                name = "global_alert_banner_displayed",
                properties = mapOf(
                    "banner_text" to CoreAnalyticProperty.createString(networkBannerConfig.text),
                    "banner_icon" to CoreAnalyticProperty.createString("EXCLAMATION")
                ),
                destinations = listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }
}
