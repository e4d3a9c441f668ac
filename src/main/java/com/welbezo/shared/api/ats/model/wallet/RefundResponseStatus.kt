/*
 * Enum of refund request outcomes that is serialized through RefundResponseStatusSerializer, a
 * different serializer from the one RefundStatus uses.
 */
package com.welbezo.shared.api.ats.model.wallet

import com.welbezo.shared.api.ats.model.serializer.RefundResponseStatusSerializer
import kotlinx.serialization.Serializable

@Serializable(with = RefundResponseStatusSerializer::class)
enum class RefundResponseStatus {
    SUBMITTED,
    PENDING,
    FAILED,
    SUCCESS,
    UNKNOWN,
}
