/*
 * Holds one withdrawal option as plain data for kotlinx serialization: fee, minimum and maximum
 * limits, allowed and recommended flags, and ranking, with the payment method code read and
 * written through PaymentMethodCodeSerializer.
 */
package com.welbezo.shared.api.ats.model.wallet

import com.welbezo.shared.api.ats.model.serializer.PaymentMethodCodeSerializer
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails when any field is missing from the input.
 */
@Serializable
data class WithdrawalOption(
    val id: Long,
    val withdrawFee: Double,
    val brand: String,
    @Serializable(with = PaymentMethodCodeSerializer::class)
    val paymentMethodCode: PaymentMethodCode,
    val countryCode: String,
    val minLimit: Double,
    val maxLimit: Double,
    val isAllowed: Boolean,
    val modified: Long,
    val currencyCode: String,
    val brandCode: String,
    val gateway: String,
    val jurisdictionId: Long,
    val isRecommended: Boolean,
    val ranking: Int,
    val paymentMethodLabel: String,
)
