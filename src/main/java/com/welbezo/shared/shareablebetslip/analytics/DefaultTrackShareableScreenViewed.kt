/*
 * Emits a share_screen_viewed event to Amplitude when the shareable betslip screen is shown, with
 * the same four properties as share_started. The betslip is non-null here, so all four properties
 * are always set.
 */
package com.welbezo.shared.shareablebetslip.analytics

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty.Companion.toCoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.domain.shareablebetslip.models.ShareableBetslip
import com.welbezo.shared.featureconfig.domain.actions.FeatureConfigDomainActions
import com.welbezo.shared.featureconfig.domain.model.ShareLocationConfig

internal class DefaultTrackShareableScreenViewed(
    private val analyticsActions: AnalyticsActions,
    private val featureConfigDomainActions: FeatureConfigDomainActions,
) : TrackShareableScreenViewed {
    override fun invoke(shareableBetslip: ShareableBetslip) {
        // This is evaluated on each call from feature config, and any location other than
        // BOTTOM_BUTTON reports false.
        val isButton =
            featureConfigDomainActions.configurations.shareLocationConfig.getShareButtonLocation() == ShareLocationConfig.Companion.ShareButtonLocation.BOTTOM_BUTTON
        val properties = buildMap {
            put("leg_count", shareableBetslip.bets.size.toCoreAnalyticProperty())
            // This is true only above one leg, so a single bet is reported as not a parlay.
            put("is_parlay", (shareableBetslip.bets.size > 1).toCoreAnalyticProperty())
            put("is_button", isButton.toCoreAnalyticProperty())
            put("from_page", shareableBetslip.betPage.toCoreAnalyticProperty())
        }
        val analyticsEvent = AnalyticEvent(
            name = "share_screen_viewed",
            properties = properties,
            destination = CoreAnalyticsDestination.AMPLITUDE,
        )
        // Tracking is delegated, and this class keeps no state between calls.
        analyticsActions.track(analyticsEvent)
    }
}
