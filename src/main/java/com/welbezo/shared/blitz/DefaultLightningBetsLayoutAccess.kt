/*
 * Turns betslip layout events from the bridge into layout rectangles and pushes them to one
 * registered listener. The latest layout is cached, so a listener registered after an event still
 * receives it at once. The first layout event also flags the landscape tracker and sends a
 * one-time analytics event.
 */
package com.welbezo.shared.blitz

import com.welbezo.domain.videostreaming.analytics.AnalyticsEvent
import com.welbezo.domain.videostreaming.analytics.LandscapeDurationTracker
import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.blitz.jsbridge.GeniusBridgeEvent
import com.welbezo.shared.blitz.jsbridge.GeniusBridgeEventConsumer
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination

class DefaultLightningBetsLayoutAccess(
    private val analyticsAction: AnalyticsActions,
    private val landscapeDurationAnalyticsTracker: AnalyticsEvent,
) : GeniusBridgeEventConsumer, LightningBetsLayoutAccess {

    /**
     * Guards the one-time analytics step: it is set after the first layout event and never reset.
     */
    private var consumed = false

    /**
     * Only one listener is kept, so registering again replaces the earlier one.
     */
    private var updateDelegate: ((LightningBetsLayout) -> Unit)? = null

    private var previousLayout: LightningBetsLayout? = null

    override fun consume(event: GeniusBridgeEvent) {
        when (event) {
            is GeniusBridgeEvent.BetslipLayout -> {
                val betslipLayout =
                    LightningBetsLayout(
                        left = event.left,
                        top = event.top,
                        width = event.width,
                        height = event.height
                    )
                previousLayout = betslipLayout
                updateDelegate?.invoke(betslipLayout)
                if (!consumed) {
                    (landscapeDurationAnalyticsTracker as LandscapeDurationTracker)
                        .betvisionEnabled = true
                    analyticsAction.track(
                        AnalyticEvent(
                            "betvision_started",
                            emptyMap(),
                            CoreAnalyticsDestination.AMPLITUDE,
                        ),
                    )
                    consumed = true
                }
            }
            else -> Unit
        }
    }

    override fun listenForLayoutChanges(update: (LightningBetsLayout) -> Unit) {
        this.updateDelegate = update
        // Replays the cached layout so a late listener does not wait for the next event.
        previousLayout?.let { update(it) }
    }
}
