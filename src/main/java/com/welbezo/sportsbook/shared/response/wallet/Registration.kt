/*
 * Declares one wallet registration record as a serializable data holder, with account details,
 * deposit and withdrawal totals, and status flags.
 */
package com.welbezo.sportsbook.shared.response.wallet

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding treats each key as optional: absent non-null strings
 * become empty, creationDate becomes 0, non-null flags become false, and nullable fields become
 * null, so only nullable fields can tell a missing value from an empty one.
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
    val newSave: Boolean = false
)
