package com.welbezo.shared.wallet.domain.model

/**
 * Data holder for Trustly establish fields.
 */
data class TrustlyEstablishData(
    val accessId: String,
    val merchantId: String,
    val requestSignature: String,
    val merchantReference: String,
    val currency: String,
    val customer: CustomerInfo,
    val description: String,
    val paymentType: String,
    val notificationUrl: String,
    val verifyCustomer: Boolean,
    val env: String?,
)
