/*
 * Translates a refund response into RefundRequestData by matching the status on its enum name; a
 * name with no RefundRequestStatus counterpart becomes UNKNOWN, and the error passes through
 * unchanged.
 */
package com.welbezo.shared.broker.sportsbook.wallet

import com.welbezo.shared.api.ats.model.wallet.RequestRefundResponse
import com.welbezo.shared.wallet.domain.model.RefundRequestData
import com.welbezo.shared.wallet.domain.model.RefundRequestStatus

internal class RefundRequestMapper {
    suspend operator fun invoke(it: RequestRefundResponse): RefundRequestData {
        return RefundRequestData(
            status = RefundRequestStatus.entries.find { status ->
                status.name == it.status.name
            } ?: RefundRequestStatus.UNKNOWN,
            error = it.error
        )
    }
}
