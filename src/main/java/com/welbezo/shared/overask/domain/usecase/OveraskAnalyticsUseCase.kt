/*
 * Contract for reporting an overask outcome to analytics.
 */
package com.welbezo.shared.overask.domain.usecase

import com.welbezo.shared.overask.domain.actions.OveraskAnalyticsData
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OveraskRejectionReason
import com.welbezo.shared.sportsbookstreamingsockets.domain.model.OveraskStatus

/**
 * The data is nullable. The status, rejection reason, timeout flag and persistence flag decide
 * what is tracked.
 */
interface OveraskAnalyticsUseCase {
  operator fun invoke(
    overaskAnalyticsData: OveraskAnalyticsData?,
    status: OveraskStatus,
    rejectionReason: OveraskRejectionReason,
    timedOut: Boolean,
    loadedFromPersistence: Boolean
  )
}
