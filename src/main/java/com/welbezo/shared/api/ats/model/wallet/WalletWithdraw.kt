/*
 * Carries a wallet withdrawal's amount, status and transaction reference, plus optional
 * description, error text, URLs and voucher code, as a kotlinx-serializable value.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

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
    val voucherCode: String?
)
