/*
 * Holds Trustly re-authorization data as a serializable value with a nested Customer.
 */
package com.welbezo.shared.wallet.domain.model

import kotlinx.serialization.Serializable

/**
 * When decoding, every field except env must be present; env may be absent and then stays null.
 */
@Serializable
data class TrustlyReAuthData(
    val accessId: String,
    val requestSignature: String,
    val merchantId: String,
    val description: String,
    val currency: String,
    val amount: String,
    val customer: Customer,
    val merchantReference: String,
    val paymentType: String,
    val authToken: String,
    val transactionId: String,
    val notificationUrl: String,
    val env: String? = null,
)
