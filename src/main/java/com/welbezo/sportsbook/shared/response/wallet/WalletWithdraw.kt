/*
 * Immutable withdrawal response record that kotlinx.serialization can encode and decode.
 */
package com.welbezo.sportsbook.shared.response.wallet

import kotlinx.serialization.Serializable

/**
 * No property has a default, so default decoding needs every key; nullable ones may hold null.
 */
@Serializable
data class WalletWithdraw(
    val amount: Double,
    val description: String?,
    val errorDescription: String?,
    val mailSent: Boolean,
    val responseUrl: String?,
    val status: String,
    val transReference: String,
    val url: String?,
    val voucherCode: String?,
)
