/*
 * Converts an opt-in error response into a domain failure in the same way as OptInErrorToFailure.
 */
package com.welbezo.shared.broker.sportsbook.promos

import com.welbezo.shared.api.fanx.OptInErrorResponse
import com.welbezo.shared.promotions.domain.usecase.OptInResultFailure

internal class OptInErrorToFailureAlt(
    private val source: DefaultPromotionsDataSource
) {
    /**
     * The data source is the receiver, so its conversion alone decides the failure's contents.
     */
    suspend operator fun invoke(response: OptInErrorResponse): OptInResultFailure =
        with(source) { response.asOptInResultFailure() }
}
