/*
 * Turns an opt-in error response into a domain failure by calling the conversion provided by the
 * data source.
 */
package com.welbezo.shared.broker.sportsbook.promos

import com.welbezo.shared.api.fanx.OptInErrorResponse
import com.welbezo.shared.promotions.domain.usecase.OptInResultFailure

internal class OptInErrorToFailure(
    private val source: DefaultPromotionsDataSource
) {
    /**
     * with(source) makes the data source the receiver for the asOptInResultFailure call.
     */
    suspend operator fun invoke(response: OptInErrorResponse): OptInResultFailure =
        with(source) { response.asOptInResultFailure() }
}
