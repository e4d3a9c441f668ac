/*
 * The operator invoke lets callers run depth-warning tracking as a plain function call.
 */
package com.welbezo.shared.betslip.analytics.betupdateswarehousestats

import com.welbezo.shared.betslip.analytics.betupdateswarehousestats.model.TrackDepthWarningHitAnalyticsData

interface TrackDepthWarningHitUseCase {
    operator fun invoke(data: TrackDepthWarningHitAnalyticsData)
}
