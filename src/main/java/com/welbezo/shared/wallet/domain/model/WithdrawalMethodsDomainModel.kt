/*
 * Holds saved and other wallet methods for withdrawal, plus a flag for hidden debit cards.
 */
package com.welbezo.shared.wallet.domain.model

data class WithdrawalMethodsDomainModel(
    val savedMethods: List<WalletMethod>,
    val otherMethods: List<WalletMethod>,
    val hasHiddenDebitCards: Boolean,
)
