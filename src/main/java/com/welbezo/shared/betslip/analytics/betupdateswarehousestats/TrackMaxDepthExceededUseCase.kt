/*
 * The operator invoke lets callers trigger max-depth-exceeded tracking with plain function-call
 * syntax.
 */
package com.welbezo.shared.betslip.analytics.betupdateswarehousestats

import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.model.TrackMaxDepthExceededAnalyticsData

interface TrackMaxDepthExceededUseCase {
    operator fun invoke(data: TrackMaxDepthExceededAnalyticsData)
}
