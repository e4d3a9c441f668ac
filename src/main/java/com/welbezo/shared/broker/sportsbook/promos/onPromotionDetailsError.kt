/*
 * Handles a failed promotion details request by returning without using the error response.
 */
package com.welbezo.shared.broker.sportsbook.promos

import com.welbezo.shared.api.fanx.model.ErrorResponse

internal fun DefaultPromotionsDataSource.onPromotionDetailsError(
    error: ErrorResponse
) {
    // Errors are ignored here
}
