/*
 * Serializable error with a numeric code and its message; neither field has a default, so decoding
 * fails if either is missing.
 */
package com.welbezo.shared.wallet.deposit.model

import kotlinx.serialization.Serializable

@Serializable
data class WebViewError(
    val errorCode: Int,
    val error: String
)
