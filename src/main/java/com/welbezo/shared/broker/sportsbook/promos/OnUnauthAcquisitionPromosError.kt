/*
 * Suspending handler for a nullable ErrorResponse in the unauth acquisition promos flow; it
 * returns Unit.
 */
package com.welbezo.shared.broker.sportsbook.promos

import com.welbezo.shared.api.fanx.model.ErrorResponse
import com.welbezo.shared.promotions.domain.model.AcquisitionPromosDomainData

suspend fun onUnauthAcquisitionPromosError(response: ErrorResponse?) {
    AcquisitionPromosDomainData.EMPTY
}
