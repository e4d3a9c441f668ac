/*
 * Holds the merchant, signature, payment and customer fields that kotlinx.serialization encodes
 * and decodes as one object.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

/**
 * Decoding fails if any field but env is absent; a missing env decodes as null, and default
 * settings leave a null env out when encoding.
 */
@Serializable
data class EstablishData(
    val accessId: String,
    val merchantId: String,
    val merchantReference: String,
    val requestSignature: String,
    val currency: String,
    val description: String,
    val paymentType: String,
    val notificationUrl: String,
    val verification: CustomerVerification,
    val customer: CustomerInfo,
    val env: String? = null
)
