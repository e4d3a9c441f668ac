/*
 * Serializable payment option that pairs a display name and an id with an icon, which
 * RefundCardTypeSerializer converts to and from RefundCardType.
 */
package com.welbezo.shared.api.ats.model.wallet

import com.welbezo.shared.api.ats.model.serializer.RefundCardTypeSerializer
import kotlinx.serialization.Serializable

/**
 * No field has a default, so under default Json settings each key must appear in the input, even
 * when its value is null.
 */
@Serializable
data class DisplayPaymentOptions(
    val displayName: String?,
    @Serializable(with = RefundCardTypeSerializer::class)
    val displayIcon: RefundCardType?,
    val paymentOptionId: Long?
)
