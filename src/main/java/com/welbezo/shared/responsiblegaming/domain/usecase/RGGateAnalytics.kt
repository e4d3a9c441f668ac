/*
 * Builds and sends one RG gate analytics event that carries the date, the attempt ID and the
 * user's region. Reading analyticsId here creates the ID if none exists, so callers set how events
 * are grouped by choosing when to reset it.
 */
package com.welbezo.shared.responsiblegaming.domain.usecase

import com.welbezo.shared.analytics.domain.actions.AnalyticsActions
import com.welbezo.shared.analytics.domain.models.AnalyticEvent
import com.welbezo.shared.core.analytics.CoreAnalyticProperty
import com.welbezo.shared.core.analytics.CoreAnalyticsDestination
import com.welbezo.shared.core.geo.IGeoStateUpdateHandler
import com.welbezo.shared.responsiblegaming.domain.repository.RGGateState
import kotlinx.datetime.Instant

internal fun trackRGGateAnalytic(
    eventName: String,
    date: Instant,
    analyticsActions: AnalyticsActions,
    rgGateState: RGGateState,
    geoStateUpdateHandler: IGeoStateUpdateHandler,
    destinations: List<CoreAnalyticsDestination> = listOf(CoreAnalyticsDestination.AMPLITUDE)
) {
    val stateCode = geoStateUpdateHandler.latestState()?.usersRegionCode
    // A null region becomes the text "null" through toString, so the state property is still sent.
    val properties = mapOf(
        "date" to CoreAnalyticProperty.createString(date.toString()),
        "attempt_id" to CoreAnalyticProperty.createString(rgGateState.analyticsId),
        "state" to CoreAnalyticProperty.createString(stateCode.toString())
    )
    val event = AnalyticEvent(
        name = eventName,
        properties = properties,
        destinations = destinations,
    )
    analyticsActions.track(event)
}
