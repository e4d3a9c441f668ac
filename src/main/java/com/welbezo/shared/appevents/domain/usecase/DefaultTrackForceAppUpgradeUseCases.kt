/*
 * Sends analytics events for the force-upgrade prompt. A tap is tracked on every call, while the
 * view is tracked at most once per instance, guarded by a flag this object keeps.
 */
package com.welbezo.shared.appevents.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultTrackForceAppUpgradeUseCases(
    private val analyticsActions: AnalyticsActions
) : TrackForceAppUpgradeUseCases {
    /**
     * Nothing here resets this flag, so the view event is sent again only from a new instance.
     */
    private var didSendForceAppUpgradeEvent = false

    override fun forceAppUpgradeTapped() {
        analyticsActions.track(
            AnalyticEvent(
                "upgrade_nag_selected",
                emptyMap(),
                listOf(CoreAnalyticsDestination.AMPLITUDE)
            )
        )
    }

    override fun forceAppUpgradeView() {
        if (!didSendForceAppUpgradeEvent) {
            // The flag is set only after the track call, so a repeated view call on the same
            // instance sends nothing.
            analyticsActions.track(
                AnalyticEvent(
                    "upgrade_nag_viewed",
                    emptyMap(),
                    listOf(CoreAnalyticsDestination.AMPLITUDE)
                )
            )
            didSendForceAppUpgradeEvent = true
        }
    }
}
