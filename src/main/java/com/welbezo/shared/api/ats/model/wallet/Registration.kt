/*
 * Holds one stored payment-method registration as a kotlinx.serialization data class. Every
 * property has a default, so decoding accepts payloads that omit any field. It carries display and
 * gateway identity, account and card details, visibility and block flags, deposit and withdrawal
 * totals, and default-method markers.
 */
package com.welbezo.shared.api.ats.model.wallet

import kotlinx.serialization.Serializable

/**
 * Required-looking fields fall back to blank or false values and optional ones to null. The
 * exception is isInstant, which is nullable yet defaults to true, so a payload without it decodes
 * as instant, while an explicit null stays null.
 */
@Serializable
data class Registration(
    val displayName: String = "",
    val paymentMethod: String? = null,
    val paymentAccount: String? = null,
    val issuerCountry: String? = null,
    val token: String? = null,
    val type: String = "",
    val gateway: String = "",
    val id: String = "",
    val creationDate: Long = 0L,
    val details: String? = null,
    val hidden: Boolean = false,
    val blocked: Boolean = false,
    val deleted: Boolean? = null,
    val netDeposit: Int? = null,
    val totalDeposits: Int? = null,
    val totalWithdrawals: Int? = null,
    val defaultForDeposits: Boolean? = null,
    val defaultForWithdrawals: Boolean? = null,
    val accountDocumentId: Int? = null,
    val isApprovedForWithdrawals: Boolean = false,
    val paymentCategory: String? = null,
    val expiry: String? = null,
    val paymentCardType: String? = null,
    val paymentMethodBankName: String? = null,
    val paymentMethodAccountName: String? = null,
    val paymentMethodAccountNumber: String? = null,
    val paymentMethodRoutingNumber: String? = null,
    val paymentMethodLastDigits: String? = null,
    val paymentMethodEmail: String? = null,
    val paymentMethodUsername: String? = null,
    val newSave: Boolean = false,
    val iconUrl: String? = null,
    val isInstant: Boolean? = true,
    val quickDeposit: Boolean = false
)
