/*
 * Serializable payment request of six strings; with no defaults, decoding requires every field
 * present.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class MakePaymentRequestBody(
    val transRef: String,
    val status: String,
    val paymentHandleToken: String,
    val action: String,
    val paymentMethod: String,
    val errorCode: String
)
