/*
 * Serializable refund record for one transaction, giving its payment method, total and refundable
 * amounts, status and gateway.
 */
package com.welbezo.shared.api.ats.model.wallet

import com.welbezo.shared.api.ats.model.serializer.RefundStatusSerializer
import kotlinx.serialization.Serializable

@Serializable
data class RefundResponse(
    val paymentMethod: String,
    val totalAmount: Double,
    val refundableAmount: Double,
    val transRef: String,
    val displayRefundPaymentOptions: DisplayPaymentOptions?,
    @Serializable(with = RefundStatusSerializer::class)
    val status: RefundStatus,
    val lastUpdatedDate: Long,
    val gateway: String,
)
