/*
 * Emits a share_started event to Amplitude through AnalyticsActions, built from an optional
 * betslip and the share-button location in feature config. Properties come only from the betslip,
 * so a null betslip still sends the event, but with an empty property map.
 */
package com.welbezo.shared.shareablebetslip.analytics

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslip
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.ShareLocationConfig

internal class DefaultTrackShareStarted(
    private val analyticsActions: AnalyticsActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : TrackShareStarted {
    override fun invoke(shareableBetslip: ShareableBetslip?) {
        // This is read from feature config on every call, so a config change shows up in the next
        // event. It is true only when the location is BOTTOM_BUTTON.
        val isButton =
            featureConfigDomainActions.configurations.shareLocationConfig.getShareButtonLocation() == ShareLocationConfig.Companion.ShareButtonLocation.BOTTOM_BUTTON
        val properties = buildMap {
            shareableBetslip?.let { betslip ->
                put("leg_count", betslip.bets.size.toCoreAnalyticProperty())
                // A parlay means more than one leg: 1 bet gives false, 3 bets give true, and 0
                // bets give false.
                put("is_parlay", (betslip.bets.size > 1).toCoreAnalyticProperty())
                put("is_button", isButton.toCoreAnalyticProperty())
                put("from_page", betslip.betPage.toCoreAnalyticProperty())
            }
        }
        val analyticsEvent = AnalyticEvent(
            name = "share_started",
            properties = properties,
            destination = CoreAnalyticsDestination.AMPLITUDE,
        )
        analyticsActions.track(analyticsEvent)
    }
}
