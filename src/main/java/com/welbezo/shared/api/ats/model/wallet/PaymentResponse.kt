/*
 * Decoded payment reply whose status defaults to null when the JSON omits it.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

@Serializable
data class PaymentResponse(
    val status: String? = null
)
