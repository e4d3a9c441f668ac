package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

/**
 * A response to a withdraw request.
 * All fields are optional, including the error fields errorDescription, errType and details.
 */
@Serializable
data class WithdrawResponse(
    val amount: Double? = null,
    val description: String? = null,
    val errorDescription: String? = null,
    val mailSent: Boolean? = null,
    val responseUrl: String? = null,
    val status: String? = null,
    val transReference: String? = null,
    val url: String? = null,
    val voucherCode: String? = null,
    val errType: String? = null,
    val details: String? = null,
)
