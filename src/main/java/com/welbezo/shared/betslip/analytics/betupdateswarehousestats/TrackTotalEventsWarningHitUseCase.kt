/*
 * The operator invoke lets callers run total-events warning tracking as an ordinary function call.
 */
package com.welbezo.shared.betslip.analytics.betupdateswarehousestats

import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.model.TrackTotalEventsWarningAnalyticsData

interface TrackTotalEventsWarningHitUseCase {
    operator fun invoke(data: TrackTotalEventsWarningAnalyticsData)
}
