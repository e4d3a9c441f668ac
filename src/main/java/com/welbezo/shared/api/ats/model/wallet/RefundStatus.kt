/*
 * Enum of refund states that RefundResponse.status uses, serialized through RefundStatusSerializer
 * rather than by enum name.
 */
package com.welbezo.shared.api.ats.model.wallet

import com.welbezo.shared.api.ats.model.serializer.RefundStatusSerializer
import kotlinx.serialization.Serializable

@Serializable(with = RefundStatusSerializer::class)
enum class RefundStatus {
    REFUNDABLE,
    DEPOSIT_IN_PROGRESS,
    REFUND_IN_PROGRESS,
    UNKNOWN,
}
