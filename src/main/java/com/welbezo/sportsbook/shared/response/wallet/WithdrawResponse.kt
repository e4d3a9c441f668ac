/*
 * Carries the result of a wallet withdrawal, with every field nullable and defaulting to null.
 */
package com.welbezo.sportsbook.shared.response.wallet

import kotlinx.serialization.Serializable

/**
 * Because each property has a default, decoding accepts input that omits any of them.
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
    val details: String? = null
)
