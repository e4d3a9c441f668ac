/*
 * Holds one payment-method limit record as an immutable data class that kotlinx.serialization can
 * encode and decode.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

/**
 * No property is nullable or has a default, so decoding fails unless every field is present.
 */
@Serializable
data class Limit(
    val brand: String,
    val brandCode: String,
    val countryCode: String,
    val currencyCode: String,
    val gateway: String,
    val id: Int,
    val isAllowed: Boolean,
    val maxLimit: Double,
    val minLimit: Double,
    val modified: Long,
    val paymentMethodCode: String,
    val withdrawFee: Double
)
