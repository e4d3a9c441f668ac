/*
 * Bundles the merchant reference, customer and payment tokens, amount, profile and card ZIP into
 * one kotlinx-serializable payload.
 */
package com.welbezo.shared.wallet.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class WebviewRequestPayload(
    val merchantRefNum: String,
    val singleUseCustomerToken: String,
    val paymentTokenFrom: String,
    val amount: Int,
    val profile: WebViewProfileData,
    val cardZip: String,
)
