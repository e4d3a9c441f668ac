/*
 * Serializable refund reply; none of its fields has a default, so each must be present when
 * decoding.
 */
package com.welbezo.shared.api.ats.model.wallet

import com.welbezo.shared.api.ats.model.serializer.RefundResponseStatusSerializer
import kotlinx.serialization.Serializable

@Serializable
data class RequestRefundResponse(
    val externalId: String,
    val transRef: String,
    @Serializable(with = RefundResponseStatusSerializer::class)
    val status: RefundResponseStatus,
    val error: String
)
